/*
 * Runs satellite survey logging sessions for a sensor: static sessions and fast-static sessions.
 * Nearly all of the work goes through reflective calls on the sensor and on a receiver object that
 * the constructor builds. startSurvey checks the settings and configures the receiver, then stores
 * the session, motion state and settings; the static path also schedules a one-second timer task.
 * buildLogInfo runs under stateLock and turns each log indication into a list of log info objects,
 * which it delivers to the current session. The start and configure methods first pass
 * validateSurveyConfig and verifyState; endSurvey, stopSurveyTimer and reset each undo part of
 * that state.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.datalogsurvey;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.drivercommon.interfaces.gnss.datalog.SsiDataLogSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.datalog.AntennaHeightConfiguration;
import welvavex.jssi.interfaces.gnss.datalog.ILogAntennaHeightParameter;
import welvavex.jssi.interfaces.gnss.datalog.ILogDurationParameter;
import welvavex.jssi.interfaces.gnss.datalog.ILogFastStaticTimeParameter;
import welvavex.jssi.interfaces.gnss.datalog.ILogPointCodeParameter;
import welvavex.jssi.interfaces.gnss.datalog.ILogPointNameParameter;
import welvavex.jssi.interfaces.gnss.datalog.ISsiDataLogSurvey;
import welvavex.jssi.interfaces.gnss.datalog.ISurveyLogSession;
import welvavex.jssi.interfaces.gnss.datalog.LogActivityState;
import welvavex.jssi.interfaces.gnss.datalog.LogInfoContainer;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterType;
import welvavex.jssi.interfaces.gnss.datalog.LogSettings;
import welvavex.jssi.interfaces.gnss.datalog.MeasurementMethod;
import welvavex.jssi.interfaces.gnss.datalog.SessionState;
import welvavex.jssi.interfaces.gnss.datalog.SurveyLogSessionType;
import welvavex.jssi.interfaces.gnss.datalog.SurveyMode;
import welvavex.jssi.interfaces.gnss.datalog.SurveyMotionState;
import welvavex.jssi.interfaces.gnss.datalog.SurveyType;
import welvavex.jssi.interfaces.gnss.files.IReceiverFileInfo;
import welvavex.jssi.internal.CharArrayDecoder;

public class SsiDataLogSurvey extends SsiDataLogSurveyBase
{
   /**
    * Session returned by the last successful startSurvey. buildLogInfo does nothing while this is
    * null. reset clears it; endSurvey leaves it in place.
    */
   private ISurveyLogSession currentSession;
   /**
    * Settings of the running survey. They are stored only after startSurvey has finished every
    * check and receiver call, and reset sets them back to null.
    */
   private LogSettings logSettings;
   /**
    * Created only on the static path of startSurvey. endSurvey and stopSurveyTimer cancel, purge
    * and null it, so null here means this class has no periodic task scheduled.
    */
   private Timer surveyTimer = null;
   /**
    * Monitor held by startFastStatic, startRoving, buildLogInfo and stopSurveyTimer, so their
    * receiver updates and motion-state changes do not interleave. startSurvey, endSurvey,
    * configureRoving and reset run without it.
    */
   private Object stateLock = new Object();
   /**
    * Undefined after construction. startSurvey sets Static or Roving, startFastStatic sets
    * FastStatic, and both roving methods set Roving. buildLogInfo reports it in every active list,
    * and it needs FastStatic before it computes fast-static remaining time or stage times.
    */
   private SurveyMotionState motionState;
   /**
    * Target of every reflective call made through the class that ClassResolver.resolve returns
    * here. Its boolean answers decide capability, state acceptance, the supported session types
    * and the logging flag after endSurvey.
    */
   private final ISensor sensor;
   /**
    * Built in the constructor from the class that ClassResolver2.resolve(68, 771, ...) returns.
    * Every later reflective call with those same arguments runs on this object: the start methods
    * send it point name, antenna height configuration and survey type, and buildLogInfo queries it
    * for times, counts and stage objects.
    */
   private Object receiverProxy;

   /**
    * Calls initConstants when the class loads, so the four decode keys are set before any
    * decryptString call. The key fields further down have no initializers. Giving them one would
    * overwrite these values, because static initializers and field initializers run in textual
    * order.
    */
   static
   {
      initConstants();
   }

   /**
    * Returns whatever setCurrentLogSettings stored last: null before the first start and after
    * reset.
    */
   @Override
   public LogSettings getCurrentLogSettings()
   {
      return this.logSettings;
   }

   /**
    * Called by startSurvey once a session exists and by reset with null. The reference is stored
    * as it is, so later changes to the caller's settings object show through here.
    */
   @Override
   public void setCurrentLogSettings(LogSettings logSettings)
   {
      this.logSettings = logSettings;
   }

   /**
    * Keeps the sensor, starts in the Undefined motion state and creates the receiver object
    * through its no-argument constructor. Any failure, including one raised inside that
    * constructor, leaves through an unchecked rethrow, so an instance never exists without its
    * receiver object.
    */
   public SsiDataLogSurvey(ISensor sensor)
   {
      this.sensor = sensor;
      this.motionState = SurveyMotionState.Undefined;
      try
      {
         Object innerObject;
         try
         {
            // Reflective construction can fail with a lookup or access exception, or with an
            // exception that wraps whatever the constructor itself threw.
            innerObject = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getDeclaredConstructor().newInstance();
         }
         catch (Throwable e)
         {
            // Throwing the cause surfaces the exception the invoked code raised, instead of its
            // reflective wrapper. An exception without a cause is rethrown unchanged. Every
            // reflective call in this class is followed by the same unwrapping.
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         this.receiverProxy = innerObject;
      }
      catch (Throwable undeclared)
      {
         // rethrow lets a checked exception leave a constructor that declares none. The throw
         // keyword tells the compiler that this path ends.
         throw rethrow(undeclared);
      }
   }

   /**
    * Starts a StaticSingle or FastStatic session from logSettings and returns it. Both paths check
    * in the same order: a sensor call, then verifyState, then validateSurveyConfig. Only after
    * that do they configure the receiver, and only then do they change currentSession, motionState
    * and the stored settings, so a failed check leaves the earlier values in place. Any other
    * session type, or a call while logging is active, throws UnsupportedOperationException.
    */
   @Override
   public ISurveyLogSession startSurvey(LogSettings logSettings)
   {
      try
      {
         // Refuses a second start. endSurvey, reset, stopSurveyTimer or a buildLogInfo call with
         // active false can clear the flag.
         if (isLoggingActive())
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }

         ISurveyLogSession logSession = null;
         // Both paths use the height parameter without a null check, so the settings must contain
         // LogAntennaHeight. listSupportedSurveyLogParameters lists that parameter for every
         // session type.
         ILogAntennaHeightParameter heightParameter = (ILogAntennaHeightParameter) logSettings.getLogParameter(LogParameterType.LogAntennaHeight);

         // StaticSingle skips this block and continues after it. FastStatic takes the else branch.
         // Every other type, null included, is rejected by the inner test.
         if (logSettings.getLogSessionType() != SurveyLogSessionType.StaticSingle)
         {
            if (logSettings.getLogSessionType() != SurveyLogSessionType.FastStatic)
            {
               throw new UnsupportedOperationException(decryptString("").intern());
            }
            else
            {
               // The same parameter object supplies the height configuration for the session, for
               // validation and for the receiver.
               AntennaHeightConfiguration sessionHeightConfig = heightParameter.getHeightConfiguration();
               ISurveyLogSession fastStaticSession;
               try
               {
                  // The fast-static session gets this survey and the height configuration. It is
                  // created before validation, so when a later check fails it is discarded without
                  // being stored.
                  fastStaticSession = (ISurveyLogSession) ((Class<?>) ClassResolver2.resolve(68, 907, '\ucb46'))
                        .getDeclaredConstructor(SsiDataLogSurvey.class, AntennaHeightConfiguration.class)
                        .newInstance(this, sessionHeightConfig);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               // Without a LogFastStaticTime parameter, all three times stay 0 and the receiver's
               // stages receive 0.
               long time4SV = 0;
               long time5SV = 0;
               long time6SV = 0;
               ILogFastStaticTimeParameter logParameter = (ILogFastStaticTimeParameter) logSettings.getLogParameter(LogParameterType.LogFastStaticTime);
               if (logParameter != null)
               {
                  time4SV = logParameter.getTime4SV();
                  time5SV = logParameter.getTime5SV();
                  time6SV = logParameter.getTime6SV();
               }

               // On this path the point name and code are fixed decoded constants. LogPointName
               // and LogPointCode in the settings are not read here.
               String pointName = decryptString("").intern();
               String pointCode = decryptString("").intern();
               double antennaHeight = heightParameter.getHeightConfiguration().getAntennaHeight();
               // toMethodCode turns the measurement method into the byte that validateSurveyConfig
               // hands to the sensor as a char.
               byte methodCode = toMethodCode(heightParameter.getHeightConfiguration().getMeasurementMethod());

               try
               {
                  ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("").invoke(this.sensor);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               // The enum given to verifyState comes from a public static field of a resolved
               // class. verifyState throws unless its mapped case is 1 to 3 and the sensor answers
               // true.
               verifyState((Enum<?>) ((Class<?>) ClassResolver2.resolve(85, 484, '\0')).getField("").get(null));
               // Throws UnsupportedOperationException when the sensor rejects height, method, name
               // or code. The receiver has not been touched yet at this point.
               validateSurveyConfig(pointName, pointCode, antennaHeight, methodCode);

               // Receiver configuration starts only after every check has passed. The order is
               // point name, then height configuration, then survey type, then stage times.
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", String.class)
                        .invoke(this.receiverProxy, pointName);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               // The height configuration goes to the receiver as one object, right after the
               // point name.
               AntennaHeightConfiguration antennaHeightConfig = heightParameter.getHeightConfiguration();
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", AntennaHeightConfiguration.class)
                        .invoke(this.receiverProxy, antennaHeightConfig);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               // The type sent here is FastStatic. buildLogInfo compares a survey type read from
               // the receiver with Static and FastStatic to choose its timing branch and its
               // delivery target.
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", SurveyType.class)
                        .invoke(this.receiverProxy, SurveyType.FastStatic);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               // Three stage objects are fetched from the receiver, one after another, and each
               // gets one long time: time4SV to the first, time5SV to the second and time6SV to
               // the third. buildLogInfo fetches stages in the same order.
               Object firstStage;
               try
               {
                  firstStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               // This stage setter takes a long. buildLogInfo later calls a setter with an int
               // parameter on objects of the same stage class.
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", long.class)
                        .invoke(firstStage, time4SV);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               Object secondStage;
               try
               {
                  secondStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", long.class)
                        .invoke(secondStage, time5SV);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               Object thirdStage;
               try
               {
                  thirdStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", long.class)
                        .invoke(thirdStage, time6SV);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               // Only this path sets the logging flag at start. Motion begins as Roving and
               // becomes FastStatic only when startFastStatic is called. No timer is scheduled for
               // fast-static sessions.
               setLoggingActive(true);
               this.motionState = SurveyMotionState.Roving;
               this.currentSession = fastStaticSession;
               setCurrentLogSettings(logSettings);

               return this.currentSession;
            }
         }

         // Static path. A missing LogDuration parameter sends 0 to the receiver as the duration.
         long duration = 0L;
         ILogDurationParameter durationParam = (ILogDurationParameter) logSettings.getLogParameter(LogParameterType.LogDuration);
         if (durationParam != null)
         {
            duration = durationParam.getDuration();
         }

         // The decoded default name is replaced only by a non-null parameter with a non-empty
         // name, so a parameter with an empty name keeps the default.
         String pointName = decryptString("").intern();
         ILogPointNameParameter pointNameParam = (ILogPointNameParameter) logSettings.getLogParameter(LogParameterType.LogPointName);
         if (pointNameParam != null)
         {
            // getName() is dereferenced directly, so a present parameter must not return a null
            // name.
            if (pointNameParam.getName().length() > 0)
            {
               pointName = pointNameParam.getName();
            }
         }

         String pointCode = decryptString("").intern();
         ILogPointCodeParameter pointCodeParam = (ILogPointCodeParameter) logSettings.getLogParameter(LogParameterType.LogPointCode);
         // The code follows the same rule as the name: the parameter wins only when it is present
         // and its code is non-empty.
         if (pointCodeParam != null && pointCodeParam.getCode().length() > 0)
         {
            pointCode = pointCodeParam.getCode();
         }

         try
         {
            // The static session gets this survey and the full settings. Like the fast-static
            // session, it is created before validation and dropped if a check fails.
            logSession = (ISurveyLogSession) ((Class<?>) ClassResolver2.resolve(68, 279, '\ue631'))
                  .getDeclaredConstructor(ISsiDataLogSurvey.class, LogSettings.class)
                  .newInstance(this, logSettings);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         double antennaHeight = heightParameter.getHeightConfiguration().getAntennaHeight();
         byte methodCode = toMethodCode(heightParameter.getHeightConfiguration().getMeasurementMethod());

         // Same check sequence as the fast-static path: sensor call, verifyState, then
         // validateSurveyConfig with the name and code chosen above.
         try
         {
            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("").invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         verifyState((Enum<?>) ((Class<?>) ClassResolver2.resolve(85, 484, '\0')).getField("").get(null));
         validateSurveyConfig(pointName, pointCode, antennaHeight, methodCode);

         // The receiver gets the duration first, then the point name, the height configuration and
         // the Static survey type.
         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", long.class)
                  .invoke(this.receiverProxy, duration);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", String.class)
                  .invoke(this.receiverProxy, pointName);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         AntennaHeightConfiguration antennaHeightConfig = heightParameter.getHeightConfiguration();
         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", AntennaHeightConfiguration.class)
                  .invoke(this.receiverProxy, antennaHeightConfig);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", SurveyType.class)
                  .invoke(this.receiverProxy, SurveyType.Static);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         // Session and motion state are stored before the timer starts, because the task is built
         // with this survey and its first run begins with no delay.
         this.motionState = SurveyMotionState.Static;
         this.currentSession = logSession;
         setCurrentLogSettings(logSettings);
         // A Timer made with no arguments runs a non-daemon thread until it is cancelled, so
         // endSurvey or stopSurveyTimer has to cancel it.
         this.surveyTimer = new Timer();

         Timer timer = this.surveyTimer;
         TimerTask timerTask;
         try
         {
            // The task is an instance of a resolved TimerTask subclass whose constructor takes
            // this survey.
            timerTask = (TimerTask) ((Class<?>) ClassResolver2.resolve(85, 569, '\ub552'))
                  .getDeclaredConstructor(SsiDataLogSurvey.class)
                  .newInstance(this);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         // Zero delay and a 1000 ms period: the task runs at once and then about once per second.
         // schedule uses fixed-delay timing, so a slow run pushes the later runs back.
         timer.schedule(timerTask, 0L, 1000L);

         return this.currentSession;
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Cancels the survey timer if there is one, then asks the sensor for a boolean and sets the
    * logging flag to its negation. A true answer ends logging; false keeps it active. Session and
    * settings stay stored until reset. Throws UnsupportedOperationException when logging is not
    * active.
    */
   @Override
   public void endSurvey()
   {
      try
      {
         if (!isLoggingActive())
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }

         if (this.surveyTimer != null)
         {
            // cancel stops future runs and purge removes the cancelled task from the timer queue.
            // Nulling the field makes the check above skip the timer on a later call.
            this.surveyTimer.cancel();
            this.surveyTimer.purge();
            this.surveyTimer = null;
         }

         boolean sensorResult;
         try
         {
            sensorResult = ((Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                  .invoke(this.sensor)).booleanValue();
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         // A sensor answer of true gives setLoggingActive(false); false gives
         // setLoggingActive(true).
         setLoggingActive(!sensorResult);
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Asks the sensor two separate boolean questions. When both answers are true the list holds
    * StaticSingle before FastStatic; when neither is, the list is empty. startSurvey accepts
    * exactly these two types.
    */
   @Override
   public List<SurveyLogSessionType> listSupportedSessionTypes()
   {
      try
      {
         List<SurveyLogSessionType> supportedSessionTypes = new ArrayList<>();

         boolean staticSupported;
         try
         {
            staticSupported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                  .invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         if (staticSupported)
         {
            supportedSessionTypes.add(SurveyLogSessionType.StaticSingle);
         }

         boolean fastStaticSupported;
         try
         {
            fastStaticSupported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                  .invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         if (fastStaticSupported)
         {
            supportedSessionTypes.add(SurveyLogSessionType.FastStatic);
         }
         return supportedSessionTypes;
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Lists the parameters that startSurvey reads for each session type. LogAntennaHeight always
    * comes first; StaticSingle adds LogDuration, LogPointName and LogPointCode, and FastStatic
    * adds LogFastStaticTime. Any other type, null included, yields only LogAntennaHeight. Each
    * call builds a new list.
    */
   @Override
   public List<LogParameterType> listSupportedSurveyLogParameters(SurveyLogSessionType sessionType)
   {
      List<LogParameterType> parameterTypes = new ArrayList<>();
      parameterTypes.add(LogParameterType.LogAntennaHeight);
      if (sessionType == SurveyLogSessionType.StaticSingle)
      {
         parameterTypes.add(LogParameterType.LogDuration);
         parameterTypes.add(LogParameterType.LogPointName);
         parameterTypes.add(LogParameterType.LogPointCode);
      }

      if (sessionType == SurveyLogSessionType.FastStatic)
      {
         parameterTypes.add(LogParameterType.LogFastStaticTime);
      }

      return parameterTypes;
   }

   /**
    * Moves the survey into the FastStatic motion state for a new point. A sensor call runs outside
    * the lock. Then, under stateLock, the point is checked, name and height configuration go to
    * the receiver, motionState becomes FastStatic and a final no-argument receiver call is made.
    */
   public void startFastStatic(String pointName, String pointCode, AntennaHeightConfiguration antennaHeightConfiguration)
   {
      try
      {
         try
         {
            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("").invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         synchronized (this.stateLock)
         {
            // checkSurveyEnabled throws before any receiver change, so a rejected point leaves the
            // receiver and the motion state as they were.
            checkSurveyEnabled(pointName, pointCode, antennaHeightConfiguration.getAntennaHeight(), toMethodCode(antennaHeightConfiguration.getMeasurementMethod()));

            try
            {
               ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", String.class)
                     .invoke(this.receiverProxy, pointName);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            try
            {
               ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", AntennaHeightConfiguration.class)
                     .invoke(this.receiverProxy, antennaHeightConfiguration);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            // motionState changes before the last receiver call. If that call throws, the state is
            // already FastStatic.
            this.motionState = SurveyMotionState.FastStatic;

            try
            {
               ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Switches back to Roving under stateLock once checkStaticCapability passes. description and
    * code are only checked. The receiver's String setter gets a fixed literal, followed by the
    * height configuration and a final no-argument receiver call.
    */
   public void startRoving(
         String description,
         String code,
         AntennaHeightConfiguration antennaHeightConfig)
   {
      try
      {
         try
         {
            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("").invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         synchronized (this.stateLock)
         {
            checkStaticCapability(
                  description,
                  code,
                  antennaHeightConfig.getAntennaHeight(),
                  toMethodCode(antennaHeightConfig.getMeasurementMethod()));

            try
            {
               ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", String.class)
                     .invoke(this.receiverProxy, "");
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            try
            {
               ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", AntennaHeightConfiguration.class)
                     .invoke(this.receiverProxy, antennaHeightConfig);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }

            // As in startFastStatic, the motion state changes before the final receiver call and
            // stays changed if that call throws.
            this.motionState = SurveyMotionState.Roving;

            try
            {
               ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Sends the receiver the same sequence as startRoving, but checks with
    * checkFastStaticCapability and runs without stateLock. It can therefore overlap a buildLogInfo
    * call made on another thread.
    */
   public void configureRoving(String description, String code, AntennaHeightConfiguration antennaHeightConfig)
   {
      try
      {
         try
         {
            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("").invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         checkFastStaticCapability(description, code, antennaHeightConfig.getAntennaHeight(), toMethodCode(antennaHeightConfig.getMeasurementMethod()));

         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", String.class)
                  .invoke(this.receiverProxy, "");
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", AntennaHeightConfiguration.class)
                  .invoke(this.receiverProxy, antennaHeightConfig);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         this.motionState = SurveyMotionState.Roving;

         try
         {
            ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds the log info list for one indication and delivers it to the current session. The
    * indication supplies week, seconds and satellite count; active sets the logging flag; fileName
    * names the receiver file; multiplier scales the reported duration. The whole method runs under
    * stateLock and does nothing while no session exists.
    */
   public void buildLogInfo(BlueBottleCallBack.LogIndicationPackage logIndicationPackage, boolean active, String fileName, long multiplier)
   {
      try
      {
         synchronized (this.stateLock)
         {
            // Without a session there is nowhere to deliver the list, so this returns before the
            // logging flag is changed.
            if (this.currentSession == null)
            {
               return;
            }

            // The flag follows the caller's active value on every indication, so an indication
            // with active false ends logging even when endSurvey has not been called.
            setLoggingActive(active);
            // A raw list, because its elements are built reflectively as plain Objects. It is
            // wrapped in a LogInfoContainer for delivery at the end.
            ArrayList logInfos = new ArrayList();

            // The first entry always reports the flag just set. When logging is active, a second
            // Active entry follows, so an active list starts with two activity entries.
            LogActivityState currentActivity = isLoggingActive() ? LogActivityState.Active : LogActivityState.Inactive;
            Object activityInfo;
            try
            {
               activityInfo = ((Class<?>) ClassResolver2.resolve(51, 1787, '\u2fbc'))
                     .getDeclaredConstructor(LogActivityState.class).newInstance(currentActivity);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }
            logInfos.add(activityInfo);

            if (isLoggingActive())
            {
               Object activeInfo;
               try
               {
                  activeInfo = ((Class<?>) ClassResolver2.resolve(51, 1787, '\u2fbc'))
                        .getDeclaredConstructor(LogActivityState.class).newInstance(LogActivityState.Active);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(activeInfo);

               // A start time of 0.0 read from the receiver is treated as unset. The current
               // indication's week and seconds are then converted and sent to the receiver, so the
               // first active indication seeds the timing.
               double startTime;
               try
               {
                  startTime = (Double) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                        .invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               if (startTime == 0.0)
               {
                  int week = logIndicationPackage.getWeek();
                  double seconds = logIndicationPackage.getSeconds();
                  int currentTime;
                  try
                  {
                     // The converted time is truncated to int before it is sent; 1234.9 becomes
                     // 1234.
                     currentTime = (int) ((Double) ((Class<?>) ClassResolver.resolve('\0', 69, 2836))
                           .getMethod("", int.class, double.class).invoke(null, week, seconds)).doubleValue();
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  try
                  {
                     ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", int.class)
                           .invoke(this.receiverProxy, currentTime);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
               }

               // The survey type read from the receiver chooses how elapsed and remaining seconds
               // are computed. Static uses the duration limit, FastStatic uses satellite-dependent
               // stage times, and any other type sets both to 0.
               Object surveyType;
               try
               {
                  surveyType = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               int elapsedSeconds;
               int remainingSeconds;
               // Enum constants are single instances, so == compares them directly.
               if (surveyType == SurveyType.Static)
               {
                  int week = logIndicationPackage.getWeek();
                  double seconds = logIndicationPackage.getSeconds();
                  double currentTime;
                  try
                  {
                     currentTime = (Double) ((Class<?>) ClassResolver.resolve('\0', 69, 2836))
                           .getMethod("", int.class, double.class).invoke(null, week, seconds);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  double surveyStartTime;
                  try
                  {
                     surveyStartTime = (Double) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                           .invoke(this.receiverProxy);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  // The cast truncates: a current time of 1042.7 and a start of 1000.0 give 42
                  // elapsed seconds.
                  elapsedSeconds = (int) (currentTime - surveyStartTime);
                  try
                  {
                     ((Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                           .invoke(this.receiverProxy)).longValue();
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  long duration;
                  try
                  {
                     duration = (Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                           .invoke(this.receiverProxy);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  // A positive duration sets a limit. While elapsed is below the limit, remaining
                  // is a long read from the receiver minus elapsed; a reading of 300 with 120
                  // elapsed gives 180. With a duration of 0 or less no limit applies and remaining
                  // is 0.
                  if (duration > 0L)
                  {
                     long elapsed = elapsedSeconds;
                     long limit;
                     try
                     {
                        limit = (Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                              .invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     if (elapsed < limit)
                     {
                        try
                        {
                           remainingSeconds = (int) ((Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                                 .invoke(this.receiverProxy) - elapsed);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                     }
                     else
                     {
                        // Reaching the limit sends true to a boolean receiver setter and sets
                        // remaining to 0, which keeps the remaining-time entry out of the list.
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", boolean.class)
                                 .invoke(this.receiverProxy, true);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        remainingSeconds = 0;
                     }
                  }
                  else
                  {
                     remainingSeconds = 0;
                  }
               }
               else
               {
                  Object currentType;
                  try
                  {
                     currentType = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  // Fast-static timing applies only when the receiver's type is FastStatic and
                  // startFastStatic has set motionState. During the Roving phase that follows
                  // startSurvey, both counters stay 0.
                  if (currentType == SurveyType.FastStatic && this.motionState == SurveyMotionState.FastStatic)
                  {
                     double firstTime;
                     try
                     {
                        firstTime = (Double) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                              .invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     // Same seeding as the earlier start time, but for the first FastStatic time
                     // value, and only in the FastStatic phase.
                     if (firstTime == 0.0)
                     {
                        int week = logIndicationPackage.getWeek();
                        double seconds = logIndicationPackage.getSeconds();
                        int currentTime;
                        try
                        {
                           currentTime = (int) ((Double) ((Class<?>) ClassResolver.resolve('\0', 69, 2836))
                                 .getMethod("", int.class, double.class).invoke(null, week, seconds)).doubleValue();
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", int.class)
                                 .invoke(this.receiverProxy, currentTime);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                     }

                     // The current time is converted again, now kept as a double. The seeding
                     // above truncated its value to int, and the difference below is truncated to
                     // int again.
                     int week = logIndicationPackage.getWeek();
                     double seconds = logIndicationPackage.getSeconds();
                     double currentTime;
                     try
                     {
                        currentTime = (Double) ((Class<?>) ClassResolver.resolve('\0', 69, 2836))
                              .getMethod("", int.class, double.class).invoke(null, week, seconds);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     double surveyStartTime;
                     try
                     {
                        surveyStartTime = (Double) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                              .invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     elapsedSeconds = (int) (currentTime - surveyStartTime);
                     try
                     {
                        ((Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                              .invoke(this.receiverProxy)).longValue();
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     int offset;
                     try
                     {
                        offset = (Integer) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                              .invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     // Seconds counted past the receiver's offset, clamped at 0: 50 elapsed with
                     // an offset of 80 gives 0, not -30.
                     int sinceOffset = elapsedSeconds - offset;
                     if (sinceOffset < 0)
                     {
                        sinceOffset = 0;
                     }

                     // 999999 marks a value that is not available for the current satellite count
                     int remainingAbove5;
                     int remainingAbove4;
                     int remainingAbove3;
                     // The satellite count picks one branch. Above 5, sinceOffset goes to three
                     // stage objects and the result is read from the fourth. Above 4, it goes to
                     // two and the result is read from the third. Above 3, it goes to one and the
                     // result is read from the second. Six satellites use the first branch, five
                     // the second and four the third.
                     if (logIndicationPackage.getSatelliteCount() > 5)
                     {
                        Object firstStage;
                        try
                        {
                           firstStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", int.class)
                                 .invoke(firstStage, sinceOffset);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        Object secondStage;
                        try
                        {
                           secondStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", int.class)
                                 .invoke(secondStage, sinceOffset);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        Object thirdStage;
                        try
                        {
                           thirdStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", int.class)
                                 .invoke(thirdStage, sinceOffset);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        Object fourthStage;
                        try
                        {
                           fourthStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           // remainingAbove5 is read from the fourth stage object; the other two
                           // values stay at the placeholder.
                           remainingAbove5 = (Integer) ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("")
                                 .invoke(fourthStage);
                           remainingAbove4 = 999999;
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        remainingAbove3 = 999999;
                     }
                     else if (logIndicationPackage.getSatelliteCount() > 4)
                     {
                        Object firstStage;
                        try
                        {
                           firstStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", int.class)
                                 .invoke(firstStage, sinceOffset);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        Object secondStage;
                        try
                        {
                           secondStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", int.class)
                                 .invoke(secondStage, sinceOffset);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        Object thirdStage;
                        try
                        {
                           thirdStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           // With exactly five satellites only remainingAbove4 is computed, from
                           // the third stage object after two stages were fed.
                           remainingAbove4 = (Integer) ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("")
                                 .invoke(thirdStage);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        remainingAbove5 = 999999;
                        remainingAbove3 = 999999;
                     }
                     else if (logIndicationPackage.getSatelliteCount() > 3)
                     {
                        Object firstStage;
                        try
                        {
                           firstStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("", int.class)
                                 .invoke(firstStage, sinceOffset);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        Object secondStage;
                        try
                        {
                           secondStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        try
                        {
                           // With exactly four satellites only remainingAbove3 is computed, from
                           // the second stage object after one stage was fed.
                           remainingAbove3 = (Integer) ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("")
                                 .invoke(secondStage);
                           remainingAbove4 = 999999;
                           remainingAbove5 = 999999;
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                     }
                     else
                     {
                        remainingAbove4 = 999999;
                        remainingAbove5 = 999999;
                        remainingAbove3 = 999999;
                     }
                     // The two unused values hold 999999, so the minimum is the value from the
                     // chosen branch. With 3 or fewer satellites all three are 999999, and that
                     // value is reported because it is above 0.
                     remainingSeconds = Math.min(remainingAbove5, Math.min(remainingAbove3, remainingAbove4));
                  }
                  else
                  {
                     // Outside the FastStatic phase nothing is counted, and 0 keeps the
                     // remaining-time entry out of the list.
                     elapsedSeconds = 0;
                     remainingSeconds = 0;
                  }
               }

               // Elapsed seconds are written back to the receiver on each active indication,
               // whichever branch computed them.
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", int.class)
                        .invoke(this.receiverProxy, elapsedSeconds);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }

               Object modeInfo;
               try
               {
                  // The mode entry is always SurveyMode.Manual.
                  modeInfo = ((Class<?>) ClassResolver2.resolve(51, 1941, '\u6b0a'))
                        .getDeclaredConstructor(SurveyMode.class).newInstance(SurveyMode.Manual);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(modeInfo);

               Object currentSurveyType;
               try
               {
                  currentSurveyType = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               Object typeInfo;
               try
               {
                  // The type entry is built from a fresh receiver read, not from the surveyType
                  // value read above.
                  typeInfo = ((Class<?>) ClassResolver2.resolve(51, 2043, '\0'))
                        .getDeclaredConstructor(SurveyType.class).newInstance(currentSurveyType);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(typeInfo);

               // Snapshot of the motion state for this list. stateLock keeps startFastStatic and
               // startRoving from changing it during this call; configureRoving does not take the
               // lock.
               SurveyMotionState currentMotionState = this.motionState;
               Object motionInfo;
               try
               {
                  motionInfo = ((Class<?>) ClassResolver2.resolve(51, 1992, '\u9963'))
                        .getDeclaredConstructor(SurveyMotionState.class).newInstance(currentMotionState);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(motionInfo);

               // Point name and height configuration come from the receiver, not from the stored
               // settings.
               Object pointName;
               try
               {
                  pointName = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               Object nameInfo;
               try
               {
                  nameInfo = ((Class<?>) ClassResolver2.resolve(51, 2771, '\u4e69'))
                        .getDeclaredConstructor(String.class).newInstance(pointName);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(nameInfo);

               Object heightConfiguration;
               try
               {
                  heightConfiguration = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               Object heightInfo;
               try
               {
                  heightInfo = ((Class<?>) ClassResolver2.resolve(51, 2094, '\u0a47'))
                        .getDeclaredConstructor(AntennaHeightConfiguration.class).newInstance(heightConfiguration);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(heightInfo);

               Object sessionStateInfo;
               try
               {
                  // Inside this block the session state entry is always Active. An inactive list
                  // carries only the first activity entry.
                  sessionStateInfo = ((Class<?>) ClassResolver2.resolve(51, 1890, '\u0f93'))
                        .getDeclaredConstructor(SessionState.class).newInstance(SessionState.Active);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               logInfos.add(sessionStateInfo);

               // The labeled block lets the name comparison below leave early, without setting
               // file info on the session again.
               fileInfoUpdate:
               {
                  // A null or empty file name skips file handling entirely: no list entry and no
                  // session update.
                  if (fileName != null && fileName.length() > 0)
                  {
                     // The calendar is set to midnight at the GPS epoch with milliseconds cleared,
                     // and the file start read from the receiver is then added in seconds; 3600.25
                     // seconds adds 3,600,250 ms. The time zone comes from a decoded constant.
                     Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(decryptString("").intern()));
                     calendar.set(1980, Calendar.JANUARY, 6, 0, 0, 0);
                     calendar.set(Calendar.MILLISECOND, 0);
                     long epochMillis = calendar.getTimeInMillis();
                     double fileStartSeconds;
                     try
                     {
                        fileStartSeconds = (Double) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                              .invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     // The long cast drops any fraction of a millisecond.
                     calendar.setTimeInMillis(epochMillis + (long) (fileStartSeconds * 1000.0));
                     Date fileDate = calendar.getTime();

                     Object fileInfo;
                     try
                     {
                        fileInfo = ((Class<?>) ClassResolver2.resolve(68, 654, '\0'))
                              .getDeclaredConstructor(String.class, Date.class).newInstance(fileName, fileDate);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     Object fileInfoLog;
                     try
                     {
                        fileInfoLog = ((Class<?>) ClassResolver2.resolve(51, 1526, '\0'))
                              .getDeclaredConstructor(IReceiverFileInfo.class).newInstance(fileInfo);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     // The file info entry joins the list on every active indication that has a
                     // file name, even when the session already holds a file of that name.
                     logInfos.add(fileInfoLog);

                     // The session's file info is read twice through the same getter: once to test
                     // it for null and once to compare the file name.
                     ISurveyLogSession session = this.currentSession;
                     Object sessionFileInfo;
                     try
                     {
                        sessionFileInfo = ((Class<?>) ClassResolver2.resolve(52, 1026, '\0')).getMethod("").invoke(session);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     if (sessionFileInfo != null)
                     {
                        IReceiverFileInfo info;
                        try
                        {
                           info = (IReceiverFileInfo) ((Class<?>) ClassResolver2.resolve(52, 1026, '\0')).getMethod("")
                                 .invoke(session);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        String currentFileName = info.getFileName();
                        Object newFileName;
                        try
                        {
                           // The new name is read back from the freshly built file info, not taken
                           // directly from fileName.
                           newFileName = ((Class<?>) ClassResolver2.resolve(68, 654, '\0')).getMethod("").invoke(fileInfo);
                        }
                        catch (Throwable e)
                        {
                           Throwable cause = e.getCause();
                           if (cause != null)
                           {
                              throw cause;
                           }
                           throw e;
                        }
                        // The session keeps its file info when it already has a file of the same
                        // name. Objects.equals treats two null names as equal. In every other
                        // case, including no session file info, the new file info is set.
                        if (Objects.equals(currentFileName, newFileName))
                        {
                           break fileInfoUpdate;
                        }
                     }
                     try
                     {
                        ((Class<?>) ClassResolver2.resolve(52, 1026, '\0')).getMethod("", IReceiverFileInfo.class)
                              .invoke(session, fileInfo);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                  }
               }

               long loggingDuration;
               try
               {
                  loggingDuration = (Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                        .invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               // Duration is reported only when positive, scaled by the caller's multiplier; 300
               // with a multiplier of 1000 gives 300000. The long product wraps without error on
               // overflow.
               if (loggingDuration > 0L)
               {
                  long scaledDuration;
                  try
                  {
                     scaledDuration = (Long) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                           .invoke(this.receiverProxy) * multiplier;
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  Object durationInfo;
                  try
                  {
                     durationInfo = ((Class<?>) ClassResolver2.resolve(51, 3083, '\ud15e'))
                           .getDeclaredConstructor(long.class).newInstance(scaledDuration);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  logInfos.add(durationInfo);
               }

               int storedCount;
               try
               {
                  storedCount = (Integer) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                        .invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               // The stored count is reported only when above 0. The int read for the entry is
               // widened to long to match the entry's constructor.
               if (storedCount > 0)
               {
                  long storedValue;
                  try
                  {
                     storedValue = ((Integer) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                           .invoke(this.receiverProxy)).intValue();
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  Object countInfo;
                  try
                  {
                     countInfo = ((Class<?>) ClassResolver2.resolve(52, 1632, '\0'))
                           .getDeclaredConstructor(long.class).newInstance(storedValue);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  logInfos.add(countInfo);
               }

               // Remaining time enters the list only when positive, so a static survey with no
               // limit or with its limit reached adds no entry, and neither does a phase that does
               // not count.
               if (remainingSeconds > 0)
               {
                  Object remainingInfo;
                  try
                  {
                     remainingInfo = ((Class<?>) ClassResolver2.resolve(52, 1838, '\u94b4'))
                           .getDeclaredConstructor(int.class).newInstance(remainingSeconds);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  logInfos.add(remainingInfo);
               }

               // Stage times are reported only in the FastStatic motion phase and only when the
               // receiver's offset is positive. Each of the three stage objects supplies an int,
               // widened to long, in first, second, third order.
               if (this.motionState == SurveyMotionState.FastStatic)
               {
                  int fastStaticOffset;
                  try
                  {
                     fastStaticOffset = (Integer) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                           .invoke(this.receiverProxy);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
                  if (fastStaticOffset > 0)
                  {
                     Object firstStage;
                     try
                     {
                        firstStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     int firstValue;
                     try
                     {
                        firstValue = (Integer) ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("")
                              .invoke(firstStage);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     long firstTime = firstValue;

                     Object secondStage;
                     try
                     {
                        secondStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     int secondValue;
                     try
                     {
                        secondValue = (Integer) ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("")
                              .invoke(secondStage);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     long secondTime = secondValue;

                     Object thirdStage;
                     try
                     {
                        thirdStage = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     long thirdTime;
                     try
                     {
                        thirdTime = ((Integer) ((Class<?>) ClassResolver2.resolve(68, 839, '\u6c97')).getMethod("")
                              .invoke(thirdStage)).intValue();
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }

                     Object timesInfo;
                     try
                     {
                        // The three widened stage times go to one entry, in the order the stages
                        // were fetched.
                        timesInfo = ((Class<?>) ClassResolver2.resolve(52, 1735, '\0'))
                              .getDeclaredConstructor(long.class, long.class, long.class)
                              .newInstance(firstTime, secondTime, thirdTime);
                     }
                     catch (Throwable e)
                     {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                           throw cause;
                        }
                        throw e;
                     }
                     logInfos.add(timesInfo);
                  }
               }
            }

            // Delivery happens for active and inactive lists alike. A Static type sends the list
            // to the session through a method of the static session class, FastStatic through a
            // method of the fast-static session class, and any other type delivers nothing.
            Object finalSurveyType;
            try
            {
               finalSurveyType = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }
            if (finalSurveyType == SurveyType.Static)
            {
               // The method comes from the class the static session was built from, so reflective
               // invocation needs currentSession to be an instance of that class when the type
               // reads Static.
               ISurveyLogSession staticSession = this.currentSession;
               LogInfoContainer container = new LogInfoContainer(logInfos);
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 279, '\ue631')).getMethod("", LogInfoContainer.class)
                        .invoke(staticSession, container);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
            }
            else
            {
               // The survey type is read from the receiver a second time instead of reusing the
               // first read.
               Object otherSurveyType;
               try
               {
                  otherSurveyType = ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(this.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               if (otherSurveyType == SurveyType.FastStatic)
               {
                  ISurveyLogSession fastStaticSession = this.currentSession;
                  LogInfoContainer container = new LogInfoContainer(logInfos);
                  try
                  {
                     ((Class<?>) ClassResolver2.resolve(68, 907, '\ucb46')).getMethod("", LogInfoContainer.class)
                           .invoke(fastStaticSession, container);
                  }
                  catch (Throwable e)
                  {
                     Throwable cause = e.getCause();
                     if (cause != null)
                     {
                        throw cause;
                     }
                     throw e;
                  }
               }
            }
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Clears session, settings and logging flag, but only while logging is active; when logging is
    * inactive, an older session and its settings stay in place. The timer, the receiver and the
    * motion state are left as they are.
    */
   public void reset()
   {
      if (isLoggingActive())
      {
         this.currentSession = null;
         setCurrentLogSettings(null);
         setLoggingActive(false);
      }
   }

   /**
    * Asks the sensor, in one reflective call, to accept height, method, point name and code. A
    * false answer throws UnsupportedOperationException. All three check methods call this first,
    * and startSurvey calls it after verifyState.
    */
   private void validateSurveyConfig(String pointName, String pointCode, double antennaHeight, byte antennaMethodCode)
   {
      try
      {
         // A byte converted to char is sign-extended, so values 0 to 127 keep their number. Every
         // code returned by toMethodCode lies in that range.
         char antennaMethod = (char) antennaMethodCode;
         boolean surveyParametersValid;
         try
         {
            surveyParametersValid = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                  .getMethod("", double.class, char.class, String.class, String.class)
                  .invoke(this.sensor, antennaHeight, antennaMethod, pointName, pointCode);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }

         if (!surveyParametersValid)
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Check used by startFastStatic. It validates the point configuration, then the state read from
    * the resolved enum field, then a separate sensor capability flag. Each failure throws
    * UnsupportedOperationException, so the caller reaches the receiver only when all three pass.
    */
   public void checkSurveyEnabled(String pointName, String pointCode, double antennaHeight, byte methodCode)
   {
      try
      {
         validateSurveyConfig(pointName, pointCode, antennaHeight, methodCode);
         verifyState((Enum<?>) ((Class<?>) ClassResolver2.resolve(85, 484, '\0')).getField("").get(null));

         boolean supported;
         try
         {
            supported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                  .invoke(this.sensor);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         if (!supported)
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Check used by startRoving. It validates the configuration, then queries the sensor with the
    * char argument '1', then checks the state. A configuration failure is therefore reported
    * before any capability or state failure.
    */
   public void checkStaticCapability(
         String description,
         String code,
         double antennaHeight,
         byte antennaParam)
   {
      try
      {
         validateSurveyConfig(description, code, antennaHeight, antennaParam);

         boolean supported;
         try
         {
            supported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("", char.class)
                  .invoke(this.sensor, '1');
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         if (!supported)
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }

         verifyState((Enum<?>) ((Class<?>) ClassResolver2.resolve(85, 484, '\0')).getField("").get(null));
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Check used by configureRoving. Same order as checkStaticCapability, but the sensor query gets
    * the char argument '2'.
    */
   public void checkFastStaticCapability(
         String description,
         String code,
         double antennaHeight,
         byte antennaMethodCode)
   {
      try
      {
         validateSurveyConfig(description, code, antennaHeight, antennaMethodCode);

         boolean supported;
         try
         {
            supported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("", char.class)
                  .invoke(this.sensor, '2');
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         if (!supported)
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }

         verifyState((Enum<?>) ((Class<?>) ClassResolver2.resolve(85, 484, '\0')).getField("").get(null));
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Maps the enum through a static int array, indexed by the int that a reflected method returns
    * for it. Mapped cases 1 to 3 each ask the sensor a boolean question through their own
    * reflected call. Any other entry, including 0 for a value the array leaves unmapped, counts as
    * unsupported and throws UnsupportedOperationException. An index outside the array fails with
    * ArrayIndexOutOfBoundsException.
    */
   private void verifyState(Enum<?> state)
   {
      try
      {
         int[] switchMap = (int[]) ((Class<?>) ClassResolver2.resolve(85, 399, '\0')).getDeclaredField("").get(null);
         int index;
         try
         {
            index = (Integer) ((Class<?>) ClassResolver2.resolve(85, 484, '\0')).getMethod("").invoke(state);
         }
         catch (Throwable e)
         {
            Throwable cause = e.getCause();
            if (cause != null)
            {
               throw cause;
            }
            throw e;
         }
         boolean supported;
         switch (switchMap[index])
         {
            case 1:
               try
               {
                  supported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                        .invoke(this.sensor);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               break;
            case 2:
               try
               {
                  supported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                        .invoke(this.sensor);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               break;
            case 3:
               try
               {
                  supported = (Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                        .invoke(this.sensor);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               break;
            default:
               // Unmapped entries count as unsupported, so a state passes only once the array maps
               // it to cases 1 to 3.
               supported = false;
               break;
         }
         if (!supported)
         {
            throw new UnsupportedOperationException(decryptString("").intern());
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Maps a measurement method to a byte code, using the static int array that verifyState also
    * uses, indexed by ordinal. Case 1 gives 86; cases 2 through 11 give 48 through 57, rising by
    * one (case 4 gives 50); every other entry gives 83. A null method fails with
    * NullPointerException at ordinal().
    */
   private static byte toMethodCode(MeasurementMethod measurementMethod)
   {
      try
      {
         int[] switchMap = (int[]) ((Class<?>) ClassResolver2.resolve(85, 399, '\0')).getDeclaredField("").get(null);
         switch (switchMap[measurementMethod.ordinal()])
         {
            case 1:
               return 86;
            case 2:
               return 48;
            case 3:
               return 49;
            case 4:
               return 50;
            case 5:
               return 51;
            case 6:
               return 52;
            case 7:
               return 53;
            case 8:
               return 54;
            case 9:
               return 55;
            case 10:
               return 56;
            case 11:
               return 57;
            default:
               return 83;
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Static method that takes the survey explicitly and holds that survey's stateLock. It acts
    * only when a boolean read from the receiver is true: it sends false to a boolean receiver
    * setter, makes a sensor call and a final receiver call, clears the logging flag and cancels
    * the timer. surveyTimer is dereferenced without a check, so it must be set whenever that
    * reading is true.
    */
   public static void stopSurveyTimer(SsiDataLogSurvey survey)
   {
      try
      {
         synchronized (survey.stateLock)
         {
            boolean pending;
            try
            {
               pending = (Boolean) ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("")
                     .invoke(survey.receiverProxy);
            }
            catch (Throwable e)
            {
               Throwable cause = e.getCause();
               if (cause != null)
               {
                  throw cause;
               }
               throw e;
            }
            // A false reading leaves the timer running and the logging flag unchanged.
            if (pending)
            {
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("", boolean.class)
                        .invoke(survey.receiverProxy, false);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               try
               {
                  ((Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("")
                        .invoke(survey.sensor)).booleanValue();
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               try
               {
                  ((Class<?>) ClassResolver2.resolve(68, 771, '\u3651')).getMethod("").invoke(survey.receiverProxy);
               }
               catch (Throwable e)
               {
                  Throwable cause = e.getCause();
                  if (cause != null)
                  {
                     throw cause;
                  }
                  throw e;
               }
               // Flag, timer and field are cleared only after every receiver and sensor call has
               // succeeded. If one of those calls throws, the timer stays scheduled.
               survey.setLoggingActive(false);
               survey.surveyTimer.cancel();
               survey.surveyTimer.purge();
               survey.surveyTimer = null;
            }
         }
      }
      catch (Throwable undeclared)
      {
         throw rethrow(undeclared);
      }
   }

   /**
    * Sets the four keys that decryptString passes to CharArrayDecoder.decode. It assigns constants
    * only, so calling it again changes nothing. It runs from the static initializer.
    */
   static void initConstants()
   {
      decodeKeyB = '\u485e';
      decodeKeyC = '\u5991';
      decodeKeyA = '\u7d09';
      decodeKeyD = '\u6f76';
   }

   /**
    * Static counters moved by every decryptString call. Starting from 1, the first call sets
    * stateCounter to (1 + 7) % 128 = 8, and each pair step then sets seedCounter to (8 + 15) % 128
    * = 23.
    */
   private static int seedCounter = 1;
   private static int stateCounter;

   // Keys passed to the string decoder
   private static char decodeKeyA;

   /**
    * Like the other keys, assigned only in initConstants; with no initializer here, the value from
    * the static block stays.
    */
   private static char decodeKeyB;

   private static char decodeKeyC;

   private static char decodeKeyD;

   // Decodes an obfuscated string; the first decoded char holds the length of the result
   private static String decryptString(String encrypted)
   {
      // stateCounter is derived from seedCounter before the loop, and seedCounter from
      // stateCounter inside it. Both stay below 128 because of the modulus.
      int seed = seedCounter + 7;
      stateCounter = seed % 128;
      char[] encArray = encrypted.toCharArray();
      char[] original = new char[encArray.length];
      char[] currentChar = new char[2];
      // Decodes the input two characters at a time through a scratch pair, so its length must be
      // even; an odd length reads past the end at i + 1.
      for (int i = 0; i < encArray.length; i += 2)
      {
         int next = stateCounter + 15;
         seedCounter = next % 128;
         currentChar[0] = encArray[i];
         currentChar[1] = encArray[i + 1];

         CharArrayDecoder.decode(currentChar, decodeKeyA, decodeKeyB, decodeKeyC, decodeKeyD);

         original[i] = currentChar[0];
         original[i + 1] = currentChar[1];
      }
      // The result takes characters starting at index 1, as many as the first decoded character's
      // value. That count must not exceed the decoded length minus one, or the String constructor
      // throws.
      return new String(original, 1, original[0]);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // The cast to T is unchecked and erased, so no check happens at runtime and the original
      // throwable, checked or not, propagates. Callers write throw rethrow(...) so the compiler
      // treats the path as ending. The declared RuntimeException is never returned.
      throw (T) thrown;
   }

}
