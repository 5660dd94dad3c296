package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.KeyExpander;

public final class SatelliteTypeProxy {
  /**
   * lastStep and nextStep change during lookups and decoding but never change what either method
   * returns.
   */
  private static int lastStep;
  private static int nextStep = 1;
  private static long xorKey;
  private static int swigNext;

  // the key must be set before any constant name is decoded
  static
  {
    initKeys();
  }

  /**
   * Declaration order sets each code, from GPS = 0 to QZSS = 6.
   */
  public static final SatelliteTypeProxy GPS = new SatelliteTypeProxy(decode( "" ).intern()),
  SBAS = new SatelliteTypeProxy(decode( "" ).intern()),
  GLONASS = new SatelliteTypeProxy(decode( "" ).intern()),
  OMNISTAR = new SatelliteTypeProxy(decode( "" ).intern()),
  GALILEO = new SatelliteTypeProxy(decode( "" ).intern()),
  BEIDOU = new SatelliteTypeProxy(decode( "" ).intern()),
  QZSS = new SatelliteTypeProxy(decode( "" ).intern());

  private static SatelliteTypeProxy[] swigValues = new SatelliteTypeProxy[] {
    GPS,
    SBAS,
    GLONASS,
    OMNISTAR,
    GALILEO,
    BEIDOU,
    QZSS,};

  public final int swigValue() {
    return this.swigValue;
  }

  @Override
  public final String toString() {
    return this.swigName;
  }

  public static SatelliteTypeProxy swigToEnum( int swigValue) {
    if (swigValue < swigValues.length) {
      lastStep = (69 + nextStep) % 128;
      if (swigValue >= 0) {
        nextStep = (35 + lastStep) % 128;

        // Both arms of the outer choice test whether the slot at swigValue holds that code, so
        // nextStep makes no difference.
        if ((nextStep % 2 == 0 ? (19) : (8)) != 8 ? (swigValues[swigValue].swigValue == swigValue ? (34) : (98)) == 34 : (swigValues[swigValue].swigValue == swigValue ? (0) : (52)) == 0) {
          return swigValues[swigValue];
        }
      }
    }
    // Linear fallback for codes whose slot does not match; any code outside 0 to 6 falls through
    // to the exception.
    for (int i = 0; i < swigValues.length; i++) {
      nextStep = (3 + lastStep) % 128;

      if(swigValues[i].swigValue == swigValue)
        {
          return swigValues[i];
        }
    }
    throw new IllegalArgumentException( decode( "" ).intern() + SatelliteTypeProxy.class + decode( "" ).intern() + swigValue );
  }

  private SatelliteTypeProxy( String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SatelliteTypeProxy( String swigName,  int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SatelliteTypeProxy( String swigName,  SatelliteTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;

  private final int swigValue;

  private static String decode( String encodedStr) {
    char[] encodedChars = (null != encodedStr) ? encodedStr.toCharArray() : null;
    // After expansion, the first four chars serve as a repeating key for the rest.
    char[] chars = KeyExpander.expand( xorKey, encodedChars );
    for( int x = 4; ( ( x < chars.length ) ? ( true ) : ( false ) ); ++x ) {
      nextStep = (7 + lastStep) % 128;
      // For x = 9, chars[9] is XORed with chars[1] and 5 times xorKey, and the result is cut to 16
      // bits.
      chars[ x ] ^= chars[ x % 4 ] ^( ( x - 4 ) * xorKey );
    }
    // Drops the four key chars, so the result is four chars shorter than the expanded array.
    return new String( chars, 4, chars.length - 4 );
  }

  static void initKeys() {
    xorKey = 5264560568415215881L;
  }
}
