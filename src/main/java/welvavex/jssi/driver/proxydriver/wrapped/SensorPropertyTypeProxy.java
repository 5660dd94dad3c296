/*
 * Enumeration of sensor property kinds, written as a class with one static instance per constant.
 * Each constant holds a name and an int value, and swigToEnum maps a native int back to its
 * constant. The static block must fill the decode tables before the constant fields run, because
 * each constant's name comes from decodeString. Constants take values 0 through 7 in declaration
 * order from the shared swigNext counter, and swigValues lists them in that same order so a value
 * doubles as an array index.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class SensorPropertyTypeProxy {
  private static char[] encodedChars;

  private static int counter;
  private static int cursor = 1;
  private static long xorKey;
  /**
   * The next value handed out by the one-argument constructor. It starts at 0, and the other
   * constructors reset it to one past the value they assign.
   */
  private static int swigNext;
  static {
    initDecodeTables();
  }
  /**
   * This constant gets 0 because swigNext starts at 0, and the seven below get 1 through 7.
   */
  public static final SensorPropertyTypeProxy SPT_Firmware = new SensorPropertyTypeProxy(decodeString(12, '\0', 20).intern());
  public static final SensorPropertyTypeProxy SPT_Model = new SensorPropertyTypeProxy(decodeString(9, '\u3294', 32).intern());
  public static final SensorPropertyTypeProxy SPT_Name = new SensorPropertyTypeProxy(decodeString(8, '\0', 41).intern());
  public static final SensorPropertyTypeProxy SPT_SerialNumber = new SensorPropertyTypeProxy(decodeString(16, '\uab08', 49).intern());
  public static final SensorPropertyTypeProxy SPT_ReceiverId = new SensorPropertyTypeProxy(decodeString(14, '\u35fa', 65).intern());
  public static final SensorPropertyTypeProxy SPT_NumberOfChannels = new SensorPropertyTypeProxy(decodeString(20, '\ubaa8', 79).intern());
  public static final SensorPropertyTypeProxy SPT_InstalledMemory = new SensorPropertyTypeProxy(decodeString(19, '\0', 99).intern());
  public static final SensorPropertyTypeProxy SPT_FirmwareWarrantyDate = new SensorPropertyTypeProxy(decodeString(24, '\0', 118).intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static SensorPropertyTypeProxy swigToEnum(int swigValue) {
    // Fast path: if the value is in range and the constant at that index carries it, that constant
    // is returned. For example, 3 returns SPT_SerialNumber.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      int step = counter + 63;
      cursor = step % 128;
      if (step % 2 == 0) {
        return swigValues[swigValue];
      } else {
        return swigValues[swigValue];
      }
    }
    // Linear scan for tables whose values are not their indices. Here every value from 0 to 7 is
    // found on the fast path, so this loop runs only for other values and matches none.
    for (int i = 0; i < swigValues.length; i++) {
      cursor = (counter + 95) % 128;
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    }
    // The message joins two decoded text pieces with the class and the rejected value.
    throw new IllegalArgumentException(decodeString(8, '\u9367', 0).intern() + SensorPropertyTypeProxy.class + decodeString(12, '\uc96f', 8).intern() + swigValue);
  }

  private final String swigName;
  private final int swigValue;
  private SensorPropertyTypeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment gives this constant the current counter and advances it for the next
    // declaration.
    this.swigValue = swigNext++;
  }

  private SensorPropertyTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // After an explicit value, later one-argument constants continue counting from one past it.
    swigNext = swigValue+1;
  }

  private SensorPropertyTypeProxy(String swigName, SensorPropertyTypeProxy swigEnum) {
    this.swigName = swigName;
    // Copies another constant's value, which makes this one an alias. swigToEnum then returns
    // whichever constant sits at that index.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so it sees them already built. Its order must match the values 0
   * to 7 for the index lookup in swigToEnum.
   */
  private static SensorPropertyTypeProxy[] swigValues =
  { SPT_Firmware, SPT_Model, SPT_Name, SPT_SerialNumber, SPT_ReceiverId, SPT_NumberOfChannels, SPT_InstalledMemory, SPT_FirmwareWarrantyDate };

  // XOR-decodes n chars of encodedChars starting at offset, using a position-dependent key.
  private static String decodeString(int n, char key, int offset) {
    char[] result = new char[n];
    for (int index = 0; index < n; index++) {
      // index * xorKey is a long, so the XOR runs in 64 bits and the char cast keeps only the low
      // 16 bits.
      result[index] = (char)(encodedChars[index + offset] ^ index * xorKey ^ key);
    }
    return new String(result);
  }

  static void initDecodeTables() {
    xorKey = -6099107064093754842L;
    encodedChars = new char[] {};
  }

}
