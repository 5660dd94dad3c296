/*
 * A type-safe enumeration of six connection states, each carrying a name and an int value for
 * exchange with native code. The static block runs $init$ first, so xorKey is set before
 * decodeString builds any name. The constants are then created in order, and the one-argument
 * constructor numbers them 0 to 5 from swigNext. swigToEnum turns an int back into its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class ConnectionStateProxy {
  // Counters updated along the code paths; they have no effect on the results.
  private static int tempState;
  private static int rotation = 1;
  private static long xorKey;
  private static int swigNext;
  public final static ConnectionStateProxy CS_CONNECTED;
  public final static ConnectionStateProxy CS_CONNECTING;
  public final static ConnectionStateProxy CS_DISCONNECTED;
  public final static ConnectionStateProxy CS_DISCONNECTING;
  public final static ConnectionStateProxy CS_LINKDOWN;
  public final static ConnectionStateProxy CS_LINKTEMPDOWN;
  private static ConnectionStateProxy[] swigValues;
  private final String swigName;
  private final int swigValue;

  static {
    $init$();
    CS_CONNECTED = new ConnectionStateProxy(decodeString("").intern());
    CS_CONNECTING = new ConnectionStateProxy(decodeString("").intern());
    CS_DISCONNECTED = new ConnectionStateProxy(decodeString("").intern());
    CS_DISCONNECTING = new ConnectionStateProxy(decodeString("").intern());
    CS_LINKDOWN = new ConnectionStateProxy(decodeString("").intern());
    CS_LINKTEMPDOWN = new ConnectionStateProxy(decodeString("").intern());
    // The array lists the constants in creation order, so each index equals its swigValue, which
    // the fast path in swigToEnum relies on.
    swigValues = new ConnectionStateProxy[] { CS_CONNECTED, CS_CONNECTING, CS_DISCONNECTED, CS_DISCONNECTING, CS_LINKDOWN, CS_LINKTEMPDOWN };
  }

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }
  
  public static ConnectionStateProxy swigToEnum(int swigValue) {
    // Fast path: swigToEnum(3) returns swigValues[3], which is CS_DISCONNECTING, directly. The
    // inner >= 0 test keeps negative input from indexing the array.
    if (swigValue < swigValues.length) {
      tempState = (rotation + 29) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        rotation = (tempState + 39) % 128;
        return swigValues[swigValue];
      }
    }
    // A linear search covers constants whose value differs from their index; an int with no match,
    // such as 6 or -1, reaches the exception.
    for (int i = 0; i < swigValues.length; i++) {
      rotation = (tempState + 13) % 128;
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    }
    throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(ConnectionStateProxy.class) + decodeString("").intern() + swigValue);
  }

  private ConnectionStateProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ConnectionStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later one-argument constructors continue numbering after this explicit value.
    swigNext = swigValue+1;
  }

  private ConnectionStateProxy(String swigName, ConnectionStateProxy swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    // Copies another constant's value, so two constants compare equal by value, and numbering
    // continues after it.
    swigNext = swigValue+1;
  }

  // The first char is the key; the rest is XOR-encoded with it, its position and xorKey.
  private static String decodeString(String stringToDecode) {
    char[] array = null;
    if (stringToDecode != null) {
      tempState = (rotation + 49) % 128;
      array = stringToDecode.toCharArray();
    }
    char c = array[0];
    char[] decoded = new char[array.length - 1];

    for (int i = 1; i < array.length; i++) {
      rotation = (tempState + 91) % 128;
      decoded[i - 1] = (char)(array[i] ^ i * c ^ xorKey);
    }
    return new String(decoded);
  }

  static void $init$() {
    // Must run before any decodeString call, which is why the static block calls it first.
    xorKey = 402549530640527162L;
  }
}
