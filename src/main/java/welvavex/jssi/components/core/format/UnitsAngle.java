/*
 * Formats and parses angles held in radians, showing them in the unit of its AngleType. format()
 * converts to that unit and applies the type's pattern for the stored precision. parse() strips
 * fixed text, reads the number and converts it back to radians. The no-argument constructor uses
 * degrees, precision 8 and the root locale.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.KeyExpander;

public class UnitsAngle extends Units {
    private static int branchState = 1;
    private static long cipherKey;
    private static int branchCounter;
    private final AngleType type;

    static {
        initKey();
    }

    public UnitsAngle() {
        super(Locale.ROOT, 8);
        this.type = AngleType.Degree;
    }

    public UnitsAngle(AngleType type, int precision) {
        super(Locale.ROOT, precision);
        this.type = type;
    }

    @Override
    public String format(double value) {
        // The root locale keeps number formatting the same on every device locale, for example a
        // dot as decimal separator.
        return String.format(this.getLocale(), this.type.getFormatString(this.getPrecision()), this.type.fromRadians(value));
    }

    @Override
    public double parse(String text) {
        text = text.replace((new String() + ""), "").replace(decryptAngleText("").intern(), "");
        // Throws NumberFormatException if anything other than a number is left after stripping.
        double v = Double.parseDouble(text);
        return this.type.toRadians(v);
    }

    // Decodes an obfuscated string constant.
    private static String decryptAngleText(String text) {
        Object textChars = text;
        if ((text != null ? 65 : 87) == 65) {
            // These counter updates do not change the returned text, because both choices call
            // text.toCharArray().
            int next = branchCounter + 109;
            branchState = next % 128;
            textChars = (next % 2 == 0 ? 73 : 79) != 73 ? text.toCharArray() : text.toCharArray();
        }
        char[] stringArr = (char[]) textChars;
        char[] charArr = KeyExpander.expand(cipherKey, stringArr);
        // From index 4 on, each char is XORed with one of the first four chars and with (i-4)
        // times the key. The first four chars are left out of the result.
        for(int i = 4; (i < charArr.length ? 0 : 1) == 0; ++i) {
            long key = cipherKey;
            int next = branchState + 95;
            branchCounter = next % 128;
            int modifier = next % 2;
            charArr[i] = (char)(charArr[i] ^ charArr[i % 4] ^ (long)(i - 4) * key);
        }
        return new String(charArr, 4, charArr.length - 4);
    }

    static void initKey() {
        cipherKey = 29748308764255123L;
    }
}
