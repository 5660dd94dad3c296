package welvavex.jssi.driver.androidservice.catalyst.features.ssisatellites;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleCallBack;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleSatelliteType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtxquickstart.ProxyClassLoader;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.satellites.SatelliteClasses;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.SsiSatellitesBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.satellites.ISatellite;
import welvavex.jssi.interfaces.gnss.satellites.ISatelliteMaskParameter;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteContainer;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteMask;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteMaskParameterType;
import welvavex.jssi.interfaces.gnss.satellites.SatelliteType;

public class SsiSatellites extends SsiSatellitesBase {

    private static int stringKey;
    // Scrambling state updated along the obfuscated control flow.
    private static int sequenceIndex;
    private static int sequenceState = 1;

    private final ISatellite omnistarSatellite;

    private final ISensor sensor;
    private static final MappingTable<SatelliteType, BlueBottleSatelliteType.SatelliteType> satelliteTypeMapping;

    private static final MappingTable<Character, SatelliteType> charTypeMapping;
    private StreamingState streamingState;

    static {
        initStringKey();
        MappingTable typeTable;
        try {
            typeTable = (MappingTable) ((Class) PositioningClassResolver.lookupClass('\u430b', 2143, 82)).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        satelliteTypeMapping = typeTable;
        MappingTable charTable;
        try {
            charTable = (MappingTable) ((Class) ClassResolver.resolveClass('\u968a', 82, 2531)).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        charTypeMapping = charTable;
    }

    private final double minElevation = 10.0;
    private final double initialAzimuth = 0.0;
    private final double maxElevation = 90.0;
    private final double unsetAngle = -0.7853981633974483;

    public SsiSatellites(ISensor sensor) {
        ISatellite satellite;
        try {
            satellite = (ISatellite) ((Class) SatelliteClasses.findSatelliteClass(54, '\u0000', 60)).getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Boolean.TYPE, Integer.TYPE, SatelliteType.class, Boolean.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Character.TYPE}).newInstance(new Object[]{Double.valueOf(0.0), Double.valueOf(0.0), false, -1, SatelliteType.OMNISTAR, false, Double.valueOf(0.0), Double.valueOf(0.0), Double.valueOf(0.0), Double.valueOf(0.0), (char) 79});
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        omnistarSatellite = satellite;
        this.sensor = sensor;
    }

    @Override
    public Collection<SatelliteMaskParameterType> listSupportedSatelliteMaskParameterTypes() {
        Collection<SatelliteMaskParameterType> types = new ArrayList<>();
        types.add(SatelliteMaskParameterType.MinElevation);
        boolean glonassAvailable;
        try {
            glonassAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (glonassAvailable) {
            types.add(SatelliteMaskParameterType.TrackGLONASS);
        }
        boolean beiDouAvailable;
        try {
            beiDouAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (beiDouAvailable) {
            types.add(SatelliteMaskParameterType.TrackBeiDou);
        }
        return types;
    }

    @Override
    public ISatelliteMaskParameter createSatelliteMaskParameter(SatelliteMaskParameterType satelliteMaskParameterType) {
        if (!isSupported(satelliteMaskParameterType)) {
            int step = sequenceState + 105;
            sequenceIndex = step % 128;
            int parity = step % 2;
            throw new IllegalArgumentException(decryptString(true, 44, 269, "", 18).intern());
        }
        double doubleValue;
        try {
            doubleValue = (Double) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        int[] parameterTypeMap;
        try {
            parameterTypeMap = (int[]) ((Class) ClassResolver.resolveClass('\ufb11', 82, 2449)).getDeclaredField("").get(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        boolean booleanValue;
        ISatelliteMaskParameter iSatelliteMaskParameter;
        switch (parameterTypeMap[satelliteMaskParameterType.ordinal()]) {
            case 1:
                try {
                    Object[] objArr = new Object[3];
                    objArr[0] = Double.valueOf(0.0);
                    objArr[1] = Double.valueOf(90.0);
                    objArr[2] = Double.valueOf(doubleValue);
                    iSatelliteMaskParameter = (ISatelliteMaskParameter) ((Class) ProxyClassLoader.findProxyClass(402, '\u3a91', 54)).getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Double.TYPE}).newInstance(objArr);
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
                break;
            case 2:
                try {
                    booleanValue = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
                try {
                    iSatelliteMaskParameter = (ISatelliteMaskParameter) ((Class) ProxyClassLoader.findProxyClass(174, '\u0000', 54)).getDeclaredConstructor(new Class[]{Boolean.TYPE}).newInstance(new Object[]{Boolean.valueOf(booleanValue)});
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
                break;
            case 3:
                try {
                    booleanValue = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
                try {
                    iSatelliteMaskParameter = (ISatelliteMaskParameter) ((Class) ProxyClassLoader.findProxyClass(288, '\u65e6', 54)).getDeclaredConstructor(new Class[]{Boolean.TYPE}).newInstance(new Object[]{Boolean.valueOf(booleanValue)});
                } catch (Throwable thrown) {
                    throw rethrowCause(thrown);
                }
                break;
            default:
                throw new IllegalArgumentException(decryptString(true, 44, 269, "", 18).intern());
        }
        return iSatelliteMaskParameter;
    }

    @Override
    public SatelliteMask getSatelliteMask() {
        double doubleValue;
        try {
            doubleValue = (Double) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        ArrayList arrayList = new ArrayList();
        Object minElevationParameter;
        try {
            Object[] objArr = new Object[3];
            objArr[0] = Double.valueOf(0.0);
            objArr[1] = Double.valueOf(90.0);
            objArr[2] = Double.valueOf(doubleValue);
            minElevationParameter = ((Class) ProxyClassLoader.findProxyClass(402, '\u3a91', 54)).getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Double.TYPE}).newInstance(objArr);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        arrayList.add(minElevationParameter);
        boolean glonassAvailable;
        try {
            glonassAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (glonassAvailable) {
            boolean trackGLONASS;
            try {
                trackGLONASS = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            Object iSatelliteMaskParameter;
            try {
                iSatelliteMaskParameter = ((Class) ProxyClassLoader.findProxyClass(174, '\u0000', 54)).getDeclaredConstructor(new Class[]{Boolean.TYPE}).newInstance(new Object[]{Boolean.valueOf(trackGLONASS)});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            arrayList.add(iSatelliteMaskParameter);
        }
        boolean beiDouAvailable;
        try {
            beiDouAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (beiDouAvailable) {
            boolean trackBeiDou;
            try {
                trackBeiDou = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            Object iSatelliteMaskParameter2;
            try {
                iSatelliteMaskParameter2 = ((Class) ProxyClassLoader.findProxyClass(288, '\u65e6', 54)).getDeclaredConstructor(new Class[]{Boolean.TYPE}).newInstance(new Object[]{Boolean.valueOf(trackBeiDou)});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            arrayList.add(iSatelliteMaskParameter2);
        }
        return new SatelliteMask(arrayList);
    }

    // Decodes an obfuscated string literal: shift, rotate, optionally reverse.
    private static String decryptString(boolean reverse, int length, int offset, String encoded, int rotation) {
        int round = sequenceIndex + 7;
        sequenceState = round % 128;
        char[] source = encoded.toCharArray();
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) ((((char) offset) + source[index]) - stringKey);
            index++;
        }
        if (rotation > 0) {
            int step = sequenceIndex + 97;
            sequenceState = step % 128;
            int parity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            index = length - rotation;
            System.arraycopy(copy, 0, chars, index, rotation);
            System.arraycopy(copy, rotation, chars, 0, index);
        }
        if (reverse) {
            int step = sequenceState + 71;
            sequenceIndex = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            for (int position = 0; position < length; position++) {
                reversed[position] = chars[(length - position) - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    @Override
    public void setSatelliteMask(SatelliteMask satelliteMask) {
        if (satelliteMask == null) {
            int step = sequenceIndex + 87;
            sequenceState = step % 128;
            int parity = step % 2;
            throw new IllegalArgumentException(decryptString(true, 22, 267, "", 12).intern());
        }
        boolean trackingChanged = false;
        boolean trackGLONASS = false;
        boolean trackBeiDou = false;
        for (ISatelliteMaskParameter iSatelliteMaskParameter : satelliteMask.getParameters()) {
            int[] parameterTypeMap;
            try {
                parameterTypeMap = (int[]) ((Class) ClassResolver.resolveClass('\ufb11', 82, 2449)).getField("").get(null);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            switch (parameterTypeMap[iSatelliteMaskParameter.getType().ordinal()]) {
                case 1:
                    double minElevationMask;
                    try {
                        minElevationMask = (Double) ((Class) ProxyClassLoader.findProxyClass(402, '\u3a91', 54)).getMethod("", new Class[0]).invoke(iSatelliteMaskParameter, new Object[0]);
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                    try {
                        ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[]{Double.TYPE}).invoke(this.sensor, new Object[]{Double.valueOf(minElevationMask)});
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                    break;
                case 2:
                    try {
                        trackGLONASS = (Boolean) ((Class) ProxyClassLoader.findProxyClass(174, '\u0000', 54)).getMethod("", new Class[0]).invoke(iSatelliteMaskParameter, new Object[0]);
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                    trackingChanged = true;
                    break;
                case 3:
                    try {
                        trackBeiDou = (Boolean) ((Class) ProxyClassLoader.findProxyClass(288, '\u65e6', 54)).getMethod("", new Class[0]).invoke(iSatelliteMaskParameter, new Object[0]);
                    } catch (Throwable thrown) {
                        throw rethrowCause(thrown);
                    }
                    trackingChanged = true;
                    break;
                default:
                    break;
            }
        }
        if (trackingChanged) {
            Object flagHolder;
            try {
                flagHolder = ((Class) ClassResolver.resolveClass('\u0000', 38, 3610)).getDeclaredConstructor(new Class[]{Object.class}).newInstance(new Object[]{Boolean.FALSE});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            boolean accepted;
            try {
                accepted = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, (Class) ClassResolver.resolveClass('\u0000', 38, 3610)}).invoke(this.sensor, new Object[]{Boolean.valueOf(false), Boolean.valueOf(trackGLONASS), Boolean.valueOf(trackBeiDou), flagHolder});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            if (!accepted) {
                int step = sequenceState + 11;
                sequenceIndex = step % 128;
                int parity = step % 2;
                if (trackGLONASS) {
                    throw rethrow(new SsiException(decryptString(false, 44, 265, "", 7).intern(), -1));
                }
                if (trackBeiDou) {
                    throw rethrow(new SsiException(decryptString(false, 43, 265, "", 22).intern(), -1));
                }
            }
        }
    }

    @Override
    public void startSatelliteStreaming() {
        this.streamingState = StreamingState.Streaming;
    }

    @Override
    public void stopSatelliteStreaming() {
        this.streamingState = StreamingState.NotStreaming;
    }

    @Override
    public void setSatelliteEnabled(ISatellite iSatellite, boolean enabled) {
        try {
            ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        BlueBottleSatelliteType.SatelliteType satelliteType = satelliteTypeMapping.mapKeyToValue(iSatellite.getSatelliteType());
        int number = iSatellite.getNumber();
        Boolean enabledValue = enabled;
        try {
            ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[]{Integer.TYPE, Boolean.class, BlueBottleSatelliteType.SatelliteType.class}).invoke(this.sensor, new Object[]{Integer.valueOf(number), enabledValue, satelliteType});
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
    }

    @Override
    public void resetSatelliteTracking() {
        try {
            ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        boolean trackingReset;
        try {
            trackingReset = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (!trackingReset) {
            int step = sequenceState + 77;
            sequenceIndex = step % 128;
            int parity = step % 2;
            throw rethrow(new SsiException(decryptString(true, 29, 271, "", 26).intern(), -1));
        }
    }

    @Override
    public Collection<SatelliteType> listSupportedSatelliteTypes() {
        Collection<SatelliteType> arrayList = new ArrayList<>();
        arrayList.add(SatelliteType.GPS);
        arrayList.add(SatelliteType.SBAS);
        boolean glonassAvailable;
        try {
            glonassAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (glonassAvailable) {
            arrayList.add(SatelliteType.GLONASS);
        }
        boolean beiDouAvailable;
        try {
            beiDouAvailable = (Boolean) ((Class) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]).invoke(this.sensor, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        if (beiDouAvailable) {
            arrayList.add(SatelliteType.BEIDOU);
        }
        return arrayList;
    }

    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiSatellites;
    }

    public void handleCallbackSatellites(List<BlueBottleCallBack.SatelliteRecord> list) {
        if (this.streamingState != StreamingState.Streaming) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (BlueBottleCallBack.SatelliteRecord satelliteRecord : list) {
            if (satelliteRecord != null) {
                if (satelliteRecord.isValid()) {
                    // An elevation of -pi/4 marks a satellite without a known position.
                    if (!satelliteRecord.isEnabled() || Math.abs(satelliteRecord.getElevation() - -0.7853981633974483d) > 0.001d || satelliteRecord.getPrimarySignal() > 0.0d || satelliteRecord.getSecondarySignal() > 0.0d) {
                        SatelliteType satelliteType = satelliteTypeMapping.mapValueToKey(satelliteRecord.getSatelliteType());
                        double azimuth = satelliteRecord.getAzimuth();
                        double elevation = Math.abs(satelliteRecord.getElevation() - -0.7853981633974483d) < 0.001d ? 0.0d : satelliteRecord.getElevation();
                        boolean enabled = satelliteRecord.isEnabled();
                        int number = satelliteRecord.getNumber();
                        boolean used = satelliteRecord.isUsed();
                        double primarySignal = satelliteRecord.getPrimarySignal();
                        double secondarySignal = satelliteRecord.getSecondarySignal();
                        char typeCode = charTypeMapping.mapValueToKey(satelliteType).charValue();
                        Object satellite;
                        try {
                            satellite = ((Class) SatelliteClasses.findSatelliteClass(54, '\u0000', 60)).getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Boolean.TYPE, Integer.TYPE, SatelliteType.class, Boolean.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Character.TYPE}).newInstance(new Object[]{Double.valueOf(azimuth), Double.valueOf(elevation), Boolean.valueOf(enabled), Integer.valueOf(number), satelliteType, Boolean.valueOf(used), Double.valueOf(primarySignal), Double.valueOf(0.0d), Double.valueOf(secondarySignal), Double.valueOf(0.0d), typeCode});
                        } catch (Throwable thrown) {
                            throw rethrowCause(thrown);
                        }
                        arrayList.add(satellite);
                    }
                }
            }
        }
        synchronized (this.omnistarSatellite) {
            int omnistarNumber;
            try {
                omnistarNumber = (Integer) ((Class) SatelliteClasses.findSatelliteClass(54, '\u0000', 60)).getMethod("", new Class[0]).invoke(this.omnistarSatellite, new Object[0]);
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
            if (omnistarNumber != -1) {
                arrayList.add(this.omnistarSatellite);
            }
        }
        notifySatelliteUpdate(new SatelliteContainer(arrayList));
    }

    public void updateOmnistarSatellite(int number, double signal, double azimuth, double elevation) {
        synchronized (this.omnistarSatellite) {
            try {
                ((Class) SatelliteClasses.findSatelliteClass(54, '\u0000', 60)).getMethod("", new Class[]{Double.TYPE, Double.TYPE, Boolean.TYPE, Integer.TYPE, SatelliteType.class, Boolean.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Character.TYPE}).invoke(this.omnistarSatellite, new Object[]{Double.valueOf(azimuth), Double.valueOf(elevation), Boolean.valueOf(true), Integer.valueOf(number), SatelliteType.OMNISTAR, Boolean.valueOf(true), Double.valueOf(signal), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), (char) 79});
            } catch (Throwable thrown) {
                throw rethrowCause(thrown);
            }
        }
    }

    static void initStringKey() {
        stringKey = 171;
    }

    // Rethrows a failure, unwrapping its cause when it has one.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return rethrow(cause != null ? cause : thrown);
    }

    private static RuntimeException rethrow(Throwable thrown) {
        return SsiSatellites.<RuntimeException>sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
