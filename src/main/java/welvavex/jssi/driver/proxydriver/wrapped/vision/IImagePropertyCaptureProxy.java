/*
 * Wraps a native capture as an ICaptureProxy subclass whose delete differs from the sibling
 * wrappers. If this wrapper owns the native object, delete clears the flag and throws
 * UnsupportedOperationException with a message built at run time by decryptText. Otherwise it
 * zeroes the address and calls the parent. The static initializer fills keyTable once, and
 * callCount and lastCallIndex are static counters shared by all instances.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.CharBlockCipher;

public class IImagePropertyCaptureProxy extends ICaptureProxy {
  /**
   * Private and only read in this class, so it stays 1 and delete always computes counter 2.
   */
  private static int callCount = 1;
  private static int lastCallIndex;
  private static int[] keyTable;
  private long swigCPtr;

  public IImagePropertyCaptureProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyCaptureProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyCaptureProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    boolean deleted = swigCPtr != 0;
    // Turns the boolean into 1 or 0 and compares; this is the same test as deleted.
    if ((deleted ? 1 : 0) == 1) {
      int counter = callCount + 1;
      lastCallIndex = counter % 128;
      boolean ownsMemory;
      // With callCount at 1, counter is 2, lastCallIndex becomes 2 and the even branch runs; both
      // branches set ownsMemory to swigCMemOwn.
      if (counter % 2 == 0) {
        ownsMemory = (swigCMemOwn ? 0 : 1) == 0;
      } else {
        ownsMemory = (swigCMemOwn ? 17 : 63) == 17;
      }

      // An owning wrapper clears the flag and throws, keeping swigCPtr and skipping super.delete.
      // A second delete then takes the else path, zeroes the address and continues to the parent.
      if (ownsMemory) {
        swigCMemOwn = false;
        int[] encryptedMessage = new int[]{-964523342, -1139081350, 1182207380, 1335462502, 141329562, -479807529, 585195969,
            -1148038963, 682239156, -321346883, 5774642, -1039064660, 1293633332, 244300116, 621598869, -1089582628,
            -796299024, 47447716, -1987074808, -1765657608, -885316990, -598775990};
        // 22 ints unpack to 44 chars, and only the first 42 form the message.
        int messageLength = 42;
        // intern makes equal messages share one String instance.
        UnsupportedOperationException exception = new UnsupportedOperationException(decryptText(encryptedMessage, messageLength).intern());
        throw exception;
      } else {
        swigCPtr = 0L;
      }
    }

    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof IImagePropertyCaptureProxy) {
      return ((IImagePropertyCaptureProxy) obj).swigCPtr == this.swigCPtr;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  /**
   * Called once from the static block, so keyTable is set before any decryptText call.
   */
  static void initKeyTable() {
    keyTable = new int[]{613326086, 956706220, 1583995759, 284516955, -748440536, 1740350616, -1744586628, 1054739309,
        1543724252, 385223145, 1394558637, 78379404, -400425879, 245683748, 479224259, 22791132, -1640889944,
        -559589844};
  }

  private static String decryptText(int[] collection, int length) {
    char[] dst = new char[4];
    char[] stripe = new char[collection.length << 1];
    // Works on a clone, so whatever processBlock does to key leaves keyTable unchanged for later
    // calls; the one copy serves every block in this call.
    int[] key = (int[]) keyTable.clone();

    // Each pair of ints holds four chars, processed as one block
    for (int index = 0; index < collection.length; index += 2) {
      int counter = callCount + 91;
      lastCallIndex = counter % 128;
      int parity = counter % 2;
      // Each int yields two chars, the high 16 bits then the low 16. An odd-length array throws
      // ArrayIndexOutOfBoundsException at collection[next].
      dst[0] = (char) (collection[index] >>> 16);
      dst[1] = (char) collection[index];
      int next = index + 1;
      dst[2] = (char) (collection[next] >>> 16);
      dst[3] = (char) collection[next];
      CharBlockCipher.processBlock(dst, key, false);
      // The block read from ints index and index+1 lands at chars 2*index to 2*index+3; for
      // example, index 4 fills chars 8 to 11.
      int offset = index << 1;
      stripe[offset] = dst[0];
      stripe[offset + 1] = dst[1];
      stripe[offset + 2] = dst[2];
      stripe[offset + 3] = dst[3];
    }

    // A length above twice collection.length throws IndexOutOfBoundsException.
    return new String(stripe, 0, length);
  }

  static {
    initKeyTable();
  }
}
