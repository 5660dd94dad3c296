/*
 * Defines two reference-system constants as a type-safe enum, each pairing a name with an integer
 * code. The static block sets the decode key first, because decodeString reads it to build each
 * constant's name. It then creates the constants in declaration order, so the counter constructor
 * gives them codes 0 and 1. Last, it fills the lookup array that swigToEnum searches to turn a
 * code back into its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.KeyExpander;

public final class ReferenceSystemProxy {
   private static int swigNext;
   /**
    * Holds each constant at the index equal to its code, which lets swigToEnum try a direct index
    * before scanning.
    */
   private static ReferenceSystemProxy[] swigValues;
   private final int swigValue;
   private final String swigName;
   public static final ReferenceSystemProxy RS_WGS84;
   public static final ReferenceSystemProxy RS_ITRF2008;

   private static long decodeKey;
   // Scrambling counters; they do not affect any result.
   private static int rotateCounter, rotateSlot = 1;

   static {
      // Must run before any decodeString call, since decoding reads decodeKey.
      initDecodeKey();

      RS_WGS84 = new ReferenceSystemProxy(decodeString("").intern());
      RS_ITRF2008 = new ReferenceSystemProxy(decodeString("").intern());
      swigValues = new ReferenceSystemProxy[] { RS_WGS84, RS_ITRF2008 };
   }

   public final int swigValue() {
      return swigValue;
   }

   @Override
   public final String toString() {
      return swigName;
   }

   /**
    * Tries the slot equal to the code first, and the scan catches a code that sits at a different
    * index. For example, 1 is found at swigValues[1] directly, while 5 fails both and throws.
    */
   public static ReferenceSystemProxy swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0
            && swigValues[swigValue].swigValue == swigValue) {
         rotateSlot = (rotateCounter + 11) % 128;
         return swigValues[swigValue];
      }
      for (int i = 0; i < swigValues.length; i++) {
         if (swigValues[i].swigValue == swigValue) {
            rotateCounter = (rotateSlot + 89) % 128;
            return swigValues[i];
         }
      }

      throw new IllegalArgumentException(decodeString("").intern()
              + String.valueOf(ReferenceSystemProxy.class)
              + decodeString("").intern()
              + swigValue);
   }

   private ReferenceSystemProxy(String swigName) {
      this.swigName = swigName;
      // Takes the next free code and advances the counter, so the first constant gets 0 and the
      // second gets 1.
      this.swigValue = swigNext++;
   }

   private ReferenceSystemProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Moves the counter past an explicit code, so any later counter-built constant continues
      // after it.
      swigNext = swigValue + 1;
   }

   private ReferenceSystemProxy(String swigName,
                                ReferenceSystemProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // Decodes an obfuscated string constant; the first four decoded chars are the key.
   private static String decodeString(String s) {
      char[] a = null;
      if (s != null) {
         rotateSlot = (rotateCounter + 9) % 128;
         a = s.toCharArray();
      }
      char[] d = KeyExpander.expand(decodeKey, a);
      // From index 4 on, each char is XORed with one of the first four chars (cycling by i % 4)
      // and with (i - 4) times the key, so the mask changes at every position.
      for (int i = 4; i < d.length; ++i) {
         int counter = rotateCounter + 45;
         rotateSlot = counter % 128;
         if (counter % 2 == 0) {
            d[i] ^= d[i % 4] ^ ((i - 4) * decodeKey);
         } else {
            d[i] ^= d[i % 4] ^ ((i - 4) * decodeKey);
         }
      }
      // The four leading chars are left out of the returned string.
      return new String(d, 4, d.length - 4);
   }

   static void initDecodeKey() {
      decodeKey = -869337408085821027L;
   }
}
