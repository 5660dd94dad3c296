/*
 * Models the six camera information kinds as an enum over native codes 0 to 5, assigned in
 * declaration order. It works like the other enum proxies, but decodeString takes a string instead
 * of an offset into a shared table. The string is expanded with xorKey, and its first four
 * characters then serve as a repeating key for the rest.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.KeyExpander;

public final class CameraInformationProxy {

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static CameraInformationProxy swigToEnum(int swigValue) {
    // Direct-index lookup: code 5 returns swigValues[5], which is CI_Plummet. Out-of-range codes
    // skip straight to the scan.
    if (swigValue < swigValues.length && swigValue >= 0) {
      guardCounter = (tickState + 87) % 128;
      if (swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }
    // A fallback scan for constants whose code does not match their index.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    // Reached only when no constant carries the code; the message includes the class and the code.
    throw new IllegalArgumentException(
        decodeString("").intern() +String.valueOf(CameraInformationProxy.class)+
        decodeString("").intern() + swigValue);
  }

  private CameraInformationProxy(String swigName) {
    this.swigName = swigName;
    // Hands out consecutive codes, so CI_Default is 0 and CI_Plummet is 5.
    this.swigValue = swigNext++;
  }

  private CameraInformationProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CameraInformationProxy(String swigName, CameraInformationProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  // tickState and guardCounter are obfuscation counters; they never affect a result
  private static int tickState = 1;
  private final int swigValue;
  private static CameraInformationProxy[] swigValues;
  private static long xorKey;
  private static int swigNext;
  private final String swigName;
  private static int guardCounter = 0;

  public static final CameraInformationProxy CI_Default;
  public static final CameraInformationProxy CI_Tele;
  public static final CameraInformationProxy CI_Measure;
  public static final CameraInformationProxy CI_Overview;
  public static final CameraInformationProxy CI_Panorama;
  public static final CameraInformationProxy CI_Plummet;

  static {
    // Sets xorKey, which every decodeString call below depends on.
    initTables();
    CI_Default = new CameraInformationProxy(decodeString("").intern());
    CI_Tele = new CameraInformationProxy(decodeString("").intern());
    CI_Measure = new CameraInformationProxy(decodeString("").intern());
    CI_Overview = new CameraInformationProxy(decodeString("").intern());
    CI_Panorama = new CameraInformationProxy(decodeString("").intern());
    CI_Plummet = new CameraInformationProxy(decodeString("").intern());
    // Listed in code order so the fast path in swigToEnum finds each constant by index.
    swigValues = (new CameraInformationProxy[] {
        CI_Default, CI_Tele, CI_Measure, CI_Overview, CI_Panorama, CI_Plummet
    });
  }

 
static void initTables() {
xorKey = 2091275070933491951L;
}

// decodes an obfuscated string; the first four decoded chars act as a key
private static String decodeString(String s) {
    int i;
    char ac[] = null;
    // A null input leaves ac null and passes it to KeyExpander unchanged.
    if (s != null) {
        guardCounter = (tickState + 37) % 128;
        ac = s.toCharArray();
    }
    ac = KeyExpander.expand(xorKey, ac);
    for (i = 4; i < ac.length;) {
        guardCounter = (tickState + 99) % 128;
        // Each character from index 4 is XORed with one of the first four characters, chosen
        // cyclically by i % 4, and with (i - 4) * xorKey truncated to char. For example, i = 6
        // uses ac[2] and 2 * xorKey.
        ac[i] = (char) (ac[i] ^ ac[i % 4] ^ (i - 4) * xorKey);
        i++;
    }
    // Drops the four key characters, so the result has ac.length - 4 characters.
    return new String(ac, 4, ac.length - 4);
}

}
