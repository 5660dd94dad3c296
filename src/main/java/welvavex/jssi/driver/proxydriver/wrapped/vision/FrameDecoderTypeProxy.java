/*
 * Maps native integer codes to the three frame-decoder-type constants in the typesafe-enum style.
 * The static block loads the four pair keys through initStatics, then builds each name with
 * decodeString. FDT_UNKNOWN takes its code from the native getter, and the next two constants
 * count up from it. All three are kept in swigValues for swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.CharArrayDecoder;

public final class FrameDecoderTypeProxy {
   public final int swigValue() {
      return this.swigValue;
   }

   @Override
   public final String toString() {
      return this.swigName;
   }

   /**
    * The index fast path only matches when a constant's code equals its position, which holds here
    * only if the native FDT_UNKNOWN code is 0. Otherwise the scan finds it, and an unknown code
    * throws IllegalArgumentException.
    */
   public static FrameDecoderTypeProxy swigToEnum(int value) {
      if (value < swigValues.length && value >= 0) {
         seedI = (seedC + 3) % 128;
         if (swigValues[value].swigValue == value) {
            return swigValues[value];
         }
      }

      for (int index = 0; index < swigValues.length; ++index) {
         seedI = (seedC + 31) % 128;
         if (swigValues[index].swigValue == value) {
            return swigValues[index];
         }
      }

      throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(welvavex.jssi.driver.proxydriver.wrapped.vision.FrameDecoderTypeProxy.class) + decodeString("").intern() + value);
   }

   private FrameDecoderTypeProxy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   /**
    * Used by FDT_UNKNOWN: with native code v, resetting swigNext to v+1 gives FDT_H264 the code
    * v+1 and FDT_JPEG the code v+2.
    */
   private FrameDecoderTypeProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private FrameDecoderTypeProxy(String swigName, FrameDecoderTypeProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // Decodes the input pairwise; the first decoded char holds the result length.
   private static String decodeString(String encoded) {
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      char[] decoded = new char[chars.length];
      char[] pair = new char[2];

      // Steps two chars at a time, so the input length must be even, because an odd length puts
      // chars[next] out of range. The pair as left by decodePair is copied back to the same two
      // positions.
      for (int i = 0; i < chars.length; i += 2) {
         pair[0] = chars[i];
         int next = i + 1;
         pair[1] = chars[next];
         CharArrayDecoder.decodePair(pair, charKeyE, charKeyB, charKeyA, charKeyD);
         decoded[i] = pair[0];
         decoded[next] = pair[1];
      }

      // The first decoded char is a count, not text. The name is the chars after it, so the count
      // must be at most the array length minus one.
      char length = decoded[0];
      return new String(decoded, 1, length);
   }

   static void initStatics() {
      charKeyB = '\u72b4';
      charKeyA = '\u821b';
      charKeyE = '\u99ae';
      charKeyD = '\u571b';
   }

   private static char charKeyA;
   private static char charKeyB;
   private static int seedC = 0;
   private static char charKeyD;
   private static char charKeyE;
   private static int seedI = 1;
   private static int swigNext = 0;
   public static final FrameDecoderTypeProxy FDT_UNKNOWN;
   public static final FrameDecoderTypeProxy FDT_H264;
   public static final FrameDecoderTypeProxy FDT_JPEG;
   private static FrameDecoderTypeProxy[] swigValues;
   private final String swigName;
   private final int swigValue;

   static {
      initStatics();
      FDT_UNKNOWN = new FrameDecoderTypeProxy(decodeString("").intern(), WelvavexSsiVisionJNI.FDT_UNKNOWN_get());
      FDT_H264 = new FrameDecoderTypeProxy(decodeString("").intern());
      FDT_JPEG = new FrameDecoderTypeProxy(decodeString("").intern());
      swigValues = new FrameDecoderTypeProxy[]{FDT_UNKNOWN, FDT_H264, FDT_JPEG};
   }
}
