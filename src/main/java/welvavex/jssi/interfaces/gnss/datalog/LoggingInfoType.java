/*
 * Defines named log-information keys, each a LoggingInfoTypeGeneric whose type argument ties the
 * key to the interface of the value it stands for. Every key's name is rebuilt when the class
 * loads, from one shared character table and a long key that the static initializer sets first.
 * decode reads a slice of that table for each constant, and the resulting name is interned and
 * handed to the generic key's constructor. Instances of this class keep that name and expose it
 * through toString.
 */
package welvavex.jssi.interfaces.gnss.datalog;

public class LoggingInfoType
{
  private static long xorKey;
  private static char[] charTable;
  
  /**
   * This block must stay above the constant fields, because Java runs static initializers in
   * textual order. If it were moved below them, decode would run while charTable is still null.
   */
  static
  {
    initConstants();
  }
  
  /**
   * Each table slice starts where the one before it ends, so LogState reads chars 0 to 7 and
   * StaticEpochs reads chars 8 to 19. Changing any length means shifting every later offset.
   * intern() makes equal names share one String instance.
   */
  public static final LoggingInfoTypeGeneric<ILogState> LogState = new LoggingInfoTypeGeneric<>(decode(
    8, '\000', 0).intern());
  public static final LoggingInfoTypeGeneric<ILogStaticEpochs> StaticEpochs = new LoggingInfoTypeGeneric<>(
    decode(12, '\u65ca', 8).intern());
  public static final LoggingInfoTypeGeneric<ILogTime> LoggingTime = new LoggingInfoTypeGeneric<>(decode(
    11, '\000', 20).intern());
  public static final LoggingInfoTypeGeneric<ILogTimeFastStatic> LoggingTimeFastStatic = new LoggingInfoTypeGeneric<>(
    decode(17, '\000', 31).intern());
  public static final LoggingInfoTypeGeneric<ILogTimeToGo> LogTimeToGo = new LoggingInfoTypeGeneric<>(decode(
    11, '\000', 48).intern());
  public static final LoggingInfoTypeGeneric<ILogStartTime> LogStartTime = new LoggingInfoTypeGeneric<>(decode(
    12, '\000', 59).intern());
  public static final LoggingInfoTypeGeneric<ILogFileInfo> LogFileInfo = new LoggingInfoTypeGeneric<>(decode(
    11, '\u1a4a', 71).intern());
  public static final LoggingInfoTypeGeneric<ILogSurveyMotionState> SurveyMotionState = new LoggingInfoTypeGeneric<>(
    decode(17, '\u41b9', 82).intern());
  public static final LoggingInfoTypeGeneric<ILogSurveyMode> SurveyMode = new LoggingInfoTypeGeneric<>(
    decode(10, '\000', 99).intern());
  public static final LoggingInfoTypeGeneric<ILogSessionName> SessionName = new LoggingInfoTypeGeneric<>(
    decode(11, '\000', 109).intern());
  public static final LoggingInfoTypeGeneric<ILogPointName> PointName = new LoggingInfoTypeGeneric<>(decode(
    9, '\ue4f1', 120).intern());
  public static final LoggingInfoTypeGeneric<ILogAntennaHeight> AntennaHeight = new LoggingInfoTypeGeneric<>(
    decode(13, '\u255a', 129).intern());
  public static final LoggingInfoTypeGeneric<ILogSessionState> SessionState = new LoggingInfoTypeGeneric<>(
    decode(12, '\uc70f', 142).intern());
  public static final LoggingInfoTypeGeneric<ILogSurveyType> SurveyType = new LoggingInfoTypeGeneric<>(
    decode(10, '\uc4d7', 154).intern());
  public static final LoggingInfoTypeGeneric<IAvailableMemory> AvailableMemory = new LoggingInfoTypeGeneric<>(
    decode(15, '\000', 164).intern());
  public static final LoggingInfoTypeGeneric<ILogElevationMask> ElevationMask = new LoggingInfoTypeGeneric<>(
    decode(13, '\000', 179).intern());
  public static final LoggingInfoTypeGeneric<ILogInterval> EpochInterval = new LoggingInfoTypeGeneric<>(
    decode(13, '\000', 192).intern());
  /**
   * Antenna is the last slice, covering chars 205 to 211, so the table must hold at least 212
   * chars.
   */
  public static final LoggingInfoTypeGeneric<ILogAntenna> Antenna = new LoggingInfoTypeGeneric<>(decode(7, 
    '\u52c1', 205).intern());
  private final String name;
  
  // Rebuilds a name from the character table, xor-ing each char with its index times the key and the given char.
  private static String decode(int length, char xor, int offset) {
    char[] d = new char[length];
    for (int i = 0; i < length; i++) {
      // i * xorKey is long arithmetic that may wrap, and the cast to char keeps only its low 16
      // bits. A xor argument of '\000' leaves the value unchanged.
      d[i] = (char) (int) (charTable[offset + i] ^ i * xorKey ^ xor);
    }
    return new String(d);
  }
  
  /**
   * The constructor is protected, so only this package or a subclass can create names. The name is
   * stored as given, with no null check.
   */
  protected LoggingInfoType(String name2) {
	this.name = name2; 
  }
  
  @Override
  public String toString()
  {
    return this.name;
  }
  
  static void initConstants()
  {
    xorKey = 180487300036044725L;
    charTable = new char[] {};
  }
}
