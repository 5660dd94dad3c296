/*
 * Defines a fixed set of named interface-type constants, each pairing a name string with an
 * integer value, plus a lookup from integer back to constant. The static initializer first loads
 * the decode tables, then builds every constant through the one-argument constructor, so values
 * are numbered 0 to 50 in declaration order. It then stores the constants in swigValues in that
 * same order. Each name comes from decodeString, which reads xorKey and encodedChars, so
 * initDecodeTables must run before any constant is created. swigToEnum depends on swigValues being
 * filled, and so works only after class initialization.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class SsiInterfaceTypeProxy {
  /**
   * Returns the integer that swigToEnum maps back to this same constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Tries direct indexing first, because with consecutive numbering a value v normally sits at
   * index v; for example, 3 returns swigValues[3], IT_SsiPpmCorrectionParameter, without a scan.
   * If the index is out of range or holds a different value, it falls back to a linear search. Any
   * value not found, such as -1 or 51, ends in an IllegalArgumentException.
   */
  public static SsiInterfaceTypeProxy swigToEnum(int swigValue) {
    // The upper-bound test comes before the non-negative test, and both must pass before
    // swigValues is indexed, so a negative or too-large value never causes an array index error.
    if (swigValue < swigValues.length) {
      flowState = (flowCounter + 115) % 128;
      if (swigValue >= 0) {
        flowCounter = (flowState + 31) % 128;
        // The stored value is compared again rather than trusted from the position, because
        // explicit or aliased values can break the index-equals-value pattern.
        if (swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
      }
    }
    // Returns the first match in array order, so when two constants share a value, the earlier one
    // wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // The message is the two decoded pieces from offsets 0 and 8, with the class and the rejected
    // value between and after them.
    throw new IllegalArgumentException(decodeString(8,'\u802d',0).intern()+String.valueOf(SsiInterfaceTypeProxy.class)+decodeString(12,'\uf7bf',8).intern()+swigValue);
  }

  /**
   * Auto-numbers the constant: it takes the current counter, then advances it, so successive calls
   * yield 0, 1, 2 and so on.
   */
  private SsiInterfaceTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and resets the counter, so later auto-numbered constants continue from
   * it; for example, value 10 makes the next one 11.
   */
  private SsiInterfaceTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Creates an alias carrying another constant's value, and also moves the counter past that
   * value.
   */
  private SsiInterfaceTypeProxy(String swigName, SsiInterfaceTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SsiInterfaceTypeProxy[] swigValues;
  /**
   * Counter for auto-numbering, used only while constants are being built in the static
   * initializer; it starts at the default 0.
   */
  private static int swigNext;
  private static int flowCounter = 1;
  private static int flowState;
  private static long xorKey;
  private static char[] encodedChars;

  // Decodes a string of the given length from the encoded character table, starting at offset.
  private static String decodeString(int length, char key, int offset) {
    char[] result = new char[length];

    for(int i = 0; i < length; ++i){
      int next = flowCounter + 71;
      flowState = next % 128;
      if (next % 2 != 0) {
        // The product i × xorKey is a long, so the cast to char keeps only the low 16 bits of the
        // combined XOR.
        result[i] = (char)(encodedChars[offset+i] ^ (i) * xorKey ^ key);
      }
      else {
        result[i] = (char)(encodedChars[offset+i] ^ (i) * xorKey ^ key);
      }
    }

    return  new String (result);
  }

  public final static SsiInterfaceTypeProxy
    IT_SsiSensorProperties,
    IT_SsiServiceInfo,
    IT_SsiInstrumentAccuracies,
    IT_SsiPpmCorrectionParameter,
    IT_SsiRadioConfigurationTS,
    IT_SsiRadioConfigurationGnss,
    IT_SsiStartupConfiguration,
    IT_SsiAntenna,
    IT_SsiCommunicationQualityBeta,
    IT_SsiDisplay,
    IT_SsiFirmwareUpdate,
    IT_SsiAuthentication,
    IT_SsiPower,
    IT_SsiPressure,
    IT_SsiTemperature,
    IT_SsiOptionCode,
    IT_SsiSatellites,
    IT_SsiIdleAngles,
    IT_SsiTilt,
    IT_SsiTiltCompensator,
    IT_SsiCalibration,
    IT_SsiElectronicBubble,
    IT_SsiCorrectionValues,
    IT_SsiStatusLight,
    IT_SsiTrackLight,
    IT_SsiReticle,
    IT_SsiHorizontalAngleAdjustment,
    IT_SsiLaserPlummet,
    IT_SsiServo,
    IT_SsiServoFocus,
    IT_SsiFace,
    IT_SsiJoystick,
    IT_SsiTargets,
    IT_SsiTargetAiming,
    IT_SsiSearch,
    IT_SsiMultiTargetSearch,
    IT_SsiMeasurement,
    IT_SsiTracking,
    IT_SsiRTKSurvey,
    IT_SsiRTKInitialization,
    IT_SsiRTXQuickStart,
    IT_SsiDataLogSurvey,
    IT_SsiReceiverFiles,
    IT_SsiPositioning,
    IT_SsiTiltedMeasurement,
    IT_SsiScan,
    IT_SsiVision,
    IT_SsiNmeaOutput,
    IT_SsiSubscriptions,
    IT_SsiSessionInfo,
    IT_SsiDiagnostics;

  static {
    // Must come first: until it runs, encodedChars is null, and decodeString would fail on the
    // first constant.
    initDecodeTables();
    // Each name is interned, so equal names share one String instance.
    IT_SsiSensorProperties = new SsiInterfaceTypeProxy(decodeString(22,'\uab2c',20).intern());
    IT_SsiServiceInfo = new SsiInterfaceTypeProxy(decodeString(17,'\ua5cf',42).intern());
    IT_SsiInstrumentAccuracies = new SsiInterfaceTypeProxy(decodeString(26,'\u8811',59).intern());
    IT_SsiPpmCorrectionParameter = new SsiInterfaceTypeProxy(decodeString(28,'\u1ff4',85).intern());
    IT_SsiRadioConfigurationTS = new SsiInterfaceTypeProxy(decodeString(26,'\u7903',113).intern());
    IT_SsiRadioConfigurationGnss = new SsiInterfaceTypeProxy(decodeString(28,'\0',139).intern());
    IT_SsiStartupConfiguration = new SsiInterfaceTypeProxy(decodeString(26,'\0',167).intern());
    IT_SsiAntenna = new SsiInterfaceTypeProxy(decodeString(13,'\ua133',193).intern());
    IT_SsiCommunicationQualityBeta = new SsiInterfaceTypeProxy(decodeString(30,'\u279c',206).intern());
    IT_SsiDisplay = new SsiInterfaceTypeProxy(decodeString(13,'\0',236).intern());
    IT_SsiFirmwareUpdate = new SsiInterfaceTypeProxy(decodeString(20,'\u1dd4',249).intern());
    IT_SsiAuthentication = new SsiInterfaceTypeProxy(decodeString(20,'\u34c9',269).intern());
    IT_SsiPower = new SsiInterfaceTypeProxy(decodeString(11,'\ue4a3',289).intern());
    IT_SsiPressure = new SsiInterfaceTypeProxy(decodeString(14,'\0',300).intern());
    IT_SsiTemperature = new SsiInterfaceTypeProxy(decodeString(17,'\u46b1',314).intern());
    IT_SsiOptionCode = new SsiInterfaceTypeProxy(decodeString(16,'\u5e93',331).intern());
    IT_SsiSatellites = new SsiInterfaceTypeProxy(decodeString(16,'\0',347).intern());
    IT_SsiIdleAngles = new SsiInterfaceTypeProxy(decodeString(16,'\u3662',363).intern());
    IT_SsiTilt = new SsiInterfaceTypeProxy(decodeString(10,'\0',379).intern());
    IT_SsiTiltCompensator = new SsiInterfaceTypeProxy(decodeString(21,'\0',389).intern());
    IT_SsiCalibration = new SsiInterfaceTypeProxy(decodeString(17,'\0',410).intern());
    IT_SsiElectronicBubble = new SsiInterfaceTypeProxy(decodeString(22,'\u54db',427).intern());
    IT_SsiCorrectionValues = new SsiInterfaceTypeProxy(decodeString(22,'\0',449).intern());
    IT_SsiStatusLight = new SsiInterfaceTypeProxy(decodeString(17,'\u4a73',471).intern());
    IT_SsiTrackLight = new SsiInterfaceTypeProxy(decodeString(16,'\u5d84',488).intern());
    IT_SsiReticle = new SsiInterfaceTypeProxy(decodeString(13,'\0',504).intern());
    IT_SsiHorizontalAngleAdjustment = new SsiInterfaceTypeProxy(decodeString(31,'\0',517).intern());
    IT_SsiLaserPlummet = new SsiInterfaceTypeProxy(decodeString(18,'\ua9a0',548).intern());
    IT_SsiServo = new SsiInterfaceTypeProxy(decodeString(11,'\0',566).intern());
    IT_SsiServoFocus = new SsiInterfaceTypeProxy(decodeString(16,'\0',577).intern());
    IT_SsiFace = new SsiInterfaceTypeProxy(decodeString(10,'\ud577',593).intern());
    IT_SsiJoystick = new SsiInterfaceTypeProxy(decodeString(14,'\0',603).intern());
    IT_SsiTargets = new SsiInterfaceTypeProxy(decodeString(13,'\uc876',617).intern());
    IT_SsiTargetAiming = new SsiInterfaceTypeProxy(decodeString(18,'\u6610',630).intern());
    IT_SsiSearch = new SsiInterfaceTypeProxy(decodeString(12,'\u13b8',648).intern());
    IT_SsiMultiTargetSearch = new SsiInterfaceTypeProxy(decodeString(23,'\u638e',660).intern());
    IT_SsiMeasurement = new SsiInterfaceTypeProxy(decodeString(17,'\u5e58',683).intern());
    IT_SsiTracking = new SsiInterfaceTypeProxy(decodeString(14,'\uda27',700).intern());
    IT_SsiRTKSurvey = new SsiInterfaceTypeProxy(decodeString(15,'\0',714).intern());
    IT_SsiRTKInitialization = new SsiInterfaceTypeProxy(decodeString(23,'\u81e5',729).intern());
    IT_SsiRTXQuickStart = new SsiInterfaceTypeProxy(decodeString(19,'\ue68f',752).intern());
    IT_SsiDataLogSurvey = new SsiInterfaceTypeProxy(decodeString(19,'\ub90b',771).intern());
    IT_SsiReceiverFiles = new SsiInterfaceTypeProxy(decodeString(19,'\0',790).intern());
    IT_SsiPositioning = new SsiInterfaceTypeProxy(decodeString(17,'\0',809).intern());
    IT_SsiTiltedMeasurement = new SsiInterfaceTypeProxy(decodeString(23,'\0',826).intern());
    IT_SsiScan = new SsiInterfaceTypeProxy(decodeString(10,'\0',849).intern());
    IT_SsiVision = new SsiInterfaceTypeProxy(decodeString(12,'\0',859).intern());
    IT_SsiNmeaOutput = new SsiInterfaceTypeProxy(decodeString(16,'\u2704',871).intern());
    IT_SsiSubscriptions = new SsiInterfaceTypeProxy(decodeString(19,'\u5b47',887).intern());
    IT_SsiSessionInfo = new SsiInterfaceTypeProxy(decodeString(17,'\ud808',906).intern());
    IT_SsiDiagnostics = new SsiInterfaceTypeProxy(decodeString(17,'\ub556',923).intern());
    // The order here must match construction order, so that index i holds the constant with value
    // i and the swigToEnum fast path succeeds.
    swigValues = new SsiInterfaceTypeProxy[]{ IT_SsiSensorProperties,IT_SsiServiceInfo,IT_SsiInstrumentAccuracies,IT_SsiPpmCorrectionParameter,IT_SsiRadioConfigurationTS,IT_SsiRadioConfigurationGnss,IT_SsiStartupConfiguration,IT_SsiAntenna,IT_SsiCommunicationQualityBeta,IT_SsiDisplay,IT_SsiFirmwareUpdate,IT_SsiAuthentication,IT_SsiPower,IT_SsiPressure,IT_SsiTemperature,IT_SsiOptionCode,IT_SsiSatellites,IT_SsiIdleAngles,IT_SsiTilt,IT_SsiTiltCompensator,IT_SsiCalibration,IT_SsiElectronicBubble,IT_SsiCorrectionValues,IT_SsiStatusLight,IT_SsiTrackLight,IT_SsiReticle,IT_SsiHorizontalAngleAdjustment,IT_SsiLaserPlummet,IT_SsiServo,IT_SsiServoFocus,IT_SsiFace,IT_SsiJoystick,IT_SsiTargets,IT_SsiTargetAiming,IT_SsiSearch,IT_SsiMultiTargetSearch,IT_SsiMeasurement,IT_SsiTracking,IT_SsiRTKSurvey,IT_SsiRTKInitialization,IT_SsiRTXQuickStart,IT_SsiDataLogSurvey,IT_SsiReceiverFiles,IT_SsiPositioning,IT_SsiTiltedMeasurement,IT_SsiScan,IT_SsiVision,IT_SsiNmeaOutput,IT_SsiSubscriptions,IT_SsiSessionInfo,IT_SsiDiagnostics };
  }

  /**
   * Sets the key and character table that decodeString reads; it is called once, at the start of
   * the static initializer.
   */
  static void initDecodeTables(){
    xorKey = 2227331967861120641L;
    encodedChars = new char[]{};
  }
}
