/*
 * Drives an RTK survey session on a sensor. startSurvey picks a start path from the settings' link
 * type and correction data source, and endSurvey winds a running session down; both move the
 * survey state through Starting or Ending to Running or NotRunning. One ReentrantLock is held for
 * the whole of startSurvey and of endSurvey's stop sequence, so the two never overlap.
 * cancelStartSurvey, and an endSurvey that finds the lock taken, reach a start in progress through
 * abortStart, which takes no lock. Sensor operations and some settings methods are invoked
 * reflectively on classes looked up at run time, and checked throwables leave the public methods
 * through rethrow.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataSourceType;
import welvavex.jssi.interfaces.gnss.rtk.GPRSNTRIPStartStatus;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceDirectIPSettings;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceWelvavexHubSettings;
import welvavex.jssi.interfaces.gnss.rtk.LinkParameterType;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveyState;

public class SsiRtkSurvey extends SsiRTKSurveyBase {
    /**
     * Static, so shared by every instance, and 0 until startSurvey sets it. It is set to
     * (flowIndex + k) % 128, with k being 5, 105, 37 or 45 depending on the branch taken, so it
     * stays within 0..127.
     */
    private static int flowCounter;
    /**
     * Static and starting at 1. Only the RTXViaIP branch rewrites it, as (flowCounter + 41) % 128,
     * so with flowCounter still 0 it becomes 41.
     */
    private static int flowIndex = 1;
    /**
     * Settings of the survey being started or run. It is cleared to null when a start fails and
     * when endSurvey runs.
     */
    private SurveySettings surveySettings;
    /**
     * Raw List, filled by setPendingArgs, whose parameter type is List<String[]>.
     */
    private List pendingArgs;
    /**
     * Begins with one permit, and each setPendingArgs call adds another.
     */
    private Semaphore pendingArgsSemaphore = new Semaphore(1);
    private Semaphore requestSemaphore = new Semaphore(1);
    /**
     * Set true by abortStart, which runs for cancelStartSurvey and for an endSurvey that finds the
     * lock held.
     */
    private boolean cancelRequested = false;
    /**
     * Begins at Prepare. The WelvavexHub path sets it to NTRIPRunning after a connect that passes
     * throwForStatus, and hands that value to the data source's d method.
     */
    private GPRSNTRIPStartStatus ntripStatus = GPRSNTRIPStartStatus.Prepare;
    /**
     * Held across all of startSurvey and the stop sequence of endSurvey. Being reentrant, a thread
     * that already holds it gets true from tryLock in endSurvey.
     */
    private final ReentrantLock lock = new ReentrantLock();
    private final ISensor sensor;
    /**
     * Zeroed at the start of each startSurvey, after ending a running internet survey, and at the
     * end of endSurvey.
     */
    private long lastTimestamp;
    private boolean active;

    /**
     * Runs under the lock from first step to last. It invokes the sensor's a and b methods, zeroes
     * lastTimestamp, validates the settings, possibly ends a running internet survey, refuses
     * unless the state is NotRunning, then starts by link type and sets Running. Failures after
     * Starting is set reset settings and state before propagating.
     */
    @Override
    public void startSurvey(SurveySettings settings) {
        try {
            this.lock.lock();
            try {
                // Reflective calls rethrow the original cause of an invocation failure.
                String tag = decodeString('\u965b', 0, 14).intern();
                String message = decodeString('\0', 189, 12).intern();
                Object[] logArgs = new Object[0];
                try {
                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                            .getMethod("a", String.class, String.class, Object[].class)
                            .invoke(this.sensor, new Object[]{tag, message, logArgs});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("b")
                            .invoke(this.sensor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.lastTimestamp = 0L;
                // Called with the caller's settings before any state check or change.
                this.validateSettings(settings);

                // A running internet survey is ended before a new one starts.
                boolean endRunning = false;
                // Null settings skip the ending step entirely.
                if (settings != null) {
                    // The survey state's ordinal indexes a static int array read from field b of a
                    // resolved class. Mapped values 1 to 3 leave endRunning false.
                    switch (((int[]) ((Class<?>) PositioningClassResolver.resolve('\u43eb', 2225, 80))
                            .getDeclaredField("b").get(null))[this.getSurveyState().ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                            break;
                        default:
                            // For any other mapped value, only a ControllerInternet link sets
                            // endRunning. Other link types fall through to the NotRunning check
                            // below and are refused there unless the state is already NotRunning.
                            if (settings.getLinkParameter().getType() == LinkParameterType.ControllerInternet) {
                                endRunning = true;
                            }
                    }
                }

                if (endRunning) {
                    // The timer is stopped and the state moved to Ending before the sensor's a and
                    // E methods run. The state then drops to NotRunning, which lets the following
                    // check pass.
                    this.toggleTimer(false, 0L);
                    this.setSurveyState(SurveyState.Ending);
                    String endTag = decodeString('\u965b', 0, 14).intern();
                    String endMessage = decodeString('\0', 201, 19).intern();
                    Object[] endArgs = new Object[0];
                    try {
                        ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                .getMethod("a", String.class, String.class, Object[].class)
                                .invoke(this.sensor, new Object[]{endTag, endMessage, endArgs});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("E")
                                .invoke(this.sensor);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.lastTimestamp = 0L;
                    this.setSurveyState(SurveyState.NotRunning);
                }

                // This check sits outside the reset catch below, so refusing a start here leaves
                // the current state untouched.
                if (this.getSurveyState() != SurveyState.NotRunning) {
                    throw new UnsupportedOperationException(decodeString('\u2208', 220, 33).intern());
                }

                try {
                    // Starting is set before any branch, so a failure in any of them is undone by
                    // the catch at the end of this block.
                    this.setSurveyState(SurveyState.Starting);
                    this.surveySettings = settings;
                    // Only ControllerInternet and RTXSatellite links are accepted. A
                    // ControllerInternet link whose data source type is none of the four handled
                    // here reaches Running without starting anything.
                    if (this.surveySettings.getLinkParameter().getType() == LinkParameterType.ControllerInternet) {
                        if (this.surveySettings.getCorrectionDataSource().getType() == CorrectionDataSourceType.NTRIP) {
                            this.configureNtrip(this.surveySettings);
                        } else if (this.surveySettings.getCorrectionDataSource().getType() == CorrectionDataSourceType.DirectIP) {
                            // With flowIndex at its initial 1, this stores 6.
                            flowCounter = (flowIndex + 5) % 128;
                            this.startDirectIp((ICorrectionDataSourceDirectIPSettings) this.surveySettings.getCorrectionDataSource());
                        } else if (this.surveySettings.getCorrectionDataSource().getType() == CorrectionDataSourceType.WelvavexHub) {
                            ICorrectionDataSourceWelvavexHubSettings correctionDataSource =
                                    (ICorrectionDataSourceWelvavexHubSettings) settings.getCorrectionDataSource();
                            // started stays false unless the local-settings connect gets through.
                            // In every other case the code falls back to startSurveyFlow.
                            boolean started = false;
                            boolean supported;
                            try {
                                // The Boolean from the sensor's G method gates the direct connect;
                                // when it is false, the code goes straight to startSurveyFlow.
                                supported = ((Boolean) ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                        .getMethod("G").invoke(this.sensor)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (supported) {
                                flowCounter = (flowIndex + 105) % 128;
                                boolean useLocalSettings;
                                try {
                                    useLocalSettings = ((Boolean) ((Class<?>) PositioningClassResolver.resolve('\u8729', 120, 47))
                                            .getMethod("getUseLocalSettings").invoke(correctionDataSource)).booleanValue();
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Local settings lead to connectToWelvavexHub.
                                // CONNECTION_STATUS_INVALID_PARAMTER is not raised as an error; it
                                // leaves started false and so selects the fallback.
                                if (useLocalSettings) {
                                    flowCounter = (flowIndex + 37) % 128;
                                    BlueBottleStatus.ConnectionStatus status = this.connectToWelvavexHub(settings, correctionDataSource);
                                    if (status != BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_INVALID_PARAMTER) {
                                        // Any other status goes through throwForStatus before the
                                        // NTRIP status is recorded. If it throws, ntripStatus is
                                        // left unchanged and the reset catch runs.
                                        this.throwForStatus(status);
                                        this.ntripStatus = GPRSNTRIPStartStatus.NTRIPRunning;
                                        GPRSNTRIPStartStatus startStatus = this.ntripStatus;
                                        try {
                                            ((Class<?>) PositioningClassResolver.resolve('\u8729', 120, 47))
                                                    .getMethod("d", GPRSNTRIPStartStatus.class)
                                                    .invoke(correctionDataSource, new Object[]{startStatus});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        started = true;
                                    }
                                }
                            }

                            // Example: G true, local settings true, status INVALID_PARAMTER.
                            // started is still false here, so with flowIndex at 1, flowCounter
                            // becomes (1 + 45) % 128 = 46 and startSurveyFlow runs.
                            if (!started) {
                                flowCounter = (flowIndex + 45) % 128;
                                this.startSurveyFlow(correctionDataSource);
                            }
                        } else if (this.surveySettings.getCorrectionDataSource().getType() == CorrectionDataSourceType.RTXViaIP) {
                            // Unlike the other branches, flowIndex is derived from flowCounter
                            // here. For example, after an earlier DirectIP start set flowCounter
                            // to 6, it becomes 47.
                            flowIndex = (flowCounter + 41) % 128;
                            this.configureStream(settings);
                        }
                    } else if (this.surveySettings.getLinkParameter().getType() != LinkParameterType.RTXSatellite) {
                        // Links that are neither ControllerInternet nor RTXSatellite are rejected.
                        // The catch below resets to NotRunning before this propagates.
                        throw new IllegalArgumentException(decodeString('\u6d99', 269, 18).intern());
                    } else {
                        // An RTXSatellite link involves no correction data source handling; only
                        // the sensor's a and D methods are called.
                        String rtxTag = decodeString('\u965b', 0, 14).intern();
                        String rtxMessage = decodeString('\0', 253, 16).intern();
                        Object[] rtxArgs = new Object[0];
                        try {
                            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                                    .getMethod("a", String.class, String.class, Object[].class)
                                    .invoke(this.sensor, new Object[]{rtxTag, rtxMessage, rtxArgs});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("D")
                                    .invoke(this.sensor);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable e) {
                    // Clearing settings and returning to NotRunning lets a failed start be retried
                    // at once without calling endSurvey.
                    this.surveySettings = null;
                    this.setSurveyState(SurveyState.NotRunning);
                    throw e;
                }

                // Reached only when every step above completed without throwing.
                this.setSurveyState(SurveyState.Running);
            } finally {
                // Released on every path, including the refusal when the state is not NotRunning.
                this.lock.unlock();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Takes no lock, so it can run while startSurvey holds it. It marks the cancellation, clears
     * active and calls the sensor's H method.
     */
    private void abortStart() {
        try {
            this.cancelRequested = true;
            this.active = false;
            try {
                ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("H").invoke(this.sensor);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only delegates to abortStart. It neither waits for a start to finish nor changes the survey
     * state.
     */
    @Override
    public void cancelStartSurvey() {
        this.abortStart();
    }

    @Override
    public void endSurvey() {
        try {
            // tryLock fails only when another thread holds the lock, such as a startSurvey in
            // progress. That start is then aborted, method a is invoked, and this thread blocks
            // until the lock is free.
            if (!this.lock.tryLock()) {
                this.abortStart();
                String tag = decodeString('\u965b', 0, 14).intern();
                String message = decodeString('\0', 287, 45).intern();
                Object[] logArgs = new Object[0];
                try {
                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                            .getMethod("a", String.class, String.class, Object[].class)
                            .invoke(this.sensor, new Object[]{tag, message, logArgs});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.lock.lock();
            }

            try {
                // Ending a survey that is not running is refused; the finally below still releases
                // the lock.
                if (this.getSurveyState() == SurveyState.NotRunning) {
                    throw new UnsupportedOperationException(decodeString('\u47b0', 332, 21).intern());
                }

                // The timer is stopped and the state set to Ending before the sensor calls. If one
                // of those calls throws, nothing here resets the state, so it stays Ending.
                this.toggleTimer(false, 0L);
                this.setSurveyState(SurveyState.Ending);
                // Settings are dropped before the sensor calls, so they are gone even if those
                // calls fail.
                this.surveySettings = null;
                String tag = decodeString('\u965b', 0, 14).intern();
                String message = decodeString('\0', 353, 13).intern();
                Object[] logArgs = new Object[0];
                try {
                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                            .getMethod("a", String.class, String.class, Object[].class)
                            .invoke(this.sensor, new Object[]{tag, message, logArgs});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("E").invoke(this.sensor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String endTag = decodeString('\u965b', 0, 14).intern();
                String endMessage = decodeString('\0', 366, 12).intern();
                Object[] endArgs = new Object[0];
                try {
                    ((Class<?>) ClassResolver.resolve('\u4a50', 60, 2738))
                            .getMethod("a", String.class, String.class, Object[].class)
                            .invoke(this.sensor, new Object[]{endTag, endMessage, endArgs});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state returns to NotRunning only after every sensor call succeeds, which
                // lets a new start pass its check.
                this.lastTimestamp = 0L;
                this.setSurveyState(SurveyState.NotRunning);
            } finally {
                this.lock.unlock();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Constant answer identifying this implementation as the RTK survey interface.
     */
    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiRTKSurvey;
    }

    /**
     * Replaces any previously stored list and then adds a semaphore permit. A null list is stored
     * like any other.
     */
    public void setPendingArgs(List<String[]> pendingArgs) {
        this.pendingArgs = pendingArgs;
        this.pendingArgsSemaphore.release();
    }
}
