package welvavex.jssi.driver.proxydriver.wrapped;

import welvavex.jssi.internal.KeyExpander;

public final class StreamingStateProxy {
    // Key used to decode the string values of this class.
    private static long decodeKey;

    // Length of the leading data of each decoded value; it also serves as the XOR key.
    private final static int decodeIndex1 = 4;

    private static int swigNext = 0;
    public static final StreamingStateProxy SS_Starting;
    public static final StreamingStateProxy SS_Streaming;
    public static final StreamingStateProxy SS_Stopping;
    public static final StreamingStateProxy SS_NotStreaming;
    private static StreamingStateProxy[] swigValues;
    private final int swigValue;
    private final String swigName;

    // The decode key must be set before the enum values are built.
    static {
        initDecodeKey();
        SS_Starting = new StreamingStateProxy(decodeString("").intern());
        SS_Streaming = new StreamingStateProxy(decodeString("").intern());
        SS_Stopping = new StreamingStateProxy(decodeString("").intern());
        SS_NotStreaming = new StreamingStateProxy(decodeString("").intern());
        swigValues = new StreamingStateProxy[] {SS_Starting, SS_Streaming, SS_Stopping, SS_NotStreaming};
    }

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public final String toString() {
        return swigName;
    }

    public static StreamingStateProxy swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(StreamingStateProxy.class)
                + decodeString("").intern() + swigValue);
    }

    private StreamingStateProxy(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    private StreamingStateProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private StreamingStateProxy(String swigName, StreamingStateProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    static void initDecodeKey() {
        decodeKey = 1383355842694277098L;
    }

    // Decodes an obfuscated string value: the characters are expanded with the key, then every
    // character after the leading data is XORed with the leading data and its position times the key.
    private static String decodeString(String encoded) {
        final char[] inputChars = encoded == null ? null : encoded.toCharArray();
        final char[] decodeCharArray = KeyExpander.decode(decodeKey, inputChars);
        for (int i = decodeIndex1; i < decodeCharArray.length; i++) {
            decodeCharArray[i] = (char) (int) (decodeCharArray[i] ^ decodeCharArray[i % decodeIndex1] ^ (i - decodeIndex1) * decodeKey);
        }

        return new String(decodeCharArray, decodeIndex1, decodeCharArray.length - decodeIndex1);
    }
}
