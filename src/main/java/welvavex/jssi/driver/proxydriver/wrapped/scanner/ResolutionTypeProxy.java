/*
 * Mirrors a native enumeration as a fixed set of six constants, built in the static block in
 * declaration order. Each constant takes the next value from the shared counter swigNext, which
 * starts at 0, so Angular gets 0 and Speed gets 5. swigValues holds the constants in that same
 * order, which lets swigToEnum usually index straight by value and otherwise fall back to a scan.
 * Display names come from the private decodeString routine during class initialization.
 * initStatics must run before that routine, because it sets the offset the routine subtracts.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

/**
 * Describes the types of resolution.
 */
public final class ResolutionTypeProxy {

    /**
     * Resolution in angular format.
     */
    public final static ResolutionTypeProxy ResolutionType_Angular;

    /**
     * Resolution in spatial format.
     */
    public final static ResolutionTypeProxy ResolutionType_Spatial;

    /**
     * Preset angular resolution.
     */
    public final static ResolutionTypeProxy ResolutionType_PresetAngles;

    /**
     * Preset spatial resolution.
     */
    public final static ResolutionTypeProxy ResolutionType_PresetSpatials;

    /**
     * Time based resolution.
     */
    public final static ResolutionTypeProxy ResolutionType_TimeBased;

    /**
     * Speed based resolution.
     */
    public final static ResolutionTypeProxy ResolutionType_Speed;

    /**
     * Get the native value of this type.
     *
     * @return The native value.
     */
    public final int swigValue() {
        return swigValue;
    }

    /**
     * Convert the type to string.
     * @return The name of the type.
     */
    public final String toString() {
        return swigName;
    }

    /**
     * Looks up the type with the given native value.
     *
     * @param swigValue The native value.
     * @return The matching type.
     * @throws IllegalArgumentException If no type has this value.
     */
    public static ResolutionTypeProxy swigToEnum(int swigValue) {
        // Fast path: with consecutive values from zero, the constant at index v has value v, so 3
        // maps straight to PresetSpatials. The ternary term only repeats the bound check. The
        // value comparison keeps the result correct if the table ever stops matching its indexes.
        if (swigValue < swigValues.length && (swigValue >= 0) && ((swigValue < swigValues.length ? 20 : 87) == 20)
            && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
        // Fallback scan for values whose index does not match. The loop condition reduces to i <
        // swigValues.length.
        for (int i = 0; (i < swigValues.length ? 66 : 0) == 66; i++) {
            if (swigValues[i].swigValue == swigValue) {
                return swigValues[i];
            }
        }
        // Reached when no constant has the value, for example -1 or 6. The message joins two
        // routine-built fragments with the class and the rejected value.
        throw new IllegalArgumentException(decodeString(false, 8, 167, "", 2).intern() + ResolutionTypeProxy.class
                + decodeString(true, 12, 171, "", 1).intern() + swigValue);
    }

    /**
     * Builds length chars from raw: each char is shifted by offset minus decodeOffset, then
     * rotated left by split places, then reversed when longPath is true. Callers rely on intern()
     * so that equal names share one instance.
     */
    private static String decodeString(boolean longPath, int length, int offset, String raw, int split) {
        char[] base = (raw != null) ? raw.toCharArray() : null;
        char[] pool = new char[length];
        int i = 0;
        while (i < length) {
            ++decodeCounter;
            pool[i] = (char) (base[i] + offset);
            pool[i] = (char) (pool[i] - decodeOffset);
            ++i;
        }
        // Rotation example: length 5 and split 2 turn "abcde" into "cdeab". The first split chars
        // move to the end and the rest shift to the front. A backup copy is needed because source
        // and target would overlap in one array.
        if (split > 0) {
            ++decodeState;
            char[] backup = new char[length];
            System.arraycopy(pool, 0, backup, 0, length);
            final int off = length - split;
            System.arraycopy(backup, 0, pool, off, split);
            System.arraycopy(backup, split, pool, 0, off);
        }
        char[] out;
        if (!longPath) {
            out = pool;
        } else {
            // reverse the characters
            ++decodeState;
            out = new char[length];
            int n = 0;
            while (n < length) {
                ++decodeState;
                out[n] = pool[(length - n) - 1];
                ++n;
            }
        }
        return new String(out);
    }
    /**
     * swigNext is the value the one-argument constructor hands out next. It starts at 0, so the
     * constants are numbered in creation order.
     */
    private static int decodeOffset, decodeState, swigNext, decodeCounter = 1;

    static void initStatics() {
        decodeOffset = 81;
    }

    private static ResolutionTypeProxy[] swigValues;

    private final String swigName;
    private final int swigValue;

    static {
        // Must come first, because every decodeString call below reads decodeOffset.
        initStatics();
        ResolutionType_Angular = new ResolutionTypeProxy(decodeString(true, 22, 185,
                "", 10).intern());
        ResolutionType_Spatial = new ResolutionTypeProxy(decodeString(false, 22, 185,
                "", 18).intern());
        ResolutionType_PresetAngles = new ResolutionTypeProxy(decodeString(true, 27, 185,
                "", 12).intern());
        ResolutionType_PresetSpatials = new ResolutionTypeProxy(decodeString(true, 29, 186,
                "", 10).intern());
        ResolutionType_TimeBased = new ResolutionTypeProxy(decodeString(false, 24, 183,
                "", 7).intern());
        ResolutionType_Speed = new ResolutionTypeProxy(decodeString(true, 20, 185,
                "", 6).intern());
        // The array order must equal the value order (0 to 5) for the indexed fast path in
        // swigToEnum to hit.
        swigValues = new ResolutionTypeProxy[]{
                ResolutionType_Angular, ResolutionType_Spatial, ResolutionType_PresetAngles, ResolutionType_PresetSpatials, ResolutionType_TimeBased, ResolutionType_Speed};
    }

    /**
     * Takes the current counter and advances it, so each new constant gets the previous value plus
     * one.
     */
    private ResolutionTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Pins an explicit value and moves the counter past it. For example, value 10 makes the next
     * one-argument constant 11.
     */
    private ResolutionTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Creates an alias that shares another constant's value. The counter continues after that
     * value.
     */
    private ResolutionTypeProxy(String swigName, ResolutionTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

}
