package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TargetTypeProxy {
    private static int seedIndex;
    private static char[] encodedChars;
    private static long xorSeed;
    private static int scratch = 1;
    private static int swigNext;
    public static final TargetTypeProxy TT_DirectReflex;
    public static final TargetTypeProxy TT_DirectReflexHighPowerLaser;
    public static final TargetTypeProxy TT_DirectReflexAdvanced;
    public static final TargetTypeProxy TT_Prism;
    public static final TargetTypeProxy TT_PrismId;
    public static final TargetTypeProxy TT_PrismAdvanced;
    public static final TargetTypeProxy TT_Welvavex360;
    public static final TargetTypeProxy TT_Welvavex360Passive;
    public static final TargetTypeProxy TT_WelvavexMultiTrack;
    public static final TargetTypeProxy TT_WelvavexMultiTrackPassive;
    public static final TargetTypeProxy TT_WelvavexMultiTrackMachineControl;
    public static final TargetTypeProxy TT_PrismFinelock;
    public static final TargetTypeProxy TT_PrismFinelockLongRange;
    public static final TargetTypeProxy TT_PrismLongRange;
    public static final TargetTypeProxy TT_GreenHighPowerLaser;
    public static final TargetTypeProxy TT_WelvavexActiveTrack360;
    public static final TargetTypeProxy TT_PrismWithSize;
    public static final TargetTypeProxy TT_ReflectiveFoilSticker;
    public static final TargetTypeProxy TT_CateyeSticker;
    public static final TargetTypeProxy TT_Prism360Degree;
    public static final TargetTypeProxy TT_Cateye360Degree;
    private static TargetTypeProxy[] swigValues;
    private final String swigName;
    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    public static TargetTypeProxy swigToEnum(int value) {
        if (value < swigValues.length) {
            scratch = (seedIndex + 107) % 128;
            if (value >= 0 && swigValues[value].swigValue == value) {
                return swigValues[value];
            }
        }

        for (int i = 0; (i < swigValues.length ? 8 : 59) == 8; ++i) {
            if ((swigValues[i].swigValue == value ? 37 : 50) == 37) {
                return swigValues[i];
            }
        }

        throw new IllegalArgumentException(decodeName(8, '\u0000', 0).intern() + TargetTypeProxy.class + decodeName(12, '\u0000', 8).intern() + value);
    }

    private TargetTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private TargetTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = this.swigValue + 1;
    }

    private TargetTypeProxy(String swigName, TargetTypeProxy proxy) {
        this.swigName = swigName;
        this.swigValue = proxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    private static String decodeName(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; ++i) {
            int seed = seedIndex + 103;
            scratch = seed % 128;
            if (seed % 2 == 0) {
                chars[i] = (char)((int)(encodedChars[offset + i] ^ (long)i * xorSeed ^ (long)key));
            } else {
                chars[i] = (char)((int)(encodedChars[offset + i] ^ (long)i * xorSeed ^ (long)key));
            }
        }

        return new String(chars);
    }

    static void initDecodeTables() {
        xorSeed = 396447658851458561L;
        encodedChars = new char[0];
    }

    static {
        initDecodeTables();
        TT_DirectReflex = new TargetTypeProxy(decodeName(15, '\u0000', 20).intern());
        TT_DirectReflexHighPowerLaser = new TargetTypeProxy(decodeName(29, '\ub011', 35).intern());
        TT_DirectReflexAdvanced = new TargetTypeProxy(decodeName(23, '\u0000', 64).intern());
        TT_Prism = new TargetTypeProxy(decodeName(8, '\u0000', 87).intern());
        TT_PrismId = new TargetTypeProxy(decodeName(10, '\u74f1', 95).intern());
        TT_PrismAdvanced = new TargetTypeProxy(decodeName(16, '\u0000', 105).intern());
        TT_Welvavex360 = new TargetTypeProxy(decodeName(13, '\u34c9', 121).intern());
        TT_Welvavex360Passive = new TargetTypeProxy(decodeName(20, '\u2a96', 134).intern());
        TT_WelvavexMultiTrack = new TargetTypeProxy(decodeName(20, '\u0000', 154).intern());
        TT_WelvavexMultiTrackPassive = new TargetTypeProxy(decodeName(27, '\u1cd8', 174).intern());
        TT_WelvavexMultiTrackMachineControl = new TargetTypeProxy(decodeName(34, '\u0000', 201).intern());
        TT_PrismFinelock = new TargetTypeProxy(decodeName(16, '\u0000', 235).intern());
        TT_PrismFinelockLongRange = new TargetTypeProxy(decodeName(25, '\u91ed', 251).intern());
        TT_PrismLongRange = new TargetTypeProxy(decodeName(17, '\u0000', 276).intern());
        TT_GreenHighPowerLaser = new TargetTypeProxy(decodeName(22, '\u0000', 293).intern());
        TT_WelvavexActiveTrack360 = new TargetTypeProxy(decodeName(24, '\u0000', 315).intern());
        TT_PrismWithSize = new TargetTypeProxy(decodeName(16, '\u0000', 339).intern());
        TT_ReflectiveFoilSticker = new TargetTypeProxy(decodeName(24, '\u0000', 355).intern());
        TT_CateyeSticker = new TargetTypeProxy(decodeName(16, '\u0000', 379).intern());
        TT_Prism360Degree = new TargetTypeProxy(decodeName(17, '\u0000', 395).intern());
        TT_Cateye360Degree = new TargetTypeProxy(decodeName(18, '\ud7c8', 412).intern());
        swigValues = new TargetTypeProxy[]{TT_DirectReflex, TT_DirectReflexHighPowerLaser, TT_DirectReflexAdvanced, TT_Prism, TT_PrismId, TT_PrismAdvanced, TT_Welvavex360, TT_Welvavex360Passive, TT_WelvavexMultiTrack, TT_WelvavexMultiTrackPassive, TT_WelvavexMultiTrackMachineControl, TT_PrismFinelock, TT_PrismFinelockLongRange, TT_PrismLongRange, TT_GreenHighPowerLaser, TT_WelvavexActiveTrack360, TT_PrismWithSize, TT_ReflectiveFoilSticker, TT_CateyeSticker, TT_Prism360Degree, TT_Cateye360Degree};
    }
}
