/*
 * Starts RTK correction-data streams on the sensor and manages a periodic timer and a one-permit
 * wait around that work. The NTRIP and direct-IP start methods each check the server settings and
 * pick a BlueBottle correction type from correctionDataTypes or a default for that path. Each then
 * calls the sensor, makes a second sensor call with decodeString results, and passes StartNTRIP
 * and later NTRIPRunning to the settings. A separate helper copies a ReferenceFrame from a source
 * object into the datum transformation of the survey settings. Reflective calls throw the cause
 * unwrapped from invoke, and each method hands any throwable to rethrow and throws what it
 * returns, so no method here declares checked exceptions.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;

import android.os.SystemClock;
import android.text.TextUtils;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataFormat;
import welvavex.jssi.interfaces.gnss.rtk.GPRSNTRIPStartStatus;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceDirectIPSettings;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceNTRIPSettings;
import welvavex.jssi.interfaces.gnss.rtk.IReferenceFrameDefinition;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrame;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrameEpoch;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;

/**
 * Instances share the static counters and the correctionDataTypes table; per-instance state covers
 * the survey settings, the timer guarded by timerLock, and the semaphore wait with its abort flag.
 */
public class SsiRtkSurvey extends SsiRTKSurveyBase {
    // Counters that select between equivalent branches.
    private static int switchCounter;
    private static int switchIndex = 1;
    /**
     * Static lookup from CorrectionDataFormat to BlueBottle.CorrectionDataType, shared by all
     * instances; both start methods read it only after it reports an entry for the current format,
     * and otherwise keep their own default type.
     */
    private static final MappingTable<CorrectionDataFormat, BlueBottle.CorrectionDataType> correctionDataTypes;
    /**
     * Read by startDirectIp, which casts its correction data source to direct-IP settings, so it
     * must be set with that kind of source before that method runs.
     */
    private SurveySettings surveySettings;
    /**
     * The running periodic timer, or null when none runs; it is created and cleared only while
     * timerLock is held.
     */
    private Timer timer;
    /**
     * Starts with one permit, so the first awaitSemaphore call succeeds at once and later calls
     * wait until a permit is released again.
     */
    private Semaphore semaphore = new Semaphore(1);
    /**
     * When set, it ends the polling loop in awaitSemaphore early; that method clears it again, so
     * one abort affects one wait only.
     */
    private boolean waitAborted = false;
    /**
     * Monitor held whenever timer is replaced or cancelled, so toggleTimer and stopTimer cannot
     * interleave and leave two timers running.
     */
    private final Object timerLock = new Object();
    private final ReentrantLock surveyLock = new ReentrantLock();
    /**
     * Receiver of every reflective connection and control call below; it must be an instance of
     * the class ClassResolver loads, or invoke throws IllegalArgumentException.
     */
    private final ISensor sensor;
    private boolean surveyActive;

