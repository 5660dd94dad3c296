/*
 * Type-safe enumeration of two joystick turn types whose integer codes cross to native code
 * through swigValue and swigToEnum. The static block loads the four key characters, builds
 * JTT_VariableDirection and JTT_PresetDirection with names from decodeString, and then fills
 * swigValues, which swigToEnum needs. Built in order, the two constants get codes 0 and 1.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharArrayDecoder;

public final class JoystickTurnTypeProxy {
    private final String swigName;
    private final int swigValue;
    private static int swigNext;
    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    private static char keyChar4;
    private static int stateCounter;
    private static int stateSeed = 1;
    private static JoystickTurnTypeProxy[] swigValues;
    public static final JoystickTurnTypeProxy JTT_VariableDirection;
    public static final JoystickTurnTypeProxy JTT_PresetDirection;

    public final int swigValue() {
        return swigValue;
    }

    public final String toString() {
        return swigName;
    }

    /**
     * A valid index whose constant carries the same code is returned directly; any other code,
     * including a negative one, falls to a full scan, and a code with no match throws
     * IllegalArgumentException naming this class and the code.
     */
    public static JoystickTurnTypeProxy swigToEnum(int i) {
        if (i < swigValues.length) {
            stateCounter = (stateSeed + 111) % 128;
            if (i >= 0) {
                stateSeed = (stateCounter + 65) % 128;
                if (swigValues[i].swigValue == i) {
                    return swigValues[i];
                }
            }
        }

        for (int index = 0; index < swigValues.length; ++index) {
            if (swigValues[index].swigValue == i) {
                return swigValues[index];
            }
        }

        throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(JoystickTurnTypeProxy.class) + decodeString("").intern() + i);
    }

    private JoystickTurnTypeProxy(String swigName) {
        this.swigName = swigName;
        // Takes the next sequential code and advances swigNext, e.g. from 0 to 1.
        swigValue = swigNext++;
    }

    private JoystickTurnTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // An explicit code moves swigNext to one past it, so a later implicit constant follows on.
        swigNext = swigValue + 1;
    }

    private JoystickTurnTypeProxy(String swigName, JoystickTurnTypeProxy swigEnum) {
        this.swigName = swigName;
        swigValue = swigEnum.swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Each pass reads indices index and index+1, so the encoded text needs an even number of
     * characters. Blocks of two go through CharArrayDecoder.decodeBlock with the four keys set in
     * initDecodeKeys. The result skips the leading length character, e.g. a first decoded
     * character of 3 yields the characters at positions 1 to 3.
     */
    private static String decodeString(String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[source.length];
        char[] block = new char[2];
        for (int index = 0; index < source.length; index += 2) {
            block[0] = source[index];
            int next = index + 1;
            block[1] = source[next];
            // The keys are passed in the order 2, 4, 3, 1, and that order must be kept for the
            // decoded output to match.
            CharArrayDecoder.decodeBlock(block, keyChar2, keyChar4, keyChar3, keyChar1);
            result[index] = block[0];
            result[next] = block[1];
        }
        // the first decoded char holds the length of the text that follows
        char length = result[0];
        return new String(result, 1, length);
    }

    static void initDecodeKeys() {
        keyChar4 = '\ua7a9';
        keyChar3 = '\u7edd';
        keyChar2 = '\u25bf';
        keyChar1 = '\u58b1';
    }

    static {
        // Must precede both constant constructions, since their names come from decodeString using
        // these keys.
        initDecodeKeys();
        JTT_VariableDirection = new JoystickTurnTypeProxy(decodeString("").intern());
        JTT_PresetDirection = new JoystickTurnTypeProxy(decodeString("").intern());
        swigValues = new JoystickTurnTypeProxy[]{JTT_VariableDirection, JTT_PresetDirection};
    }
}
