/*
 * A type-safe enumeration of seventeen connection kinds, each carrying a name and an int value
 * passed to native calls such as those in ConnectionSettingsProxy. $init$ runs first in the static
 * block to set xorKey and the encoded char table. Each constant's name is then read by
 * decodeString from a slice of that table given by a length and an offset. The one-argument
 * constructor numbers the constants 0 to 16 in creation order. swigToEnum maps an int back to a
 * constant by direct index, then by linear search, and throws IllegalArgumentException when
 * nothing matches.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class ConnectionTypeProxy {
  // Counters updated along the code paths; they have no effect on the results.
  private static int tempState;
  private static long xorKey;
  private static int rotation = 1;
  private static char[] encoded;
  private static int swigNext;
  public final static ConnectionTypeProxy CT_BLUETOOTH;
  public final static ConnectionTypeProxy CT_WIFI;
  public final static ConnectionTypeProxy CT_TCPIP;
  public final static ConnectionTypeProxy CT_BLUETOOTHRADIO;
  public final static ConnectionTypeProxy CT_USB;
  public final static ConnectionTypeProxy CT_ONBOARD_SERIAL;
  public final static ConnectionTypeProxy CT_INTERNAL;
  public final static ConnectionTypeProxy CT_INTERNAL_USB;
  public final static ConnectionTypeProxy CT_INTERNAL_SERIAL;
  public final static ConnectionTypeProxy CT_INTERNAL_BLUETOOTHSOCKET;
  public final static ConnectionTypeProxy CT_INTERNAL_TCPIP;
  public final static ConnectionTypeProxy CT_INTERNAL_BLUETOOTHRADIO;
  public final static ConnectionTypeProxy CT_INTERNAL_RADIO;
  public final static ConnectionTypeProxy CT_INTERNAL_BLUETOOTHRADIOBASE;
  public final static ConnectionTypeProxy CT_INTERNAL_RADIOBASE;
  public final static ConnectionTypeProxy CT_INTERNAL_DEVICESERVER;
  public final static ConnectionTypeProxy CT_INTERNAL_SERIALVIAIP;
  private static ConnectionTypeProxy[] swigValues;
  private final String swigName;
  private final int swigValue;

  static {
    $init$();
    // Name slices lie back to back in the table, each offset being the previous offset plus its
    // length. For example, CT_BLUETOOTH reads 12 chars from 20 and CT_WIFI starts at 32; the last
    // slice, 23 chars from 293, ends at 316.
    CT_BLUETOOTH = new ConnectionTypeProxy(decodeString(12, '\0', 20).intern());
    CT_WIFI = new ConnectionTypeProxy(decodeString(7, '\0', 32).intern());
    CT_TCPIP = new ConnectionTypeProxy(decodeString(8, '\0', 39).intern());
    CT_BLUETOOTHRADIO = new ConnectionTypeProxy(decodeString(17, '\0', 47).intern());
    CT_USB = new ConnectionTypeProxy(decodeString(6, '\u78b4', 64).intern());
    CT_ONBOARD_SERIAL = new ConnectionTypeProxy(decodeString(17, '\0', 70).intern());
    CT_INTERNAL = new ConnectionTypeProxy(decodeString(11, '\u0ca9', 87).intern());
    CT_INTERNAL_USB = new ConnectionTypeProxy(decodeString(15, '\u1c37', 98).intern());
    CT_INTERNAL_SERIAL = new ConnectionTypeProxy(decodeString(18, '\0', 113).intern());
    CT_INTERNAL_BLUETOOTHSOCKET = new ConnectionTypeProxy(decodeString(27, '\0', 131).intern());
    CT_INTERNAL_TCPIP = new ConnectionTypeProxy(decodeString(17, '\uf62b', 158).intern());
    CT_INTERNAL_BLUETOOTHRADIO = new ConnectionTypeProxy(decodeString(26, '\u3a38', 175).intern());
    CT_INTERNAL_RADIO = new ConnectionTypeProxy(decodeString(17, '\0', 201).intern());
    CT_INTERNAL_BLUETOOTHRADIOBASE = new ConnectionTypeProxy(decodeString(30, '\0', 218).intern());
    CT_INTERNAL_RADIOBASE = new ConnectionTypeProxy(decodeString(21, '\uef91', 248).intern());
    CT_INTERNAL_DEVICESERVER = new ConnectionTypeProxy(decodeString(24, '\ue512', 269).intern());
    CT_INTERNAL_SERIALVIAIP = new ConnectionTypeProxy(decodeString(23, '\0', 293).intern());
    // Creation order and array order must agree so that index equals value; CT_USB, created fifth,
    // has value 4 and sits at index 4.
    swigValues = new ConnectionTypeProxy[] { CT_BLUETOOTH, CT_WIFI, CT_TCPIP, CT_BLUETOOTHRADIO, CT_USB, CT_ONBOARD_SERIAL, CT_INTERNAL, CT_INTERNAL_USB, CT_INTERNAL_SERIAL, CT_INTERNAL_BLUETOOTHSOCKET, CT_INTERNAL_TCPIP, CT_INTERNAL_BLUETOOTHRADIO, CT_INTERNAL_RADIO, CT_INTERNAL_BLUETOOTHRADIOBASE, CT_INTERNAL_RADIOBASE, CT_INTERNAL_DEVICESERVER, CT_INTERNAL_SERIALVIAIP };
  }

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  public static ConnectionTypeProxy swigToEnum(int swigValue) {
    // Both bounds are checked before indexing, so negative or too-large ints go straight to the
    // search.
    if (swigValue < swigValues.length && swigValue >= 0) {
      tempState = (rotation + 111) % 128;
      if (swigValues[swigValue].swigValue == swigValue) {
        rotation = (tempState + 23) % 128;
        return swigValues[swigValue];
      }
    }
    // A fallback for values that differ from their index. With only 0 to 16 assigned here, any
    // other int ends in the exception.
    for (int i = 0; i < swigValues.length; i++) {
      tempState = (rotation + 101) % 128;
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    }
    // The message takes two slices from the start of the table, 8 chars at offset 0 and 12 chars
    // at offset 8, placed around the class and the rejected value.
    throw new IllegalArgumentException(decodeString(8, '\0', 0).intern() + String.valueOf(ConnectionTypeProxy.class) + decodeString(12, '\u91a7', 8).intern() + swigValue);
  }

  private ConnectionTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ConnectionTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resets swigNext so any later one-argument constructor numbers after this value.
    swigNext = swigValue+1;
  }

  private ConnectionTypeProxy(String swigName, ConnectionTypeProxy swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    // Takes the value of an existing constant, and numbering resumes one past it.
    swigNext = swigValue+1;
  }

  // Decodes length chars of the encoded table starting at offset, XOR-ed with key, position and xorKey.
  private static String decodeString(int length, char key, int offset) {
    // Reads encoded[offset] through encoded[offset + length - 1]; the callers in this class pass
    // slices that do not overlap.
    char[] decoded = new char[length];
    for (int i = 0; i < length; i++) {
      rotation = (tempState + 71) % 128;
      // The char cast keeps only the low 16 bits of the long mask. At i = 0 the xorKey term is
      // zero, so the first char depends only on the table char and key, and where key is '\0' that
      // term drops out too.
      decoded[i] = (char)(encoded[offset + i] ^ i * xorKey ^ key);
    }
    return new String(decoded);
  }

  static void $init$() {
    // Both fields must be set before decodeString runs, which is why the static block calls this
    // first.
    xorKey = -8613696628142429598L;
    encoded = new char[]{};
  }
}
