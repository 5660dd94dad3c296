/*
 * Defines three external power states that stand for native integer codes, each with a display
 * name and an int code. The static initializer sets the decode key first, then builds each name
 * with decodeString, and creates the constants in order so swigNext gives them codes 0, 1 and 2.
 * swigToEnum turns a native code back into its constant, first by indexing swigValues directly and
 * then by a linear search.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import welvavex.jssi.internal.CharBlockCipher;

public final class ExternalPowerStateProxy {

  // Scratch counters updated by swigToEnum; they do not affect any result.
  private static int obfuscationSeed = 1;
  private static int obfuscationState;

  // Key passed to CharBlockCipher, set by initDecodeKeys().
  private static int[] decodeKey;

  /**
   * Counter for the one-argument constructor; the explicit-code and alias constructors reset it to
   * one past their code.
   */
  private static int swigNext;

  public static final ExternalPowerStateProxy EPS_Unknown;
  public static final ExternalPowerStateProxy EPS_Ok;
  public static final ExternalPowerStateProxy EPS_Critical;

  private static ExternalPowerStateProxy[] swigValues;

  private final String swigName;
  private final int swigValue;

  static {
      initDecodeKeys();
      // The second argument is how many decoded characters make up the name; the rest of the
      // buffer is dropped.
      EPS_Unknown = new ExternalPowerStateProxy(decodeString(new int[]{}, 11).intern());
      EPS_Ok = new ExternalPowerStateProxy(decodeString(new int[]{}, 6).intern());
      EPS_Critical = new ExternalPowerStateProxy(decodeString(new int[]{}, 12).intern());
      swigValues = new ExternalPowerStateProxy[] { EPS_Unknown, EPS_Ok, EPS_Critical};
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Turns a native code into its constant, for example 1 gives EPS_Ok; a code outside 0 to 2 is
   * not found by the search and ends in IllegalArgumentException.
   */
  public static ExternalPowerStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int next = obfuscationState + 3;
      obfuscationSeed = next % 128;
      int parity = next % 2;
      // The non-negative check covers negative codes, which also pass the length test.
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        int nextOnReturn = obfuscationSeed + 111;
        obfuscationState = nextOnReturn % 128;
        int parityOnReturn = nextOnReturn % 2;
        return swigValues[swigValue];
      }
    }
    for (int i = 0; i < swigValues.length; i++) {
      int next = obfuscationState + 117;
      obfuscationSeed = next % 128;
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    }
    throw new IllegalArgumentException(decodeString(new int[]{}, 8).intern()
        + String.valueOf(ExternalPowerStateProxy.class)
        + decodeString(new int[]{}, 12).intern() + swigValue);
  }

  private ExternalPowerStateProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ExternalPowerStateProxy(String swigName,
                           int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ExternalPowerStateProxy(String swigName, ExternalPowerStateProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Each int holds two 16-bit characters, high half first, and each pair of ints forms one
   * four-character block that CharBlockCipher.decryptBlock decrypts in place. The ints at i = 2
   * and 3 fill decoded[4..7], so the buffer holds twice as many characters as there are ints.
   */
  private static String decodeString(int[] encoded, int length) {
    char[] block = new char[4];
    char[] decoded = new char[encoded.length << 1];
    // Each call passes its own copy of the key to the cipher, so the static decodeKey itself is
    // never handed to decryptBlock.
    int[] key = (int[]) decodeKey.clone();
    // Each pair of ints carries four characters, 16 bits each.
    for (int i = 0; i < encoded.length; i += 2) {
      block[0] = (char) (encoded[i] >>> 16);
      block[1] = (char) encoded[i];
      block[2] = (char) (encoded[i + 1] >>> 16);
      block[3] = (char) encoded[i + 1];
      CharBlockCipher.decryptBlock(block, key, false);
      int offset = i << 1;
      decoded[offset] = block[0];
      decoded[offset + 1] = block[1];
      decoded[offset + 2] = block[2];
      decoded[offset + 3] = block[3];
    }
    // length cuts off the block padding and must be no more than twice encoded.length, or the
    // String constructor throws.
    return new String(decoded, 0, length);
  }

  static void initDecodeKeys() {
    decodeKey = new int[]{};
  }
}
