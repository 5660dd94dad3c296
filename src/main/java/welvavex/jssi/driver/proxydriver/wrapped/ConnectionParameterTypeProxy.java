/*
 * Defines nine connection parameter kinds, each a name with an integer code that swigToEnum maps
 * back to a constant. The names come from decodeString, which reads slices of encodedChars. The
 * static block calls initTables before the constants are built, so encodedChars and decodeKey are
 * filled in time. The constants take codes 0 to 8 from swigNext in declaration order, and
 * swigValues keeps that order. swigToEnum and decodeString also rewrite the stateIndex and
 * stateSeed counters.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class ConnectionParameterTypeProxy {
  private static int stateIndex = 1;

  static {
    initTables();
  }

  public static final ConnectionParameterTypeProxy CPT_BluetoothSettings =
      new ConnectionParameterTypeProxy(decodeString(21, (char)39610, 20).intern());

  public static final ConnectionParameterTypeProxy CPT_WifiSettings =
      new ConnectionParameterTypeProxy(decodeString(16, (char)0, 41).intern());

  public static final ConnectionParameterTypeProxy CPT_TCPIPSettings =
      new ConnectionParameterTypeProxy(decodeString(17, (char)29151, 57).intern());

  public static final ConnectionParameterTypeProxy CPT_RadioSettings =
      new ConnectionParameterTypeProxy(decodeString(17, (char)21856, 74).intern());

  public static final ConnectionParameterTypeProxy CPT_SerialSettings =
      new ConnectionParameterTypeProxy(decodeString(18, (char)12236, 91).intern());

  public static final ConnectionParameterTypeProxy CPT_USBSettings =
      new ConnectionParameterTypeProxy(decodeString(15, (char)7555, 109).intern());

  public static final ConnectionParameterTypeProxy CPT_PukSettings =
      new ConnectionParameterTypeProxy(decodeString(15, (char)0, 124).intern());

  public static final ConnectionParameterTypeProxy CPT_PinSettings =
      new ConnectionParameterTypeProxy(decodeString(15, (char)30789, 139).intern());

  public static final ConnectionParameterTypeProxy CPT_SerialNumberSettings =
      new ConnectionParameterTypeProxy(decodeString(24, (char)14584, 154).intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static ConnectionParameterTypeProxy swigToEnum(int swigValue) {
    // Direct lookup for a code that is in range and equals its index, as all nine constants do;
    // swigToEnum(4) returns CPT_SerialSettings.
    if ((swigValue < swigValues.length) & (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
    {
      int msg_ = 53 + stateSeed;
      stateIndex = (msg_)% 128;
      if (!(msg_%2 != 0)) {
        return swigValues[swigValue];
      } else {
        return swigValues[swigValue];
      }
    }
    // Both branches compare and return the same way, so a code such as 9 or -1 scans without a
    // match and reaches the exception.
    for (int i = 0; i < swigValues.length; i++) {
      int msg_ = 99 + stateIndex;
      stateSeed = (msg_)% 128;
      if (!(msg_%2 != 0)) {
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
      } else {
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
      }
    }
    // The message joins table chars 0-7 and 8-19 with the class and the rejected code.
    throw new IllegalArgumentException(decodeString(8, (char)19764, 0).intern() + ConnectionParameterTypeProxy.class + decodeString(12, (char)0, 8).intern() + swigValue);
  }

  private ConnectionParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ConnectionParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ConnectionParameterTypeProxy(String swigName, ConnectionParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static long decodeKey;
  private static int swigNext;
  private static int stateSeed;
  private static char[] encodedChars;
  private static ConnectionParameterTypeProxy[] swigValues = new ConnectionParameterTypeProxy[]{CPT_BluetoothSettings, CPT_WifiSettings, CPT_TCPIPSettings, CPT_RadioSettings, CPT_SerialSettings, CPT_USBSettings, CPT_PukSettings, CPT_PinSettings, CPT_SerialNumberSettings };

  // Decodes len chars from the encoded table starting at off, XOR-ing each with a position-dependent key.
  private static String decodeString(int len, char pre, int off) {
    char[] dec = new char[len];
    for (int i = 0; i < len; i++) {
      int msg_ = 91 + stateSeed;
      stateIndex = (msg_)% 128;
      if (!(msg_%2 != 0)) {
      // Multiplication binds tighter than XOR, so this computes table char ^ (i*decodeKey) ^ pre
      // in long arithmetic and keeps the low 16 bits. For i=0 the key term is 0, so only pre masks
      // the first char.
      dec[i] = (char) (encodedChars[off+i] ^ i * decodeKey ^ pre);
      } else {
      dec[i] = (char) (encodedChars[off+i] ^ i * decodeKey ^ pre);
      }
    }
    return new String(dec);
  }

  static void initTables() {
    decodeKey = -5197363997455552170L;
    encodedChars = new char[] {};
  }

}
