/*
 * Represents the kinds of correction data source as fixed Java constants, each paired with a
 * native integer code, and converts between the two. Static initialization runs in textual order.
 * First the static block fills the key and the character table. Then each constant builds its name
 * from that table and takes the next counter value, so the fourteen constants get codes 0 through
 * 13 in declaration order. swigValues lists them in that same order, which lets swigToEnum index
 * straight by code before it falls back to a scan.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class CorrectionDataSourceTypeProxy {
  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * Maps a native code back to its constant. The fast path works because swigValues[i] holds code
   * i, so 3 returns CorrectionDataSourceType_RadioRover at once. Negative codes and codes of 14 or
   * more skip it.
   */
  public static CorrectionDataSourceTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      cursor = (spare + 15) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        cursor = (spare + 123) % 128;
        return swigValues[swigValue];
      }
    }

    // The scan covers arrays whose positions do not match their codes. With the shown constants it
    // finds nothing the fast path missed, so 14 or -1 reaches the exception.
    for( int i = 0; i < swigValues.length; i++ ) {
        if (swigValues[i].swigValue != swigValue) {
          continue;
        }
        spare = (cursor + 81) % 128;
        return swigValues[i];
    }
    // The message is built from two pieces of the table, the class and the rejected code.
    throw new IllegalArgumentException(decodeString(8, '\0', 0).intern() + CorrectionDataSourceTypeProxy.class + decodeString(12, '\u3754', 8).intern() + swigValue);
  }

  /**
   * Assigns codes one after another from the shared swigNext counter and advances it.
   */
  private CorrectionDataSourceTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Pins an explicit code and moves the counter past it, so later sequential constants continue
   * from swigValue + 1.
   */
  private CorrectionDataSourceTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives this name the same code as an existing constant, and the counter resumes after that
   * code.
   */
  private CorrectionDataSourceTypeProxy(String swigName, CorrectionDataSourceTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int cursor = 1;
  private static int spare;

  // Decodes a string from the obfuscated character table.
  private static String decodeString(int len, char key, int offset) {
    // Builds len characters from encodedChars[offset] through encodedChars[offset + len - 1].
    // Character i is that entry XORed with decodeKey * i and with key, then cut to 16 bits.
    char[] decoded_chars = new char[len];
    	int value;
    	int i = 0;

        while (true) {
            if (i >= len){
            	break;
            }
            int step = cursor + 59;
            spare = step % 128;
            if (step % 2 != 0) {
              value = (int) (encodedChars[offset + i] ^ decodeKey * i ^ key);
            } else {
              value = (int) (encodedChars[offset + i] ^ decodeKey * i ^ key);
            }
            decoded_chars[i] = (char) value;
            i++;
        }
        return new String(decoded_chars);
  }

  /**
   * Must run before any constant is created, since each constant reads its name from encodedChars
   * using decodeKey.
   */
  static void initTables() {

  	decodeKey = -8895628173600652384L;

    encodedChars = new char[] {};
 
    }

  private static long decodeKey;

  private static char[] encodedChars;

  static {
    initTables();
  }

  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_NTRIP = new CorrectionDataSourceTypeProxy(decodeString(30, '\u99c6', 20).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_GSMInternal = new CorrectionDataSourceTypeProxy(decodeString(36, '\u04af', 50).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_GSM = new CorrectionDataSourceTypeProxy(decodeString(28, '\0', 86).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_RadioRover = new CorrectionDataSourceTypeProxy(decodeString(35, '\0', 114).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_RadioBase = new CorrectionDataSourceTypeProxy(decodeString(34, '\u9a53', 149).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_BluetoothRover = new CorrectionDataSourceTypeProxy(decodeString(39, '\u1130', 183).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_BluetoothBase = new CorrectionDataSourceTypeProxy(decodeString(38, '\u3ce9', 222).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_RTXViaSatellite = new CorrectionDataSourceTypeProxy(decodeString(40, '\ud3f0', 260).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_NTRIPWithVRSPosition = new CorrectionDataSourceTypeProxy(decodeString(45, '\0', 300).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_SBAS = new CorrectionDataSourceTypeProxy(decodeString(29, '\uf6e0', 345).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_DirectIP = new CorrectionDataSourceTypeProxy(decodeString(33, '\ufd4f', 374).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_DirectIPBase = new CorrectionDataSourceTypeProxy(decodeString(37, '\0', 407).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_RTXViaIP = new CorrectionDataSourceTypeProxy(decodeString(33, '\0', 444).intern());
  public final static CorrectionDataSourceTypeProxy CorrectionDataSourceType_WelvavexHub = new CorrectionDataSourceTypeProxy(decodeString(35, '\ud1d5', 477).intern());

  /**
   * The order here must match the declaration order, so that index equals code for the fast path
   * in swigToEnum.
   */
  private static CorrectionDataSourceTypeProxy[] swigValues = { CorrectionDataSourceType_NTRIP, CorrectionDataSourceType_GSMInternal, CorrectionDataSourceType_GSM, CorrectionDataSourceType_RadioRover, CorrectionDataSourceType_RadioBase, CorrectionDataSourceType_BluetoothRover, CorrectionDataSourceType_BluetoothBase, CorrectionDataSourceType_RTXViaSatellite, CorrectionDataSourceType_NTRIPWithVRSPosition, CorrectionDataSourceType_SBAS, CorrectionDataSourceType_DirectIP, CorrectionDataSourceType_DirectIPBase, CorrectionDataSourceType_RTXViaIP, CorrectionDataSourceType_WelvavexHub };
  /**
   * Declared without an initializer, so the constants above advance it without it being reset
   * afterwards; it ends at 14.
   */
  private static int swigNext;
}
