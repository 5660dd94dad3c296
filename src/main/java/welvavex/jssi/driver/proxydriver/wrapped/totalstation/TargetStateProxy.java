/*
 * Maps native target-state integer codes to Java constants in the typesafe-enum style. The static
 * block creates the two constants, numbering them in creation order, and collects them in
 * swigValues. swigToEnum searches that array to turn a code back into its constant. Names come
 * from decodeString, which reads xorKey, so initDecodeKey must run first.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TargetStateProxy {
    private static int seedA = 1;
    private static int xorKey;
    private static int scratch;
    private static int swigNext;
    public static final TargetStateProxy TS_Locked;
    public static final TargetStateProxy TS_Unlocked;
    private static TargetStateProxy[] swigValues;
    private final String swigName;
    private final int swigValue;
    public final int swigValue() {
        return this.swigValue;
    }
    
    @Override
    public final String toString() {
        return this.swigName;
    }
    
    /**
     * Tries the code as a direct array index first, which hits while codes equal positions
     * (TS_Locked 0, TS_Unlocked 1). Otherwise it scans every entry, and an unmatched code such as
     * 5 throws IllegalArgumentException.
     */
    public static TargetStateProxy swigToEnum(int value) {
        if (value < TargetStateProxy.swigValues.length) {
            scratch = (TargetStateProxy.seedA + 89) % 128;
            // A negative code passes the length test above, so the lower bound is checked here
            // before indexing.
            if (value >= 0 && TargetStateProxy.swigValues[value].swigValue == value) {
                scratch = (TargetStateProxy.seedA + 105) % 128;
                return TargetStateProxy.swigValues[value];
            }
        }
        for (int i = 0; i < TargetStateProxy.swigValues.length; ++i) {
            seedA = (TargetStateProxy.scratch + 89) % 128;
            if (TargetStateProxy.swigValues[i].swigValue == value) {
                return TargetStateProxy.swigValues[i];
            }
        }
        throw new IllegalArgumentException(decodeString(true, 8, 218, "", 7).intern() + TargetStateProxy.class + decodeString(true, 12, 222, "", 8).intern() + value);
    }
    
    /**
     * Takes the next code from swigNext and advances it, so with swigNext starting at 0 the first
     * constant gets 0 and the second gets 1.
     */
    private TargetStateProxy(final String swigName) {
        this.swigName = swigName;
        this.swigValue = TargetStateProxy.swigNext++;
    }
    
    private TargetStateProxy(final String swigName, final int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        TargetStateProxy.swigNext = swigValue + 1;
    }
    
    /**
     * Reuses another constant's code, so both report the same swigValue, and numbering continues
     * after it.
     */
    private TargetStateProxy(final String swigName, final TargetStateProxy targetStateProxy) {
        this.swigName = swigName;
        this.swigValue = targetStateProxy.swigValue;
        TargetStateProxy.swigNext = this.swigValue + 1;
    }
    
    private static String decodeString(final boolean reverse, final int length, final int offset, final String encoded, final int rotation) {
        char[] data = null;
        if (encoded != null) {
            scratch = (TargetStateProxy.seedA + 77) % 128;
            data = encoded.toCharArray();
        }
        final char[] array = new char[length];
        for (int i = 0; i < length; ++i) {
            scratch = (TargetStateProxy.seedA + 83) % 128;
            // Each output char is the input char plus offset minus xorKey, wrapping modulo 65536
            // in char arithmetic.
            array[i] = (char)(data[i] + offset);
            array[i] -= TargetStateProxy.xorKey;
        }
        // rotate the characters left by the given number of positions
        if (rotation > 0) {
            // With length 5 and rotation 2, abcde becomes cdeab. A rotation above length makes
            // arraycopy throw.
            final char[] copy = new char[length];
            System.arraycopy(array, 0, copy, 0, length);
            System.arraycopy(copy, 0, array, length - rotation, rotation);
            System.arraycopy(copy, rotation, array, 0, length - rotation);
        }
        final char[] result;
        // Reversal runs after rotation, so cdeab would come out as baedc.
        if (reverse) {
            result = new char[length];
            for (int j = 0; j < length; ++j) {
                seedA = (TargetStateProxy.scratch + 9) % 128;
                result[j] = array[length - j - 1];
            }
        }
        else {
            result = array;
        }
        return new String(result);
    }
    
    static void initDecodeKey() {
        TargetStateProxy.xorKey = 132;
    }
    
    static {
        initDecodeKey();
        TS_Locked = new TargetStateProxy(decodeString(true, 9, 227, "", 1).intern());
        TS_Unlocked = new TargetStateProxy(decodeString(true, 11, 230, "", 1).intern());
        // The array order fixes the positions that swigToEnum's shortcut indexes into.
        TargetStateProxy.swigValues = new TargetStateProxy[] { TargetStateProxy.TS_Locked, TargetStateProxy.TS_Unlocked };
    }
}
