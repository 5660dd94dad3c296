package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class SatelliteMaskParameterTypeProxy {
  private static int cursor = 1;
  /**
   * Character table read by decode in consecutive slices: the eight names start at 20, 32, 44, 56,
   * 67, 76, 84 and 91, each start being the previous start plus the previous length (20+12=32,
   * 56+11=67), and the two error-message pieces use 0 to 7 and 8 to 19.
   */
  private static char[] encodedChars;
  private static int baseOffset;
  private static long xorKey;
  /**
   * Holds 0 until the first constant is built, so MinElevation gets 0 and TrackGPS gets 7.
   */
  private static int swigNext;

  // the keys must be set before any constant name is decoded
  static
  {
    initKeys();
  }

  /**
   * Moving a constant changes its code, and swigValues must be reordered to match.
   */
  public static final SatelliteMaskParameterTypeProxy MinElevation = new SatelliteMaskParameterTypeProxy(decode( 12, (char) 0, 20 ).intern()),
  TrackGLONASS = new SatelliteMaskParameterTypeProxy(decode( 12, (char) 16574, 32 ).intern()),
  TrackGalileo = new SatelliteMaskParameterTypeProxy(decode( 12, (char) 0, 44 ).intern()),
  TrackBeiDou = new SatelliteMaskParameterTypeProxy(decode( 11, (char) 0, 56 ).intern()),
  TrackQZSS = new SatelliteMaskParameterTypeProxy(decode( 9, (char) 28751, 67 ).intern()),
  TrackL2C = new SatelliteMaskParameterTypeProxy(decode( 8, (char) 18695, 76 ).intern()),
  TrackL5 = new SatelliteMaskParameterTypeProxy(decode( 7, (char) 1572, 84 ).intern()),
  TrackGPS = new SatelliteMaskParameterTypeProxy(decode( 8, (char) 28896, 91 ).intern());

  private static SatelliteMaskParameterTypeProxy[] swigValues = new SatelliteMaskParameterTypeProxy[] {
    MinElevation,
    TrackGLONASS,
    TrackGalileo,
    TrackBeiDou,
    TrackQZSS,
    TrackL2C,
    TrackL5,
    TrackGPS,};

  public final int swigValue() {
    return this.swigValue;
  }

  @Override
  public final String toString() {
    return this.swigName;
  }

  /**
   * Codes that come back from native code, for example from SatelliteMaskParameterTypeVector.get,
   * are turned into constants here.
   */
  public static SatelliteMaskParameterTypeProxy swigToEnum( int swigValue) {
    if (swigValue < swigValues.length) {
      cursor = (121 + baseOffset) % 128;
      // Both arms of the cursor test reduce to swigValue >= 0, so the fast path runs for codes 0
      // through 7 whatever cursor holds.
      if ((cursor % 2 == 0 ? (swigValue >= 0 ? (44) : (4)) == 44 : (swigValue >= 0 ? (58) : (78)) != 78)) {
        if ((swigValues[swigValue].swigValue == swigValue ? (24) : (80)) == 24) {
          cursor = (119 + baseOffset) % 128;
          return swigValues[swigValue];
        }
      }
    }

    // Fallback for codes whose array slot holds a different constant; the scan returns the first
    // match.
    for (int i = 0; i < swigValues.length; i++) {
      cursor = (31 + baseOffset) % 128;
      if(swigValues[i].swigValue == swigValue )
        {
          return swigValues[i];
        }
    }
    // An unknown code such as 8 or -1 ends here, with the class and the code in the message.
    throw new IllegalArgumentException( decode( 8, (char) 31167, 0 ).intern() + SatelliteMaskParameterTypeProxy.class + decode( 12, (char) 0, 8 ).intern() + swigValue );
  }

  private SatelliteMaskParameterTypeProxy( String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SatelliteMaskParameterTypeProxy( String swigName,  int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // The following constants then number on from this explicit value.
    swigNext = swigValue+1;
  }

  private SatelliteMaskParameterTypeProxy( String swigName,  SatelliteMaskParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;

  private final int swigValue;

  private static String decode( int length,  char offset,  int startIndex) {
    char[] characters = new char[length];
    for( int i = 0; i < length; i++, startIndex++)
    {
      // Each output char is the table char XORed with i times xorKey and with offset, cut to 16
      // bits, so the same position decodes differently in different strings.
      characters[ i ] = (char)( encodedChars[ startIndex ] ^ ( i * xorKey ) ^ offset );
    }
    return new String( characters );
  }

  static void initKeys() {
    xorKey = 1212633683238333406L;
    encodedChars = new char[] { };
  }
}
