/*
 * Formats DOP values by applying a pattern built once per instance: the precision, 1, sits between
 * two constant text pieces from decryptDopText. Formatting uses the root locale. parse() reads a
 * plain double with no unit conversion. decryptDopText works on copies of its state and step
 * arrays. It alters them with firstMask and shift, then advances the state with
 * CharacterKeyStepper for each position and XORs every input char with one state char and the
 * static masks. The static block sets those masks before any instance exists, because the
 * constructor already needs them.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.CharacterKeyStepper;

public class UnitsDop extends Units {
    private static long longMask;
    private static int intMask;
    private static int branchCounter;
    private static int branchState = 1;
    private static char charMask;
    private final String formatString;

    static {
        initMasks();
    }

    public UnitsDop() {
        super(Locale.ROOT, 1);
        this.formatString = decryptDopText(0, "", "", '\u58ba', "").intern() + this.getPrecision() + decryptDopText(-1110498182, "", "", '\u9a6a', "").intern();
    }

    @Override
    public String format(double value) {
        return String.format(this.getLocale(), this.formatString, value);
    }

    @Override
    public double parse(String text) {
        // Throws NumberFormatException for text that is not a number.
        return Double.parseDouble(text);
    }

    // Decodes an obfuscated string constant.
    private static String decryptDopText(int shift, String stepKey, String text, char firstMask, String stateKey) {
        Object stateChars = stateKey;
        if ((stateKey != null ? 0 : 1) != 1) {
            // These counter updates do not affect the result, since both choices call
            // stateKey.toCharArray().
            int next = branchCounter + 67;
            branchState = next % 128;
            stateChars = (next % 2 == 0 ? 1 : 0) != 0 ? stateKey.toCharArray() : stateKey.toCharArray();
        }
        char[] state = (char[]) stateChars;
        char[] data = (char[]) ((text != null ? 51 : 61) == 51 ? text.toCharArray() : text);
        char[] step = (char[]) ((stepKey != null ? 75 : 48) != 48 ? stepKey.toCharArray() : stepKey);
        // The arrays are cloned so the caller's state and step arrays are not changed. stateKey
        // needs at least four chars because of index (i+3)%4, and stepKey needs at least three
        // because of index 2.
        char[] stateCopy = (char[])state.clone();
        char[] stepCopy = (char[])step.clone();
        stateCopy[0] = (char)(stateCopy[0] ^ firstMask);
        stepCopy[2] = (char)(stepCopy[2] + shift);
        int length = data.length;
        char[] result = new char[length];

        for(int i = 0; (i < length ? 1 : 0) != 0; ++i) {
            CharacterKeyStepper.step(stateCopy, stepCopy, i);
            // The result has exactly as many chars as text. Each one depends on the state as
            // stepped for its index i.
            result[i] = (char)(data[i] ^ stateCopy[(i + 3) % 4] ^ longMask ^ (long)intMask ^ (long)charMask);
        }

        return new String(result);
    }

    static void initMasks() {
        charMask = 0;
        intMask = 0;
        longMask = 7177965677233442013L;
    }
}
