/*
 * Maps three position-rate constants to integer codes and back, in the style of a SWIG type-safe
 * enum. The static block calls initStatics to set the table, flags and offset, then builds the
 * constants with names from decodeText; only PositionRate_OneHz takes its code from the native
 * library, and the other two continue from it through swigNext. swigToEnum searches swigValues for
 * a code, and decodeText turns table lookups into name and message text.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class PositionRateProxy {
    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    /**
     * Tries the code as a direct index, then scans, then throws.
     */
    public static PositionRateProxy swigToEnum(int swigValue) {
        var tempCheck1 = swigValue >= swigValues.length;
        var tempCheck1Progress1 = !tempCheck1;
        var tempCheck2 = swigValue >= 0;

        // This path hits only when a constant's code equals its array index, which depends on the
        // code PositionRate_OneHz gets from the native getter.
        if (tempCheck1Progress1 && tempCheck2) {
            int guardStep = guardSeed + 21;
            guardIndex = guardStep % 128;
            var tempCheck3 = swigValues[swigValue].swigValue != swigValue;
            if (!tempCheck3) {
                return swigValues[swigValue];
            }
        }

        // For example, if the native getter returns 1, the codes are 1, 2 and 3; swigToEnum(1)
        // misses the direct path because swigValues[1] holds code 2, and this scan finds
        // PositionRate_OneHz at index 0.
        int currentIndex = 0;
        var ongoingEval = (currentIndex < swigValues.length) == false;
        while (!ongoingEval) {
            var tempCheckInner = swigValues[currentIndex].swigValue == swigValue;
            if (tempCheckInner) {
                int guardStep = guardIndex + 119;
                guardSeed = guardStep % 128;
                int arithmeticProgress = guardStep % 2;
                return swigValues[currentIndex];
            } else {
                currentIndex++;
                ongoingEval = ((currentIndex < swigValues.length) == false);
            }
        }

        throw new IllegalArgumentException(
                decodeText(null, "", null, 127).intern() + PositionRateProxy.class
                        + decodeText(null, "", null, 127).intern() + swigValue);
    }

    private PositionRateProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = PositionRateProxy.swigNext++;
    }

    private PositionRateProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        PositionRateProxy.swigNext = swigValue + 1;
    }

    private PositionRateProxy(String swigName, PositionRateProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        PositionRateProxy.swigNext = this.swigValue + 1;
    }

    // Decodes an obfuscated string by looking up reversed indices in the character table.
    private static String decodeText(String LookupObject, String text, int[] LookupArray, int LookupValue) {
        try {
            byte[] textBytes = text != null ? text.getBytes("") : null;
            char[] initial = null;
            if (LookupObject != null) {
                int guardStep = guardIndex + 5;
                guardSeed = guardStep % 128;
                initial = LookupObject.toCharArray();
            }

            // Every branch below reads table entries and subtracts charOffset; for example an
            // entry of 200 becomes char 44 with the offset of 156.
            char[] retval = charTable;
            int baseIndex = charOffset;
            // initStatics sets useBytesFlag to true, so the two branches here run only if that
            // flag is cleared; they read indexes from LookupObject's chars or from LookupArray in
            // reverse, each minus LookupValue.
            if (!useBytesFlag) {
                if (reverseFlag) {
                    int end = initial.length;
                    char[] temp = new char[end];
                    for (int loop = 0; loop < end; loop++) {
                        int guardStep = guardSeed + 49;
                        guardIndex = guardStep % 128;
                        temp[loop] = (char) (retval[initial[end - 1 - loop] - LookupValue] - baseIndex);
                    }
                    return new String(temp);
                }
                int len = LookupArray.length;
                var temp = new char[len];
                int loop = 0;
                while (loop < len) {
                    temp[loop] = (char) (retval[LookupArray[len - 1 - loop] - LookupValue] - baseIndex);
                    loop++;
                }
                return new String(temp);
            }

            // Bytes of text are read from last to first, so the last byte gives the first output
            // char; each byte plus LookupValue is the table index.
            int end = textBytes.length;
            char[] temp = new char[end];
            for (int loop = 0; loop < end; loop++) {
                temp[loop] = (char) (retval[textBytes[end - 1 - loop] + LookupValue] - baseIndex);
            }
            return new String(temp);
        } catch (Throwable thrown) {
            // Any failure leaves decodeText as the same throwable, without a checked declaration.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the fields decodeText reads, so the static block calls it before building any constant.
     */
    static void initStatics() {
        charTable = new char[0];

        useBytesFlag = true;
        reverseFlag = true;
        charOffset = 156;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final static PositionRateProxy PositionRate_OneHz;
    public final static PositionRateProxy PositionRate_FiveHz;
    public final static PositionRateProxy PositionRate_TenHz;

    private static char[] charTable;
    private static boolean useBytesFlag;
    private static boolean reverseFlag;
    private static int charOffset;

    private final String swigName;

    private final int swigValue;

    private static int swigNext;

    private static PositionRateProxy[] swigValues;

    // Obfuscation counters; they do not affect any result.
    private static int guardIndex = 0;
    private static int guardSeed = 1;

    static {
        initStatics();
        // The two-argument constructor takes the native code and resets swigNext to it plus 1, so
        // PositionRate_FiveHz and PositionRate_TenHz get that code plus 1 and plus 2.
        PositionRate_OneHz = new PositionRateProxy(PositionRateProxy.decodeText(
                null, "",
                null,
                127).intern(),
                WelvavexSsiGnssJNI.PositionRate_OneHz_get());
        PositionRate_FiveHz = new PositionRateProxy(PositionRateProxy.decodeText(
                null, "",
                null,
                127).intern());
        PositionRate_TenHz = new PositionRateProxy(PositionRateProxy.decodeText(
                null, "",
                null,
                127).intern());
        // Array order is OneHz, FiveHz, TenHz; swigToEnum's scan returns matches in this order.
        swigValues = new PositionRateProxy[]{PositionRate_OneHz, PositionRate_FiveHz, PositionRate_TenHz};
    }

}
