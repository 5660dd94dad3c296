/*
 * Defines four height-indication constants as a type-safe enum with codes 0 to 3 in declaration
 * order, named by strings that decodeChars builds. initDecodeTables runs first in the static
 * block, because decodeChars reads the table, char offset, table base and shift it sets.
 * swigToEnum maps a code back to its constant, first by direct index and then by scan. If both
 * fail it throws IllegalArgumentException, whose message puts two more decoded pieces around the
 * class name and the code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RtcmHeightIndicationTypeProxy {
   private static int swigNext;
   private static RtcmHeightIndicationTypeProxy[] swigValues;
   private final int swigValue;
   private final String swigName;
   public static final RtcmHeightIndicationTypeProxy RHIT_Geometric;
   public static final RtcmHeightIndicationTypeProxy RHIT_LocalPhysical;
   public static final RtcmHeightIndicationTypeProxy RHIT_WGS84Physical;
   public static final RtcmHeightIndicationTypeProxy RHIT_UnknownGeoid;

   // Scrambling counters; they do not affect any result.
   private static int slotOffset;
   private static int slotCounter = 1;
   private static int charOffset;
   private static int shiftAmount;
   /**
    * decodeChars uses byteTable whenever it is non-null and falls back to shortTable otherwise.
    */
   private static byte[] byteTable;
   private static short[] shortTable;
   /**
    * Added to baseline to turn it into a table index.
    */
   private static int tableBase;

   static {
      initDecodeTables();

      RHIT_Geometric = new RtcmHeightIndicationTypeProxy(decodeChars(1391915067, (short) 18, 6, 214864370, (byte) 0).intern());
      RHIT_LocalPhysical = new RtcmHeightIndicationTypeProxy(decodeChars(1391915067, (short) 126, 10, 214864383, (byte) 0).intern());
      RHIT_WGS84Physical = new RtcmHeightIndicationTypeProxy(decodeChars(1391915067, (short) 39, 10, 214864400, (byte) 0).intern());
      RHIT_UnknownGeoid = new RtcmHeightIndicationTypeProxy(decodeChars(1391915067, (short) 37, 9, 214864417, (byte) 0).intern());
      swigValues = new RtcmHeightIndicationTypeProxy[] { RHIT_Geometric, 
         RHIT_LocalPhysical, RHIT_WGS84Physical, RHIT_UnknownGeoid };
   }

   public final int swigValue() {
      return this.swigValue;
   }

   @Override
   public final String toString() {
      return this.swigName;
   }

   public static RtcmHeightIndicationTypeProxy swigToEnum(int swigValue) {
      // Both bounds are checked before indexing, so a negative or too-large code goes straight to
      // the scan.
      if (swigValue < swigValues.length && swigValue >= 0) {
         slotCounter = (slotOffset + 11) % 128;
         if (swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
         }
      }

      for (int i = 0; i < swigValues.length; ++i) {
         slotCounter = (slotOffset + 9) % 128;
         if (swigValues[i].swigValue == swigValue) {
            slotCounter = (slotOffset + 11) % 128;
            return swigValues[i];
         }
      }

      throw new IllegalArgumentException(
              decodeChars(1391915063, (short) 99, 0, 214864352, (byte) 0).intern()
              + String.valueOf(RtcmHeightIndicationTypeProxy.class)
              + decodeChars(1391915017, (short) -104, 4, 214864359, (byte) 0).intern()
              + swigValue);
   }

   private RtcmHeightIndicationTypeProxy(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
   }

   private RtcmHeightIndicationTypeProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
   }

   private RtcmHeightIndicationTypeProxy(String swigName, RtcmHeightIndicationTypeProxy proxy) {
      this.swigName = swigName;
      this.swigValue = proxy.swigValue;
      swigNext = this.swigValue + 1;
   }

   // Decodes an obfuscated string constant: each char adds a table entry to the previous one.
   private static String decodeChars(int realOffset, short multipleOf4key, int data, int baseline, byte radixVal) {
      StringBuilder answer = new StringBuilder();
      // b is the number of chars to produce, data plus shiftAmount; data 2 with a shift of 8 would
      // give 10 chars. Only a sum of -1 makes the length come from the table instead.
      int b = data + shiftAmount;
      boolean lengthFromTable;
      if (b != -1) {
         lengthFromTable = false;
      } else {
         slotOffset = (slotCounter + 33) % 128;
         lengthFromTable = true;
      }
      if (lengthFromTable) {
         slotOffset = (slotCounter + 63) % 128;
         if (byteTable != null) {
            // The stored length sits at tableBase + baseline, which is why chcd starts one slot
            // later when lengthFromTable is set.
            b = (byte) (byteTable[tableBase + baseline] + shiftAmount);
         } else {
            b = (short) (shortTable[tableBase + baseline] + shiftAmount);
         }
      }
      // A zero or negative length yields an empty string.
      if (b > 0) {
         // chcd starts at the last table slot for this string and moves down by one per char, so
         // entries are read back to front.
         int chcd = baseline + b - 2 + tableBase + (lengthFromTable ? 1 : 0);
         // The first char comes from realOffset plus charOffset alone, not from the table.
         char ch = (char) (realOffset + charOffset);
         answer.append(ch);
         for (int count = 1; count < b; count++) {
            if (byteTable != null) {
               slotCounter = (slotOffset + 89) % 128;
               // Each later char is the previous one plus a table entry shifted by multipleOf4key
               // and XORed with radixVal. The byte cast wraps the shifted entry before the XOR.
               ch += (byte) (byteTable[chcd] + multipleOf4key) ^ radixVal;
            } else {
               ch += (short) (shortTable[chcd] + multipleOf4key) ^ radixVal;
            }
            chcd--;
            answer.append(ch);
         }
      }
      return answer.toString();
   }

   static void initDecodeTables() {
      byteTable = new byte[]{};
      charOffset = -1391914985;
      tableBase = -214864352;
      // With a shift of 8, decodeChars takes the length from the table only when data is -9.
      shiftAmount = 8;
   }
}
