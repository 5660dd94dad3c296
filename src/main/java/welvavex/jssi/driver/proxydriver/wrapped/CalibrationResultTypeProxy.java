/*
 * Provides three calibration result kinds, each pairing a name with an integer code that native
 * calls such as hasCalibrationResult receive. The static block fills decodeKey before any constant
 * is built, because each constant's initializer calls decodeString, which clones that key. The
 * constants take codes 0, 1 and 2 from swigNext in declaration order. swigValues lists them in the
 * same order, so swigToEnum can index by code.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import welvavex.jssi.internal.CharBlockCipher;

public final class CalibrationResultTypeProxy {
  static {
    // Must stay above the constants: static initializers run in textual order, so moving this down
    // would leave decodeKey null when decodeString clones it.
    initTables();
  }

  public static final CalibrationResultTypeProxy CRT_CollimationError =
      new CalibrationResultTypeProxy(decodeString(new int[]{}, 20).intern());

  public static final CalibrationResultTypeProxy CRT_TrunnionAxisError =
      new CalibrationResultTypeProxy(decodeString(new int[]{}, 21).intern());

  public static final CalibrationResultTypeProxy CRT_GreenHighPowerLaserCollimationError =
      new CalibrationResultTypeProxy(decodeString(new int[]{}, 39).intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static CalibrationResultTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int msg_ = 43 + stateSeed;
      stateIndex = (msg_)% 128;
      // Fast path for a code that equals its array index, as all three constants do; swigToEnum(1)
      // returns CRT_TrunnionAxisError without scanning.
      if ((swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
        msg_ = 35 + stateSeed;
        stateIndex = (msg_)% 128;
        if (!(msg_%2 != 0)) {
          return swigValues[swigValue];
        } else {
          return swigValues[swigValue];
        }
      }
    }
    // Linear scan for codes that do not match their index; a code of 5 or -1 finds nothing and
    // falls through to the exception.
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue) {
        int msg_ = 123 + stateIndex;
        stateSeed = (msg_)% 128;
        msg_ = (msg_)% 2;
        return swigValues[i];
      }
    }
    throw new IllegalArgumentException(decodeString(new int[]{}, 8).intern() + CalibrationResultTypeProxy.class + decodeString(new int[]{}, 12).intern() + swigValue);
  }

  private CalibrationResultTypeProxy(String swigName) {
    this.swigName = swigName;
    // swigNext has no initializer, so it starts at 0 and keeps counting across the constants
    // instead of being reset after them.
    this.swigValue = swigNext++;
  }

  private CalibrationResultTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CalibrationResultTypeProxy(String swigName, CalibrationResultTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

  private static int stateIndex = 1;
  private final int swigValue;
  private final String swigName;
  private static int[] decodeKey;
  private static int swigNext;
  private static int stateSeed;
  private static CalibrationResultTypeProxy[] swigValues = new CalibrationResultTypeProxy[]{CRT_CollimationError, CRT_TrunnionAxisError, CRT_GreenHighPowerLaserCollimationError };

  // Decodes an obfuscated string, four chars per block, and keeps the first len chars.
  private static String decodeString(int[] out, int len) {
    char[] in = new char[4];
    char[] dec = new char[out.length << 1];

    // Works on a copy, so the shared decodeKey array stays as initTables left it whatever
    // transformBlock does with its argument.
    int[] keys = (int[]) decodeKey.clone();

    for (int off = 0; off < out.length; off += 2) {
      // Each int carries two chars, high 16 bits first, so each pair of ints forms one four-char
      // block; out must have an even length.
      in[0] = (char) (out[off] >>> 16);
      in[1] = (char) out[off];
      in[2] = (char) (out[off+1] >>> 16);
      in[3] = (char) out[off+1];

      CharBlockCipher.transformBlock(in, keys, false);
      // off counts ints and each int yields two chars, so the block at off=2 lands in dec[4..7].
      int i = off << 1;
      dec[i] = in[0];
      dec[i+1] = in[1];
      dec[i+2] = in[2];
      dec[i+3] = in[3];
    }
    // len must not exceed twice out.length, or the String constructor throws.
    return new String(dec, 0, len);
  }

  static void initTables() {
    decodeKey = new int[] {};
  }

}
