/*
 * Acts as an enum of NMEA device ports, with six constants numbered 0 to 5 in declaration order.
 * swigToEnum maps an int back to its constant. Each name comes from decode, which XORs a data
 * string with a key state that CharacterKeyStepper steps for each character, then with three
 * masks. initKeys sets those masks and runs first in the static initializer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharacterKeyStepper;

final public class NmeaDevicePortProxy {
  // Control-flow counters; they do not affect any result.
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  /**
   * intMask, charMask and longMask are XORed into every decoded character. Because the result is
   * cast to char, only each mask's low 16 bits count.
   */
  private static int intMask;
  private static char charMask;
  private static long longMask;
  private static int swigNext;
  /**
   * Value 0.
   */
  public static final NmeaDevicePortProxy Nmea_SerialOne;
  public static final NmeaDevicePortProxy Nmea_SerialTwo;
  public static final NmeaDevicePortProxy Nmea_BluetoothOne;
  public static final NmeaDevicePortProxy Nmea_BluetoothTwo;
  public static final NmeaDevicePortProxy Nmea_BluetoothThree;
  /**
   * Value 5, the last one.
   */
  public static final NmeaDevicePortProxy Nmea_Controller;
  private static NmeaDevicePortProxy[] swigValues;

  static {
    // Sets the masks before any decode call below.
    initKeys();
    Nmea_SerialOne = new NmeaDevicePortProxy(decode("", (char)44573, "", "", 0).intern());
    Nmea_SerialTwo = new NmeaDevicePortProxy(decode("", (char)8165, "", "", 0).intern());
    Nmea_BluetoothOne = new NmeaDevicePortProxy(decode("", (char)34234, "", "", -1143487729).intern());
    Nmea_BluetoothTwo = new NmeaDevicePortProxy(decode("", (char)32965, "", "", 1554906594).intern());
    Nmea_BluetoothThree = new NmeaDevicePortProxy(decode("", (char)12787, "", "", 916351906).intern());
    Nmea_Controller = new NmeaDevicePortProxy(decode("", (char)2233, "", "", 716468579).intern());
    swigValues = new NmeaDevicePortProxy[] { Nmea_SerialOne, Nmea_SerialTwo, Nmea_BluetoothOne, Nmea_BluetoothTwo,
        Nmea_BluetoothThree, Nmea_Controller };
  }

  private final String swigName;
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Unlike MotionStateProxy, the range check here tests only the upper bound; the non-negative
   * check sits inside it. A negative int therefore reaches the scan, finds no match and throws.
   * For example, 3 returns Nmea_BluetoothTwo directly.
   */
  public static NmeaDevicePortProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length)
    {
      secondaryCounter = (primaryCounter + 41) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }
    for (int index = 0; index < swigValues.length; index++) {
      if (swigValues[index].swigValue == swigValue)
        return swigValues[index]; 
    } 
    throw new IllegalArgumentException(decode("", (char)0, "", "", 0).intern() + NmeaDevicePortProxy.class + decode("", (char)0, "", "", 0).intern() + swigValue);
  }

  private NmeaDevicePortProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private NmeaDevicePortProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private NmeaDevicePortProxy(String swigName, NmeaDevicePortProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  // XORs each data character with a rolling key state and the static masks.
  private static String decode(String keySource, char seed, String stateSource, String data, int offset) {
		char[] dataChars = null;
		if (data != null) {
			secondaryCounter = (primaryCounter + 11) % 128;
			dataChars = data.toCharArray();
		}
		char[] state = stateSource != null ? stateSource.toCharArray() : null;
		char[] key = null;
		if (keySource != null) {
			primaryCounter = (secondaryCounter + 1) % 128;
			key = keySource.toCharArray();
		}

		// Works on copies. The seed is XORed into state[0] and offset is added to key[2], so key
		// needs at least three characters.
		state = (char[]) state.clone();
		key = (char[]) key.clone();
		state[0] ^= seed;
		key[2] += (char)offset;
		
		char[] bc = new char[dataChars.length];
		
		int w = 0;
		while (w < dataChars.length) {
			secondaryCounter = (primaryCounter + 57) % 128;
			CharacterKeyStepper.advance(state, key, w);
			
			// The state slot cycles through 3, 0, 1, 2 for w = 0, 1, 2, 3, so state needs four
			// characters.
			bc[w] = (char) (dataChars[w] ^ state[(w + 3) % 4] ^ longMask ^ intMask ^ charMask);
			w++;
		}
		return new String(bc);
  }

  static void initKeys() {
    charMask = '\0';
    intMask = 0;
    longMask = -1751959231610420598L;
  }
}
