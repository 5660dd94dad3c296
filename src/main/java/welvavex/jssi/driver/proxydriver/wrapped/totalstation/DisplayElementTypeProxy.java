/*
 * Mirrors a native enumeration with two constants, DET_Text with value 0 and DET_Bitmap with value
 * 1, assigned in creation order from the counter swigNext. swigValues keeps them in that order for
 * lookup by value in swigToEnum. Names come from the private decodeString routine in the static
 * block, which first calls initStatics to set the lookup table, offset and path flags the routine
 * reads.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class DisplayElementTypeProxy {

    /**
     * Text display element.
     */
    public final static DisplayElementTypeProxy DET_Text;

    /**
     * Bitmap display element.
     */
    public final static DisplayElementTypeProxy DET_Bitmap;

    /**
     * Get the native value of this type.
     *
     * @return The native value.
     */
    public final int swigValue() {
        return swigValue;
    }

    /**
     * Convert the type to string.
     * @return The name of the type.
     */
    public final String toString() {
        return swigName;
    }

    /**
     * Looks up the type with the given native value.
     *
     * @param swigValue The native value.
     * @return The matching type.
     * @throws IllegalArgumentException If no type has this value.
     */
    public static DisplayElementTypeProxy swigToEnum(int swigValue) {
        // Indexed fast path: value v is tried at index v first, so 1 returns DET_Bitmap without a
        // scan.
        if (swigValue < swigValues.length && swigValue >= 0 && (swigValue < swigValues.length)
            && (swigValues[swigValue].swigValue == swigValue)) {
            return swigValues[swigValue];
        }
        // Both ternaries reduce to plain tests: the loop runs while i < swigValues.length and
        // returns on an equal value.
        for (int i = 0; (i < swigValues.length ? 75 : 36) == 75; i++) {
            if ((swigValues[i].swigValue == swigValue ? 0 : 1) != 1) {
                ++decodeState;
                return swigValues[i];
            }
        }
        // Reached for any value other than 0 or 1. The message joins two routine-built fragments
        // with the class and the value.
        throw new IllegalArgumentException(decodeString(null, "", null, 127).intern() + DisplayElementTypeProxy.class + decodeString(null, "", null, 127).intern() + swigValue);
    }
    private static int decodeCounter = 1, decodeState, swigNext;

    private static char[] charTable;
    private static int charOffset;
    private static boolean bytePathEnabled, intPathEnabled;

    /**
     * Picks one of three sources (bytes of blob, the codes array, or the chars of raw). It walks
     * that source from its last element to its first, looks up charTable at the element plus or
     * minus delta, and subtracts charOffset. The output is therefore the reverse of the source
     * order.
     */
    private final static String decodeString(String raw, String blob, int[] codes, int delta) {
        try {
            byte[] bytes = (blob != null) ? blob.getBytes("") : null;
            char[] data = (raw != null) ? raw.toCharArray() : null;
            char[] result;
            // The byte path wins whenever bytePathEnabled is set. The codes path runs only when
            // both flags are false, and the raw path when only intPathEnabled is set. Because
            // initStatics sets both flags true, the byte path is the one taken.
            if (bytePathEnabled) {
                ++decodeState;
                result = new char[bytes.length];
                for (int i = 0; i < result.length; ++i) {
                    result[i] = (char) (charTable[(bytes[result.length - 1 - i] + delta)] - charOffset);
                }
            } else if (!intPathEnabled) {
                ++decodeState;
                result = new char[codes.length];
                for (int i = 0; i < result.length; ++i) {
                    ++decodeState;
                    result[i] = (char) (charTable[(codes[(result.length - 1 - i)] - delta)] - charOffset);
                }
            } else {
                ++decodeState;
                result = new char[data.length];
                for (int i = 0; i < result.length; ++i) {
                    ++decodeCounter;
                    result[i] = (char) (charTable[(data[((result.length - 1) - i)] - delta)] - charOffset);
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    static void initStatics() {
        charOffset = 261;
        bytePathEnabled = true;
        intPathEnabled = true;
        charTable = new char[0];

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private static DisplayElementTypeProxy[] swigValues;

    private final String swigName;
    private final int swigValue;

    static {
        // Must run before the names are built, because decodeString reads charTable, charOffset
        // and both flags.
        initStatics();
        DET_Text = new DisplayElementTypeProxy(decodeString(null, "", null, 127).intern());
        DET_Bitmap = new DisplayElementTypeProxy(decodeString(null, "", null, 127).intern());
        // The order must match the values 0 and 1 for the indexed path in swigToEnum.
        swigValues = new DisplayElementTypeProxy[]{
                DET_Text, DET_Bitmap};
    }

    /**
     * Takes the current counter value and advances it.
     */
    private DisplayElementTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Sets an explicit value. Later one-argument constants continue from swigValue + 1.
     */
    private DisplayElementTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Creates an alias that shares another constant's value and moves the counter past it.
     */
    private DisplayElementTypeProxy(String swigName, DisplayElementTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

}
