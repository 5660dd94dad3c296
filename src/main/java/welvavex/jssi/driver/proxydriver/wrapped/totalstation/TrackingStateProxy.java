/*
 * Defines the tracking states as a fixed set of singleton constants, each with a display name and
 * an integer value that matches the native enum across JNI. Constant names are produced at class
 * initialization by decodeString from a lookup table filled by initDecodeData, so the static block
 * has to run before the constants. swigToEnum turns an integer from native code back into a
 * constant, and swigValue() goes the other way.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** \brief Tracking states. */ public final class TrackingStateProxy {
  private static int decodeIndex = 1;
  private static char[] decodeTable = null;
  private static int decodeCounter = 0;
  private static int decodeOffset = 0;
  private static boolean useSimpleDecode = false;
  private static boolean useReverseDecode = false;

  static {
    // Runs first because static initializers execute in textual order and each constant below
    // reads the table set here.
    initDecodeData();
  }

  /**
   * Each constant takes the next value from swigNext, which starts at 0, giving OTS_Starting 0,
   * OTS_Tracking 1, OTS_Stopping 2 and OTS_NotTracking 3.
   */
  public static final TrackingStateProxy OTS_Starting = new TrackingStateProxy(decodeString(null, "", null, 127).intern()) /**<tracking is started> */;
  public static final TrackingStateProxy OTS_Tracking = new TrackingStateProxy(decodeString(null, "", null, 127).intern()) /**<tracking is running> */;
  public static final TrackingStateProxy OTS_Stopping = new TrackingStateProxy(decodeString(null, "", null, 127).intern()) /**<tracking is stopping> */;
  public static final TrackingStateProxy OTS_NotTracking = new TrackingStateProxy(decodeString(null, "", null, 127).intern()) /**<Target not tracking> */;

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * The direct index works when values run consecutively from 0, and a linear scan finds constants
   * with explicit values. Example: 2 returns swigValues[2], OTS_Stopping; 7 fails the bounds
   * check, matches nothing in the scan and throws IllegalArgumentException.
   */
  public static TrackingStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0) {
      decodeIndex = (decodeCounter + 101) % 128;
      if (swigValues[swigValue].swigValue == swigValue) {
        decodeCounter = (decodeIndex + 79) % 128;
        return swigValues[swigValue];
      }
    }

    for (int i = 0; i < swigValues.length; i++) {
      decodeIndex = (decodeCounter + 123) % 128;
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    }

    throw new IllegalArgumentException(decodeString(null, "", null, 127).intern() + TrackingStateProxy.class + decodeString(null, "", null, 127).intern() + swigValue);
  }

  private TrackingStateProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Setting swigNext to value plus one makes any later implicitly numbered constant continue after
   * this one.
   */
  private TrackingStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TrackingStateProxy(String swigName, TrackingStateProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;
  private final int swigValue;
  /**
   * Declared after the constants so it holds them in declaration order, with each index equal to
   * that constant's value, which the fast path in swigToEnum relies on.
   */
  private static TrackingStateProxy[] swigValues = { OTS_Starting, OTS_Tracking, OTS_Stopping, OTS_NotTracking };
  /**
   * Has no initializer, so it is not reset after the constants have incremented it.
   */
  private static int swigNext;

  /** Decodes an obfuscated string constant through the lookup table. */
  private static String decodeString(String key, String source, int[] params, int param) {
    try {
      byte[] sourceBytes = null;
      if (source != null) {
        decodeIndex = (decodeCounter + 119) % 128;
        sourceBytes = source.getBytes("");
      }

      char[] keyChars = null;
      if (key != null) {
        decodeIndex = (decodeCounter + 79) % 128;
        keyChars = key.toCharArray();
      }

      char[] table = decodeTable;
      int offset = decodeOffset;
      char[] decodedChars;

      // In the simple mode set by initDecodeData, the source bytes are read in reverse order, each
      // is shifted by param into the table, and the table entry minus the offset becomes the
      // character.
      if (useSimpleDecode) {
        decodeIndex = (decodeCounter + 105) % 128;
        int length = sourceBytes.length;
        decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
          decodedChars[i] = (char)(table[sourceBytes[length - 1 - i] + param] - offset);
        }
        return new String(decodedChars);
      }

      if (useReverseDecode) {
        decodeCounter = (decodeIndex + 61) % 128;
        int length = keyChars.length;
        decodedChars = new char[length];
        for (int i = 0; i < length; i++) {
          decodedChars[i] = (char)(table[keyChars[length - 1 - i] - param] - offset);
        }
        return new String(decodedChars);
      }

      int length = params.length;
      decodedChars = new char[length];
      for (int i = 0; i < length; i++) {
        decodeIndex = (decodeCounter + 55) % 128;
        decodedChars[i] = (char)(table[params[length - 1 - i] - param] - offset);
      }
      return new String(decodedChars);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initDecodeData() {
    decodeTable = new char[] { };
    useSimpleDecode = true;
    useReverseDecode = true;
    decodeOffset = 288;
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
