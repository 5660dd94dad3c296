/*
 * Defines two calibration requirements as enum-style constants that take codes 0 and 1 in
 * declaration order, with names decoded during class initialization. swigToEnum maps a native code
 * back to its constant. The static block sets xorKey before the constants are built, because each
 * of their decodeString calls reads it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * <p>
 * Enumeration of calibration requirements.
 *
 */
public final class CalibrationRequirementTypeProxy {
  private final String swigName;
  private final int swigValue;

  // counters advanced while looking up constants and decoding strings
  private static int scrambleIndex = 0x01;
  private static int scrambleCounter;

  private static long xorKey;

  static {
    initXorKey();
  }

  /**
* The driver needs to be calibrated with a vertical angle!
   */
public static final CalibrationRequirementTypeProxy CalibrationRequirement_VertialAngle = new CalibrationRequirementTypeProxy(decodeString("").intern());/**
* The driver needs to be calibrated with the slopedistances!
   */
public static final CalibrationRequirementTypeProxy CalibrationRequirement_SlopeDistance = new CalibrationRequirementTypeProxy(decodeString("").intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static CalibrationRequirementTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      scrambleIndex = (scrambleCounter + 25) % 128;
      // && short-circuits, so a negative code skips the array read and goes on to the scan and
      // then the exception. A code of 1 returns CalibrationRequirement_SlopeDistance directly.
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        scrambleCounter = (scrambleIndex + 13) % 128;
        return swigValues[swigValue];
      }
    }
    for (int i = 0; i < swigValues.length; i++) {
      scrambleCounter = (scrambleIndex + 83) % 128;
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    }
    // The message joins a decoded prefix, the class, a second decoded part and the rejected code.
    throw new IllegalArgumentException(decodeString("").intern() + "" + CalibrationRequirementTypeProxy.class + "" + decodeString("").intern() + swigValue);
 }

  private CalibrationRequirementTypeProxy(String swigName) {
    this.swigName = swigName;
    // swigNext starts at the default 0 and is not reset by its later declaration, so the two
    // constants get 0 and 1.
    this.swigValue = swigNext++;
  }

  private CalibrationRequirementTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CalibrationRequirementTypeProxy(String swigName,  CalibrationRequirementTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CalibrationRequirementTypeProxy[] swigValues = { CalibrationRequirement_VertialAngle, CalibrationRequirement_SlopeDistance };
  private static int swigNext;

  static void initXorKey() {
	  xorKey = 1982135808588701118L;
  }

  private static String decodeString(String encoded) {
    // A null input becomes a null array through the cast, so chars[0] then throws
    // NullPointerException.
    char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
    // the first character holds the per-string key
    char key = chars[0];
    char[] decoded = new char[chars.length - 1];
    for (int i = 1; i < chars.length; i++) {
      scrambleCounter = (scrambleIndex + 93) % 128;
      // With key 3, for example, the char at position 2 is XORed with 6 and then with xorKey, and
      // only the low 16 bits survive the cast to char.
      decoded[i - 1] = (char) (chars[i] ^ i * key ^ xorKey);
    }
    return new String(decoded);
  }
}
