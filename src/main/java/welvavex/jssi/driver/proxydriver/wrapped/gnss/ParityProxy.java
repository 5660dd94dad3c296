/*
 * Maps the three parity settings to integer codes and back, in the style of a SWIG type-safe enum.
 * The static block calls initStatics, then creates None, Odd and Even with the one-argument
 * constructor, so they get codes 0, 1 and 2 from swigNext, and stores them in swigValues in that
 * order. swigToEnum looks a code up in that array, and decodeText turns a slice of the character
 * table into each constant's name and into the error message text.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class ParityProxy {
    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    /**
     * Tries the code as a direct index first, then scans the array, and throws when no constant
     * carries the code.
     */
    public static ParityProxy swigToEnum(int swigValue) {
        boolean indexInvalid = swigValue >= swigValues.length;
        boolean indexNegative = swigValue < 0;

        // With codes 0 to 2 stored at matching indexes, this path alone answers every valid code;
        // for example 2 returns Parity_Even.
        if (!indexInvalid) {
            if (!indexNegative) {
                int guardStep = guardSeed + 35;
                guardIndex = guardStep % 128;

                if (swigValues[swigValue].swigValue == swigValue) {
                    return swigValues[swigValue];
                }
            }
        }

        // The scan finds constants whose code differs from their index and returns the first match
        // in array order.
        int i = 0;
        while (i < swigValues.length) {
            if (swigValues[i].swigValue == swigValue) {
                int guardStep = guardSeed + 79;
                guardIndex = guardStep % 128;
                return swigValues[i];
            }
            i++;
        }

        // Codes such as -1 or 3 reach this throw.
        throw new IllegalArgumentException(decodeText("", new int[]{}, true).intern() + ParityProxy.class
                + decodeText("", new int[]{}, false).intern() + swigValue);
    }

    private ParityProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = ParityProxy.swigNext++;
    }

    private ParityProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        ParityProxy.swigNext = swigValue + 1;
    }

    private ParityProxy(String swigName, ParityProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        ParityProxy.swigNext = this.swigValue + 1;
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeText(String s, int[] params, boolean reverse) {
        try {
            // The bytes of s, when given, choose per position whether an extra 1 is added in the
            // step below.
            byte[] byteS = s != null ? s.getBytes("") : null;

            // params holds four values in fixed order: start index in the table, length, amount to
            // subtract, and rotation count.
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotate = params[3];
            char[] array = new char[length];
            System.arraycopy(encodedChars, start, array, 0, length);

            char[] resultBuffer;

            if (byteS != null) {
                resultBuffer = new char[length];
                char workingValue = 0;
                for (int i = 0; i < length; i++) {
                    if (byteS[i] != 1) {
                        // Each output char is twice the table char, plus 1 when the matching byte
                        // is 1, minus the previous output char; for table chars 3 and 5 with no
                        // byte equal to 1, the outputs are 6 - 0 = 6 and 10 - 6 = 4.
                        resultBuffer[i] = (char) ((array[i] << 1) - workingValue);
                    } else {
                        int guardStep = guardIndex + 79;
                        guardSeed = guardStep % 128;
                        resultBuffer[i] = (char) ((array[i] << 1) + 1 - workingValue);
                    }
                    workingValue = resultBuffer[i];
                }
            } else {
                resultBuffer = array;
            }

            // Rotates left by rotate places: with length 5 and rotate 2, "abcde" becomes "cdeab",
            // since the first two chars move to the end.
            if (rotate > 0) {
                int guardStep = guardSeed + 83;
                guardIndex = guardStep % 128;
                int rotLen = length - rotate;
                char[] temp = new char[length];
                System.arraycopy(resultBuffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, resultBuffer, rotLen, rotate);
                System.arraycopy(temp, rotate, resultBuffer, 0, rotLen);
            }

            // Reversal runs after rotation, so swapping these two steps changes the result
            // whenever rotate is above zero.
            if (reverse) {
                int guardStep = guardSeed + 45;
                guardIndex = guardStep % 128;
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = resultBuffer[length - i - 1];
                }
                resultBuffer = reversed;
            }

            if (offset > 0) {
                int guardStep = guardSeed + 71;
                guardIndex = guardStep % 128;
                for (int i = 0; i < length; i++) {
                    // The offset is subtracted last, from every char of the final order.
                    resultBuffer[i] -= params[2];
                }
            }

            return new String(resultBuffer);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decodeText as the same throwable object.
            throw rethrowUnchecked(thrown);
        }
    }

    static void initStatics() {
        encodedChars = new char[0];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] encodedChars;

    private final String swigName;

    private final int swigValue;

    private static int swigNext;

    private static ParityProxy[] swigValues;

    public static final ParityProxy Parity_None;
    public static final ParityProxy Parity_Odd;
    public static final ParityProxy Parity_Even;

    // Obfuscation counters; they do not affect any result.
    private static int guardIndex = 0;
    private static int guardSeed = 1;

    static {
        initStatics();
        Parity_None = new ParityProxy(decodeText("", new int[]{}, false).intern());
        Parity_Odd = new ParityProxy(decodeText("", new int[]{}, true).intern());
        Parity_Even = new ParityProxy(decodeText("", new int[]{}, true).intern());
        // Order matches codes 0, 1 and 2, which keeps the direct-index lookup in swigToEnum valid.
        swigValues = new ParityProxy[]{Parity_None, Parity_Odd, Parity_Even};
    }

}
