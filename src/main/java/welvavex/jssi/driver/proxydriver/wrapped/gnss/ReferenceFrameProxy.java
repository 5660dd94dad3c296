/*
 * Defines a fixed set of named reference-frame constants, each paired with an integer code, in the
 * type-safe enum style that maps between Java objects and integer values. The static block calls
 * initTables, then builds each constant with a name produced by decodeString; the one-argument
 * constructor numbers them from the shared swigNext counter. The finished constants are gathered
 * into swigValues in construction order, which lets swigToEnum turn an integer back into its
 * constant. swigValue and toString expose the code and the name.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Final class with only private constructors, so the constants declared here are the only
 * instances; identity comparison with == is enough to tell two frames apart.
 */
public final class ReferenceFrameProxy {
    /**
     * The first constant built in the static block, so it takes swigNext's starting value of 0;
     * Unknown gets 1, ITRF1988 gets 2, and so on in declaration order.
     */
    public static final ReferenceFrameProxy ReferenceFrame_Off;
    public static final ReferenceFrameProxy ReferenceFrame_Unknown;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1988;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1989;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1990;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1991;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1992;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1993;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1994;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1996;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF1997;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF2000;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF2005;
    public static final ReferenceFrameProxy ReferenceFrame_ITRF2008;
    public static final ReferenceFrameProxy ReferenceFrame_NAD83;
    public static final ReferenceFrameProxy ReferenceFrame_NAD83CSRS;
    public static final ReferenceFrameProxy ReferenceFrame_NAD83CORS96;
    public static final ReferenceFrameProxy ReferenceFrame_ETRS89;
    public static final ReferenceFrameProxy ReferenceFrame_ETRF2000R05;
    public static final ReferenceFrameProxy ReferenceFrame_GDA94;
    public static final ReferenceFrameProxy ReferenceFrame_SIRGAS2000;
    public static final ReferenceFrameProxy ReferenceFrame_SIRGAS95;
    public static final ReferenceFrameProxy ReferenceFrame_SIRGASCON;
    public static final ReferenceFrameProxy ReferenceFrame_NAD832011;
    public static final ReferenceFrameProxy ReferenceFrame_NAD83MA11;
    public static final ReferenceFrameProxy ReferenceFrame_NAD83PA11;
    public static final ReferenceFrameProxy ReferenceFrame_RGF93v2;
    public static final ReferenceFrameProxy ReferenceFrame_CGCS2000;
    public static final ReferenceFrameProxy ReferenceFrame_NZGD2000;
    public static final ReferenceFrameProxy ReferenceFrame_JGD2000;
    public static final ReferenceFrameProxy ReferenceFrame_POSGAR07;
    public static final ReferenceFrameProxy ReferenceFrame_RGAF09;
    public static final ReferenceFrameProxy ReferenceFrame_RGFG95;
    public static final ReferenceFrameProxy ReferenceFrame_RGNC9193;
    public static final ReferenceFrameProxy ReferenceFrame_RGR92;
    public static final ReferenceFrameProxy ReferenceFrame_RGTAAF07;
    public static final ReferenceFrameProxy ReferenceFrame_MAGNASIRGAS;
    public static final ReferenceFrameProxy ReferenceFrame_EST97;
    /**
     * Built last in the static block, so its code is 38, one past EST97, even though its name
     * sorts between the earlier ITRF entries.
     */
    public static final ReferenceFrameProxy ReferenceFrame_ITRF2014;
    /**
     * Holds each constant at the index equal to its code, which is the layout swigToEnum's index
     * lookup depends on.
     */
    private static ReferenceFrameProxy[] swigValues;
    /**
     * Returns the integer code fixed by whichever constructor built this constant.
     */
    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return swigName;
    }

    /**
     * Maps an integer code to its constant, or throws IllegalArgumentException when no constant
     * carries it. Example: 5 is below the array length of 39, and swigValues[5] is ITRF1991 with
     * code 5, so it is returned at once. An input of 39 or higher skips the index check and goes
     * straight to the scan.
     */
    public static ReferenceFrameProxy swigToEnum(int swigValue) {
        // Fast path: values are usually stored at their own index
        if (swigValue < ReferenceFrameProxy.swigValues.length) {
            opCounter = (opCounterSaved + 101) % 128;
            // The lower bound keeps a negative code from being used as an index. The equality test
            // protects against codes that do not match their position, which the explicit-value
            // and alias constructors could produce.
            if (swigValue >= 0 && ReferenceFrameProxy.swigValues[swigValue].swigValue == swigValue) {
                opCounterSaved = (opCounter + 31) % 128;
                return ReferenceFrameProxy.swigValues[swigValue];
            }
        }
        // Linear fallback that returns the first constant in array order carrying the code. If two
        // constants share a value, the earlier entry wins. A negative input or any unmatched code
        // falls through to the throw below.
        for (int i = 0; i < ReferenceFrameProxy.swigValues.length; ++i) {
            opCounter = (opCounterSaved + 9) % 128;
            if (ReferenceFrameProxy.swigValues[i].swigValue == swigValue) {
                opCounter = (opCounterSaved + 81) % 128;
                return ReferenceFrameProxy.swigValues[i];
            }
        }
        // The message joins two strings from the encoded table with the class and the rejected
        // code, so the caller can see which value failed.
        throw new IllegalArgumentException(ReferenceFrameProxy.decodeString(8, '\ucb06', 0).intern() + String.valueOf(ReferenceFrameProxy.class) + ReferenceFrameProxy.decodeString(12, '\u1309', 8).intern() + swigValue);
    }

    /**
     * Gives this constant the current swigNext and then advances the counter by one, so
     * consecutive calls produce consecutive codes.
     */
    private ReferenceFrameProxy(final String swigName) {
        this.swigName = swigName;
        final int swigNext = ReferenceFrameProxy.swigNext;
        ++ReferenceFrameProxy.swigNext;
        this.swigValue = swigNext;
    }

    /**
     * Sets an explicit code and resets the counter to n + 1. For example, n = 10 means the next
     * one-argument constructor assigns 11.
     */
    private ReferenceFrameProxy(final String swigName, final int n) {
        this.swigValue = n;
        this.swigName = swigName;
        ReferenceFrameProxy.swigNext = n + 1;
    }

    /**
     * Makes an alias that shares the other constant's code, and continues numbering after it;
     * swigToEnum would still return whichever of the two comes first in swigValues.
     */
    private ReferenceFrameProxy(final String swigName, final ReferenceFrameProxy referenceFrameProxy) {
        this.swigName = swigName;
        this.swigValue = referenceFrameProxy.swigValue;
        ReferenceFrameProxy.swigNext = this.swigValue + 1;
    }


    /**
     * swigNext has no initializer, so numbering starts at 0. These initializers sit above the
     * static block and therefore run before it.
     */
    private static int opCounter = 1, opCounterSaved = 0, swigNext;
    private static char[] encodedChars;
    private static long xorKey;
    /**
     * Name returned by toString; the static block interns each one before passing it in.
     */
    private final String swigName;
    /**
     * Integer code compared in swigToEnum and returned by swigValue.
     */
    private final int    swigValue;

    // Decodes 'length' characters of the encoded table starting at 'offset'
    private static String decodeString(final int length, final char key, final int offset) {
        final char[] array = new char[length];
        for (int i = 0; i < length; i++) {
            opCounterSaved = (opCounter + 21) % 128;
            array[i] = (char)(ReferenceFrameProxy.encodedChars[offset + i] ^ i * ReferenceFrameProxy.xorKey ^ key);
        }
        return new String(array);
    }

    static {
        // Must come before any decodeString call, because decodeString reads both encodedChars and
        // xorKey.
        initTables();
        // Construction order here decides each constant's code, so inserting or moving a line
        // renumbers every constant after it.
        ReferenceFrame_Off = new ReferenceFrameProxy(decodeString(18, '\0', 20).intern());
        ReferenceFrame_Unknown = new ReferenceFrameProxy(decodeString(22, '\ua563', 38).intern());
        ReferenceFrame_ITRF1988 = new ReferenceFrameProxy(decodeString(23, '\0', 60).intern());
        ReferenceFrame_ITRF1989 = new ReferenceFrameProxy(decodeString(23, '\u0c29', 83).intern());
        ReferenceFrame_ITRF1990 = new ReferenceFrameProxy(decodeString(23, '\u84f7', 106).intern());
        ReferenceFrame_ITRF1991 = new ReferenceFrameProxy(decodeString(23, '\0', 129).intern());
        ReferenceFrame_ITRF1992 = new ReferenceFrameProxy(decodeString(23, '\0', 152).intern());
        ReferenceFrame_ITRF1993 = new ReferenceFrameProxy(decodeString(23, '\0', 175).intern());
        ReferenceFrame_ITRF1994 = new ReferenceFrameProxy(decodeString(23, '\0', 198).intern());
        ReferenceFrame_ITRF1996 = new ReferenceFrameProxy(decodeString(23, '\uefa2', 221).intern());
        ReferenceFrame_ITRF1997 = new ReferenceFrameProxy(decodeString(23, '\u54e6', 244).intern());
        ReferenceFrame_ITRF2000 = new ReferenceFrameProxy(decodeString(23, '\0', 267).intern());
        ReferenceFrame_ITRF2005 = new ReferenceFrameProxy(decodeString(23, '\u40ea', 290).intern());
        ReferenceFrame_ITRF2008 = new ReferenceFrameProxy(decodeString(23, '\u2e58', 313).intern());
        ReferenceFrame_NAD83 = new ReferenceFrameProxy(decodeString(20, '\0', 336).intern());
        ReferenceFrame_NAD83CSRS = new ReferenceFrameProxy(decodeString(24, '\0', 356).intern());
        ReferenceFrame_NAD83CORS96 = new ReferenceFrameProxy(decodeString(26, '\ub834', 380).intern());
        ReferenceFrame_ETRS89 = new ReferenceFrameProxy(decodeString(21, '\u8d18', 406).intern());
        ReferenceFrame_ETRF2000R05 = new ReferenceFrameProxy(decodeString(26, '\0', 427).intern());
        ReferenceFrame_GDA94 = new ReferenceFrameProxy(decodeString(20, '\0', 453).intern());
        ReferenceFrame_SIRGAS2000 = new ReferenceFrameProxy(decodeString(25, '\0', 473).intern());
        ReferenceFrame_SIRGAS95 = new ReferenceFrameProxy(decodeString(23, '\u8635', 498).intern());
        ReferenceFrame_SIRGASCON = new ReferenceFrameProxy(decodeString(24, '\0', 521).intern());
        ReferenceFrame_NAD832011 = new ReferenceFrameProxy(decodeString(24, '\0', 545).intern());
        ReferenceFrame_NAD83MA11 = new ReferenceFrameProxy(decodeString(24, '\u0cb5', 569).intern());
        ReferenceFrame_NAD83PA11 = new ReferenceFrameProxy(decodeString(24, '\0', 593).intern());
        ReferenceFrame_RGF93v2 = new ReferenceFrameProxy(decodeString(22, '\0', 617).intern());
        ReferenceFrame_CGCS2000 = new ReferenceFrameProxy(decodeString(23, '\0', 639).intern());
        ReferenceFrame_NZGD2000 = new ReferenceFrameProxy(decodeString(23, '\u81a0', 662).intern());
        ReferenceFrame_JGD2000 = new ReferenceFrameProxy(decodeString(22, '\u7c41', 685).intern());
        ReferenceFrame_POSGAR07 = new ReferenceFrameProxy(decodeString(23, '\u95ea', 707).intern());
        ReferenceFrame_RGAF09 = new ReferenceFrameProxy(decodeString(21, '\u093a', 730).intern());
        ReferenceFrame_RGFG95 = new ReferenceFrameProxy(decodeString(21, '\u5c40', 751).intern());
        ReferenceFrame_RGNC9193 = new ReferenceFrameProxy(decodeString(23, '\uc8dc', 772).intern());
        ReferenceFrame_RGR92 = new ReferenceFrameProxy(decodeString(20, '\u017c', 795).intern());
        ReferenceFrame_RGTAAF07 = new ReferenceFrameProxy(decodeString(23, '\0', 815).intern());
        ReferenceFrame_MAGNASIRGAS = new ReferenceFrameProxy(decodeString(26, '\u01a8', 838).intern());
        ReferenceFrame_EST97 = new ReferenceFrameProxy(decodeString(20, '\0', 864).intern());
        ReferenceFrame_ITRF2014 = new ReferenceFrameProxy(decodeString(23, '\0', 884).intern());
        // The array order must match the construction order above, so that every index equals its
        // constant's code and swigToEnum's index lookup succeeds for codes 0 through 38.
        ReferenceFrameProxy.swigValues = new ReferenceFrameProxy[] { ReferenceFrameProxy.ReferenceFrame_Off, ReferenceFrameProxy.ReferenceFrame_Unknown, ReferenceFrameProxy.ReferenceFrame_ITRF1988, ReferenceFrameProxy.ReferenceFrame_ITRF1989, ReferenceFrameProxy.ReferenceFrame_ITRF1990, ReferenceFrameProxy.ReferenceFrame_ITRF1991, ReferenceFrameProxy.ReferenceFrame_ITRF1992, ReferenceFrameProxy.ReferenceFrame_ITRF1993, ReferenceFrameProxy.ReferenceFrame_ITRF1994, ReferenceFrameProxy.ReferenceFrame_ITRF1996, ReferenceFrameProxy.ReferenceFrame_ITRF1997, ReferenceFrameProxy.ReferenceFrame_ITRF2000, ReferenceFrameProxy.ReferenceFrame_ITRF2005, ReferenceFrameProxy.ReferenceFrame_ITRF2008, ReferenceFrameProxy.ReferenceFrame_NAD83, ReferenceFrameProxy.ReferenceFrame_NAD83CSRS, ReferenceFrameProxy.ReferenceFrame_NAD83CORS96, ReferenceFrameProxy.ReferenceFrame_ETRS89, ReferenceFrameProxy.ReferenceFrame_ETRF2000R05, ReferenceFrameProxy.ReferenceFrame_GDA94, ReferenceFrameProxy.ReferenceFrame_SIRGAS2000, ReferenceFrameProxy.ReferenceFrame_SIRGAS95, ReferenceFrameProxy.ReferenceFrame_SIRGASCON, ReferenceFrameProxy.ReferenceFrame_NAD832011, ReferenceFrameProxy.ReferenceFrame_NAD83MA11, ReferenceFrameProxy.ReferenceFrame_NAD83PA11, ReferenceFrameProxy.ReferenceFrame_RGF93v2, ReferenceFrameProxy.ReferenceFrame_CGCS2000, ReferenceFrameProxy.ReferenceFrame_NZGD2000, ReferenceFrameProxy.ReferenceFrame_JGD2000, ReferenceFrameProxy.ReferenceFrame_POSGAR07, ReferenceFrameProxy.ReferenceFrame_RGAF09, ReferenceFrameProxy.ReferenceFrame_RGFG95, ReferenceFrameProxy.ReferenceFrame_RGNC9193, ReferenceFrameProxy.ReferenceFrame_RGR92, ReferenceFrameProxy.ReferenceFrame_RGTAAF07, ReferenceFrameProxy.ReferenceFrame_MAGNASIRGAS, ReferenceFrameProxy.ReferenceFrame_EST97, ReferenceFrameProxy.ReferenceFrame_ITRF2014 };
    }

    /**
     * Fills the two static fields decodeString depends on; the static block calls it before
     * building any constant.
     */
    static void initTables() {
        xorKey = 8004755808485473305L;
        encodedChars = new char[]{};
    }
}
