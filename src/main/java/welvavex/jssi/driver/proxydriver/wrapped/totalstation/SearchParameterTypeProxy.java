/*
 * Defines six enum-like constants numbered 0 to 5 by swigNext in declaration order, with names
 * from decryptString, and maps integers back to them in swigToEnum. decryptString picks one of
 * three sources, chosen by the static flags that initDecryptionKeys sets: the bytes of
 * charSetName, the characters of cipherText, or the int array. It reads the chosen source from
 * last element to first, looks each entry up in decodeTable at an index shifted by offset, and
 * subtracts cipherOffset. The static block sits above the constant fields, so the table and flags
 * are ready when the constants are built.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class SearchParameterTypeProxy
{
  private static boolean useByteSource;
  private static int cipherState;
  private static int cipherOffset;
  private static char[] decodeTable;
  private static boolean useIntSource;
  private static int rotatingIndex = 1;
  private static int swigNext;

  static
  {
    initDecryptionKeys();
  }

  public static final SearchParameterTypeProxy SPT_RelativeAngles = new SearchParameterTypeProxy(decryptString(null, "", null, 127).intern());
  public static final SearchParameterTypeProxy SPT_HorizontalAngle = new SearchParameterTypeProxy(decryptString(null, "", null, 127).intern());
  public static final SearchParameterTypeProxy SPT_AbsoluteAngles = new SearchParameterTypeProxy(decryptString(null, "", null, 127).intern());
  public static final SearchParameterTypeProxy SPT_SearchMode = new SearchParameterTypeProxy(decryptString(null, "", null, 127).intern());
  public static final SearchParameterTypeProxy SPT_SearchView = new SearchParameterTypeProxy(decryptString(null, "", null, 127).intern());
  public static final SearchParameterTypeProxy SPT_TargetMode = new SearchParameterTypeProxy(decryptString(null, "", null, 127).intern());

  private static SearchParameterTypeProxy[] swigValues = { SPT_RelativeAngles, SPT_HorizontalAngle, SPT_AbsoluteAngles, SPT_SearchMode, SPT_SearchView, SPT_TargetMode };
  private final String swigName;
  private final int swigValue;

  public final int swigValue() { return swigValue; }
  public final String toString() { return swigName; }

  public static SearchParameterTypeProxy swigToEnum(int swigValue) {
    // Fast path: a value equal to its array index returns directly, so 3 gives SPT_SearchMode.
    // Negative or too-large values fall through to the search below.
    if (swigValue < swigValues.length) {
      cipherState = (rotatingIndex + 119) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        rotatingIndex = (cipherState + 51) % 128;
        return swigValues[swigValue];
      }
    }
    // Linear search finds constants whose value does not match their position.
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue) {
        rotatingIndex = (cipherState + 21) % 128;
        return swigValues[i];
      }

    }

    // Thrown for any value that no constant holds, for example 6 or -1.
    throw new IllegalArgumentException(decryptString(null, "", null, 127).intern() + SearchParameterTypeProxy.class + decryptString(null, "", null, 127).intern() + swigValue);
  }

  private SearchParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment numbers the constants in declaration order.
    this.swigValue = swigNext++;
  }

  private SearchParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later constants continue from one past the explicit value.
    swigNext = swigValue + 1;
  }

  private SearchParameterTypeProxy(String swigName, SearchParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  // Decodes an obfuscated literal by reading the source backwards and mapping each entry through the decode table.
  private static String decryptString(String cipherText, String charSetName, int[] byteArray, int offset) {
    try {
      byte[] byteArrayObject = null;
      char[] cipherCharArray = null;
      // When charSetName is given, its encoded bytes become the input for the byte-source branch
      // at the end.
      if (charSetName != null) {
        cipherState = (rotatingIndex + 123) % 128;
        byteArrayObject = charSetName.getBytes("");
      }
      if (cipherText != null) {
        cipherCharArray = cipherText.toCharArray();
      }
      char[] decodeTableObject = decodeTable;
      int cipherOffsetObject = cipherOffset;
      // Both flags are true as initDecryptionKeys sets them, so neither inner branch runs and the
      // byte branch is used.
      if (!useByteSource) {
        if (useIntSource) {
          rotatingIndex = (cipherState + 119) % 128;
          int len = cipherCharArray.length;
          char[] decryptionCharArray = new char[len];
          for (int i = 0; i < len; i++) {
            cipherState = (rotatingIndex + 113) % 128;
            // Output position i reads source element len-1-i, so the result comes out reversed:
            // for len 3, i = 0 reads element 2. The source char minus offset is the index into
            // decodeTable.
            decryptionCharArray[i] = ((char)(decodeTableObject[cipherCharArray[(len - 1 - i)] - offset] - cipherOffsetObject));
          }
          return new String(decryptionCharArray);
        }

        // The int-array branch is taken only when useByteSource and useIntSource are both false.
        int len = byteArray.length;
        char[] decryptionCharArray = new char[len];
        for (int i = 0; i < len; i++) {
          decryptionCharArray[i] = ((char)(decodeTableObject[byteArray[(len - 1 - i)] - offset] - cipherOffsetObject));
        }
        return new String(decryptionCharArray);
      }

      int len = byteArrayObject.length;
      char[] decryptionCharArray = new char[len];
      for (int i = 0; i < len; i++) {
        // This branch adds offset instead of subtracting it. Java bytes are signed, from -128 to
        // 127, so with offset 127 the table index ranges from -1 to 254.
        decryptionCharArray[i] = ((char)(decodeTableObject[byteArrayObject[(len - 1 - i)] + offset] - cipherOffsetObject));
      }
      return new String(decryptionCharArray);
    }
    catch (Throwable cipherClass)
    {
      // rethrow lets checked exceptions, such as UnsupportedEncodingException from getBytes,
      // propagate unchanged without a throws clause.
      throw rethrow(cipherClass);
    }
  }

  static void initDecryptionKeys() {
    // These values are fixed during class initialization and are read by every later decryptString
    // call.
    decodeTable = new char[]{};
    useByteSource = true;
    useIntSource = true;
    cipherOffset = 72;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
