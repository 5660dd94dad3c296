/*
 * Defines one calibration parameter type as an enum-style constant whose name is decoded during
 * class initialization, and swigToEnum maps native codes back to it. The static block sets xorKey
 * first, because otherwise the constant's decodeString call would mix in 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * <p>
 * Enumeration of calibration parameter types.
 *
 */
public final class CalibrationParameterTypeProxy {
  private final String swigName;
  private final int swigValue;

  // counters advanced while looking up constants and decoding strings
  private static int scrambleIndex = 0x01;
  private static int scrambleCounter;

  private static long xorKey;

  static {
    initXorKey();
  }

public static final CalibrationParameterTypeProxy CPT_IgnoreWarning = new CalibrationParameterTypeProxy(decodeString("").intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static CalibrationParameterTypeProxy swigToEnum(int swigValue) {
    // With a single constant, only code 0 takes the index path; any other value falls through the
    // scan to the exception.
    if (swigValue < swigValues.length && swigValue >= 0) {
      scrambleIndex = (scrambleCounter + 49) % 128;
      if (swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }
    for (int i = 0; i < swigValues.length; i++)
       if (swigValues[i].swigValue == swigValue)
       return swigValues[i];
    throw new IllegalArgumentException(decodeString("").intern() + "" + CalibrationParameterTypeProxy.class + "" + decodeString("").intern() + swigValue);
 }

  private CalibrationParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    // swigNext starts at the default 0 and its later declaration has no initializer, so
    // CPT_IgnoreWarning gets code 0.
    this.swigValue = swigNext++;
  }

  private CalibrationParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CalibrationParameterTypeProxy(String swigName,  CalibrationParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CalibrationParameterTypeProxy[] swigValues = { CPT_IgnoreWarning };
  private static int swigNext;

  static void initXorKey() {
	  xorKey = -9216943857580297363L;
  }

  /**
   * The first char is a per-string key, and the result is one char shorter than the input. A null
   * input leaves chars null, so reading the key throws NullPointerException.
   */
  private static String decodeString(String encoded) {
    char[] chars = null;
    if (encoded != null) {
      scrambleIndex = (scrambleCounter + 9) % 128;
      chars = encoded.toCharArray();
    }
    // the first character holds the per-string key
    char key = chars[0];
    char[] decoded = new char[chars.length - 1];
    for (int i = 1; i < chars.length; i++) {
      scrambleIndex = (scrambleCounter + 99) % 128;
      // Because * binds tighter than ^, each char is XORed with its position times the key and
      // then with xorKey. The cast to char keeps only the low 16 bits, so only those bits of
      // xorKey affect the result.
      decoded[i - 1] = (char) (chars[i] ^ i * key ^ xorKey);
    }
    return new String(decoded);
  }
}
