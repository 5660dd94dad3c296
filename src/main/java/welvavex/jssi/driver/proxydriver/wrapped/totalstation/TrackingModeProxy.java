/*
 * Provides the three tracking-mode constants, each pairing a name with the integer the native
 * library uses. The static block runs initStatics to set keyTable, then builds TM_Normal, TM_TenHz
 * and TM_TwentyHz, which get values 0, 1 and 2 from swigNext, with names produced by decodeString.
 * swigToEnum maps native integers back to these shared instances for the vector class.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharBlockCipher;

public final class TrackingModeProxy {
    private static int counter = 1;
    private static int stateIndex;
    private static int[] keyTable;
    public static final TrackingModeProxy TM_Normal;
    public static final TrackingModeProxy TM_TenHz;
    public static final TrackingModeProxy TM_TwentyHz;
    private static TrackingModeProxy[] swigValues;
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
     * A value that is in range and whose constant holds that same value is returned by index, for
     * example 2 gives TM_TwentyHz; any other value falls back to scanning every constant.
     */
    public static TrackingModeProxy swigToEnum(int swigValue) {
        if (swigValue < swigValues.length) {
            counter = (stateIndex + 65) % 128;
            if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
                return swigValues[swigValue];
            }
        }

        for(int i = 0; i < swigValues.length; ++i) {
            if (swigValues[i].swigValue == swigValue) {
                return swigValues[i];
            }
        }

        // Thrown only when no constant carries the value.
        throw new IllegalArgumentException(decodeString(new int[0], 8).intern() + TrackingModeProxy.class + decodeString(new int[0], 12).intern() + swigValue);
    }

    private TrackingModeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private TrackingModeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private TrackingModeProxy(String swigName, TrackingModeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    /**
     * Must run before decodeString, which clones keyTable.
     */
    static void initStatics() {
        keyTable = new int[0];
    }

    // Decodes an obfuscated string constant in blocks of four characters.
    private static String decodeString(int[] encodedData, int stringLength) {
        char[] blockData = new char[4];
        // Each int carries two 16-bit chars, so n ints give 2n chars before trimming.
        char[] result = new char[encodedData.length << 1];
        // processBlock gets a copy, so any change it makes to the keys cannot reach the shared
        // keyTable used by later calls.
        int[] keys = (int[])keyTable.clone();

        for(int i = 0; i < encodedData.length; i += 2) {
            stateIndex = (counter + 115) % 128;
            // Two ints form one block of four chars, high half first; for example 0x12345678
            // supplies 0x1234 then 0x5678.
            blockData[0] = (char)(encodedData[i] >>> 16);
            blockData[1] = (char)encodedData[i];
            int next = i + 1;
            blockData[2] = (char)(encodedData[next] >>> 16);
            blockData[3] = (char)encodedData[next];
            CharBlockCipher.processBlock(blockData, keys, false);
            int j = i << 1;
            result[j] = blockData[0];
            result[j + 1] = blockData[1];
            result[j + 2] = blockData[2];
            result[j + 3] = blockData[3];
        }

        // Trims the block padding: only the first stringLength chars are kept.
        String val = new String(result, 0, stringLength);
        return val;
    }

    static {
        // swigValues must follow value order for the fast path in swigToEnum.
        initStatics();
        TM_Normal = new TrackingModeProxy(decodeString(new int[0], 9).intern());
        TM_TenHz = new TrackingModeProxy(decodeString(new int[0], 8).intern());
        TM_TwentyHz = new TrackingModeProxy(decodeString(new int[0], 11).intern());
        swigValues = new TrackingModeProxy[]{TM_Normal, TM_TenHz, TM_TwentyHz};
    }
}
