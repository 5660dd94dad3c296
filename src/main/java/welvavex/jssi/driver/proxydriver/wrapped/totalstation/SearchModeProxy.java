/*
 * Defines three enum-like constants. Their integer values come from the static counter swigNext in
 * declaration order, giving 0, 1 and 2, and their names come from decryptString. swigToEnum maps
 * an integer back to its constant, first by direct array index and then by linear search. The
 * static block sits above the constant fields, so decryptionKey is already set when the constants
 * call decryptString.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class SearchModeProxy 
{
  private static long decryptionKey;
  private static int cipherState;
  private static int cipherPhase = 1;
  private static int swigNext;

  static
  {
    initDecryptionKeys();
  }

  public static final SearchModeProxy SM_TargetByTarget = new SearchModeProxy(decryptString("").intern());
  public static final SearchModeProxy SM_CoarseAndFine = new SearchModeProxy(decryptString("").intern());
  public static final SearchModeProxy SM_Download = new SearchModeProxy(decryptString("").intern());

  private static SearchModeProxy[] swigValues = { SM_TargetByTarget, SM_CoarseAndFine, SM_Download };
  private final String swigName;
  private final int swigValue;

  public final int swigValue() { return swigValue; }
  public final String toString() { return swigName; }

  public static SearchModeProxy swigToEnum(int swigValue)
  {
    // Fast path: when constants are numbered in array order, a value equals its index, so 1
    // returns SM_CoarseAndFine directly. The length check and the >= 0 test keep negative and
    // oversized values out of the array access.
    if (swigValue < swigValues.length)
    {
      cipherState = (cipherPhase + 63) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }

    // Linear search covers constants whose value differs from their position, such as ones built
    // with an explicit value.
    for (int i = 0; !((i >= swigValues.length)); i++)
    {
      cipherPhase = (cipherState + 69) % 128;
      if (swigValues[i].swigValue == swigValue)
      {
        return swigValues[i];
      }

    }

    // Reached for any value that no constant holds, for example -1 or 3.
    throw new IllegalArgumentException(decryptString("").intern() + SearchModeProxy.class + decryptString("").intern() + swigValue);
  }

  private SearchModeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment gives this constant the current counter and then advances it, so declaration
    // order fixes each value.
    this.swigValue = swigNext++;
  }

  private SearchModeProxy(String swigName, int swigValue)
  {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Constants declared after this one keep numbering from one past the explicit value.
    swigNext = (swigValue + 1);
  }

  private SearchModeProxy(String swigName, SearchModeProxy swigEnum)
  {
    this.swigName = swigName;
    // An alias takes the other constant's value, so swigToEnum returns whichever of the two it
    // finds first.
    this.swigValue = swigEnum.swigValue;
    swigNext = (this.swigValue + 1);
  }

  // Decodes an obfuscated literal: the first char is the seed, the rest are XORed with seed * index and the key.
  private static String decryptString(String toDecrypt) 
  {
    char[] characterArray = toDecrypt != null ? toDecrypt.toCharArray() : null; 
    char firstCharacter = characterArray[0]; 
    int index = 0; 
    char[] decryptionArray = new char[characterArray.length - 1];
    for (int i = 1; !((i >= characterArray.length)); i++) 
    {
      cipherState = (cipherPhase + 7) % 128;
      index = cipherState % 2;
      // Character i of the output is source character i XOR (seed times i) XOR decryptionKey, and
      // the char cast keeps only the low 16 bits. The result is one character shorter than the
      // input, because the first character is used only as the seed.
      decryptionArray[i-1] = ((char) (characterArray[i] ^ (firstCharacter * i) ^ decryptionKey));
    }
    return new String(decryptionArray);
  }

  static void initDecryptionKeys() 
  {       
    decryptionKey = 7606878680816896335L;
  }
}
