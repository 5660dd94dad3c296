/*
 * Runs the start-up sequence for correction data in an RTK survey: an NTRIP attempt first, then
 * RTX via IP, then RTX via satellite, with each stage publishing a GPRSNTRIPStartStatus to the hub
 * settings object and logging through the sensor. Every call on the settings or the sensor is made
 * by reflection, and the invoked method's own exception is unwrapped and rethrown. The flow shares
 * ntripStatus, active, dataPermit and two static counters with the rest of the class. The final
 * connection status goes to throwForStatus, and on the receiver path a 30000 ms timer may then be
 * started.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus;
import java.util.concurrent.Semaphore;
import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.rtk.GPRSNTRIPStartStatus;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceWelvavexHubSettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;

/**
 * Holds the per-survey state that startSurveyFlow reads and updates while it moves through the
 * correction sources; the remaining survey behaviour comes from SsiRTKSurveyBase.
 */
public class SsiRtkSurvey extends SsiRTKSurveyBase {
   /**
    * Target of every reflective sensor call in the flow; it is final, so one survey object always
    * works against the same sensor.
    */
   final private ISensor sensor;

   /**
    * Starts with one permit; startSurveyFlow drains it before the receiver connection and then
    * waits on it through awaitPermit, so a permit counts only if it is released after the drain.
    */
   private Semaphore dataPermit = new Semaphore(1);

   /**
    * Static, so every SsiRtkSurvey instance shares it with cycleIndex; each update takes the other
    * counter plus a constant modulo 128, keeping both values in 0 to 127.
    */
   private static int cycleCounter;
   /**
    * Last status pushed to the settings; it starts at Prepare and the flow resets it to Prepare on
    * every run, before it reports anything.
    */
   private GPRSNTRIPStartStatus ntripStatus = GPRSNTRIPStartStatus.Prepare;
   private int failureCount;
   /**
    * Static partner of cycleCounter, updated in the same modulo 128 scheme; it starts at 1 while
    * cycleCounter starts at 0.
    */
   private static int cycleIndex = 1;
   /**
    * Cleared at the start of each run and set to true only on the path where the NTRIP connection
    * result is false and the flow returns early to wait.
    */
   private boolean active;
   private SurveySettings surveySettings;

