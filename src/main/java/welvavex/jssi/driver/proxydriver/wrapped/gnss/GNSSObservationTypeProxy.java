/*
 * Defines a fixed set of named observation-type constants, each pairing a string name with an
 * integer code, in the style of a type-safe enum. Static initialization runs top to bottom. The
 * decode tables are filled first, then each constant builds its name with decodeString and takes
 * the next code from the shared counter swigNext, and finally swigValues collects the constants in
 * declaration order. swigToEnum maps a code back to its constant, while toString and swigValue
 * expose the two parts.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class GNSSObservationTypeProxy {
    static {
        // This must run before the constant initializers below, since static initializers execute
        // in textual order and every constant's name is read from decodeTable.
        initDecodeTables();
    }

    /**
     * Names are cut from consecutive slices of the shared table: this one reads 13 chars starting
     * at 20, so the next constant starts at 33. Codes start at 0 because swigNext begins at its
     * default value.
     */
    public final static GNSSObservationTypeProxy OT_Coordinate = new GNSSObservationTypeProxy(decodeString(13, '\0', 20).intern());
    public final static GNSSObservationTypeProxy OT_SolutionType = new GNSSObservationTypeProxy(decodeString(15, '\0', 33).intern());
    public final static GNSSObservationTypeProxy OT_HDSolutionType = new GNSSObservationTypeProxy(decodeString(17, '\u9996', 48).intern());
    public final static GNSSObservationTypeProxy OT_RMS = new GNSSObservationTypeProxy(decodeString(6, '\u2ca0', 65).intern());
    public final static GNSSObservationTypeProxy OT_Precision = new GNSSObservationTypeProxy(decodeString(12, '\u604c', 71).intern());
    public final static GNSSObservationTypeProxy OT_Satellites = new GNSSObservationTypeProxy(decodeString(13, '\0', 83).intern());
    public final static GNSSObservationTypeProxy OT_DilutionOfPrecision = new GNSSObservationTypeProxy(decodeString(22, '\0', 96).intern());
    public final static GNSSObservationTypeProxy OT_Epoch = new GNSSObservationTypeProxy(decodeString(8, '\ud78e', 118).intern());
    public final static GNSSObservationTypeProxy OT_GPSTime = new GNSSObservationTypeProxy(decodeString(10, '\u2379', 126).intern());
    public final static GNSSObservationTypeProxy OT_CorrectionAge = new GNSSObservationTypeProxy(decodeString(16, '\0', 136).intern());
    public final static GNSSObservationTypeProxy OT_RTKStatus = new GNSSObservationTypeProxy(decodeString(12, '\u01e8', 152).intern());
    public final static GNSSObservationTypeProxy OT_ReferenceSystem = new GNSSObservationTypeProxy(decodeString(18, '\0', 164).intern());
    public final static GNSSObservationTypeProxy OT_ExtendedDilutionOfPrecision = new GNSSObservationTypeProxy(decodeString(30, '\0', 182).intern());
    public final static GNSSObservationTypeProxy OT_GNSSTilt = new GNSSObservationTypeProxy(decodeString(11, '\0', 212).intern());
    public final static GNSSObservationTypeProxy OT_GroundCoordinate = new GNSSObservationTypeProxy(decodeString(19, '\u34dd', 223).intern());
    public final static GNSSObservationTypeProxy OT_GroundPrecision = new GNSSObservationTypeProxy(decodeString(18, '\u9957', 242).intern());
    public final static GNSSObservationTypeProxy OT_TiltPrecision = new GNSSObservationTypeProxy(decodeString(16, '\uc3b6', 260).intern());
    public final static GNSSObservationTypeProxy OT_MagneticDisturbance = new GNSSObservationTypeProxy(decodeString(22, '\0', 276).intern());
    public final static GNSSObservationTypeProxy OT_Velocity = new GNSSObservationTypeProxy(decodeString(11, '\u57b9', 298).intern());
    public final static GNSSObservationTypeProxy OT_VCV = new GNSSObservationTypeProxy(decodeString(6, '\u8f63', 309).intern());
    public final static GNSSObservationTypeProxy OT_RatioAtInitialization = new GNSSObservationTypeProxy(decodeString(24, '\u4419', 315).intern());
    public final static GNSSObservationTypeProxy OT_PositionSigma = new GNSSObservationTypeProxy(decodeString(16, '\u4241', 339).intern());
    public final static GNSSObservationTypeProxy OT_RTXPositionType = new GNSSObservationTypeProxy(decodeString(18, '\u1ad8', 355).intern());
    public final static GNSSObservationTypeProxy OT_RTXVelocity = new GNSSObservationTypeProxy(decodeString(14, '\u4af8', 373).intern());
    public final static GNSSObservationTypeProxy OT_GeoidUndulation = new GNSSObservationTypeProxy(decodeString(18, '\0', 387).intern());

    public final int swigValue() {
        return swigValue;
    }

    @Override
    public final String toString() {
        return swigName;
    }

    /**
     * Tries the fast path first. With the implicit 0..24 numbering, codes match array positions,
     * so swigValues[7] is OT_Epoch with code 7 and is returned at once. Otherwise it scans all
     * constants. An unmatched code such as -1 or 25 ends in IllegalArgumentException, whose
     * message joins two table slices (0..7 and 8..19), the class and the code.
     */
    public static GNSSObservationTypeProxy swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException(decodeString(8, '\0', 0).intern() + GNSSObservationTypeProxy.class +
                decodeString(12, '\0', 8).intern() + swigValue);
    }

    /**
     * Assigns the current counter and then advances it, so declaration order fixes each code.
     */
    private GNSSObservationTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Pins an explicit code and restarts the counter after it, so any constant built later
     * continues at swigValue + 1.
     */
    private GNSSObservationTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Reuses another constant's code as an alias, and likewise moves the counter just past it.
     */
    private GNSSObservationTypeProxy(String swigName, GNSSObservationTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    private final String swigName;
    private final int swigValue;
    /**
     * Shared by all constructors. It has no initializer, so the value the constants advanced it to
     * is not reset when this declaration is reached.
     */
    private static int swigNext;
    /**
     * Initialized after every constant, so each element is already built, and index i holds the
     * constant with implicit code i.
     */
    private static GNSSObservationTypeProxy[] swigValues = new GNSSObservationTypeProxy[]{
            OT_Coordinate,
            OT_SolutionType,
            OT_HDSolutionType,
            OT_RMS,
            OT_Precision,
            OT_Satellites,
            OT_DilutionOfPrecision,
            OT_Epoch,
            OT_GPSTime,
            OT_CorrectionAge,
            OT_RTKStatus,
            OT_ReferenceSystem,
            OT_ExtendedDilutionOfPrecision,
            OT_GNSSTilt,
            OT_GroundCoordinate,
            OT_GroundPrecision,
            OT_TiltPrecision,
            OT_MagneticDisturbance,
            OT_Velocity,
            OT_VCV,
            OT_RatioAtInitialization,
            OT_PositionSigma,
            OT_RTXPositionType,
            OT_RTXVelocity,
            OT_GeoidUndulation
    };

    // STRING DECODE STUFF
    private static String decodeString(int length, char multiplier, int offset) {
        char[] decodedString = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is a table char XORed with the low 16 bits of i * xorKey, then with
            // multiplier. At i = 0 the key term is zero, so the first char is just
            // decodeTable[offset] ^ multiplier, and a multiplier of '\0' leaves values unchanged.
            // Callers must keep offset + length within the table, or indexing throws
            // ArrayIndexOutOfBoundsException.
            decodedString[i] = (char) ((char) (decodeTable[offset + i] ^ (i * xorKey)) ^ multiplier);
        }
        return new String(decodedString);
    }

    private static long xorKey;
    private static char[] decodeTable;

    /**
     * Sets both fields that decodeString reads. It is package-visible, and calling it again simply
     * reassigns them.
     */
    static void initDecodeTables() {
        xorKey = 5017543575258061513L;
        decodeTable = new char[]{};
    }
}
