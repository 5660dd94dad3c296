/*
 * Provides a fixed set of tilt-state constants, each pairing a name with the integer the native
 * library uses. The static block first calls initStatics to fill key and charTable, which
 * decodeString needs, then builds the constants in order. swigToEnum maps native integers back to
 * these shared instances, and the wrapper and vector classes use it that way.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharCipher;

public final class TiltStateProxy {
    private static int seed = 1;
    private static int state;
    private static char key;
    private static char[] charTable;
    public static final TiltStateProxy TS_Ok;
    public static final TiltStateProxy TS_OutOfRange;
    public static final TiltStateProxy TS_Unknown;
    public static final TiltStateProxy TS_NeedsCalibration;
    public static final TiltStateProxy TS_NeedsCheck;
    private static TiltStateProxy[] swigValues;
    private final String swigName;
    private final int swigValue;
    private static int swigNext;

    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    /**
     * Fast path: constants get values 0 to 4 in the same order as swigValues, so swigToEnum(3)
     * returns swigValues[3] directly. A value the index check rejects falls back to a linear scan
     * of every constant.
     */
    public static TiltStateProxy swigToEnum(int swigValue) {
        if (swigValue >= swigValues.length || swigValue < 0 || swigValues[swigValue].swigValue != swigValue) {
            for (int i = 0; i < swigValues.length; ++i) {
                if (swigValues[i].swigValue == swigValue) {
                    state = (seed + 61) % 128;
                    return swigValues[i];
                }
            }

            // Reached only when no constant carries the value, for example 7; the message joins
            // two decoded text pieces with the class and the value.
            throw new IllegalArgumentException(decodeString((byte)111, 8, "").intern() + TiltStateProxy.class + decodeString((byte)124, 12, "").intern() + swigValue);
        } else {
            return swigValues[swigValue];
        }
    }

    /**
     * Used for every constant here: the value comes from swigNext, which starts at 0, so TS_Ok is
     * 0 and TS_NeedsCheck is 4.
     */
    private TiltStateProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * An explicit value resets swigNext, so a constant built afterwards with the one-argument
     * constructor would continue from value + 1.
     */
    private TiltStateProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private TiltStateProxy(String swigName, TiltStateProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    /**
     * Must run before any decodeString call, because decodeString reads key and charTable.
     */
    static void initStatics() {
        key = 6;
        charTable = new char[0];
    }

    // Decodes an obfuscated string constant pair by pair using the character table.
    private static String decodeString(byte offset, int length, String originalString) {
        // Builds the result in a char array of the requested length, reading the input string by
        // position.
        char[] temp = originalString != null ? originalString.toCharArray() : null;
        char[] mapping = charTable;
        char ikey = key;
        char[] result = new char[length];
        // With an odd length, the last character cannot form a pair, so it is only shifted down by
        // offset and the pair loop stops one short.
        if (length % 2 != 0) {
            --length;
            result[length] = (char)(temp[length] - offset);
        }

        if (length > 1) {
            state = (seed + 101) % 128;

            // Each pair is mapped through charTable at cells located by CharCipher from the two
            // characters' row and column numbers.
            for (int i = 0; i < length; i += 2) {
                state = (seed + 47) % 128;

                char input1 = temp[i];
                char input2 = temp[i + 1];
                // Equal characters are only shifted by the offset.
                if (input1 == input2) {
                    result[i] = (char)(input1 - offset);
                    result[i + 1] = (char)(input2 - offset);
                    continue;
                }

                int row1 = CharCipher.rowOf(input1, ikey);
                int col1 = CharCipher.columnOf(input1, ikey);
                int row2 = CharCipher.rowOf(input2, ikey);
                int col2 = CharCipher.columnOf(input2, ikey);
                // Same column: each character's row is shifted and the column is kept.
                if (col1 == col2) {
                    state = (seed + 45) % 128;
                    int shiftedRow1 = CharCipher.shift(row1, ikey);
                    int shiftedRow2 = CharCipher.shift(row2, ikey);
                    result[i] = mapping[CharCipher.cellIndex(shiftedRow1, col1, ikey)];
                    result[i + 1] = mapping[CharCipher.cellIndex(shiftedRow2, col2, ikey)];
                    continue;
                }

                // Different rows and columns: the two characters swap columns and keep their own
                // rows.
                if (row1 != row2) {
                    result[i] = mapping[CharCipher.cellIndex(row1, col2, ikey)];
                    result[i + 1] = mapping[CharCipher.cellIndex(row2, col1, ikey)];
                    continue;
                }

                // Same row: each column is shifted and the row is kept.
                int shiftedCol1 = CharCipher.shift(col1, ikey);
                int shiftedCol2 = CharCipher.shift(col2, ikey);
                result[i] = mapping[CharCipher.cellIndex(row1, shiftedCol1, ikey)];
                result[i + 1] = mapping[CharCipher.cellIndex(row2, shiftedCol2, ikey)];
            }
        }

        String val = new String(result);
        return val;
    }

    static {
        // The array must list the constants in value order, or the fast path in swigToEnum misses
        // and every lookup falls back to the scan.
        initStatics();
        TS_Ok = new TiltStateProxy(decodeString((byte)42, 5, "").intern());
        TS_OutOfRange = new TiltStateProxy(decodeString((byte)22, 13, "").intern());
        TS_Unknown = new TiltStateProxy(decodeString((byte)67, 10, "").intern());
        TS_NeedsCalibration = new TiltStateProxy(decodeString((byte)94, 19, "").intern());
        TS_NeedsCheck = new TiltStateProxy(decodeString((byte)112, 13, "").intern());
        swigValues = new TiltStateProxy[]{TS_Ok, TS_OutOfRange, TS_Unknown, TS_NeedsCalibration, TS_NeedsCheck};
    }
}