   /**
    * Tries NTRIP, then RTX via IP, then RTX via satellite, reporting each step to the settings.
    */
   private void startSurveyFlow(ICorrectionDataSourceWelvavexHubSettings s) {
      try
      {
         int parity = 0;

         // Reset first, so a value left by an earlier run cannot survive into a run that ends on a
         // different path.
         active = false;

         ntripStatus = GPRSNTRIPStartStatus.Prepare;

         // Reports Prepare before any sensor work, so the settings already show a status if a
         // later call throws.
         try {
            ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
         } catch (Throwable ite) {
            // Reflective invoke wraps a failure of the called method in another Throwable;
            // rethrowing the cause, when present, lets the outer catch see the original exception
            // instead of the wrapper.
            Throwable e = ite.getCause();

            if (e != null) {
               throw e;
            }

            throw ite;
         }

         boolean receiverAvailable;
         try {
            // Read once and reused three times: it gates the NTRIP attempt, the receiver
            // connection block and the survey-monitor timer at the end.
            receiverAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("G").invoke(sensor);
         } catch (Throwable ite) {
            Throwable e = ite.getCause();

            if (e != null) {
               throw e;
            }

            throw ite;
         }

         // Breaking out of this block skips the whole NTRIP attempt and goes straight to the
         // receiver and RTX stages.
         startNtrip:
         {
            // NTRIP is attempted when the receiver is available, or when it is not but RTX
            // fallback is on; only the case with no receiver and no fallback breaks out.
            if (!receiverAvailable)
            {
               // Example: with cycleCounter at 0, counter is 7 and cycleIndex becomes 7.
               int counter = cycleCounter + 7;
               cycleIndex = counter % 128;
               int remainder = counter % 2;

               boolean useRtxFallBack;
               try {
                  useRtxFallBack = (Boolean) ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("getUseRTXFallBack").invoke(s);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               // With fallback off and no receiver there is nothing to try here, so the connection
               // stage below runs without any NTRIP status change.
               if (!useRtxFallBack)
               {
                  break startNtrip;
               }
            }

            // first use gprs
            ntripStatus = GPRSNTRIPStartStatus.StartNTRIP;

            try {
               ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // Each log call in this method uses the same decodeString arguments for its first
            // string, so all of them share one interned value; only the second string differs per
            // step.
            String tag = decodeString('\u965b', 0, 14).intern();
            String message = decodeString('\u5107', 378, 41).intern();
            try {
               ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, tag, message, new Object[0]);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            boolean connected;
            try {
               // The sensor call is given a 20000 argument, and its boolean result decides between
               // the early-return wait path and continuing to the receiver stage.
               connected = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("b", int.class).invoke(sensor, 20000);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // A false result ends the run here: the timer is started, the wait is logged and
            // WaitCorrectiondata is reported; a true result falls through to the receiver
            // connection stage.
            if (!connected)
            {
               int counter = cycleIndex + 43;
               cycleCounter = counter % 128;
               int remainder = counter % 2;

               // Marks this survey as waiting, which no other path in this method does.
               active = true;
               // Starts the timer with 10000 ms, a third of the 30000 ms that the survey-monitor
               // path uses at the end.
               toggleTimer(true, 10000L);

               String waitTag = decodeString('\u965b', 0, 14).intern();
               String waitMessage = decodeString('\uc413', 419, 40).intern();
               try {
                  ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, waitTag, waitMessage, new Object[0]);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               ntripStatus = GPRSNTRIPStartStatus.WaitCorrectiondata;
               try {
                  ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
                  // The return sits inside the try, so it runs only if the status report did not
                  // throw; a failure there is unwrapped and rethrown instead.
                  return;
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }
            }
         }

         // Starts as UNKNOWN, which is not SUCCESS, so without a receiver this value makes both
         // RTX stages eligible and reaches throwForStatus unchanged if neither one runs.
         BlueBottleStatus.ConnectionStatus connectionStatus = BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_UNKNOWN;

         // Removes the initial permit and any left from an earlier run, so awaitPermit below
         // succeeds only on a release made after this point.
         dataPermit.drainPermits();

         String tag = decodeString('\u965b', 0, 14).intern();
         String message = decodeString('\0', 827, 27).intern();
         try {
            ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, tag, message, new Object[0]);
         } catch (Throwable ite) {
            Throwable e = ite.getCause();

            if (e != null) {
               throw e;
            }

            throw ite;
         }

         // The receiver connection is tried only when the sensor reported it available; otherwise
         // connectionStatus stays UNKNOWN.
         if (receiverAvailable)
         {
            int counter = cycleIndex + 51;
            cycleCounter = counter % 128;
            int remainder = counter % 2;

            String connectTag = decodeString('\u965b', 0, 14).intern();
            String connectMessage = decodeString('\u1a48', 854, 19).intern();
            try {
               ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, connectTag, connectMessage, new Object[0]);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // The same getConnectionParameter value is passed here and again to the RTX-via-IP
            // call below.
            String connectionParameter = getConnectionParameter();
            try {
               connectionStatus = (BlueBottleStatus.ConnectionStatus) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("d", String.class).invoke(sensor, connectionParameter);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // A status other than SUCCESS is logged through the sensor's c method and then left
            // for the RTX stages and throwForStatus to handle.
            if (connectionStatus != BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_SUCCESS)
            {
               // OUTSIDE_VRS_NETWORK gets its own fixed message, while every other failure gets a
               // generic message with the status appended.
               if (connectionStatus == BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_OUTSIDE_VRS_NETWORK)
               {
                  int branchCounter = cycleIndex + 29;
                  cycleCounter = branchCounter % 128;
                  int branchRemainder = branchCounter % 2;

                  String errorTag = decodeString('\u965b', 0, 14).intern();
                  String errorMessage = decodeString('\uabd3', 920, 47).intern();
                  try {
                     ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("c", String.class, String.class, Object[].class).invoke(sensor, errorTag, errorMessage, new Object[0]);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }
               }
               else
               {
                  String errorTag = decodeString('\u965b', 0, 14).intern();
                  // The enum is appended with its string form, so the logged text names the exact
                  // failing status.
                  String errorMessage = decodeString('\0', 967, 27).intern() + connectionStatus;
                  try {
                     ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("c", String.class, String.class, Object[].class).invoke(sensor, errorTag, errorMessage, new Object[0]);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }
               }
            }
            else
            {
               // Example: with cycleIndex at 7, branchCounter is 44 and cycleCounter becomes 44.
               int branchCounter = cycleIndex + 37;
               cycleCounter = branchCounter % 128;
               int branchRemainder = branchCounter % 2;

               ntripStatus = GPRSNTRIPStartStatus.WaitCorrectiondata;
               try {
                  ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               // A SUCCESS from the connection call alone does not count as running; a permit must
               // arrive within 10000 ms before NTRIPRunning is reported.
               if (awaitPermit(10000)) //get a reply from other side
               {
                  ntripStatus = GPRSNTRIPStartStatus.NTRIPRunning;
                  try {
                     ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }

                  String runningTag = decodeString('\u965b', 0, 14).intern();
                  String runningMessage = decodeString('\0', 899, 21).intern();
                  try {
                     ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, runningTag, runningMessage, new Object[0]);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }
               }
               else
               {
                  // A timeout is turned into OUTSIDE_VRS_NETWORK, so a call that returned SUCCESS
                  // but got no permit still counts as a failure and lets the RTX stages below run.
                  connectionStatus = BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_OUTSIDE_VRS_NETWORK;

                  // Called on the sensor only in the timeout case, before the error is logged.
                  try {
                     ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("I").invoke(sensor);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }

                  String errorTag = decodeString('\u965b', 0, 14).intern();
                  String errorMessage = decodeString('\0', 873, 26).intern();
                  try {
                     ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("c", String.class, String.class, Object[].class).invoke(sensor, errorTag, errorMessage, new Object[0]);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }
               }
            }
         }

         boolean useRtxFallBack;
         try {
            // Read again here instead of reusing the earlier value, because that read only happens
            // when the receiver is unavailable.
            useRtxFallBack = (Boolean) ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("getUseRTXFallBack").invoke(s);
         } catch (Throwable ite) {
            Throwable e = ite.getCause();

            if (e != null) {
               throw e;
            }

            throw ite;
         }

         // With fallback off, no RTX stage runs and throwForStatus gets the result of the receiver
         // stage alone.
         if (useRtxFallBack)
         {
            boolean rtxViaIpAvailable;
            try {
               // Asked whenever fallback is on, even if the receiver already succeeded; the status
               // check below then decides whether IP is actually tried.
               rtxViaIpAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("C").invoke(sensor);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // no correction so far -> try RTX Data via IP
            if (rtxViaIpAvailable)
            {
               // Example: with cycleCounter at 44, counter is 139 and cycleIndex becomes 11.
               int counter = cycleCounter + 95;
               cycleIndex = counter % 128;
               int remainder = counter % 2;

               // RTX via IP is skipped once any earlier stage left SUCCESS, so an active
               // correction is never replaced.
               if (connectionStatus != BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_SUCCESS)
               {
                  int branchCounter = cycleIndex + 3;
                  cycleCounter = branchCounter % 128;
                  int branchRemainder = branchCounter % 2;

                  ntripStatus = GPRSNTRIPStartStatus.StartRTXViaIP;
                  try {
                     ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }

                  String startTag = decodeString('\u965b', 0, 14).intern();
                  String startMessage = decodeString('\0', 994, 26).intern();
                  try {
                     ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, startTag, startMessage, new Object[0]);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }

                  String connectionParameter = getConnectionParameter();
                  try {
                     // Overwrites connectionStatus, so a failure here replaces the earlier
                     // receiver status in what throwForStatus receives.
                     connectionStatus = (BlueBottleStatus.ConnectionStatus) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("e", String.class).invoke(sensor, connectionParameter);
                  } catch (Throwable ite) {
                     Throwable e = ite.getCause();

                     if (e != null) {
                        throw e;
                     }

                     throw ite;
                  }

                  // Only SUCCESS is reported as RTXViaIPRunning; any other result is not logged
                  // here and is left for the satellite stage to act on.
                  if (connectionStatus == BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_SUCCESS)
                  {
                     ntripStatus = GPRSNTRIPStartStatus.RTXViaIPRunning;
                     try {
                        ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
                     } catch (Throwable ite) {
                        Throwable e = ite.getCause();

                        if (e != null) {
                           throw e;
                        }

                        throw ite;
                     }

                     String runningTag = decodeString('\u965b', 0, 14).intern();
                     String runningMessage = decodeString('\0', 1020, 28).intern();
                     try {
                        ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, runningTag, runningMessage, new Object[0]);
                     } catch (Throwable ite) {
                        Throwable e = ite.getCause();

                        if (e != null) {
                           throw e;
                        }

                        throw ite;
                     }
                  }
               }
            }

            boolean rtxViaSatelliteAvailable;
            try {
               // Queried even when IP succeeded; the condition below then requires a non-SUCCESS
               // status, which makes satellite the last resort.
               rtxViaSatelliteAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("z").invoke(sensor);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // tries RTX Data via Satellite, only if there was no other correction so far
            if (rtxViaSatelliteAvailable && connectionStatus != BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_SUCCESS)
            {
               // Example: with cycleIndex at 11, counter is 60 and cycleCounter becomes 60.
               int counter = cycleIndex + 49;
               cycleCounter = counter % 128;
               int remainder = counter % 2;

               ntripStatus = GPRSNTRIPStartStatus.StartRTXViaSatellite;
               try {
                  ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               String startTag = decodeString('\u965b', 0, 14).intern();
               String startMessage = decodeString('\udf2a', 1048, 26).intern();
               try {
                  ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, startTag, startMessage, new Object[0]);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               // The return value of this sensor call is not read; reaching the next line without
               // an exception is what counts as success.
               try {
                  ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("D").invoke(sensor);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               // Setting SUCCESS directly means throwForStatus receives SUCCESS whenever the
               // satellite stage ran without throwing.
               connectionStatus = BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_SUCCESS;
               ntripStatus = GPRSNTRIPStartStatus.RTXViaSatelliteRunning;
               try {
                  ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("d", GPRSNTRIPStartStatus.class).invoke(s, ntripStatus);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }

               String runningTag = decodeString('\u965b', 0, 14).intern();
               String runningMessage = decodeString('\0', 1074, 28).intern();
               try {
                  ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class).invoke(sensor, runningTag, runningMessage, new Object[0]);
               } catch (Throwable ite) {
                  Throwable e = ite.getCause();

                  if (e != null) {
                     throw e;
                  }

                  throw ite;
               }
            }
         }

         // Gets whatever status the last stage to run left behind: UNKNOWN with no receiver and no
         // RTX, the receiver result, the IP result, or the SUCCESS set by the satellite stage.
         throwForStatus(connectionStatus);

         // The survey monitor is only considered for a receiver-based run; without a receiver the
         // method ends after throwForStatus.
         if (receiverAvailable)
         {
            boolean useSurveyMonitor;
            try {
               useSurveyMonitor = (Boolean) ((Class) PositioningClassResolver.resolveClass('\u8729', 120, 47)).getMethod("getUseSurveyMonitor").invoke(s);
            } catch (Throwable ite) {
               Throwable e = ite.getCause();

               if (e != null) {
                  throw e;
               }

               throw ite;
            }

            // The monitor setting is read only on this path, and only here does the 30000 ms timer
            // start.
            if (useSurveyMonitor)
            {
               int counter = cycleIndex + 91;
               cycleCounter = counter % 128;
               // parity stays 0, so the test is true exactly when counter is odd; both branches
               // start the same 30000 ms timer, and the return in the first branch ends the method
               // at the same point as falling through. Example: cycleIndex 10 gives counter 101,
               // which is odd.
               if ((counter % 2 != 0 ? 1 : parity) == 1)
               {
                  toggleTimer(true, 30000L);
                  return;
               }
               toggleTimer(true, 30000L);
            }
         }
      }catch(Throwable ex)
      {
         // Every Throwable from the flow, including the causes unwrapped above, goes through
         // rethrow$ before it leaves the method.
         throw rethrow$(ex);
      }

   }

}
