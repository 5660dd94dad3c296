package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * This enumeration lists all logging parameters available.
 */
public final class LogParameterTypeProxy {
  private static long xorKey;
  private static char[] encodedChars;
  private static int rotatingIndex = 0;
  private static int offsetBase = 1;

  private static void initTables() {
    xorKey = 714463657189199200L;
    encodedChars = new char[]{};
  }

  // The decoding tables must be set up before the constants below are created.
  static {
    initTables();
  }

  private static int swigNext = 0;
  public final static LogParameterTypeProxy LogParameterType_LogFile = new LogParameterTypeProxy(decodeString(24, '\uB5B0', 20).intern());
  public final static LogParameterTypeProxy LogParameterType_LogDuration = new LogParameterTypeProxy(decodeString(28, '\uAE77', 44).intern());
  public final static LogParameterTypeProxy LogParameterType_LogAntennaHeight = new LogParameterTypeProxy(decodeString(33, '\u0000', 72).intern());
  public final static LogParameterTypeProxy LogParameterType_LogPointName = new LogParameterTypeProxy(decodeString(29, '\uDF6E', 105).intern());
  public final static LogParameterTypeProxy LogParameterType_LogPointCode = new LogParameterTypeProxy(decodeString(29, '\u0E72', 134).intern());
  public final static LogParameterTypeProxy LogParameterType_LogInterval = new LogParameterTypeProxy(decodeString(28, '\u4580', 163).intern());
  public final static LogParameterTypeProxy LogParameterType_LogStartTime = new LogParameterTypeProxy(decodeString(29, '\u0000', 191).intern());
  public final static LogParameterTypeProxy LogParameterType_LogFastStaticTime = new LogParameterTypeProxy(decodeString(34, '\uF1D5', 220).intern());
  public final static LogParameterTypeProxy LogParameterType_LogDiagnostic = new LogParameterTypeProxy(decodeString(30, '\u5A6E', 254).intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  private static LogParameterTypeProxy[] swigValues = { LogParameterType_LogFile, LogParameterType_LogDuration, LogParameterType_LogAntennaHeight, LogParameterType_LogPointName, LogParameterType_LogPointCode, LogParameterType_LogInterval, LogParameterType_LogStartTime, LogParameterType_LogFastStaticTime, LogParameterType_LogDiagnostic };

  public static LogParameterTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int step = offsetBase + 67;
      rotatingIndex = step % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
    }
    for (int i = 0; i < swigValues.length; i++) {
      int step = offsetBase + 103;
      rotatingIndex = step % 128;
      if (swigValues[i].swigValue == swigValue) {
        step = offsetBase + 119;
        rotatingIndex = step % 128;
        return swigValues[i];
      }
    }
    throw new IllegalArgumentException(decodeString(8, '\u1ebe', 0).intern()  + LogParameterTypeProxy.class + decodeString(12, '\u0000', 8).intern() + swigValue);
  }

  private LogParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LogParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LogParameterTypeProxy(String swigName, LogParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;
  private final int swigValue;

  // Decodes a string from the shared table by XOR with the index-scaled key and the given key.
  private static String decodeString(int length, char key, int offset) {
    char[] value = new char[length];
    for (int i = 0; i < length; i++) {
      int step = offsetBase + 9;
      rotatingIndex = step % 128;
      value[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
    }
    return new String(value);
  }
}
