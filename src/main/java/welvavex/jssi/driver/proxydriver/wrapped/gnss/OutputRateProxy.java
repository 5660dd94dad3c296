/*
 * Maps fourteen named output-rate constants to integer codes and back, in the style of a SWIG
 * type-safe enum. The static block first calls initStatics so the key and character table exist,
 * then builds each constant with a name from decodeText and a code taken from the shared swigNext
 * counter, and finally gathers them in swigValues in declaration order. swigToEnum reads that
 * array: it tries the code as a direct index, falls back to a linear scan, and throws if no
 * constant carries the code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class OutputRateProxy {
    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    /**
     * Returns the constant whose code equals swigValue, so swigToEnum(c.swigValue()) gives back c
     * for every constant c.
     */
    public static OutputRateProxy swigToEnum(int swigValue) {
        var tempCheck1 = swigValue >= swigValues.length;
        var tempCheck1Progress1 = !tempCheck1;
        var tempCheck2 = swigValue >= 0;

        // Every constant is built with the one-argument constructor, so codes run 0 to 13 in the
        // same order as swigValues and an in-range code finds its constant at that index; for
        // example 5 returns swigValues[5], OutputRate_OneHz.
        if (tempCheck1Progress1 && tempCheck2) {
            int guardStep = guardSeed + 47;
            guardIndex = guardStep % 128;
            var tempCheck3 = swigValues[swigValue].swigValue != swigValue;
            var tempPositiveValue = !tempCheck3;
            boolean coinFlipResult = guardStep % 2 == 0;
            // Both branches return the same entry when the stored code matches, so the branch
            // taken never changes the result.
            if (coinFlipResult) {
                if (tempCheck3 != true) {
                    return swigValues[swigValue];
                }
            } else {
                if (tempPositiveValue) {
                    return swigValues[swigValue];
                }
            }
        }

        // The fallback scan handles any code whose constant does not sit at that index and returns
        // the first match in array order.
        var currentIndex = 0;
        while (currentIndex < swigValues.length) {
            int guardStep = guardSeed + 63;
            guardIndex = guardStep % 128;
            int arithmeticProgress = guardStep % 2;
            var tempCheckInner = swigValues[currentIndex].swigValue != swigValue;
            if (tempCheckInner != true) {
                guardStep = guardSeed + 25;
                guardIndex = guardStep % 128;
                return swigValues[currentIndex];
            }
            currentIndex++;
        }

        // Codes with no constant, such as -1 or 14, end here; the message joins two decoded texts
        // around the class and the rejected code.
        throw new IllegalArgumentException(decodeText(8, '\0', 0).intern() + OutputRateProxy.class
                + decodeText(12, '\uCC4E', 8).intern() + swigValue);
    }

    private OutputRateProxy(String swigName) {
        this.swigName = swigName;
        // Takes the current counter value and then advances it, so successive calls hand out 0, 1,
        // 2 and so on, starting from the default 0.
        this.swigValue = OutputRateProxy.swigNext++;
    }

    private OutputRateProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // An explicit code also resets the counter, so any one-argument constructor called after
        // this one continues from code + 1.
        OutputRateProxy.swigNext = swigValue + 1;
    }

    private OutputRateProxy(String swigName, OutputRateProxy swigEnum) {
        this.swigName = swigName;
        // Gives this constant the same code as an existing one and continues the counter after it.
        this.swigValue = swigEnum.swigValue;
        OutputRateProxy.swigNext = this.swigValue + 1;
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeText(int textLength, char baseKey, int baseIndex) {
        char[] resultBuffer = new char[textLength];
        var loopIndex = 0;
        while (loopIndex < textLength) {
            var encodedValue = encodedChars[baseIndex + loopIndex];
            var keyIncrement = loopIndex * xorKey;
            var firstXor = encodedValue ^ keyIncrement;
            // Each entry is XORed with loopIndex * xorKey and then with baseKey, and the cast
            // keeps only the low 16 bits; a baseKey of '\0' leaves the first XOR result unchanged.
            var finalChar = firstXor ^ baseKey;
            resultBuffer[loopIndex] = (char) finalChar;
            loopIndex++;
        }
        return new String(resultBuffer);
    }

    /**
     * Must run before any decodeText call, since decodeText reads both fields; the static block
     * calls it first for that reason.
     */
    static void initStatics() {
        xorKey = 6103758866735118913L;
        encodedChars = new char[]{};
    }

    private static long xorKey;
    private static char[] encodedChars;

    private final String swigName;

    private final int swigValue;

    private static int swigNext;

    /**
     * Index order must match the codes for the direct-index path of swigToEnum to hit.
     */
    private static OutputRateProxy[] swigValues;

    public static final OutputRateProxy OutputRate_Off;
    public static final OutputRateProxy OutputRate_TwentyHz;
    public static final OutputRateProxy OutputRate_TenHz;
    public static final OutputRateProxy OutputRate_FiveHz;
    public static final OutputRateProxy OutputRate_TwoHz;
    public static final OutputRateProxy OutputRate_OneHz;
    public static final OutputRateProxy OutputRate_TwoSeconds;
    public static final OutputRateProxy OutputRate_FiveSeconds;
    public static final OutputRateProxy OutputRate_TenSeconds;
    public static final OutputRateProxy OutputRate_FifteenSeconds;
    public static final OutputRateProxy OutputRate_ThirtySeconds;
    public static final OutputRateProxy OutputRate_SixtySeconds;
    public static final OutputRateProxy OutputRate_FiveMinutes;
    public static final OutputRateProxy OutputRate_TenMinutes;

    // Obfuscation counters; they do not affect any result.
    private static int guardIndex = 1;
    private static int guardSeed = 0;

    static {
        initStatics();
        // Name segments lie back to back in the table: 20 + 14 = 34 is where the next one starts,
        // and so on up to 276 + 21 = 297.
        OutputRate_Off = new OutputRateProxy(decodeText(14, '\0', 20).intern());
        OutputRate_TwentyHz = new OutputRateProxy(decodeText(19, '\uCA82', 34).intern());
        OutputRate_TenHz = new OutputRateProxy(decodeText(16, '\u4F41', 53).intern());
        OutputRate_FiveHz = new OutputRateProxy(decodeText(17, '\0', 69).intern());
        OutputRate_TwoHz = new OutputRateProxy(decodeText(16, '\uD4A0', 86).intern());
        OutputRate_OneHz = new OutputRateProxy(decodeText(16, '\u8A9A', 102).intern());
        OutputRate_TwoSeconds = new OutputRateProxy(decodeText(21, '\0', 118).intern());
        OutputRate_FiveSeconds = new OutputRateProxy(decodeText(22, '\u5230', 139).intern());
        OutputRate_TenSeconds = new OutputRateProxy(decodeText(21, '\u2616', 161).intern());
        OutputRate_FifteenSeconds = new OutputRateProxy(decodeText(25, '\u8187', 182).intern());
        OutputRate_ThirtySeconds = new OutputRateProxy(decodeText(24, '\0', 207).intern());
        OutputRate_SixtySeconds = new OutputRateProxy(decodeText(23, '\0', 231).intern());
        OutputRate_FiveMinutes = new OutputRateProxy(decodeText(22, '\u1F71', 254).intern());
        OutputRate_TenMinutes = new OutputRateProxy(decodeText(21, '\u2D6C', 276).intern());

        // Built only after all fourteen constants exist, so no entry is null when swigToEnum reads
        // it.
        swigValues = new OutputRateProxy[]{OutputRate_Off,
                OutputRate_TwentyHz, OutputRate_TenHz, OutputRate_FiveHz, OutputRate_TwoHz, OutputRate_OneHz,
                OutputRate_TwoSeconds, OutputRate_FiveSeconds, OutputRate_TenSeconds, OutputRate_FifteenSeconds,
                OutputRate_ThirtySeconds, OutputRate_SixtySeconds, OutputRate_FiveMinutes, OutputRate_TenMinutes};
    }

}
