/*
 * Maps native integer codes to the two focus-state constants in the typesafe-enum style, and each
 * instance holds a code and a name. The static block calls initStatics first, so the table and key
 * exist before decodeString builds each name. The constructors then number the constants from
 * swigNext, and swigValues keeps them in declaration order for swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class FocusStateProxy {
   public final int swigValue() {
      return this.swigValue;
   }

   @Override
   public final String toString() {
      return this.swigName;
   }

   /**
    * The index fast path hits here because FS_Idle is 0 and FS_Focusing is 1. Negative or
    * unmatched codes fall through to the linear scan, and a code that matches no constant, such as
    * 5, throws IllegalArgumentException.
    */
   public static FocusStateProxy swigToEnum(int value) {
      if (value < swigValues.length) {
         seedH = (seedA + 97) % 128;
         if (value >= 0 && swigValues[value].swigValue == value) {
            return swigValues[value];
         }
      }

      int index = 0;

      while (index < swigValues.length) {
         if (swigValues[index].swigValue != value) {
            ++index;
            continue;
         }

         seedA = (seedH + 107) % 128;
         return swigValues[index];
      }

      throw new IllegalArgumentException(decodeString((String)null, "", (int[])null, 127).intern() + String.valueOf(welvavex.jssi.driver.proxydriver.wrapped.vision.FocusStateProxy.class) + decodeString((String)null, "", (int[])null, 127).intern() + value);
   }

   private FocusStateProxy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   /**
    * Fixes an explicit code and moves swigNext to one past it, so any constant declared after this
    * one continues numbering from there.
    */
   private FocusStateProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   /**
    * Makes an alias that shares another constant's code; swigToEnum on that code returns whichever
    * of the two comes first in swigValues.
    */
   private FocusStateProxy(String swigName, FocusStateProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // Decodes an obfuscated constant by mapping its reversed input through charTable.
   private static String decodeString(String encodedChars, String encodedBytes, int[] encodedCodes, int offset) {
      try {
         byte[] byteData = null;
         if (encodedBytes != null) {
            seedA = (seedH + 73) % 128;
            byteData = encodedBytes.getBytes("");
         }

         char[] charData = null;
         if (encodedChars != null) {
            seedH = (seedA + 97) % 128;
            charData = encodedChars.toCharArray();
         }

         char[] table = charTable;
         int key = keyOffset;
         // Only one branch runs: useXorDecode reads encodedBytes, else useLookupDecode reads
         // encodedChars, else encodedCodes is used, with the flags set by initStatics. Each branch
         // reads its input from the end, so output char i comes from input position length-1-i,
         // and key is subtracted from the table entry.
         if (useXorDecode) {
            int length = byteData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
               seedH = (seedA + 69) % 128;
               result[i] = (char)(table[byteData[length - 1 - i] + offset] - key);
            }

            return new String(result);
         }

         if (useLookupDecode) {
            int length = charData.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
               seedH = (seedA + 85) % 128;
               result[i] = (char)(table[charData[length - 1 - i] - offset] - key);
            }

            return new String(result);
         }

         int length = encodedCodes.length;
         char[] result = new char[length];
         for (int i = 0; i < length; i++) {
            seedA = (seedH + 113) % 128;
            result[i] = (char)(table[encodedCodes[length - 1 - i] - offset] - key);
         }

         return new String(result);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static void initStatics() {
      charTable = new char[]{};
      useXorDecode = true;
      useLookupDecode = true;
      keyOffset = 216;
   }

   /**
    * The cast to T is erased at run time, so the throwable escapes unchanged even when it is
    * checked. The RuntimeException return type only lets callers write throw sneakyThrow(...), so
    * the compiler sees that path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static int seedA;
   private static boolean useXorDecode;
   private static boolean useLookupDecode;
   private static int keyOffset;
   private static char[] charTable;
   private static int seedH = 1;
   private static int swigNext = 0;
   public static final FocusStateProxy FS_Idle;
   public static final FocusStateProxy FS_Focusing;
   private static FocusStateProxy[] swigValues;
   private final String swigName;
   private final int swigValue;

   static {
      initStatics();
      FS_Idle = new FocusStateProxy(decodeString((String)null, "", (int[])null, 127).intern());
      FS_Focusing = new FocusStateProxy(decodeString((String)null, "", (int[])null, 127).intern());
      swigValues = new FocusStateProxy[]{FS_Idle, FS_Focusing};
   }
}
