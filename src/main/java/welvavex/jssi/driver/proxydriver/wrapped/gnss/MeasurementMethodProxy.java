/*
 * Defines eleven named integer constants for measurement methods and converts integers back to
 * them. The constants take their values in declaration order from the shared counter swigNext,
 * starting at 0 with MeasurementMethod_AntennaPhaseCenter. So the digit in each numbered name is
 * one less than its value, for example MeasurementMethod_2 has value 3. swigToEnum uses the
 * swigValues table, which lists the constants in the same order. The static decoder setup runs
 * first, because each constant's name is decoded as it is built.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class MeasurementMethodProxy {
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * A value from 0 to 10 hits the index fast path, so swigToEnum(3) returns MeasurementMethod_2.
   * Any other value is scanned for and then rejected with IllegalArgumentException.
   */
  public static MeasurementMethodProxy swigToEnum(int swigValue) {
    // Fast path: the value usually equals its index
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      int next = counterSeed + 15;
      counterValue = next % 128;
      if (next % 2 == 0) {
        return swigValues[swigValue];
      }
      return swigValues[swigValue];
    }
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // The message joins a decoded prefix from offset 0 and a decoded middle from offset 8 around
    // the class name and the value.
    throw new IllegalArgumentException(decodeString(8, '\ue43f', 0).intern() + String.valueOf(MeasurementMethodProxy.class)
        + decodeString(12, '\0', 8).intern() + swigValue);
  }

  /**
   * Assigning swigNext here moves the shared counter, so any counter-numbered constant declared
   * after this one continues from i + 1.
   */
  private MeasurementMethodProxy(String swigEnum, int i) {
    this.swigName = swigEnum;
    this.swigValue = i;
    this.swigNext = i + 1;
  }

  private MeasurementMethodProxy(String swigEnum, MeasurementMethodProxy swigType) {
    this.swigName = swigEnum;
    this.swigValue = swigType.swigValue;
    this.swigNext = this.swigValue + 1;
  }

  /**
   * Each constant shown is created this way: it takes the counter's current value and then
   * advances the counter.
   */
  private MeasurementMethodProxy(String swigId) {
    this.swigName = swigId;
    this.swigValue = swigNext++;
  }

  // The string decoder must be set up before the constants below are built
  static {
    initDecoder();
  }

  /**
   * Names are consecutive slices of the character table; 20 plus 36 puts the next name at 56, and
   * each numbered name after that uses 19 characters.
   */
  public static final MeasurementMethodProxy MeasurementMethod_AntennaPhaseCenter = new MeasurementMethodProxy(decodeString(36, '\u667f', 20).intern());
  public static final MeasurementMethodProxy MeasurementMethod_0 = new MeasurementMethodProxy(decodeString(19, '\0', 56).intern());
  public static final MeasurementMethodProxy MeasurementMethod_1 = new MeasurementMethodProxy(decodeString(19, '\uaca4', 75).intern());
  public static final MeasurementMethodProxy MeasurementMethod_2 = new MeasurementMethodProxy(decodeString(19, '\u9528', 94).intern());
  public static final MeasurementMethodProxy MeasurementMethod_3 = new MeasurementMethodProxy(decodeString(19, '\u5514', 113).intern());
  public static final MeasurementMethodProxy MeasurementMethod_4 = new MeasurementMethodProxy(decodeString(19, '\0', 132).intern());
  public static final MeasurementMethodProxy MeasurementMethod_5 = new MeasurementMethodProxy(decodeString(19, '\0', 151).intern());
  public static final MeasurementMethodProxy MeasurementMethod_6 = new MeasurementMethodProxy(decodeString(19, '\u08a1', 170).intern());
  public static final MeasurementMethodProxy MeasurementMethod_7 = new MeasurementMethodProxy(decodeString(19, '\u8c13', 189).intern());
  public static final MeasurementMethodProxy MeasurementMethod_8 = new MeasurementMethodProxy(decodeString(19, '\0', 208).intern());
  public static final MeasurementMethodProxy MeasurementMethod_9 = new MeasurementMethodProxy(decodeString(19, '\0', 227).intern());

  private final String swigName;
  private final int swigValue;
  /**
   * Left without an initializer, so it starts at 0 for the first constant and keeps the count
   * afterward.
   */
  private static int swigNext;
  /**
   * The order here must match the value order; otherwise the fast path would miss and fall back to
   * the linear scan.
   */
  private static MeasurementMethodProxy[] swigValues = {
    MeasurementMethod_AntennaPhaseCenter,
    MeasurementMethod_0,
    MeasurementMethod_1,
    MeasurementMethod_2,
    MeasurementMethod_3,
    MeasurementMethod_4,
    MeasurementMethod_5,
    MeasurementMethod_6,
    MeasurementMethod_7,
    MeasurementMethod_8,
    MeasurementMethod_9,
  };

  private static long decStrL;
  private static char[] decStrC;
  private static int counterSeed;
  private static int counterValue = 1;

  /**
   * Each output character is the table character at offset + i, XORed with i times decStrL and
   * with the per-call key dsk.
   */
  private static String decodeString(int dsl, char dsk, int offset) {
    char[] rc = new char[dsl];
    for (int i = 0; i < dsl; i++) {
      rc[i] = (char)(decStrC[offset+i] ^ i * decStrL ^ dsk);
    }
    return new String(rc);
  }

  /**
   * Runs from the static block that precedes the constants, so the decoding state is set before
   * any name is built.
   */
  static void initDecoder() {
    decStrL = 8554647184947555246L;
    decStrC = new char[]{};
  }
}
