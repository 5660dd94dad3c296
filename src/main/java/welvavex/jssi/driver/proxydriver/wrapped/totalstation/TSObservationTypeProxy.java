/*
 * Defines eight observation-type constants as typesafe-enum objects, each pairing a display name
 * with an integer code used by the native layer. The static block calls initStatics first to set
 * the character table and key, then builds each constant from a decode result. Construction order
 * hands out codes 0 through 7 through swigNext. swigToEnum turns a code back into its constant,
 * and swigValue and toString expose the code and the name.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TSObservationTypeProxy {
  private static char[] encoded;

  /**
   * state is only written, as a counter modulo 128 during lookups, and no returned value depends
   * on it; seed is only read here.
   */
  private static int state = 1;

  private static int seed;

  private static long key;

  /**
   * Holds the code the next one-argument constructor assigns; the two-argument constructors move
   * it to one past their code, so later constants keep counting from there.
   */
  private static int swigNext;

  public static final TSObservationTypeProxy OT_AngleObservation;

  public static final TSObservationTypeProxy OT_DistanceObservation;

  public static final TSObservationTypeProxy OT_AngleObservationPrecision;

  public static final TSObservationTypeProxy OT_DistanceObservationPrecision;

  public static final TSObservationTypeProxy OT_AngleObservationAccuracy;

  public static final TSObservationTypeProxy OT_DistanceObservationAccuracy;

  public static final TSObservationTypeProxy OT_TiltObservation;

  public static final TSObservationTypeProxy OT_TimeObservation;

  /**
   * Listed in code order, so for the constants built here swigValues[i].swigValue equals i, which
   * the fast path in swigToEnum relies on.
   */
  private static TSObservationTypeProxy[] swigValues;

  private final String swigName;

  private final int swigValue;

  static {
    // Must run before any decode call, because decode reads encoded and key.
    initStatics();
    // The table slices are laid out back to back: each offset is the previous offset plus its
    // length, e.g. 20 + 19 = 39 and 39 + 22 = 61, and the message fragments use 0..7 and 8..19.
    OT_AngleObservation = new TSObservationTypeProxy(decode(19, '\ud4b1', 20).intern());
    OT_DistanceObservation = new TSObservationTypeProxy(decode(22, '\0', 39).intern());
    OT_AngleObservationPrecision = new TSObservationTypeProxy(decode(28, '\u9a43', 61).intern());
    OT_DistanceObservationPrecision = new TSObservationTypeProxy(decode(31, '\0', 89).intern());
    OT_AngleObservationAccuracy = new TSObservationTypeProxy(decode(27, '\0', 120).intern());
    OT_DistanceObservationAccuracy = new TSObservationTypeProxy(decode(30, '\u660c', 147).intern());
    OT_TiltObservation = new TSObservationTypeProxy(decode(18, '\0', 177).intern());
    OT_TimeObservation = new TSObservationTypeProxy(decode(18, '\0', 195).intern());
    swigValues = new TSObservationTypeProxy[] { OT_AngleObservation, OT_DistanceObservation,
        OT_AngleObservationPrecision, OT_DistanceObservationPrecision, OT_AngleObservationAccuracy,
        OT_DistanceObservationAccuracy, OT_TiltObservation, OT_TimeObservation };
  }

  public final int swigValue() {
    return this.swigValue;
  }

  @Override
  public final String toString() {
    return this.swigName;
  }

  public static TSObservationTypeProxy swigToEnum(int value) {
    // The condition reduces to 0 <= value < swigValues.length; e.g. value 3 indexes
    // OT_DistanceObservationPrecision directly if its code is 3.
    if ((value < swigValues.length ? 7 : 67) != 67 && (value >= 0 ? 1 : 0) != 0) {
      int step = seed + 5;
      state = step % 128;
      int parity = step % 2;
      if ((swigValues[value].swigValue == value ? 0 : 1) != 1) {
        int next = seed + 57;
        state = next % 128;
        int nextParity = next % 2;
        return swigValues[value];
      }
    }
    // The scan covers constants whose code differs from their index; a value such as -1 or 8
    // matches nothing and falls through to the exception.
    for (int index = 0; (index < swigValues.length ? 49 : 38) != 38; index++) {
      int step = seed + 97;
      state = step % 128;
      int parity = step % 2;
      if ((swigValues[index].swigValue == value ? 37 : 43) == 37) {
        return swigValues[index];
      }
    }
    // The message joins two decoded fragments around the class name and ends with the rejected
    // value.
    throw new IllegalArgumentException(decode(8, '\0', 0).intern() +
                                       String.valueOf(TSObservationTypeProxy.class) +
                                       decode(12, '\u9626', 8).intern() + value);
  }

  private TSObservationTypeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment gives the first constant 0, the second 1, and so on.
    this.swigValue = swigNext++;
  }

  private TSObservationTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private TSObservationTypeProxy(String swigName, TSObservationTypeProxy proxy) {
    this.swigName = swigName;
    // The new constant takes another constant's code, so both names map to one code.
    this.swigValue = proxy.swigValue;
    swigNext = this.swigValue + 1;
  }

  // Decodes a string from the encoded character table using the XOR key.
  private static String decode(int length, char mask, int offset) {
    char[] chars = new char[length];
    for (int i = 0; (i < length ? 61 : 8) == 61; i++) {
      // Each character is the table entry XORed with i times key and with mask, narrowed to its
      // low 16 bits; at i = 0 the key term is zero, so the result is just encoded[offset] ^ mask.
      chars[i] = (char) (int) (encoded[offset + i] ^ i * key ^ mask);
    }
    return new String(chars);
  }

  static void initStatics() {
    key = 9099328393575794295L;
    encoded = new char[] {};
  }
}
