/*
 * Models a closed set of three constants as a type-safe enum, where each constant pairs a display
 * name with an int code used in native calls. Static setup runs in textual order. initStatics
 * fills the key fields, then each constant is built with a name from decodeString and a code taken
 * from swigNext, and only then is swigValues filled. swigToEnum maps a code back to its constant;
 * the vector wrapper relies on it to turn native ints into objects.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TurnToFeatureTypeProxy {
    // the key table has to be set up before the constants are decoded
    static {
        initStatics();
    }

    /**
     * The name-only constructor takes swigNext and then increments it, so these three constants
     * get codes 0, 1 and 2 in declaration order. Reordering them changes the codes sent to native
     * code.
     */
    public final static TurnToFeatureTypeProxy TTFT_Speed = new TurnToFeatureTypeProxy(decodeString(null, "", null, 0x7f).intern());
    public final static TurnToFeatureTypeProxy TTFT_DualSpeed = new TurnToFeatureTypeProxy(decodeString(null, "", null, 0x7f).intern());
    public final static TurnToFeatureTypeProxy TTFT_ServoFocus = new TurnToFeatureTypeProxy(decodeString(null, "", null, 0x7f).intern());

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public final String toString() {
        return swigName;
    }

    public static TurnToFeatureTypeProxy swigToEnum(int swigValue) {
        // Fast path: when codes are numbered from 0 they equal their array position, so code 1
        // returns swigValues[1] directly. The bounds tests come first so a negative or too-large
        // code never indexes the array.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
        // Linear fallback for a constant whose code differs from its position. A code such as 7
        // that matches nothing falls through to the exception.
        for (int i = 0; i < swigValues.length; i++) {
            if (swigValues[i].swigValue == swigValue) {
                return swigValues[i];
            }
        }
        throw new IllegalArgumentException(decodeString(null, "", null, 0x7f).intern() + TurnToFeatureTypeProxy.class + decodeString(null, "", null, 0x7f).intern() + swigValue);
    }

    private TurnToFeatureTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private TurnToFeatureTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // Name-only constructors that run after this one continue from here: a code of 5 makes the
        // next one 6.
        swigNext = swigValue + 1;
    }

    private TurnToFeatureTypeProxy(String swigName, TurnToFeatureTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    // Decodes an obfuscated string by looking its characters up in the key table
    private static String decodeString(String normalText,
                                       String encoded,
                                       final int[] offsetIndices,
                                       final int negativeOffset) {
        try {
            byte[] encodedBytes = encoded == null ? null : encoded.getBytes("");
            char[] normalTextChars = normalText == null ? null : normalText.toCharArray();
            char[] magicTable = keyTable;
            int magicInt = keyOffset;
            // The flags are tested in this order, so while useByteMode is set the char and index
            // branches are never reached, whatever useCharMode holds.
            if (useByteMode) {
                final int encodedLength = encodedBytes.length;
                char[] rawChars = new char[encodedLength];
                for (int i = 0; i < encodedLength; i++) {
                    // Reads the input from its end, so output position i comes from input position
                    // length-1-i. Each byte plus negativeOffset indexes keyTable, and keyOffset is
                    // subtracted from the char found there.
                    rawChars[i] = (char) (magicTable[encodedBytes[encodedLength - 1 - i] + negativeOffset] - magicInt);
                }
                return new String(rawChars);
            } else if (useCharMode) {
                final int encodedLength = normalTextChars.length;
                char[] rawChars = new char[encodedLength];
                for (int i = 0; i < encodedLength; i++) {
                    rawChars[i] = (char) (magicTable[normalTextChars[encodedLength - 1 - i] - negativeOffset] - magicInt);
                }
                return new String(rawChars);
            } else {
                final int encodedLength = offsetIndices.length;
                char[] rawChars = new char[encodedLength];
                for (int i = 0; i < encodedLength; i++) {
                    rawChars[i] = (char) (magicTable[offsetIndices[encodedLength - 1 - i] - negativeOffset] - magicInt);
                }
                return new String(rawChars);
            }
        } catch (Throwable thrown) {
            // Any failure, such as an index outside keyTable, leaves as the same Throwable without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // rethrows the exception unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so it is not checked at run time. Callers
        // write throw rethrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }

    private final String swigName;

    private final int swigValue;

    /**
     * Has no initializer, so after the constants are built it keeps the count they left instead of
     * being reset.
     */
    private static int swigNext;

    /**
     * Must stay after the constants because static initializers run in textual order. Placed
     * earlier, it would hold three nulls and swigToEnum would fail.
     */
    private static TurnToFeatureTypeProxy[] swigValues = {TTFT_Speed, TTFT_DualSpeed, TTFT_ServoFocus};

    /**
     * These four fields have no initializers because initStatics sets them from the first static
     * block. An initializer here would run later and overwrite that value.
     */
    private static int keyOffset;
    private static boolean useCharMode;
    private static char[] keyTable;
    private static boolean useByteMode;
    /**
     * Must run before any constant is built, since decodeString reads all four fields.
     */
    static void initStatics() {
        keyTable = new char[]{};
        useByteMode = true;
        useCharMode = true;
        keyOffset = 270;
    }
}
