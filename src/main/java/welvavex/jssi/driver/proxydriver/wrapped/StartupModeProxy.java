package welvavex.jssi.driver.proxydriver.wrapped;

public final class StartupModeProxy {
    // Decode tables and control variables.
    private static boolean useByteDecode;
    private static char[] decodeByteArray;
    private static boolean useIntDecode;
    private static int decodeOffset;
    private static int swigNext = 0;
    public static final StartupModeProxy SM_Survey;
    public static final StartupModeProxy SM_Monitoring;
    public static final StartupModeProxy SM_AutoLevel;
    public static final StartupModeProxy SM_AutoStart;
    private static StartupModeProxy[] swigValues;
    private final int swigValue;
    private final String swigName;

    // The decode globals must be set before the enum values are built.
    static {
        initDecodeData();
        SM_Survey = new StartupModeProxy(decodeString(null, "", null, 0x7f).intern());
        SM_Monitoring = new StartupModeProxy(decodeString(null, "", null, 0x7f).intern());
        SM_AutoLevel = new StartupModeProxy(decodeString(null, "", null, 0x7f).intern());
        SM_AutoStart = new StartupModeProxy(decodeString(null, "", null, 0x7f).intern());
        swigValues = new StartupModeProxy[] {SM_Survey, SM_Monitoring, SM_AutoLevel, SM_AutoStart};
    }

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public final String toString() {
        return swigName;
    }

    public static StartupModeProxy swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException(decodeString(null, "", null, 0x7f).intern() + String.valueOf(StartupModeProxy.class)
                + decodeString(null, "", null, 0x7f).intern() + swigValue);
    }

    private StartupModeProxy(String swigName) {
        this.swigName = swigName;
        swigValue = swigNext++;
    }

    private StartupModeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private StartupModeProxy(String swigName, StartupModeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    // Populates the table and flags used by decodeString.
    static void initDecodeData() {
        decodeByteArray = new char[] {};
        useByteDecode = true;
        useIntDecode = true;
        decodeOffset = 156;
    }

    // Decodes an obfuscated string value. The input is read backwards; each element is
    // shifted by methodSeed, looked up in the decode table and reduced by the decode offset.
    // encodedChars:
    //      Value decoded from its characters when neither byte nor int decoding is selected.
    // encodedBytes:
    //      Value decoded from its bytes when byte decoding is selected.
    // encodedInts:
    //      Pre-computed values decoded when the character source is not selected.
    private static String decodeString(String encodedChars, String encodedBytes, int[] encodedInts, final int methodSeed) {
        try {
            final byte[] inputBytes = encodedBytes == null ? null : encodedBytes.getBytes("");
            final char[] inputChars = encodedChars == null ? null : encodedChars.toCharArray();

            final char[] decodeArray = decodeByteArray;
            final int offset = decodeOffset;

            if (!useByteDecode) {
                if (useIntDecode) {
                    final int length = inputChars.length;
                    final char[] useChars = new char[length];
                    for (int i = 0; i < length; i++) {
                        useChars[i] = (char)(decodeArray[inputChars[length - 1 - i] - methodSeed] - offset);
                    }
                    return new String(useChars);
                }

                final int length = encodedInts.length;
                final char[] decodeCharArray = new char[length];
                for (int i = 0; i < length; i++) {
                    decodeCharArray[i] = (char)(decodeArray[encodedInts[length - 1 - i] - methodSeed] - offset);
                }
                return new String(decodeCharArray);
            }

            final int length = inputBytes.length;
            final char[] useChars = new char[length];
            for (int i = 0; i < length; i++) {
                useChars[i] = (char)(decodeArray[inputBytes[length - 1 - i] + methodSeed] - offset);
            }
            return new String(useChars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
