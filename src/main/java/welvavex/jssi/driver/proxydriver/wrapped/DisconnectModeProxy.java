/*
 * Defines a fixed set of four disconnect modes that stand for native integer codes, each with a
 * display name and an int code. The static initializer must run initDecodeKeys first, because
 * decodeString reads the key fields to build each constant's name. The constants are then created
 * in declaration order through the one-argument constructor, so they get codes 0, 1, 2 and 3 from
 * swigNext. swigValues lists them in that same order, which lets swigToEnum turn a native code
 * back into its constant by indexing the array directly.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import welvavex.jssi.internal.CharArrayDecoder;

public final class DisconnectModeProxy {

  // Scratch counters updated by decodeString and swigToEnum; they do not affect any result.
  private static int obfuscationState;
  private static int obfuscationSeed = 1;

  // Key characters passed to CharArrayDecoder, set by initDecodeKeys().
  private static char decodeKeyThird;
  private static char decodeKeySecond;
  private static char decodeKeyFourth;
  private static char decodeKeyFirst;

  /**
   * Next code handed out by the one-argument constructor; the other two constructors reset it to
   * one past their code so later constants continue the sequence.
   */
  private static int swigNext;

  public static final DisconnectModeProxy DM_KeepRunning;
  public static final DisconnectModeProxy DM_Restart;
  public static final DisconnectModeProxy DM_ShutDown;
  public static final DisconnectModeProxy DM_RestartCommunication;

  private static DisconnectModeProxy[] swigValues;

  private final String swigName;
  private final int swigValue;

  static {
    // Has to come before the decodeString calls below, since the key characters it sets are passed
    // to CharArrayDecoder.
    initDecodeKeys();
    DM_KeepRunning = new DisconnectModeProxy(decodeString("").intern());
    DM_Restart = new DisconnectModeProxy(decodeString("").intern());
    DM_ShutDown = new DisconnectModeProxy(decodeString("").intern());
    DM_RestartCommunication = new DisconnectModeProxy(decodeString("").intern());
    // Array position equals code here (DM_Restart is at index 1 with code 1), which the fast path
    // in swigToEnum depends on.
    swigValues = new DisconnectModeProxy[] { DM_KeepRunning,
                                            DM_Restart,
                                            DM_ShutDown,
                                            DM_RestartCommunication};
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Maps a native code to its constant, for example 2 gives swigValues[2], DM_ShutDown; a code no
   * constant carries, such as 4 or -1, ends in IllegalArgumentException.
   */
  public static DisconnectModeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int next = obfuscationSeed + 5;
      obfuscationState = next % 128;
      int parity = next % 2;
      // The lower-bound check is needed because a negative code also passes the length test above.
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        int nextOnReturn = obfuscationSeed + 109;
        obfuscationState = nextOnReturn % 128;
        int parityOnReturn = nextOnReturn % 2;
        return swigValues[swigValue];
      }
    }
    // Fallback for codes that are not at their own array index; with the current constants it is
    // reached only by codes that match nothing.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(DisconnectModeProxy.class)
        + decodeString("").intern() + swigValue);
  }

  private DisconnectModeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment: this constant takes the current counter and the next constant gets one more.
    this.swigValue = swigNext++;
  }

  /**
   * Gives a constant an explicit code and continues numbering after it.
   */
  private DisconnectModeProxy(String swigName,
                             int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Makes an alias that shares another constant's code.
   */
  private DisconnectModeProxy(String swigName, DisconnectModeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Decodes two characters at a time through CharArrayDecoder with the four key characters, so the
   * input needs an even length because each step reads index i + 1.
   */
  private static String decodeString(String encoded) {
    char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
    char[] decoded = new char[encodedChars.length];
    char[] pair = new char[2];
    for (int i = 0; i < encodedChars.length; i += 2) {
      int next = obfuscationState + 93;
      obfuscationSeed = next % 128;
      int parity = next % 2;
      pair[0] = encodedChars[i];
      pair[1] = encodedChars[i + 1];
      CharArrayDecoder.decodePair(pair, decodeKeyFirst, decodeKeySecond, decodeKeyThird, decodeKeyFourth);
      decoded[i] = pair[0];
      decoded[i + 1] = pair[1];
    }
    // The first decoded character holds the length of the string that follows.
    int length = decoded[0];
    // Skips the length character at index 0; if the stored length goes past the decoded buffer,
    // the String constructor throws IndexOutOfBoundsException.
    return new String(decoded, 1, length);
  }

  static void initDecodeKeys() {
    decodeKeySecond = '\u1f60';
    decodeKeyThird = '\uf56f';
    decodeKeyFirst = '\u727c';
    decodeKeyFourth = '\ubfd2';
  }
}
