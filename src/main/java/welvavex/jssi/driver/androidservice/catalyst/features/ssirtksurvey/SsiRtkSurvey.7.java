/*
 * Drives an RTK survey, relaying reference-station updates and correction-timing intervals to the
 * base class's notify methods. The static pollSurvey runs one step: when settings exist and the
 * correction source matches a class resolved at run time, it queries the sensor through reflection
 * and passes tag and message strings to the sensor's methods. It may then call startSurvey again
 * with the stored settings. Disconnecting is handed to a worker object that is built reflectively
 * around this survey and started at once. The fields active, failureCount, ntripStatus and
 * surveySettings carry the state that pollSurvey reads between calls, and it changes active and
 * failureCount.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.Coordinates;
import welvavex.jssi.interfaces.gnss.rtk.GPRSNTRIPStartStatus;
import welvavex.jssi.interfaces.gnss.rtk.LinkParameterType;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceStation;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;

public class SsiRtkSurvey extends SsiRTKSurveyBase {
    /**
     * Settings passed back to startSurvey when pollSurvey restarts; while this is null, pollSurvey
     * does nothing.
     */
    private SurveySettings surveySettings;
    /**
     * Final, so every poll of one survey goes to the same sensor object.
     */
    private final ISensor sensor;
    /**
     * Timestamp given to the previous updateElapsed call.
     */
    private long lastTimestamp;
    private boolean active;
    /**
     * Starts with one permit; updateElapsed adds one for each positive timestamp, and Semaphore
     * does not cap the count at the initial value.
     */
    private Semaphore dataPermit = new Semaphore(1);
    /**
     * Starts as Prepare; pollSurvey uses its ordinal to index a mapping array, and compares it
     * with NTRIPRunning to choose between the counted status report and the single message.
     */
    private GPRSNTRIPStartStatus ntripStatus = GPRSNTRIPStartStatus.Prepare;
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Counts unavailable polls made while ntripStatus is not NTRIPRunning; other polls leave it
     * unchanged, and it is reset only when it reaches 10.
     */
    private int failureCount;
    private static int cycleIndex = 1;
    private static int cycleCounter;

    /**
     * Wraps the position in Coordinates, then in a ReferenceStation with the id, correction type
     * and correction age, passing null as the last argument, and hands the result to the base
     * class's notifyReferenceStationUpdate.
     */
    public void setReferenceStation(double latitude, double longitude, double altitude, final String id, int correctionType, double ageOfDifferentialCorrection) {
        Coordinates coordinates = new Coordinates(latitude, longitude, altitude);
        ReferenceStation position = new ReferenceStation(coordinates, id, correctionType, ageOfDifferentialCorrection, null);
        notifyReferenceStationUpdate(position);
    }

    // releases a data permit and reports the time since the previous timestamp
    // (the timestamp itself on the first call)
    public void updateElapsed(long timestamp) {
        // A zero or negative timestamp still replaces lastTimestamp and is still reported; it just
        // adds no permit.
        if (timestamp > 0) {
            dataPermit.release();
        }
        // The old value is read before it is overwritten, so the interval is new minus previous:
        // 1000 then 1250 gives 250.
        long lastTs = lastTimestamp;
        lastTimestamp = timestamp;
        // The long difference is cast to int, so intervals outside the int range wrap, and a
        // timestamp earlier than the previous one yields a negative value.
        notifyCorrectionDataReceived((int) (timestamp - lastTs));
    }


    /**
     * Builds a worker from a class resolved at run time, passing this survey, the callback and the
     * link parameters to its three-argument constructor, then invokes the worker's public
     * no-argument start method.
     */
    @Override
    public void begindisconnectCorrectionSource(LinkParameterType linkParameters, AsyncCallback<Void> callback) {
        try {
            Object worker;
            try {
                worker = ((Class<?>) PositioningClassResolver.resolve('\uaf5e', 2305, 80))
                        .getDeclaredConstructor(SsiRtkSurvey.class, AsyncCallback.class, LinkParameterType.class)
                        .newInstance(this, callback, linkParameters);
            } catch (Throwable e) {
                // Reflection wraps exceptions, so any Throwable that has a cause is replaced by
                // that cause, and the caller sees the constructor's own failure rather than the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Resolves the class again with the same arguments and calls start on the worker just
            // built.
            try {
                ((Class<?>) PositioningClassResolver.resolve('\uaf5e', 2305, 80)).getMethod("start").invoke(worker);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // A failure from either step ends here and is passed to rethrow, whose result is
            // thrown, so the method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // the sensor methods are called reflectively on the sensor's implementation class
    public static void pollSurvey(SsiRtkSurvey oSurv) {
        try {
            // The whole step is skipped unless settings exist and the correction data source is an
            // instance of the class resolved here; otherwise nothing is read or changed.
            if (oSurv.surveySettings != null
                    && ((Class<?>) PositioningClassResolver.resolve('\u8729', 120, 47)).isInstance(oSurv.surveySettings.getCorrectionDataSource())) {
                cycleCounter = (cycleIndex + 91) % 128;
                boolean restart;
                // Inactive surveys first query the sensor through x; active ones go to the else
                // branch further down.
                if (!oSurv.active) {
                    boolean unavailable;
                    try {
                        // The Boolean returned by x is negated, so a false result means
                        // unavailable.
                        unavailable = !((Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("x")
                                .invoke(oSurv.sensor)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (unavailable) {
                        // While the sensor is unavailable and NTRIP is not running, polls are
                        // counted rather than reported each time.
                        if (oSurv.ntripStatus != GPRSNTRIPStartStatus.NTRIPRunning) {
                            // every tenth poll reports the current NTRIP status
                            oSurv.failureCount++;
                            if (oSurv.failureCount >= 10) {
                                oSurv.failureCount = 0;
                                // The status and its text are captured and passed to the sensor's
                                // two-argument a; the Boolean it returns is unboxed and discarded.
                                GPRSNTRIPStartStatus status = oSurv.ntripStatus;
                                String statusText = oSurv.buildStatusText();
                                try {
                                    ((Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                            .getMethod("a", GPRSNTRIPStartStatus.class, String.class)
                                            .invoke(oSurv.sensor, status, statusText)).booleanValue();
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                cycleCounter = (cycleIndex + 109) % 128;
                            }
                        } else {
                            // When the sensor is unavailable but NTRIP is running, one fixed tag
                            // and message go to the sensor's three-argument a with an empty
                            // varargs array, and failureCount is left alone.
                            cycleCounter = (cycleIndex + 33) % 128;
                            String tag = decodeString('\u965b', 0, 14).intern();
                            String message = decodeString('\uf5b3', 1370, 35).intern();
                            try {
                                ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                        .getMethod("a", String.class, String.class, Object[].class)
                                        .invoke(oSurv.sensor, tag, message, new Object[0]);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // No unavailable poll leads to a restart.
                        restart = false;
                    } else {
                        // The static int array e of the resolved class maps the status ordinal to
                        // a case number; only case 1 asks for a restart, cases 2 and 3 pass a
                        // message and stop, and any other value does nothing.
                        switch (((int[]) ((Class<?>) PositioningClassResolver.resolve('\u43eb', 2225, 80)).getDeclaredField("e").get(null))[oSurv.ntripStatus.ordinal()]) {
                            case 1: {
                                // Every message call in this method uses the same tag, decoded
                                // from identical arguments each time.
                                String tag = decodeString('\u965b', 0, 14).intern();
                                String message = decodeString('\0', 1251, 36).intern();
                                try {
                                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                            .getMethod("a", String.class, String.class, Object[].class)
                                            .invoke(oSurv.sensor, tag, message, new Object[0]);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                restart = true;
                                break;
                            }
                            case 2: {
                                String tag = decodeString('\u965b', 0, 14).intern();
                                String message = decodeString('\ue288', 1287, 38).intern();
                                try {
                                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                            .getMethod("a", String.class, String.class, Object[].class)
                                            .invoke(oSurv.sensor, tag, message, new Object[0]);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                restart = false;
                                break;
                            }
                            case 3: {
                                String tag = decodeString('\u965b', 0, 14).intern();
                                String message = decodeString('\0', 1325, 45).intern();
                                try {
                                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                            .getMethod("a", String.class, String.class, Object[].class)
                                            .invoke(oSurv.sensor, tag, message, new Object[0]);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                restart = false;
                                break;
                            }
                            default:
                                restart = false;
                                break;
                        }
                    }
                } else {
                    // Active branch: a message is sent first, then b is called with 2000, and its
                    // Boolean decides whether to restart.
                    String tag = decodeString('\u965b', 0, 14).intern();
                    String message = decodeString('\0', 1138, 55).intern();
                    try {
                        ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                .getMethod("a", String.class, String.class, Object[].class)
                                .invoke(oSurv.sensor, tag, message, new Object[0]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean ready;
                    try {
                        ready = ((Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("b", int.class)
                                .invoke(oSurv.sensor, 2000)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A false result leaves active set, so the next poll takes this branch again.
                    if (!ready) {
                        restart = false;
                    } else {
                        cycleIndex = (cycleCounter + 67) % 128;
                        String restartTag = decodeString('\u965b', 0, 14).intern();
                        String restartMessage = decodeString('\0', 1193, 58).intern();
                        try {
                            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                    .getMethod("a", String.class, String.class, Object[].class)
                                    .invoke(oSurv.sensor, restartTag, restartMessage, new Object[0]);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Cleared before startSurvey runs, so unless startSurvey sets it again,
                        // the next poll takes the inactive branch.
                        oSurv.active = false;
                        restart = true;
                    }
                }
                if (restart) {
                    cycleCounter = (cycleIndex + 125) % 128;
                    try {
                        // Restarts with the same stored settings object that was checked at the
                        // top of the method.
                        oSurv.startSurvey(oSurv.surveySettings);
                    } catch (Exception e) {
                        // Only Exception is caught. The message is a fixed prefix plus getMessage,
                        // which becomes the text null when the exception has no message, and it is
                        // sent with the exception to the four-argument a. The exception is not
                        // rethrown, so the poll ends normally.
                        String tag = decodeString('\u965b', 0, 14).intern();
                        String message = decodeString('\u39a6', 1102, 36).intern() + e.getMessage();
                        try {
                            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                    .getMethod("a", String.class, Exception.class, String.class, Object[].class)
                                    .invoke(oSurv.sensor, tag, e, message, new Object[0]);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Failures from any reflective call, and anything rethrown from the catch blocks
            // above, leave through rethrow.
            throw rethrow(thrown);
        }
    }

}