    /**
     * Does nothing when the settings carry no datum transformation. Otherwise it reflectively
     * invokes the no-argument method i on source, casts the result to ReferenceFrame, stores it on
     * the source frame of the transformation, and then sets that frame's epoch to Reference.
     */
    private static void applyReferenceFrame(SurveySettings settings, Object source) {
        try {
            if (settings.getDatumTransformation() != null) {
                IReferenceFrameDefinition sourceFrame = settings.getDatumTransformation().getSourceFrame();
                ReferenceFrame frame;
                try {
                    frame = (ReferenceFrame) ((Class) ClassResolver.loadClass('\u5764', 47, 4853)).getMethod("i", null).invoke(source, null);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so throwing getCause surfaces the original error; failures of the lookup
                    // itself usually carry no cause and are thrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                sourceFrame.setReferenceFrame(frame);
                settings.getDatumTransformation().getSourceFrame().setReferenceFrameEpoch(ReferenceFrameEpoch.Reference);
            }
        } catch (Throwable thrown) {
            // The catch-all hands every throwable, including causes unwrapped above, to rethrow
            // and throws what it returns, which lets the method declare no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Requires a non-empty server address, a port in 0..65535 and a non-empty mount point; any
     * failed check leaves the labelled block and ends at the IllegalArgumentException below. A
     * null user or password is replaced by an empty string before connecting. Every getter and
     * setter on settings goes through reflection on the class PositioningClassResolver loads, so
     * values are fetched afresh each time, and address, port, mount point, user and password are
     * read again when the connection arguments are built.
     */
    private void startNtrip(ICorrectionDataSourceNTRIPSettings settings) {
        try {
            CharSequence serverAddress;
            try {
                serverAddress = (CharSequence) ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getServerAddress", null)
                        .invoke(settings, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            validation: {
                // The ternary only encodes the test: an address with text gives 27 and passes; a
                // null or empty one gives 19 and skips to the exception, since TextUtils.isEmpty
                // treats null as empty.
                if ((TextUtils.isEmpty(serverAddress) ? 19 : 27) != 19) {
                    int portInvalid;
                    try {
                        int port = (Integer) ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getServerPort", null)
                                .invoke(settings, null);
                        // Gives 0 for a port in range and 1 otherwise; for example 2101 gives 0
                        // and validation goes on, while -1 or 70000 gives 1 and falls through to
                        // the exception.
                        portInvalid = (port >= 0 && port <= 65535 ? 1 : 0) == 0 ? 1 : 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (portInvalid == 0) {
                        // With switchIndex 1, nextIndex is 72, switchCounter becomes 72 and the
                        // even value takes the first arm; both arms read the mount point and
                        // reject an empty one in the same way, so the parity never changes the
                        // outcome.
                        int nextIndex = switchIndex + 71;
                        switchCounter = nextIndex % 128;
                        if ((nextIndex % 2 == 0 ? 26 : 44) != 44) {
                            CharSequence mountPoint;
                            try {
                                mountPoint = (CharSequence) ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47))
                                        .getMethod("getMountPoint", null).invoke(settings, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // A null or empty mount point leaves the block, which ends in the
                            // IllegalArgumentException.
                            if ((!TextUtils.isEmpty(mountPoint) ? 1 : 0) == 0) {
                                break validation;
                            }
                        } else {
                            CharSequence mountPoint;
                            try {
                                mountPoint = (CharSequence) ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47))
                                        .getMethod("getMountPoint", null).invoke(settings, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // 80 means the mount point has text; 40 means it is empty and exits
                            // validation, just as the other arm does.
                            if ((!TextUtils.isEmpty(mountPoint) ? 80 : 40) != 80) {
                                break validation;
                            }
                        }
                        int userState;
                        try {
                            // 35 when a user is set, 84 when getUser returned null.
                            userState = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getUser", null).invoke(settings, null)
                                    != null ? 35 : 84;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A missing user name is replaced by an empty one.
                        if (userState == 84) {
                            // Parity again picks one of two identical setUser calls; for example
                            // switchCounter 72 gives 93, which is stored in switchIndex and, being
                            // odd, runs the else arm.
                            int userCounter = switchCounter + 21;
                            switchIndex = userCounter % 128;
                            if ((userCounter % 2 != 0 ? 68 : 72) != 68) {
                                try {
                                    Object[] args = {""};
                                    ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("setUser", String.class)
                                            .invoke(settings, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                try {
                                    Object[] args = {""};
                                    ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("setUser", String.class)
                                            .invoke(settings, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                        int passwordMissing;
                        try {
                            // 1 when getPassword returned null, 0 otherwise.
                            passwordMissing = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getPassword", null).invoke(settings, null)
                                    != null ? 0 : 1;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A missing password is replaced by an empty one.
                        if (passwordMissing != 0) {
                            // For example switchCounter 72 gives 187, switchIndex becomes 59, and
                            // the odd value takes the first arm; both arms set the password to an
                            // empty string.
                            int passwordCounter = switchCounter + 115;
                            switchIndex = passwordCounter % 128;
                            if ((passwordCounter % 2 != 0 ? 42 : 9) != 9) {
                                try {
                                    Object[] args = {""};
                                    ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("setPassword", String.class)
                                            .invoke(settings, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                try {
                                    Object[] args = {""};
                                    ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("setPassword", String.class)
                                            .invoke(settings, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                        // StartNTRIP goes to the settings through method b before connecting.
                        // NTRIPRunning goes the same way only after the connection call and
                        // throwForStatus have returned, so a failure in between leaves StartNTRIP
                        // as the last status passed.
                        GPRSNTRIPStartStatus startStatus = GPRSNTRIPStartStatus.StartNTRIP;
                        try {
                            Object[] args = {startStatus};
                            ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("b", GPRSNTRIPStartStatus.class)
                                    .invoke(settings, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object dataFormat;
                        try {
                            dataFormat = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getDataFormat", null)
                                    .invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // True for the VRS correction formats.
                        boolean vrs;
                        // The VRS flag is true for CMRXVRS; for any other format the format is
                        // read again and the flag is true only for RTCMVRS.
                        if ((dataFormat == CorrectionDataFormat.CMRXVRS ? 0 : 1) == 1) {
                            Object currentFormat;
                            try {
                                currentFormat = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getDataFormat", null)
                                        .invoke(settings, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if ((currentFormat != CorrectionDataFormat.RTCMVRS ? 45 : 28) == 45) {
                                vrs = false;
                            } else {
                                vrs = true;
                            }
                        } else {
                            vrs = true;
                        }
                        // RTCMVRS is kept as the type when the table has no entry for the format;
                        // otherwise the mapped type replaces it.
                        BlueBottle.CorrectionDataType type = BlueBottle.CorrectionDataType.RTCMVRS;
                        MappingTable table = correctionDataTypes;
                        Object formatKey;
                        try {
                            formatKey = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getDataFormat", null)
                                    .invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The value is 0 only when the table reports an entry for the format, and
                        // only then is the mapping applied.
                        if ((!table.hasValueForKey(formatKey) ? 1 : 0) == 0) {
                            MappingTable mappedTable = correctionDataTypes;
                            Object mappedFormat;
                            try {
                                mappedFormat = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getDataFormat", null)
                                        .invoke(settings, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            type = (BlueBottle.CorrectionDataType) mappedTable.mapKeyToValue(mappedFormat);
                        }
                        ISensor target = sensor;
                        Object address;
                        try {
                            address = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getServerAddress", null)
                                    .invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int port;
                        try {
                            port = (Integer) ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getServerPort", null)
                                    .invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object mountPoint;
                        try {
                            mountPoint = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getMountPoint", null)
                                    .invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object user;
                        try {
                            user = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getUser", null).invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object password;
                        try {
                            password = ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("getPassword", null).invoke(settings, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        BlueBottleStatus.ConnectionStatus connectionStatus;
                        try {
                            // The slots follow the parameter order of the method looked up below:
                            // address, port, mount point, user, password, VRS flag and correction
                            // type. Port and flag are boxed here and unboxed by invoke to match
                            // int and boolean.
                            Object[] args = new Object[7];
                            args[6] = type;
                            args[5] = vrs;
                            args[4] = password;
                            args[3] = user;
                            args[2] = mountPoint;
                            args[1] = port;
                            args[0] = address;
                            connectionStatus = (BlueBottleStatus.ConnectionStatus) ((Class) ClassResolver.loadClass('\u4a50', 60, 2738))
                                    .getMethod("c", String.class, int.class, String.class, String.class, String.class,
                                    boolean.class, BlueBottle.CorrectionDataType.class).invoke(target, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ISensor logTarget = sensor;
                        // A second call on the sensor passes two interned strings from
                        // decodeString and an empty Object array as its three arguments.
                        String tag = decodeString('\u965b', 0, 14).intern();
                        String format = decodeString('\0', 802, 11).intern();
                        Object[] formatArgs = new Object[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = formatArgs;
                            args[1] = format;
                            args[0] = tag;
                            ((Class) ClassResolver.loadClass('\u4a50', 60, 2738)).getMethod("c", String.class, String.class, Object[].class)
                                    .invoke(logTarget, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The status from the connection call is checked before NTRIPRunning is
                        // passed to the settings.
                        throwForStatus(connectionStatus);
                        GPRSNTRIPStartStatus runningStatus = GPRSNTRIPStartStatus.NTRIPRunning;
                        try {
                            Object[] args = {runningStatus};
                            ((Class) PositioningClassResolver.loadClass('\u73b7', 1621, 47)).getMethod("b", GPRSNTRIPStartStatus.class)
                                    .invoke(settings, args);
                            // The success path returns here. Because the return sits inside the
                            // try, only a failure of the status update itself reaches the catch.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            // Reached only when a validation step breaks out of the labelled block; startDirectIp
            // throws with the same decodeString arguments.
            throw new IllegalArgumentException(decodeString('\0', 780, 22).intern());
        } catch (Throwable thrown) {
            // The IllegalArgumentException above passes through rethrow as well, just like the
            // unwrapped causes.
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike startNtrip, it passes StartNTRIP to the settings before any check. Address and port
     * are taken from this.surveySettings' correction data source, while the data format comes from
     * the settings argument; a null surveySettings or a source of another type raises
     * NullPointerException or ClassCastException, which also goes through rethrow.
     */
    private void startDirectIp(ICorrectionDataSourceDirectIPSettings settings) {
        try {
            GPRSNTRIPStartStatus startStatus = GPRSNTRIPStartStatus.StartNTRIP;
            try {
                Object[] args = {startStatus};
                ((Class) PositioningClassResolver.loadClass('\0', 1830, 47)).getMethod("c", GPRSNTRIPStartStatus.class).invoke(settings, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ICorrectionDataSourceDirectIPSettings correctionDataSource = (ICorrectionDataSourceDirectIPSettings) this.surveySettings.getCorrectionDataSource();
            validation: {
                // 99 means the server address has text and validation continues; 57 goes straight
                // to the exception.
                if ((TextUtils.isEmpty(correctionDataSource.getServerAddress()) ? 57 : 99) == 99) {
                    // With switchIndex 1, nextIndex is 8 and switchCounter becomes 8; the even
                    // value makes the test false, so the else arm runs, and both arms reject a
                    // port outside 0..65535.
                    int nextIndex = switchIndex + 7;
                    switchCounter = nextIndex % 128;
                    if ((nextIndex % 2 == 0 ? 1 : 0) != 1) {
                        int serverPort = correctionDataSource.getServerPort();
                        // A port in range gives 1, then 1 again, so the test is false and
                        // validation goes on; a port out of range gives 0 twice and breaks out.
                        if (((serverPort >= 0 && serverPort <= 65535 ? 1 : 0) != 0 ? 1 : 0) != 1) {
                            break validation;
                        }
                    } else {
                        int serverPort = correctionDataSource.getServerPort();
                        if (((serverPort >= 0 && serverPort <= 65535 ? 1 : 0) != 0 ? 1 : 0) == 0) {
                            break validation;
                        }
                    }
                    // RTCM32 is the direct-IP default, kept when the table has no entry for the
                    // format.
                    BlueBottle.CorrectionDataType type = BlueBottle.CorrectionDataType.RTCM32;
                    MappingTable table = correctionDataTypes;
                    Object formatKey;
                    try {
                        formatKey = ((Class) PositioningClassResolver.loadClass('\0', 1830, 47)).getMethod("getDataFormat", null).invoke(settings, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if ((!table.hasValueForKey(formatKey) ? 1 : 0) != 1) {
                        // Whatever the parity, both arms read the same table and the same format,
                        // so the mapped type is the same.
                        int mapCounter = switchIndex + 91;
                        switchCounter = mapCounter % 128;
                        MappingTable mappedTable;
                        Object mappedFormat;
                        if ((mapCounter % 2 == 0 ? 1 : 0) != 0) {
                            mappedTable = correctionDataTypes;
                            try {
                                mappedFormat = ((Class) PositioningClassResolver.loadClass('\0', 1830, 47)).getMethod("getDataFormat", null)
                                        .invoke(settings, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            mappedTable = correctionDataTypes;
                            try {
                                mappedFormat = ((Class) PositioningClassResolver.loadClass('\0', 1830, 47)).getMethod("getDataFormat", null)
                                        .invoke(settings, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        type = (BlueBottle.CorrectionDataType) mappedTable.mapKeyToValue(mappedFormat);
                    }
                    ISensor target = sensor;
                    String serverAddress = correctionDataSource.getServerAddress();
                    int serverPort = correctionDataSource.getServerPort();
                    BlueBottleStatus.ConnectionStatus connectionStatus;
                    try {
                        // The slots match the parameters of method e: address string, port (boxed
                        // for int) and correction type.
                        Object[] args = new Object[3];
                        args[2] = type;
                        args[1] = serverPort;
                        args[0] = serverAddress;
                        connectionStatus = (BlueBottleStatus.ConnectionStatus) ((Class) ClassResolver.loadClass('\u4a50', 60, 2738))
                                .getMethod("e", String.class, int.class, BlueBottle.CorrectionDataType.class)
                                .invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // As in startNtrip, a second sensor call follows, here through method a, with
                    // two decodeString results and an empty argument array.
                    ISensor logTarget = sensor;
                    String tag = decodeString('\u965b', 0, 14).intern();
                    String format = decodeString('\0', 813, 14).intern();
                    Object[] formatArgs = new Object[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = formatArgs;
                        args[1] = format;
                        args[0] = tag;
                        ((Class) ClassResolver.loadClass('\u4a50', 60, 2738)).getMethod("a", String.class, String.class, Object[].class)
                                .invoke(logTarget, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // NTRIPRunning is passed to the settings only if this returns normally.
                    throwForStatus(connectionStatus);
                    GPRSNTRIPStartStatus runningStatus = GPRSNTRIPStartStatus.NTRIPRunning;
                    try {
                        Object[] args = {runningStatus};
                        ((Class) PositioningClassResolver.loadClass('\0', 1830, 47)).getMethod("c", GPRSNTRIPStartStatus.class).invoke(settings, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Reached when the address is empty or the port is outside 0..65535.
            throw new IllegalArgumentException(decodeString('\0', 780, 22).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Waits up to ten seconds for the semaphore, stopping early once the wait is aborted.
    private boolean awaitSemaphore(int ignored) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // deadline is a true ten seconds; with 100 ms polls that is about 100 attempts.
        long deadline = SystemClock.elapsedRealtime() + 10000L;
        boolean acquired = false;
        do {
            try {
                // Each attempt blocks for at most 100 ms, so an abort is seen within about that
                // time. An InterruptedException leaves acquired false, and the loop conditions are
                // checked again.
                acquired = semaphore.tryAcquire(100L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {}
        } while (!acquired && !waitAborted && SystemClock.elapsedRealtime() <= deadline);
        // Clearing the flag here stops an abort aimed at this wait from cutting short the next
        // one; it is cleared even when the permit was acquired in the same pass.
        if (waitAborted) {
            waitAborted = false;
        }
        // True only when a permit was taken, and the caller then holds it; false after a timeout
        // or an abort with no permit.
        return acquired;
    }

    /**
     * The enable flag goes to the sensor through method b in both directions. Enabling replaces
     * any running timer with a new one. Its task is built reflectively with this survey as the
     * constructor argument, runs first at once and then every period milliseconds. Timer.schedule
     * rejects a period of zero or less with IllegalArgumentException. Disabling only stops the
     * timer.
     */
    private void toggleTimer(boolean enable, long period) {
        try {
            ISensor target = sensor;
            try {
                Object[] args = {enable};
                ((Class) ClassResolver.loadClass('\u4a50', 60, 2738)).getMethod("b", boolean.class).invoke(target, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (enable) {
                synchronized (timerLock) {
                    // The old timer is cancelled first so only one runs at a time; stopTimer takes
                    // timerLock again, which Java monitors allow because they are reentrant.
                    stopTimer();
                    this.timer = new Timer();
                    Timer timer = this.timer;
                    TimerTask task;
                    try {
                        Object[] args = {this};
                        // The task class is loaded through ClassResolver and must declare a
                        // constructor taking SsiRtkSurvey, or getDeclaredConstructor throws
                        // NoSuchMethodException.
                        task = (TimerTask) ((Class) ClassResolver.loadClass('\ud680', 80, 2613)).getDeclaredConstructor(SsiRtkSurvey.class)
                                .newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A delay of 0 starts the first run at once on the timer's own background
                    // thread, and later runs follow at fixed delay.
                    timer.schedule(task, 0L, period);
                }
            } else {
                // No lock is taken here because stopTimer takes timerLock itself.
                stopTimer();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing when no timer exists, so repeated calls, or a call before any start, have no
     * effect.
     */
    public void stopTimer() {
        synchronized (timerLock) {
            if (timer != null) {
                // cancel stops future runs; a cancelled Timer cannot schedule again, which is why
                // the field is set to null and toggleTimer always makes a new Timer.
                timer.cancel();
                // purge drops the cancelled tasks from the queue of the timer.
                timer.purge();
                timer = null;
            }
        }
    }
}
