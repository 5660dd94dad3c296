/*
 * Models a fixed set of seven solution-type constants as instances of a final class, each pairing
 * a display name with an integer read from the native layer through WelvavexSsiGnssJNI. The static
 * initializer sets the decoding key, builds each constant from a decoded name and its native
 * getter, then fills swigValues in declaration order. swigToEnum maps a native integer back to its
 * constant, while swigValue and toString expose the two fields.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.KeyExpander;

public final class HDSolutionTypeProxy {

    /**
     * Shared by every decodeString call, so it has to be set before any name is decoded.
     */
    private static long decodeKey;
    /**
     * Next value for the one-argument constructor; each constructor given an explicit value resets
     * it to that value plus one, so a constant built with 3 leaves it at 4.
     */
    private static int swigNext;

    public static final HDSolutionTypeProxy HDST_Autonomous;
    public static final HDSolutionTypeProxy HDST_SBAS;
    public static final HDSolutionTypeProxy HDST_Differential;
    public static final HDSolutionTypeProxy HDST_HDRTK;
    public static final HDSolutionTypeProxy HDST_XFill;
    public static final HDSolutionTypeProxy HDST_RTX;
    public static final HDSolutionTypeProxy HDST_XFillRTX;

    /**
     * Kept in declaration order; swigToEnum first treats a value as its own index, then scans.
     */
    private static HDSolutionTypeProxy[] swigValues;

    static {
        // Has to run before the decodeString calls below, since they read decodeKey.
        initDecodeKey();
        HDST_Autonomous = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_Autonomous_get());
        HDST_SBAS = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_SBAS_get());
        HDST_Differential = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_Differential_get());
        HDST_HDRTK = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_HDRTK_get());
        HDST_XFill = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_XFill_get());
        HDST_RTX = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_RTX_get());
        HDST_XFillRTX = new HDSolutionTypeProxy(decodeString("").intern(), WelvavexSsiGnssJNI.HDST_XFillRTX_get());
        swigValues = new HDSolutionTypeProxy[] { HDST_Autonomous, HDST_SBAS, HDST_Differential, HDST_HDRTK,
                HDST_XFill, HDST_RTX, HDST_XFillRTX };
    }

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public String toString() {
        return swigName;
    }

    /**
     * Fast path: if the values run 0, 1, 2 and so on, a value is also its index, so 3 returns
     * swigValues[3] after one check; the bounds tests come before the index so nothing out of
     * range is read. Otherwise it scans every entry and throws IllegalArgumentException, naming
     * the class and the value, when none matches.
     */
    public static HDSolutionTypeProxy swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(HDSolutionTypeProxy.class)
                + decodeString("").intern() + swigValue);
    }

    private HDSolutionTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Every constant in the static block goes through here, so swigNext ends one past the last
     * native value.
     */
    private HDSolutionTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;
    }

    private HDSolutionTypeProxy(String swigName, HDSolutionTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;

    /**
     * A null input is handed to KeyExpander.expand as a null array; the result is four characters
     * shorter than the expanded array. At i = 4 the offset (i - 4) * decodeKey is zero, so that
     * character is XORed with decoded[0] alone; at i = 5 it also takes the low 16 bits of
     * decodeKey, since the cast to char keeps only those.
     */
    private static String decodeString(String coded) {
        char[] chars = (coded != null) ? coded.toCharArray() : null;
        char[] decoded = KeyExpander.expand(decodeKey, chars);
        // XOR each character after the 4-char header with the header and a key-derived offset
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    static void initDecodeKey() {
        decodeKey = -2719422280103843234L;
    }

}
