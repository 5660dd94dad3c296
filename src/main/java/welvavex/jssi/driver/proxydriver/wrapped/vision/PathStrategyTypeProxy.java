/*
 * Defines the path strategies PST_Speed and PST_Quality as an enum-style class whose members carry
 * an integer value and a display name. The static initializer sets decryptKey first, then builds
 * each constant with a name produced by decryptString, and stores them in swigValues. swigToEnum
 * searches swigValues to map an integer back to its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.KeyExpander;

public final class PathStrategyTypeProxy {
  public final int swigValue() {
    return swigValue;
  }
  
  public final String toString() {
    return swigName;
  }
  
  private static long decryptKey = 0L;
  private static int rollingSeed = 1;
  private static int lastIndex = 0;
  
  /**
   * Tries the array slot whose index equals the value first and falls back to a linear scan, so
   * values that do not match their position still resolve; a negative value skips the slot check,
   * and no match throws IllegalArgumentException.
   */
  public static PathStrategyTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      lastIndex = (rollingSeed + 63) % 128;
      if (swigValue >= 0) {
        rollingSeed = (lastIndex + 5) % 128;
        if (swigValues[swigValue].swigValue == swigValue) {
          return swigValues[swigValue];
        }
      }
    }
    
    for (int i = 0; i < swigValues.length; i++) {
      lastIndex = (rollingSeed + 97) % 128;
      if (swigValues[i].swigValue == swigValue) {
        rollingSeed = (lastIndex + 25) % 128;
        return swigValues[i];
      }
    }
    
    throw new IllegalArgumentException(
      (decryptString("")).intern()
        + PathStrategyTypeProxy.class + (decryptString("")).intern() + swigValue);
  }
  
  /**
   * Numbers constants in creation order through the shared counter swigNext, so PST_Speed gets 0
   * and PST_Quality gets 1.
   */
  private PathStrategyTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }
  
  /**
   * Sets an explicit value and moves the counter just past it, so a following one-argument
   * constant after value 7 would get 8.
   */
  private PathStrategyTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }
  
  /**
   * Reuses another constant's value and also moves the counter past it.
   */
  private PathStrategyTypeProxy(String swigName, PathStrategyTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }
  
  private final int swigValue;
  private final String swigName;
  private static PathStrategyTypeProxy[] swigValues;
  private static int swigNext = 0;
  public static final PathStrategyTypeProxy PST_Speed;
  public static final PathStrategyTypeProxy PST_Quality;
  
  /**
   * Expands the input with KeyExpander under decryptKey, then XORs each character from index 4
   * onward with one of the first four characters and with its offset times the key, and returns
   * only the characters after the first four.
   */
  private static String decryptString(String encStr) {
    char[] enc = null;
    if (encStr != null) {
      lastIndex = (rollingSeed + 99) % 128;
      enc = encStr.toCharArray();
    }
    char[] dec = KeyExpander.expand(
      decryptKey, enc);
    
    // the first four chars act as a per-string key and are not part of the result
    for (int i = 4; !(i >= dec.length); i++)
      dec[i] = (char) (dec[i] ^ dec[i % 4] ^ ((i - 4) * decryptKey));
    return new String(dec, 4, dec.length - 4);
  }
  
  static {
    // Must run before the constants are built, because every constant's name passes through
    // decryptString, which reads decryptKey.
    initDecryptKey();
    PST_Speed = new PathStrategyTypeProxy((decryptString("")).intern());
    PST_Quality = new PathStrategyTypeProxy((decryptString("")).intern());
    // The array order matches the values 0 and 1, which lets swigToEnum find each constant by
    // direct index.
    swigValues = new PathStrategyTypeProxy[] {PST_Speed, PST_Quality};
  }
  
  static void initDecryptKey() {
    decryptKey = 5084147574978643321L;
  }
}
