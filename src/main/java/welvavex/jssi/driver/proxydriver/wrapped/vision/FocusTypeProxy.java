/*
 * Maps native integer codes to the two focus-type constants in the typesafe-enum style, and each
 * instance holds a code and a name. The static block sets xorKey through initStatics before
 * decodeString builds the names. The constructors number the constants from swigNext, and
 * swigToEnum maps codes back to constants through swigValues.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.KeyExpander;

public final class FocusTypeProxy {
   public final int swigValue() {
      return this.swigValue;
   }

   @Override
   public final String toString() {
      return this.swigName;
   }

   /**
    * The index lookup succeeds here because FT_Automatic is 0 and FT_Distance is 1. Other codes go
    * through the scan, and if none matches they throw IllegalArgumentException.
    */
   public static FocusTypeProxy swigToEnum(int value) {
      if (value < swigValues.length && value >= 0) {
         seedB = (seedD + 87) % 128;
         if (swigValues[value].swigValue == value) {
            return swigValues[value];
         }
      }

      for (int index = 0; index < swigValues.length; ++index) {
         seedB = (seedD + 59) % 128;
         if (swigValues[index].swigValue == value) {
            return swigValues[index];
         }
      }

      throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(welvavex.jssi.driver.proxydriver.wrapped.vision.FocusTypeProxy.class) + decodeString("").intern() + value);
   }

   private FocusTypeProxy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private FocusTypeProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private FocusTypeProxy(String swigName, FocusTypeProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // The first four chars of the expanded data act as the rolling xor key for the rest.
   private static String decodeString(String encoded) {
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      chars = KeyExpander.expand(xorKey, chars);

      // Needs at least four expanded chars, since the result skips the first four. From index 4
      // on, each char is xored with one of the first four, cycling, and with the low 16 bits of
      // (i-4)*xorKey. At i=4 that product is 0, so only chars[0] applies.
      for (int i = 4; i < chars.length; ++i) {
         seedB = (seedD + 57) % 128;
         chars[i] = (char)(int)(chars[i] ^ chars[i % 4] ^ (i - 4) * xorKey);
      }

      return new String(chars, 4, chars.length - 4);
   }

   static void initStatics() {
      xorKey = -3310086610337703270L;
   }

   private static int seedD = 0;
   private static long xorKey;
   private static int seedB = 1;
   private static int swigNext = 0;
   public static final FocusTypeProxy FT_Automatic;
   public static final FocusTypeProxy FT_Distance;
   private static FocusTypeProxy[] swigValues;
   private final String swigName;
   private final int swigValue;

   static {
      initStatics();
      FT_Automatic = new FocusTypeProxy(decodeString("").intern());
      FT_Distance = new FocusTypeProxy(decodeString("").intern());
      swigValues = new FocusTypeProxy[]{FT_Automatic, FT_Distance};
   }
}
