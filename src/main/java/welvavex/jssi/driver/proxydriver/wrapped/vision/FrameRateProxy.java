/*
 * Maps native integer codes to the five frame-rate constants in the typesafe-enum style. Every
 * constant takes its code from a native getter, so the numbering comes from the native side and
 * not from swigNext. Names are built by decodeString after initStatics has set keyOffset, and
 * swigToEnum maps codes back, throwing IllegalArgumentException for unknown ones.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class FrameRateProxy {
   public final int swigValue() {
      return this.swigValue;
   }

   @Override
   public final String toString() {
      return this.swigName;
   }

   /**
    * The fast path returns only when a native code equals the constant's position in swigValues;
    * any other layout is handled by the scan.
    */
   public static FrameRateProxy swigToEnum(int value) {
      if (value < swigValues.length && value >= 0) {
         seedE = (seedA + 41) % 128;
         if (swigValues[value].swigValue == value) {
            return swigValues[value];
         }
      }

      for (int index = 0; index < swigValues.length; ++index) {
         if (swigValues[index].swigValue == value) {
            return swigValues[index];
         }
      }

      throw new IllegalArgumentException(decodeString(false, 8, 156, "", 5).intern() + String.valueOf(welvavex.jssi.driver.proxydriver.wrapped.vision.FrameRateProxy.class) + decodeString(true, 12, 160, "", 3).intern() + value);
   }

   private FrameRateProxy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private FrameRateProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private FrameRateProxy(String swigName, FrameRateProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // Shifts each char, then optionally rotates and reverses the result.
   private static String decodeString(boolean reverse, int length, int shift, String encoded, int rotation) {
      char[] chars = null;
      if (encoded != null) {
         seedE = (seedA + 63) % 128;
         chars = encoded.toCharArray();
      }

      char[] shifted = new char[length];
      for (int i = 0; i < length; ++i) {
         seedE = (seedA + 65) % 128;
         shifted[i] = (char)(chars[i] + shift);
         shifted[i] -= keyOffset;
      }

      // Rotates left by rotation: with length 8 and rotation 5, ABCDEFGH becomes FGHABCDE, because
      // copy[5..7] moves to the front and copy[0..4] moves to the end.
      if (rotation > 0) {
         seedA = (seedE + 37) % 128;
         char[] copy = new char[length];
         System.arraycopy(shifted, 0, copy, 0, length);
         int rest = length - rotation;
         System.arraycopy(copy, 0, shifted, rest, rotation);
         System.arraycopy(copy, rotation, shifted, 0, rest);
      }

      char[] result;
      // Reversal runs after rotation, and the two steps do not commute: ABCDEFGH rotated by 5 and
      // then reversed is EDCBAHGF.
      if (reverse) {
         seedA = (seedE + 77) % 128;
         result = new char[length];
         for (int i = 0; i < length; ++i) {
            seedA = (seedE + 65) % 128;
            result[i] = shifted[length - i - 1];
         }
      } else {
         result = shifted;
      }

      return new String(result);
   }

   static void initStatics() {
      keyOffset = 70;
   }

   private static int seedE = 0;
   /**
    * This zero initializer runs before the static block because it is declared above it. If the
    * block moved above this line, the initializer would reset keyOffset to 0 after the constants
    * are built, which would change every later decode.
    */
   private static int keyOffset = 0;
   private static int seedA = 1;
   private static int swigNext = 0;
   public static final FrameRateProxy FR_Fps05;
   public static final FrameRateProxy FR_Fps10;
   public static final FrameRateProxy FR_Fps15;
   public static final FrameRateProxy FR_Fps20;
   public static final FrameRateProxy FR_Fps25;
   private static FrameRateProxy[] swigValues;
   private final String swigName;
   private final int swigValue;

   static {
      initStatics();
      FR_Fps05 = new FrameRateProxy(decodeString(true, 8, 150, "", 7).intern(), WelvavexSsiVisionJNI.FR_Fps05_get());
      FR_Fps10 = new FrameRateProxy(decodeString(false, 8, 150, "", 5).intern(), WelvavexSsiVisionJNI.FR_Fps10_get());
      FR_Fps15 = new FrameRateProxy(decodeString(false, 8, 150, "", 6).intern(), WelvavexSsiVisionJNI.FR_Fps15_get());
      FR_Fps20 = new FrameRateProxy(decodeString(true, 8, 150, "", 4).intern(), WelvavexSsiVisionJNI.FR_Fps20_get());
      FR_Fps25 = new FrameRateProxy(decodeString(true, 8, 150, "", 1).intern(), WelvavexSsiVisionJNI.FR_Fps25_get());
      swigValues = new FrameRateProxy[]{FR_Fps05, FR_Fps10, FR_Fps15, FR_Fps20, FR_Fps25};
   }
}
