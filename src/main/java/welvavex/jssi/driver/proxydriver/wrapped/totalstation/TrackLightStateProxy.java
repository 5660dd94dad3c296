/*
 * Provides the two track-light constants, each pairing a name with the integer the native library
 * uses. The static block runs initStatics to set seed, charOffset, indexBase and byteData, then
 * builds TLS_On (value 0) and TLS_Off (value 1) from strings produced by decodeString. swigToEnum
 * maps native integers back to these shared instances for the vector class.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TrackLightStateProxy {
    private static int seed;
    private static int counter = 1;
    private static int stateIndex;
    private static short[] shortData;
    private static byte[] byteData;
    private static int charOffset;
    private static int indexBase;
    public static final TrackLightStateProxy TLS_On;
    public static final TrackLightStateProxy TLS_Off;
    private static TrackLightStateProxy[] swigValues;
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
     * Fast path: a value that is in range and whose constant holds that same value is returned by
     * index; otherwise every constant is scanned.
     */
    public static TrackLightStateProxy swigToEnum(int swigValue) {
        if (swigValue < swigValues.length) {
            stateIndex = (counter + 49) % 128;
            if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
                return swigValues[swigValue];
            }
        }

        for(int i = 0; i < swigValues.length; ++i) {
            stateIndex = (counter + 79) % 128;
            if (swigValues[i].swigValue == swigValue) {
                return swigValues[i];
            }
        }

        // Only reached when no constant carries the value, for example 5 or -1.
        throw new IllegalArgumentException(decodeString(-105878459, (short)-77, -2, 2073258884, (byte)0).intern() + TrackLightStateProxy.class + decodeString(-105878505, (short)33, 2, 2073258891, (byte)0).intern() + swigValue);
    }

    private TrackLightStateProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private TrackLightStateProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private TrackLightStateProxy(String swigName, TrackLightStateProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    /**
     * Must run before decodeString, which reads seed, charOffset, indexBase and byteData.
     */
    static void initStatics() {
        seed = 10;
        charOffset = 105878537;
        indexBase = -2073258884;
        byteData = new byte[0];
    }

    // Decodes an obfuscated string constant by walking the data table backwards.
    private static String decodeString(int passKey, short arrayElementOffset, int stringOffset, int arrayOffset, byte byteKey) {
        StringBuilder resultBuilder = new StringBuilder();
        // The character count is stringOffset plus seed; for example, a sum of 3 yields three
        // characters, and a sum of -1 means the count is read from the data table instead.
        int nextCharVal = stringOffset + seed;
        boolean lengthFromTable;
        if (nextCharVal == -1) {
            stateIndex = (counter + 75) % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }

        // The length is then stored in the data table itself.
        if (lengthFromTable) {
            stateIndex = (counter + 109) % 128;
            if (byteData == null) {
                // Which table is read depends on whether byteData is null; the stored entry plus
                // seed gives the count.
                nextCharVal = (short)(shortData[indexBase + arrayOffset] + seed);
            } else {
                nextCharVal = (byte)(byteData[indexBase + arrayOffset] + seed);
            }
        }

        // A count of zero or below returns an empty string.
        if (nextCharVal > 0) {
            stateIndex = (counter + 123) % 128;
            // Reading starts at the last entry that belongs to this string and moves backwards;
            // with a count from the table, it starts one entry later to step past the count entry
            // itself.
            int currentIndex = arrayOffset + nextCharVal - 2 + indexBase;
            if (lengthFromTable) {
                ++currentIndex;
            }

            // The first character comes directly from passKey plus charOffset; each further
            // character is the previous one plus a table entry adjusted by arrayElementOffset and
            // XORed with byteKey.
            char taintCharVal = (char)(passKey + charOffset);
            resultBuilder.append(taintCharVal);

            for(int i = 1; i < nextCharVal; ++i) {
                if (byteData != null) {
                    taintCharVal += (byte)(byteData[currentIndex] + arrayElementOffset) ^ byteKey;
                } else {
                    taintCharVal += (short)(shortData[currentIndex] + arrayElementOffset) ^ byteKey;
                }

                --currentIndex;
                resultBuilder.append(taintCharVal);
            }
        }

        return resultBuilder.toString();
    }

    static {
        // swigValues must follow value order so the fast path in swigToEnum finds each constant by
        // index.
        initStatics();
        TLS_On = new TrackLightStateProxy(decodeString(-105878453, (short)110, -4, 2073258902, (byte)0).intern());
        TLS_Off = new TrackLightStateProxy(decodeString(-105878453, (short)96, -3, 2073258907, (byte)0).intern());
        swigValues = new TrackLightStateProxy[]{TLS_On, TLS_Off};
    }
}
