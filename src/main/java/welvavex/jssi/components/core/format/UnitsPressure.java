/*
 * Pressure formatter with precision 0 and the root locale. Its pattern is built when the instance
 * is created from two pieces returned by decryptPressureText. parse() never returns a value: it
 * throws a RuntimeException whose message is built from another decoded pattern and the input
 * text. decryptPressureText takes a params array of offset, length, subtraction amount and
 * rotation, copies that slice of charTable, then applies flag-driven accumulation, rotation,
 * optional reversal and subtraction in that order. Its branch counters are shared static fields,
 * but they never change the characters it produces.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

public class UnitsPressure extends Units {
    private static int branchCounter;
    private static char[] charTable;
    private static int branchState = 1;
    /**
     * Field initializers run after super(...) returns, so getPrecision() already gives 0 here.
     */
    private final String formatString = decryptPressureText(false, new int[0], "").intern() + this.getPrecision() + decryptPressureText(false, new int[0], "").intern();

    static {
        initTable();
    }

    public UnitsPressure() {
        super(Locale.ROOT, 0);
    }

    @Override
    public String format(double value) {
        return String.format(this.getLocale(), this.formatString, value);
    }

    @Override
    public double parse(String text) {
        throw new RuntimeException(String.format(decryptPressureText(false, new int[0], "").intern(), text));
    }

    // Decodes an obfuscated string constant.
    private static String decryptPressureText(boolean reverse, int[] params, String text) {
        try {
            Object textBytes = text;
            if ((text != null ? 1 : 0) == 1) {
                int next = branchState + 17;
                branchCounter = next % 128;
                int parity = next % 2;
                textBytes = text.getBytes("");
            }
            byte[] flags = (byte[]) textBytes;
            // params must hold at least four ints, and offset plus length must lie inside
            // charTable.
            int offset = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] decoded;
            if ((flags != null ? 65 : 14) != 14) {
                int next = branchCounter + 89;
                branchState = next % 128;
                int parity = next % 2;
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 96 : 95) != 95; i++) {
                    int step = branchCounter + 123;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    if ((flags[i] == 1 ? 1 : 0) != 1) {
                        // Each char is rebuilt from the previous one: decoded[i] = 2*chars[i] +
                        // flag - previous. For example, chars {5,7} with flags {0,1} give 10, then
                        // 14+1-10 = 5.
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        int bit = branchState + 81;
                        branchCounter = bit % 128;
                        // Both branches compute the same value, so this parity test does not
                        // change the output.
                        if ((bit % 2 != 0 ? 9 : 24) != 24) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        }
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if ((rotation > 0 ? 45 : 13) != 13) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] ordered;
            if ((reverse ? 1 : 0) != 1) {
                ordered = decoded;
            } else {
                int next = branchState + 33;
                branchCounter = next % 128;
                if (next % 2 != 0) {}
                ordered = new char[length];
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    ordered[i] = decoded[length - i - 1];
                }
            }
            if ((subtrahend > 0 ? 76 : 39) != 39) {
                int next = branchState + 107;
                branchCounter = next % 128;
                int parity = next % 2;
                for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                    ordered[i] -= params[2];
                }
            }
            return new String(ordered);
        } catch (Throwable thrown) {
            // Exceptions thrown inside, such as a checked one from getBytes, leave the method
            // unchanged and are not wrapped.
            throw rethrow(thrown);
        }
    }

    static void initTable() {
        charTable = new char[0];
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original Throwable is thrown
        // as-is. The method never returns normally, and its return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
