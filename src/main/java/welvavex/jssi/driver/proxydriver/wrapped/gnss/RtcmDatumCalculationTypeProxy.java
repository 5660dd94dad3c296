/*
 * Defines five datum-calculation constants as a type-safe enum with codes 0 to 4 in declaration
 * order, each named by a string that decodeString produces. The static block must run
 * initDecodeTables first, because every decodeString call reads the table, offset and mode flags
 * it sets. The constants are created through the counter constructor and then stored in
 * swigValues. swigToEnum maps a code back to its constant or throws IllegalArgumentException. The
 * other constructors take an explicit code or copy another constant's code, and they reset the
 * counter to follow that code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RtcmDatumCalculationTypeProxy {
   private static int swigNext;
   private static RtcmDatumCalculationTypeProxy[] swigValues;
   private final int swigValue;
   private final String swigName;
   public static final RtcmDatumCalculationTypeProxy RDCT_ApproxSevenparam;
   public static final RtcmDatumCalculationTypeProxy RDCT_ExactSevenparam;
   public static final RtcmDatumCalculationTypeProxy RDCT_AbridgedMolo;
   public static final RtcmDatumCalculationTypeProxy RDCT_BadekasMolo;
   public static final RtcmDatumCalculationTypeProxy RDCT_DatumUnknown;

   /**
    * Lookup table indexed by a shifted input value, and decodeOffset is subtracted from each entry
    * read.
    */
   private static char[] decodeTable;
   private static int decodeOffset;
   /**
    * These flags pick the decoding path: byte mode wins over int mode, and with neither set the
    * int[] argument is read.
    */
   private static boolean useByteMode, useIntMode;
   // Scrambling counters; they do not affect any result.
   private static int rotateSlot, slotCounter = 1;

   static {
      initDecodeTables();

      RDCT_ApproxSevenparam = new RtcmDatumCalculationTypeProxy(decodeString(null,
                      "", null, 127).intern());
      RDCT_ExactSevenparam = new RtcmDatumCalculationTypeProxy(decodeString(null,
                      "", null, 127).intern());
      RDCT_AbridgedMolo = new RtcmDatumCalculationTypeProxy(
              decodeString(null, "", null, 127).intern());
      RDCT_BadekasMolo = new RtcmDatumCalculationTypeProxy(
              decodeString(null, "", null, 127).intern());
      RDCT_DatumUnknown = new RtcmDatumCalculationTypeProxy(
              decodeString(null, "", null, 127).intern());
      swigValues = new RtcmDatumCalculationTypeProxy[] { RDCT_ApproxSevenparam, 
         RDCT_ExactSevenparam, RDCT_AbridgedMolo, RDCT_BadekasMolo, 
         RDCT_DatumUnknown };
   }

   public final int swigValue() {
      return swigValue;
   }

   @Override
   public final String toString() {
      return swigName;
   }

   public static RtcmDatumCalculationTypeProxy swigToEnum(int swigValue) {
      // The upper bound is checked before indexing, and the inner test rejects negative codes.
      if (swigValue < swigValues.length) {
         rotateSlot = (slotCounter + 69) % 128;
         if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
         }
      }

      // Fallback scan for a code that is not stored at its own index.
      for (int i = 0; i < swigValues.length; i++) {
         rotateSlot = (slotCounter + 55) % 128;
         if (swigValues[i].swigValue == swigValue) {
            rotateSlot = (slotCounter + 123) % 128;
            return swigValues[i];
         }
      }

      throw new IllegalArgumentException(
          decodeString(null, "", null, 127).intern()
              + String.valueOf(RtcmDatumCalculationTypeProxy.class)
              + decodeString(null, "", null, 127).intern()
              + swigValue);
   }

   private RtcmDatumCalculationTypeProxy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private RtcmDatumCalculationTypeProxy(String swigName,
                                         int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private RtcmDatumCalculationTypeProxy(String swigName,
      RtcmDatumCalculationTypeProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // Decodes an obfuscated string constant from bytes, chars or ints, read in reverse order.
   private static String decodeString(String s, String b, int[] a, int x) {
      try {
         // The bytes of b are the input only on the byte path; a null b leaves kk null.
         byte[] kk = b != null ? b.getBytes("") : null;
         char[] str = null;
         if (s != null) {
            slotCounter = (rotateSlot + 69) % 128;
            str = s.toCharArray();
         }
         char[] table = decodeTable;
         int offset = decodeOffset;
         // There are three paths: bytes of b, the chars of s, or the int array a. Each reads its
         // input back to front.
         if (!useByteMode) {
            if (useIntMode) {
               rotateSlot = (slotCounter + 107) % 128;
               int length = str.length;
               char[] d = new char[length];
               for (int i = 0; i < length; i++) {
                  // Output char i comes from input element length-1-i, minus x, used as a table
                  // index, then minus offset.
                  d[i] = (char) (table[str[length - 1 - i] - x] - offset);
               }
               return new String(d);
            }
            int length = a.length;
            char[] d = new char[length];
            for (int i = 0; i < length; i++) {
               rotateSlot = (slotCounter + 59) % 128;
               // Same back-to-front lookup as the char path, but reading from the int array a.
               d[i] = (char) (table[a[length - 1 - i] - x] - offset);
            }
            return new String(d);
         }
         int length = kk.length;
         char[] d = new char[length];
         for (int i = 0; i < length; i++) {
            slotCounter = (rotateSlot + 75) % 128;
            // The byte path adds x rather than subtracting it. With the x of 127 that every caller
            // passes, a byte of -100 reads table index 27.
            d[i] = (char) (table[kk[length - 1 - i] + x] - offset);
         }
         return new String(d);
      } catch (Throwable thrown) {
         // getBytes(String) declares the checked UnsupportedEncodingException. That exception,
         // like any other throwable, is rethrown as-is, so the method needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   static void initDecodeTables() {
      char[] key = new char[]{};
      // With these settings decodeString takes the byte path; useIntMode only matters when
      // useByteMode is false.
      useByteMode = true;
      useIntMode = true;
      decodeOffset = 40;
      decodeTable = key;
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
