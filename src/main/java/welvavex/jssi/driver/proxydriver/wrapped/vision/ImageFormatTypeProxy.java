/*
 * Defines six image format constants that stand for integer values shared with native code, and
 * maps integers back to those constants. The static initializer first fills the key table, then
 * builds each constant with a name produced by decodeString and a value from the sequential
 * counter, and finally records them in swigValues. swigToEnum reads that array, so it relies on
 * the initializer having finished.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.CharBlockCipher;

public final class ImageFormatTypeProxy {
  public static final ImageFormatTypeProxy IFT_Jpeg;
  public static final ImageFormatTypeProxy IFT_Bmp;
  public static final ImageFormatTypeProxy IFT_RgbaPixels32NoHeader;
  public static final ImageFormatTypeProxy IFT_RGB_Tiff;
  public static final ImageFormatTypeProxy IFT_Raw;
  public static final ImageFormatTypeProxy IFT_H264;
  private final String swigName;
  private final int swigValue;
  /**
   * Next value handed out by the single-argument constructor; it starts at 0, so the six constants
   * get 0 to 5 in declaration order.
   */
  private static int swigNext;
  /**
   * Lookup table for swigToEnum, filled in the same order the values were assigned, so each
   * constant's index equals its value.
   */
  private static ImageFormatTypeProxy[] swigValues;
  private static int cycleState = 1;
  private static int rotationState;

  public final int swigValue() {
    return this.swigValue;
  }

  /**
   * Tries the index fast path first: swigToEnum(3) checks 3 < 6 and 3 >= 0, finds IFT_RGB_Tiff at
   * index 3 holding value 3, and returns it. A negative or out-of-range value, or an index whose
   * entry holds a different value, falls through to the linear scan.
   */
  public static ImageFormatTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int next = rotationState + 115;
      cycleState = next % 128;
      int parity = next % 2;
      if (swigValue >= 0) {
        next = cycleState + 81;
        rotationState = next % 128;
        parity = next % 2;
        if (swigValues[swigValue].swigValue == swigValue) {
          next = cycleState + 107;
          rotationState = next % 128;
          parity = next % 2;
          return swigValues[swigValue];
        }
      }
    }

    for(int i = 0; i < swigValues.length; ++i) {
      if (swigValues[i].swigValue == swigValue) {
        int next = rotationState + 77;
        cycleState = next % 128;
        int parity = next % 2;
        return swigValues[i];
      }
    }

    // Reached when no constant carries the value, for example -1 or 6; the message includes the
    // class and the rejected value.
    throw new IllegalArgumentException(decodeString(new int[]{1187758449, -371488267, -837857777, 272944732}, 8).intern() + ImageFormatTypeProxy.class + decodeString(new int[]{-1320713512, -1473896166, -1958186395, -1482547089, -1408589421, -1572386779}, 12).intern() + swigValue);
  }

  public String toString() {
    return this.swigName;
  }

  private ImageFormatTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Takes an explicit value, and swigNext moves to value + 1 so a later single-argument constant
   * continues numbering after it.
   */
  private ImageFormatTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Takes over another constant's value and resumes numbering after it.
   */
  private ImageFormatTypeProxy(String swigName, ImageFormatTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  static {
    // Must run before any decodeString call, which clones keyTable; keyTable is declared below
    // without an initializer, so static initialization order never resets it after this
    // assignment.
    initKeyTable();
    IFT_Jpeg = new ImageFormatTypeProxy(decodeString(new int[]{-773664518, -1979208878, 1998726734, -344866604}, 8).intern());
    IFT_Bmp = new ImageFormatTypeProxy(decodeString(new int[]{-773664518, -1979208878, -1911612046, 374293198}, 7).intern());
    IFT_RgbaPixels32NoHeader = new ImageFormatTypeProxy(decodeString(new int[]{-773664518, -1979208878, 1121239263, 111208940, -1153010700, 1288027383, 1340246032, -1413111881, -236602182, -1285116436, 1857844954, -1275551479}, 24).intern());
    IFT_RGB_Tiff = new ImageFormatTypeProxy(decodeString(new int[]{-773664518, -1979208878, -645787630, -1180753285, 1074415642, -58210441}, 12).intern());
    IFT_Raw = new ImageFormatTypeProxy(decodeString(new int[]{-773664518, -1979208878, 1111104128, -1443829669}, 7).intern());
    IFT_H264 = new ImageFormatTypeProxy(decodeString(new int[]{-773664518, -1979208878, -428627055, -1193404539}, 8).intern());
    swigValues = new ImageFormatTypeProxy[]{IFT_Jpeg, IFT_Bmp, IFT_RgbaPixels32NoHeader, IFT_RGB_Tiff, IFT_Raw, IFT_H264};
  }

  // Decodes an encoded string: each pair of ints forms a block of four chars run through the block cipher.
  private static String decodeString(int[] enc, int len) {
    // Each int supplies two chars, high 16 bits then low 16 bits, so four ints give eight chars
    // and len trims the rest, e.g. len 7 keeps the first seven. enc must have an even length
    // because each step reads enc[x + 1].
    char[] blockBuffer = new char[4];
    char[] result = new char[2 * enc.length];
    // processBlock works on a copy of the key table, so whatever it does to dec leaves the shared
    // keyTable as it was for the next call.
    int[] dec = (int[])keyTable.clone();

    for(int x = 0; x < enc.length; x += 2) {
      int next = rotationState + 115;
      cycleState = next % 128;
      int parity = next % 2;
      blockBuffer[0] = (char)(enc[x] >>> 16);
      blockBuffer[1] = (char)enc[x];
      blockBuffer[2] = (char)(enc[x + 1] >>> 16);
      blockBuffer[3] = (char)enc[x + 1];

      CharBlockCipher.processBlock(blockBuffer, dec, false);
      // Writing from 2 * x places the pair starting at x at char offset 2 * x, e.g. x = 2 fills
      // chars 4 to 7, so blocks land back to back.
      result[2 * x] = blockBuffer[0];
      result[2 * x + 1] = blockBuffer[1];
      result[2 * x + 2] = blockBuffer[2];
      result[2 * x + 3] = blockBuffer[3];
    }

    // len must not exceed 2 * enc.length, or the String constructor throws.
    return new String(result, 0, len);
  }

  static void initKeyTable() {
    keyTable = new int[]{598218870, 208087750, -1371643658, 1311558101, -1392545812, -1265965990, -426252764, -1218862393, -134998152, 117370524, 971532645, 1650181633, -453618111, 2009294601, 899678579, 193219890, 715641681, -1184023979};
  }

  private static int[] keyTable;
}
