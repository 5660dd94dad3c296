/*
 * Converts the wrapped driver's logging-session data into the public log-info types, and forwards
 * session deletion to it. readSessionList walks the wrapped session list one container at a time.
 * For each entry it branches on the logging-info type and builds the matching public object from a
 * class resolved at runtime by ClassResolver2, created through reflection. deleteSession unwraps a
 * public session name back to its proxy before calling the wrapped interface. Both methods are
 * synchronized on the instance, so they never interleave on the same object.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.sessioninfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.interfaces.PositioningParameterWrapper;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.AntennaHeightConfigurationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.AntennaTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IAntennaProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ILogInfoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogInfoContainerVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogInfoVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LoggingInfoTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.MeasurementMethodProxy;
import welvavex.jssi.drivercommon.interfaces.gnss.sessioninfo.SsiSessionInfoBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.antenna.IAntenna;
import welvavex.jssi.interfaces.gnss.datalog.AntennaHeightConfiguration;
import welvavex.jssi.interfaces.gnss.datalog.ILogSessionName;
import welvavex.jssi.interfaces.gnss.datalog.LogInfoContainer;
import welvavex.jssi.interfaces.gnss.datalog.MeasurementMethod;

public class SsiSessionInfo extends SsiSessionInfoBase {
    /**
     * XOR key that decode applies to every character; the char cast in decode means only its low
     * 16 bits affect the output.
     */
    private static long decodeKey;
    private static int decodeFlag;

    static {
        // Sets decodeKey when the class loads, so the key is in place before any method can build
        // an exception message.
        initDecodeKey();
    }

    /**
     * Only forwards the sensor to SsiSessionInfoBase; this class adds no instance state of its
     * own.
     */
    public SsiSessionInfo(ISensor sensor) {
        super(sensor);
    }
   
    @Override
    public synchronized void deleteSession(ILogSessionName sessionName) {
        // The first check runs against a class resolved at runtime. Class.isInstance returns false
        // for null, so a null session name fails here with InvalidParameterException. A name that
        // passes this check but is not a PositioningParameterWrapper fails the second check with
        // SsiException instead.
        if (!((Class) ClassResolver2.resolveClass(51, 3185, '\0')).isInstance(sessionName)) {
            throw new InvalidParameterException(decode("").intern(), -1);
        }
        if (!(sessionName instanceof PositioningParameterWrapper)) {
            throw new SsiException(decode("").intern(), -1);
        }
  
        // The wrapper's proxy is cast to ILogInfoProxy without a check, so a wrapper holding
        // another proxy type fails with ClassCastException.
        PositioningParameterWrapper positioningParameterWrapper = (PositioningParameterWrapper)sessionName;
        ILogInfoProxy parameterProxy = (ILogInfoProxy)positioningParameterWrapper.getProxy();
        // Pulls the session-name part out of the log-info proxy through the static accessor, then
        // asks the wrapped interface to delete that session.
        wrappedInterface.deleteSession(ILogInfoProxy.getLogSessionName(parameterProxy));
    }
    
    @Override
    public synchronized Collection<LogInfoContainer> readSessionList() {
        // Every step runs inside one try block. Any Throwable, including the checked causes
        // rethrown by the reflective blocks, leaves through rethrow without being wrapped.
        try {
            ArrayList<LogInfoContainer> logInfoContainers = new ArrayList<LogInfoContainer>();

            // wrapped call
            LogInfoContainerVector logInfoContainerVector = wrappedInterface.readSessionList().getSessionInfo();
            
            // Produces one LogInfoContainer per wrapped container, in the wrapped order.
            for (int i=0; i < logInfoContainerVector.size(); i++) {
                
                LogInfoVector logInfoVector = logInfoContainerVector.get(i).getLogInfoList();
                // Raw list, because each reflectively created object is only known as Object; the
                // list is handed to the LogInfoContainer constructor.
                ArrayList logInfoObjects = new ArrayList();
                
                // Entries whose logging type matches none of the branches below are skipped, so a
                // container can hold fewer objects than its wrapped vector.
                for (int j=0; j < logInfoVector.size(); j++) {
                    
                    ILogInfoProxy iLogInfoProxy = logInfoVector.get(j);
                    LoggingInfoTypeProxy loggingType = iLogInfoProxy.getLoggingInfoType();
                    
                    // the log info classes are looked up at runtime and created reflectively
                    if (loggingType == LoggingInfoTypeProxy.LogInfo_LoggingTime) {
                        // The logging time is read as a long through getTime and passed to a
                        // constructor that takes a primitive long.
                        long unixTimestamp = ILogInfoProxy.getLogTime(iLogInfoProxy).getTime();
                        Object logInfoObject;
                        try {
                            Object[] args = {unixTimestamp};
                            // Reflection wraps a constructor's own exception in
                            // InvocationTargetException. getCause unwraps it so the caller sees
                            // the original error. Failures that have no cause, such as a missing
                            // constructor, are rethrown unchanged. The same pattern guards every
                            // reflective call below.
                            logInfoObject = ((Class) ClassResolver2.resolveClass(52, 1632, '\0'))
                                    .getDeclaredConstructor(long.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                        
                    } else if (loggingType == LoggingInfoTypeProxy.LogInfo_LogStartTime) {

                        long gpsStartTimestampSec = ILogInfoProxy.getLogStartTime(iLogInfoProxy).getStartTime();
                        // The start time is taken as whole seconds and scaled to the milliseconds
                        // that Date expects. For example, 1,000 becomes 1,000,000 ms; no other
                        // offset is applied.
                        long unixStartTimestampMsec = gpsStartTimestampSec * 1000;
                        Date startTime = new Date(unixStartTimestampMsec);
                        Object logInfoObject;
                        try {
                            Object[] args = {startTime};
                            logInfoObject = ((Class) ClassResolver2.resolveClass(51, 1684, '\ub801'))
                                    .getDeclaredConstructor(Date.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                        
                    } else if (loggingType == LoggingInfoTypeProxy.LogInfo_SessionName) {
                        
                        // The created object receives a clone of the entry rather than the vector
                        // element itself.
                        ILogInfoProxy logSessionName = iLogInfoProxy.clone();
                        Object logInfoObject;
                        try {
                            Object[] args = {logSessionName};
                            logInfoObject = ((Class) ClassResolver2.resolveClass(57, 2822, '\uf968'))
                                    .getDeclaredConstructor(ILogInfoProxy.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                        
                    } else if (loggingType == LoggingInfoTypeProxy.LogInfo_AntennaHeight) {
                        
                        // An antenna-height entry is rebuilt in two steps: its measurement method
                        // is converted first, then it is combined with the height into an
                        // AntennaHeightConfiguration.
                        AntennaHeightConfigurationProxy heightConfiguration = ILogInfoProxy.getLogAntennaHeight(iLogInfoProxy).getHeightConfiguration();
                        double height = heightConfiguration.getAntennaHeight();
                        MeasurementMethodProxy measurementMethodProxyEnum = heightConfiguration.getMeasurementMethod();
                        MeasurementMethod measurementMethodEnum;
                        try {
                            Object[] args = {measurementMethodProxyEnum};
                            // The proxy enum is mapped to the public MeasurementMethod by a static
                            // method of a runtime-resolved class, which is why the receiver passed
                            // to invoke is null.
                            measurementMethodEnum = (MeasurementMethod) ((Class) ClassResolver2.resolveClass(57, 2145, '\u62bf'))
                                    .getMethod("", MeasurementMethodProxy.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        AntennaHeightConfiguration antennaHeightConfiguration = new AntennaHeightConfiguration(height, measurementMethodEnum);
                        Object logInfoObject;
                        try {
                            Object[] args = {antennaHeightConfiguration};
                            logInfoObject = ((Class) ClassResolver2.resolveClass(51, 2094, '\u0a47'))
                                    .getDeclaredConstructor(AntennaHeightConfiguration.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                        
                    } else if (loggingType == LoggingInfoTypeProxy.LogInfo_ElevationMask) {
                        // The elevation mask is read as a double and passed to a constructor that
                        // takes a primitive double.
                        double elevationMask = ILogInfoProxy.getLogElevationMask(iLogInfoProxy).getElevationMask();
                        Object logInfoObject;
                        try {
                            Object[] args = {elevationMask};
                            logInfoObject = ((Class) ClassResolver2.resolveClass(51, 3134, '\ubae2'))
                                    .getDeclaredConstructor(double.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                        
                    } else if (loggingType == LoggingInfoTypeProxy.LogInfo_Antenna) {
                        
                        // Stays null when the antenna type is neither Internal nor External; that
                        // null is then passed to the IAntenna constructor below.
                        Object antennaType = null;
                        IAntennaProxy antennaProxy = ILogInfoProxy.getLogAntenna(iLogInfoProxy).getAntenna();
                        AntennaTypeProxy antennaTypeProxy = antennaProxy.getType();
                        
                        if (antennaTypeProxy == AntennaTypeProxy.Internal) {
                            // Internal and external antennas are built from the same ID and serial
                            // number with the same constructor signature; only the resolved class
                            // differs.
                            int id = antennaProxy.getID();
                            String serial = antennaProxy.getSerialNumber();
                            try {
                                Object[] args = {id, serial};
                                antennaType = ((Class) ClassResolver2.resolveClass(51, 2879, '\0'))
                                        .getDeclaredConstructor(int.class, String.class).newInstance(args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (antennaTypeProxy == AntennaTypeProxy.External) {
                            int id = antennaProxy.getID();
                            String serial = antennaProxy.getSerialNumber();
                            try {
                                Object[] args = {id, serial};
                                antennaType = ((Class) ClassResolver2.resolveClass(51, 2930, '\0'))
                                        .getDeclaredConstructor(int.class, String.class).newInstance(args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        
                        Object logInfoObject;
                        try {
                            Object[] args = {antennaType};
                            // Whichever antenna object was built, or null, is wrapped in the
                            // log-info object through its IAntenna constructor.
                            logInfoObject = ((Class) ClassResolver2.resolveClass(51, 2981, '\0'))
                                    .getDeclaredConstructor(IAntenna.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                        
                    } else if (loggingType == LoggingInfoTypeProxy.LogInfo_EpochInterval) {
                        // The epoch interval is read as a double and passed to a constructor that
                        // takes a primitive double.
                        double interval = ILogInfoProxy.getLogInterval(iLogInfoProxy).getInterval();
                        Object logInfoObject;
                        try {
                            Object[] args = {interval};
                            logInfoObject = ((Class) ClassResolver2.resolveClass(51, 3032, '\0'))
                                    .getDeclaredConstructor(double.class).newInstance(args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logInfoObjects.add(logInfoObject);
                    }
                }
                
                
                // A container is created even when no entries were converted, so the result keeps
                // one element per wrapped container.
                LogInfoContainer logInfoContainer = new LogInfoContainer(logInfoObjects);
                logInfoContainers.add(logInfoContainer);
            }
            
            return logInfoContainers;
        } catch (Throwable thrown) {
            // Because rethrow is generic in the thrown type, it throws any Throwable, checked or
            // not, without this method having to declare it.
            throw rethrow(thrown);
        }
    }

    // the first char is the per-position factor, the rest is XOR-encoded
    private static String decode(String s) {
        // The result is one character shorter than the input. Because Java's * binds tighter than
        // ^, output character i-1 is input character i XOR (i * factor) XOR decodeKey, cut to 16
        // bits. For example, at i = 3 with factor 2 the character is XORed with 6 and with the low
        // bits of the key.
        char[] chars = s.toCharArray();
        char factor = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            result[i - 1] = (char) (chars[i] ^ i * factor ^ decodeKey);
        }
        return new String(result);
    }

    static void initDecodeKey() {
        // Only the low 16 bits of this value reach decoded characters, because of the char cast in
        // decode.
        decodeKey = 871761254086756793L;
    }

    /**
     * Generic type erasure lets a checked Throwable be thrown from a method that declares nothing.
     * The RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
