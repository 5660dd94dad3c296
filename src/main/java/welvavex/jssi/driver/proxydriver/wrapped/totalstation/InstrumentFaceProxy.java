/*
 * Type-safe enumeration of two instrument faces whose integer codes pass to and from native code
 * through swigValue and swigToEnum. The static block sets decodeKey and decodeTable first, then
 * builds IF_Face1 and IF_Face2 with names produced by decodeString, and only then fills
 * swigValues, which swigToEnum reads. The explicit-code constructors move swigNext past their
 * code, so a later implicit constant continues numbering from there.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharCipher;

public final class InstrumentFaceProxy {
    private final String swigName;
    private final int swigValue;
    private static int swigNext;
    private static char decodeKey;
    private static char[] decodeTable;
    private static int stateIndex;
    private static int stateSeed = 1;
    private static InstrumentFaceProxy[] swigValues;
    public static final InstrumentFaceProxy IF_Face1;
    public static final InstrumentFaceProxy IF_Face2;

    public final int swigValue() {
        return swigValue;
    }

    public final String toString() {
        return swigName;
    }

    /**
     * Fast path: when i is a valid index and the constant stored there carries code i, it is
     * returned directly, so codes 0 and 1 resolve without a search. Otherwise, including for
     * negative i, every constant is scanned, and a code no constant carries raises
     * IllegalArgumentException with the class and the code in the message.
     */
    public static InstrumentFaceProxy swigToEnum(int i) {
        if (i < swigValues.length) {
            stateIndex = (stateSeed + 95) % 128;
            if (i >= 0 && swigValues[i].swigValue == i) {
                stateIndex = (stateSeed + 55) % 128;
                return swigValues[i];
            }
        }

        for (int index = 0; index < swigValues.length; index++) {
            if (swigValues[index].swigValue == i) {
                return swigValues[index];
            }
        }

        throw new IllegalArgumentException(decodeString((byte) 17, 8, "").intern() + String.valueOf(InstrumentFaceProxy.class) + decodeString((byte) 58, 12, "").intern() + i);
    }

    /**
     * Takes the next sequential code; built in order, IF_Face1 gets 0 and IF_Face2 gets 1, leaving
     * swigNext at 2.
     */
    private InstrumentFaceProxy(String swName) {
        swigName = swName;
        swigValue = swigNext++;
    }

    /**
     * An explicit code resets numbering, so a later implicit constant gets the next code up, e.g.
     * code 5 followed by 6.
     */
    private InstrumentFaceProxy(String swName, int swigValue) {
        this.swigName = swName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * An alias shares the code of an existing constant and shifts numbering past it.
     */
    private InstrumentFaceProxy(String swName, InstrumentFaceProxy swigEnum) {
        swigName = swName;
        swigValue = swigEnum.swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Rebuilds a string of the given length from the encoded characters, two at a time, using
     * decodeTable and decodeKey, so initDecodeTables must have run. With an odd length, the last
     * character is handled alone by subtracting offset, leaving an even count for the pair loop.
     */
    private static String decodeString(byte offset, int length, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKey;
        char[] result = new char[length];

        if (length % 2 != 0) {
            --length;
            result[length] = (char) (source[length] - offset);
        }

        if (length > 1) {
            stateIndex = (stateSeed + 29) % 128;
            for (int first = 0; first < length; first += 2) {
                stateSeed = (stateIndex + 125) % 128;
                char firstChar = source[first];
                int second = first + 1;
                char secondChar = source[second];
                // A pair of equal characters cannot be placed as two grid cells, so each is
                // shifted down by offset instead.
                if (firstChar == secondChar) {
                    stateIndex = (stateSeed + 49) % 128;
                    result[first] = (char) (firstChar - offset);
                    result[second] = (char) (secondChar - offset);
                } else {
                    // Each character is located as a row and column through CharCipher. Different
                    // rows and columns swap columns, a shared row shifts both columns, and a
                    // shared column shifts both rows; the output cell is then read from
                    // decodeTable.
                    int firstRow = CharCipher.rowOf(firstChar, key);
                    int firstColumn = CharCipher.columnOf(firstChar, key);
                    int secondRow = CharCipher.rowOf(secondChar, key);
                    int secondColumn = CharCipher.columnOf(secondChar, key);
                    if (firstColumn != secondColumn) {
                        if (firstRow != secondRow) {
                            result[first] = table[CharCipher.cellIndex(firstRow, secondColumn, key)];
                            result[second] = table[CharCipher.cellIndex(secondRow, firstColumn, key)];
                        } else {
                            int firstShifted = CharCipher.shift(firstColumn, key);
                            int secondShifted = CharCipher.shift(secondColumn, key);
                            result[first] = table[CharCipher.cellIndex(firstRow, firstShifted, key)];
                            result[second] = table[CharCipher.cellIndex(secondRow, secondShifted, key)];
                        }
                    } else {
                        int firstShifted = CharCipher.shift(firstRow, key);
                        int secondShifted = CharCipher.shift(secondRow, key);
                        result[first] = table[CharCipher.cellIndex(firstShifted, firstColumn, key)];
                        result[second] = table[CharCipher.cellIndex(secondShifted, secondColumn, key)];
                    }
                }
            }
        }

        return new String(result);
    }

    static void initDecodeTables() {
        decodeKey = 5;
        decodeTable = new char[]{};
    }

    static {
        // Must come first, since both constant names are produced by decodeString from these
        // tables.
        initDecodeTables();
        IF_Face1 = new InstrumentFaceProxy(decodeString((byte)39, 8, "").intern());
        IF_Face2 = new InstrumentFaceProxy(decodeString((byte)117, 8, "").intern());
        // Array order matches the codes 0 and 1, which lets the swigToEnum fast path index
        // straight in.
        swigValues = new InstrumentFaceProxy[]{IF_Face1, IF_Face2};
    }
}
