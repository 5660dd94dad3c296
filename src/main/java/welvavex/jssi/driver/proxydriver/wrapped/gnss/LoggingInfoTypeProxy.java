/*
 * Defines a fixed set of named integer constants and converts between those constants and their
 * integer values. Each constant is built at class load with a name from decodeString and a value
 * taken from the shared counter swigNext, so the constants number 0 to 17 in declaration order.
 * swigToEnum maps an integer back to its constant through the swigValues table, which lists the
 * constants in that same order. The static block must run before the constant fields, because
 * every constant's name is decoded when it is created.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class LoggingInfoTypeProxy {
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * First tries the integer as an index into swigValues, then scans the whole table; for example
   * swigToEnum(5) returns LogInfo_SurveyMotionState at once, because its value equals its index.
   */
  public static LoggingInfoTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int next = counterSeed + 37;
      counterValue = next % 128;
      int parity = next % 2;
      // Fast path: the value usually equals its index
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
    }
    // Fallback for a value that does not match its index; a negative value or one of 18 or more
    // finds no match and falls through to the exception.
    for (int type = 0; type < swigValues.length; type++) {
      if (swigValues[type].swigValue == swigValue) {
        return swigValues[type];
      }
    }

    // The message is two decoded pieces, taken from offsets 0 and 8, placed around the class name
    // and the rejected value.
    throw new IllegalArgumentException(decodeString(8, '\0', 0).intern() + String.valueOf(LoggingInfoTypeProxy.class)
        + decodeString(12, '\0', 8).intern() + swigValue);
  }

  /**
   * Sets the shared static counter to i + 1, so any counter-numbered constant created after this
   * one continues from i + 1.
   */
  private LoggingInfoTypeProxy(String swigEnum, int i) {
    this.swigName = swigEnum;
    this.swigValue = i;
    this.swigNext = i + 1;
  }

  /**
   * Copies another constant's value, so both constants compare equal by value, and restarts the
   * shared counter just after it.
   */
  private LoggingInfoTypeProxy(String swigEnum, LoggingInfoTypeProxy swigType) {
    this.swigName = swigEnum;
    this.swigValue = swigType.swigValue;
    this.swigNext = this.swigValue + 1;
  }

  /**
   * Every constant shown uses this form, taking the current counter value and then advancing it by
   * one.
   */
  private LoggingInfoTypeProxy(String swigId) {
    this.swigName = swigId;
    this.swigValue = swigNext++;
  }

  // The string decoder must be set up before the constants below are built
  static {
    initDecoder();
  }

  /**
   * Each name's slice starts where the previous one ends; for example, 20 plus 16 gives offset 36
   * for the next constant, and 36 plus 19 gives 55.
   */
  public static final LoggingInfoTypeProxy LogInfo_LogState = new LoggingInfoTypeProxy(decodeString(16, '\0', 20).intern());
  public static final LoggingInfoTypeProxy LogInfo_LoggingTime = new LoggingInfoTypeProxy(decodeString(19, '\0', 36).intern());
  public static final LoggingInfoTypeProxy LogInfo_LogTimeToGo = new LoggingInfoTypeProxy(decodeString(19, '\0', 55).intern());
  public static final LoggingInfoTypeProxy LogInfo_LogStartTime = new LoggingInfoTypeProxy(decodeString(20, '\u0fbf', 74).intern());
  public static final LoggingInfoTypeProxy LogInfo_LogFileInfo = new LoggingInfoTypeProxy(decodeString(19, '\0', 94).intern());
  public static final LoggingInfoTypeProxy LogInfo_SurveyMotionState = new LoggingInfoTypeProxy(decodeString(25, '\0', 113).intern());
  public static final LoggingInfoTypeProxy LogInfo_SurveyMode = new LoggingInfoTypeProxy(decodeString(18, '\ufa1d', 138).intern());
  public static final LoggingInfoTypeProxy LogInfo_SessionState = new LoggingInfoTypeProxy(decodeString(20, '\ub277', 156).intern());
  public static final LoggingInfoTypeProxy LogInfo_SurveyType = new LoggingInfoTypeProxy(decodeString(18, '\u811f', 176).intern());
  public static final LoggingInfoTypeProxy LogInfo_AvailableMemory = new LoggingInfoTypeProxy(decodeString(23, '\0', 194).intern());
  public static final LoggingInfoTypeProxy LogInfo_LoggingTimeFastStatic = new LoggingInfoTypeProxy(decodeString(29, '\0', 217).intern());
  public static final LoggingInfoTypeProxy LogInfo_SessionName = new LoggingInfoTypeProxy(decodeString(19, '\u765d', 246).intern());
  public static final LoggingInfoTypeProxy LogInfo_PointName = new LoggingInfoTypeProxy(decodeString(17, '\0', 265).intern());
  public static final LoggingInfoTypeProxy LogInfo_AntennaHeight = new LoggingInfoTypeProxy(decodeString(21, '\uef9d', 282).intern());
  public static final LoggingInfoTypeProxy LogInfo_ElevationMask = new LoggingInfoTypeProxy(decodeString(21, '\u64f9', 303).intern());
  public static final LoggingInfoTypeProxy LogInfo_StaticEpochs = new LoggingInfoTypeProxy(decodeString(20, '\u4e0c', 324).intern());
  public static final LoggingInfoTypeProxy LogInfo_EpochInterval = new LoggingInfoTypeProxy(decodeString(21, '\u2681', 344).intern());
  public static final LoggingInfoTypeProxy LogInfo_Antenna = new LoggingInfoTypeProxy(decodeString(15, '\uf36f', 365).intern());

  private final String swigName;
  private final int swigValue;
  /**
   * It has no initializer, so its default of 0 is in place when the first constant is built, and
   * it is not reset after the constants have advanced it.
   */
  private static int swigNext;
  /**
   * The table is filled after all the constants exist and keeps their declaration order, which
   * makes index equal value for the fast path.
   */
  private static LoggingInfoTypeProxy[] swigValues = {
    LogInfo_LogState,
    LogInfo_LoggingTime,
    LogInfo_LogTimeToGo,
    LogInfo_LogStartTime,
    LogInfo_LogFileInfo,
    LogInfo_SurveyMotionState,
    LogInfo_SurveyMode,
    LogInfo_SessionState,
    LogInfo_SurveyType,
    LogInfo_AvailableMemory,
    LogInfo_LoggingTimeFastStatic,
    LogInfo_SessionName,
    LogInfo_PointName,
    LogInfo_AntennaHeight,
    LogInfo_ElevationMask,
    LogInfo_StaticEpochs,
    LogInfo_EpochInterval,
    LogInfo_Antenna,
  };

  private static long decStrL;
  private static char[] decStrC;
  private static int counterSeed = 1;
  private static int counterValue;

  /**
   * Builds each character from the shared table at offset + i, XORed with i times decStrL and with
   * the key dsk; the result is narrowed to a char.
   */
  private static String decodeString(int dsl, char dsk, int offset) {
    char[] rc = new char[dsl];
    for (int i = 0; i < dsl; i++) {
      rc[i] = (char)(decStrC[offset+i] ^ i * decStrL ^ dsk);
    }
    return new String(rc);
  }

  /**
   * Called from the static block ahead of the constants, so decStrL and decStrC are set before the
   * first decodeString call.
   */
  static void initDecoder() {
    decStrL = -6608644061329237278L;
    decStrC = new char[]{};
  }
}
