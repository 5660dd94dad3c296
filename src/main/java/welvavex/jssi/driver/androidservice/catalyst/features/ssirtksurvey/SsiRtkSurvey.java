/*
 * Implements the RTK survey part of a sensor driver on top of SsiRTKSurveyBase: it reports which
 * link types and correction-source types the attached sensor supports and builds link-parameter,
 * correction-source and RTK-feature objects for them. Sensor capabilities are read by invoking
 * sensor methods by name through reflection, and the concrete classes are located through resolver
 * calls and then instantiated. Each reflective call unwraps the wrapped exception's cause so the
 * callee's own exception propagates, and the outer catch hands everything to rethrow. Support
 * lists are rebuilt from fresh sensor queries on every call, so each isSupported overload costs a
 * full list call. The static initializer runs before any instance exists and fills the shared
 * table and the format mapping; message text is produced on demand by decodeString.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.CatalystClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.GnssClassProvider;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.CorrectionSourceClassLoader;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.LinkParameterClassLoader;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk.LinkParameterClassLoaderAlt;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataFormat;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataSourceType;
import welvavex.jssi.interfaces.gnss.rtk.GPRSNTRIPStartStatus;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSource;
import welvavex.jssi.interfaces.gnss.rtk.ILinkParameter;
import welvavex.jssi.interfaces.gnss.rtk.IRTKFeature;
import welvavex.jssi.interfaces.gnss.rtk.LinkParameterType;
import welvavex.jssi.interfaces.gnss.rtk.RTKFeatureType;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveyState;

public class SsiRtkSurvey extends SsiRTKSurveyBase {
  // Shared character table and key used to decode the class's strings.
  private static char[] cipherChars;
  private static int opaqueCounter;
  private static long cipherKey;
  private static int opaqueSeed = 1;
  /**
   * Maps correction data formats to the remote API's correction data types; it is built once in
   * the static initializer and shared by all instances.
   */
  private static final MappingTable<CorrectionDataFormat, BlueBottle.CorrectionDataType> dataTypeMap;
  private SurveySettings surveySettings;
  private List itemList;
  private Timer timer;
  private Semaphore primarySemaphore = new Semaphore(1);
  private Semaphore secondarySemaphore = new Semaphore(1);
  private boolean started = false;
  private final Object syncLock = new Object();
  private GPRSNTRIPStartStatus ntripStartStatus;
  private final ReentrantLock stateLock = new ReentrantLock();
  /**
   * Every capability query and the reset notification are invoked on this sensor, so it must be
   * non-null before any support method is called.
   */
  private final ISensor sensor;
  private int primaryCount;
  private int secondaryCount;
  private long elapsedTime;
  private boolean stateFlag;

  static {
    try {
      // Runs before the mapping table is created, so the shared character table and key are in
      // place before any instance method can reach decodeString.
      initCipher();
      MappingTable table;
      try {
        table = (MappingTable) ((Class) ClassResolver.resolve('\ud0e2', 2385, 80))
            .getDeclaredConstructor(null).newInstance(null);
      } catch (Throwable e) {
        // Reflective construction wraps the constructor's own exception, so its cause is rethrown
        // in preference to the wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }

      // The field is final, so any failure above leaves the class unusable; the outer catch passes
      // the error to rethrow.
      dataTypeMap = table;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Static accessor that lets code outside the class read the private sensor of a given survey.
   */
  public static ISensor accessSensor(SsiRtkSurvey survey) {
    return survey.sensor;
  }

  public SsiRtkSurvey(ISensor sensor) {
    // A new survey starts with the NTRIP start status at Prepare, both counters at zero, no
    // elapsed time and the state flag cleared.
    this.ntripStartStatus = GPRSNTRIPStartStatus.Prepare;
    this.sensor = sensor;
    this.primaryCount = 0;
    this.secondaryCount = 0;
    this.elapsedTime = 0L;
    this.stateFlag = false;
  }

  public void resetSurvey() {
    try {
      // Settings are cleared before the state change, so getSurveySettings returns null from this
      // point even if the notification below fails.
      this.surveySettings = null;
      changeSurveyState(SurveyState.NotRunning);
      ISensor currentSensor = this.sensor;
      String tag = decodeString('\u965b', 0, 14).intern();
      String message = decodeString('\uaace', 14, 26).intern();
      Object[] formatArgs = new Object[0];
      try {
        // The array is filled in the order of the target method's parameters: two decoded strings
        // followed by an empty Object array.
        Object[] callArgs = new Object[3];
        callArgs[2] = formatArgs;
        callArgs[1] = message;
        callArgs[0] = tag;
        ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
            .getMethod("c", String.class, String.class, Object[].class).invoke(currentSensor, callArgs);
        return;
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public SurveySettings getSurveySettings() {
    return surveySettings;
  }

  @Override
  public Collection<LinkParameterType> listSupportedLinkParameterTypes() {
    try {
      // The list is built fresh on each call; if neither sensor query returns true, it is empty.
      ArrayList<LinkParameterType> list = new ArrayList<>();
      ISensor currentSensor = this.sensor;
      boolean internetSupported;
      try {
        internetSupported = (Boolean) ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
            .getMethod("B", null).invoke(currentSensor, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }

      // The order of the checks fixes the list order: ControllerInternet first, then RTXSatellite;
      // no other link type is ever added here.
      if (internetSupported) {
        list.add(LinkParameterType.ControllerInternet);
      }

      ISensor satelliteSensor = this.sensor;
      boolean satelliteSupported;
      try {
        satelliteSupported = (Boolean) ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
            .getMethod("z", null).invoke(satelliteSensor, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }

      if (satelliteSupported) {
        list.add(LinkParameterType.RTXSatellite);
      }

      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean isSupported(LinkParameterType type) {
    // Each call re-queries the sensor twice through listSupportedLinkParameterTypes instead of
    // caching the result.
    return listSupportedLinkParameterTypes().contains(type);
  }

  @Override
  public Collection<CorrectionDataSourceType> listSupportedCorrectionDataSourceTypes(LinkParameterType type) {
    try {
      // The sensor's method b is invoked first and its result discarded, so it runs even when the
      // type check below rejects the argument.
      ISensor currentSensor = this.sensor;
      try {
        ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738)).getMethod("b", null).invoke(currentSensor, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }

      boolean supported = isSupported(type);
      int sbasMarker = 1;
      // An unsupported link type raises IllegalArgumentException instead of returning an empty
      // list, and this also propagates through the two-argument isSupported.
      if ((!supported ? 0 : 1) == 0) {
        int step = opaqueCounter + 109;
        opaqueSeed = step % 128;
        int parity = step % 2;
        throw new IllegalArgumentException(decodeString('\u8001', 40, 43).intern());
      }

      ArrayList<CorrectionDataSourceType> list = new ArrayList<>();
      // True only for ControllerInternet. Four sensor capabilities are then checked in a fixed
      // order: NTRIP, DirectIP, WelvavexHub, RTXViaIP.
      if ((type == LinkParameterType.ControllerInternet ? 0 : 1) == 0) {
        ISensor ntripSensor = this.sensor;
        int ntripResult;
        try {
          ntripResult = ((Boolean) ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
              .getMethod("G", null).invoke(ntripSensor, null)).booleanValue() ? 73 : 6;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }

          throw e;
        }

        // The capability boolean is mapped to 73 or 6 and only 6 skips the add; for example, G
        // true, F false, w true and C false yields [NTRIP, WelvavexHub].
        if (ntripResult != 6) {
          int step = opaqueCounter + 99;
          opaqueSeed = step % 128;
          int parity = step % 2;
          list.add(CorrectionDataSourceType.NTRIP);
        }

        ISensor directIpSensor = this.sensor;
        int directIpResult;
        try {
          directIpResult = ((Boolean) ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
              .getMethod("F", null).invoke(directIpSensor, null)).booleanValue() ? 29 : 66;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }

          throw e;
        }

        // Same pattern as NTRIP with 29 for true and 66 for false; only 66 skips DirectIP.
        if (directIpResult != 66) {
          list.add(CorrectionDataSourceType.DirectIP);
        }

        ISensor hubSensor = this.sensor;
        int hubResult;
        try {
          // Here the mapping is inverted: true maps to 0, which is the value that adds WelvavexHub.
          hubResult = ((Boolean) ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
              .getMethod("w", null).invoke(hubSensor, null)).booleanValue() ? 0 : 1;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }

          throw e;
        }

        if (hubResult == 0) {
          list.add(CorrectionDataSourceType.WelvavexHub);
        }

        ISensor rtxSensor = this.sensor;
        int rtxResult;
        try {
          rtxResult = ((Boolean) ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738))
              .getMethod("C", null).invoke(rtxSensor, null)).booleanValue() ? 38 : 13;
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }

          throw e;
        }

        // C true gives 38, which differs from 13, so RTXViaIP is added.
        if (rtxResult != 13) {
          int step = opaqueSeed + 115;
          opaqueCounter = step % 128;
          if (step % 2 != 0) {}
          list.add(CorrectionDataSourceType.RTXViaIP);
        }
      }

      // RTXSatellite yields 81, which differs from 72, so the only entry for that link type is
      // RTXViaSatellite.
      if ((type == LinkParameterType.RTXSatellite ? 81 : 72) != 72) {
        list.add(CorrectionDataSourceType.RTXViaSatellite);
      }

      // For SBASSatellite the expression takes sbasMarker, which is 1, so SBAS is added; every
      // other type gives 0.
      if ((type != LinkParameterType.SBASSatellite ? 0 : sbasMarker) != 0) {
        int step = opaqueSeed + 85;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {}
        list.add(CorrectionDataSourceType.SBAS);
      }

      return list;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // XOR-decodes a span of the shared character table.
  private static String decodeString(char key, int offset, int length) {
    // The output has exactly length characters taken from cipherChars[offset] to
    // cipherChars[offset + length - 1]; offset plus length must not exceed the table size.
    char[] chars = new char[length];

    for (int index = 0; (index < length ? 16 : 41) != 41; index++) {
      // Each character is XORed with its index times cipherKey and with key; the cast keeps only
      // the low 16 bits of the long result.
      chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
    }

    return new String(chars);
  }

  @Override
  public boolean isSupported(LinkParameterType type, CorrectionDataSourceType sourceType) {
    // Delegates to the list call, so an unsupported link type throws rather than returning false.
    return listSupportedCorrectionDataSourceTypes(type).contains(sourceType);
  }

  @Override
  public Collection<RTKFeatureType> listSupportedRtkFeatureTypes(CorrectionDataSourceType type) {
    try {
      ISensor currentSensor = this.sensor;
      try {
        ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738)).getMethod("b", null).invoke(currentSensor, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }

      // The sensor is still queried through b, but the result is always a new empty list, so the
      // overload below returns false for every feature type.
      return new ArrayList<>();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean isSupported(CorrectionDataSourceType type, RTKFeatureType featureType) {
    return listSupportedRtkFeatureTypes(type).contains(featureType);
  }

  @Override
  public ILinkParameter createLinkParameter(LinkParameterType type) {
    try {
      // The same support check and message as the correction-source listing, so unsupported link
      // types are rejected before any class lookup.
      if ((!isSupported(type) ? 0 : 1) == 0) {
        int step = opaqueSeed + 3;
        opaqueCounter = step % 128;
        int parity = step % 2;
        throw new IllegalArgumentException(decodeString('\u8001', 40, 43).intern());
      }

      // The int array in static field d of the resolved class is indexed by the enum ordinal; the
      // stored value selects one of three parameter classes, each created with its no-argument
      // constructor on every call.
      switch (((int[]) ((Class) ClassResolver.resolve('\u43eb', 2225, 80)).getDeclaredField("d").get(null))[type.ordinal()]) {
        case 1:
          try {
            return (ILinkParameter) ((Class) LinkParameterClassLoader.resolve('\0', 47, 53))
                .getDeclaredConstructor(null).newInstance(null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        case 2:
          try {
            return (ILinkParameter) ((Class) LinkParameterClassLoaderAlt.resolve('\uf573', 154, 48))
                .getDeclaredConstructor(null).newInstance(null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        case 3:
          try {
            return (ILinkParameter) ((Class) LinkParameterClassLoaderAlt.resolve('\0', 53, 48))
                .getDeclaredConstructor(null).newInstance(null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        default:
          // Reached when the table holds a value other than 1, 2 or 3 for this ordinal.
          throw new IllegalArgumentException(decodeString('\uf9e9', 83, 26).intern());
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public ICorrectionDataSource createCorrectionDataSource(CorrectionDataSourceType type) {
    try {
      // Unlike createLinkParameter, there is no support check here; only the call to b precedes
      // the switch, so any source type the table maps to 1 through 6 is built.
      ISensor currentSensor = this.sensor;
      try {
        ((Class) CatalystClassResolver.resolve('\u4a50', 60, 2738)).getMethod("b", null).invoke(currentSensor, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }

      // This uses the table in static field c, also indexed by the enum ordinal, with six
      // constructible cases.
      switch (((int[]) ((Class) ClassResolver.resolve('\u43eb', 2225, 80)).getDeclaredField("c").get(null))[type.ordinal()]) {
        case 1: {
          // Cases 1 and 2 give the new source the collection from supportedCorrectionFormats,
          // passed to a constructor that takes one Collection.
          ArrayList formats = supportedCorrectionFormats();
          try {
            Object[] args = {formats};
            return (ICorrectionDataSource) ((Class) ClassResolver.resolve('\u73b7', 1621, 47))
                .getDeclaredConstructor(Collection.class).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        }
        case 2: {
          ArrayList formats = supportedCorrectionFormats();
          try {
            Object[] args = {formats};
            return (ICorrectionDataSource) ((Class) ClassResolver.resolve('\0', 1830, 47))
                .getDeclaredConstructor(Collection.class).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        }
        // Cases 3 and 4 build their source with a no-argument constructor and no link to this
        // survey.
        case 3:
          try {
            return (ICorrectionDataSource) ((Class) ClassResolver.resolve('\u8729', 120, 47))
                .getDeclaredConstructor(null).newInstance(null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        case 4:
          try {
            return (ICorrectionDataSource) ((Class) CorrectionSourceClassLoader.resolve('\uc6d2', 508, 47))
                .getDeclaredConstructor(null).newInstance(null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        case 5: {
          // Wraps a helper bound to this survey into the data source.
          Object helper;
          try {
            Object[] args = {this};
            helper = ((Class) ClassResolver.resolve('\uff50', 2465, 80))
                .getDeclaredConstructor(SsiRtkSurvey.class).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }

          try {
            Object[] args = {helper};
            return (ICorrectionDataSource) ((Class) ClassResolver.resolve('\0', 436, 47))
                .getDeclaredConstructor((Class) ClassResolver.resolve('\u4416', 2545, 47)).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        }
        case 6:
          try {
            // All five constructor flags are true, so the order in which the array is filled does
            // not matter.
            Object[] args = new Object[5];
            args[4] = true;
            args[3] = true;
            args[2] = true;
            args[1] = true;
            args[0] = true;
            return (ICorrectionDataSource) ((Class) CorrectionSourceClassLoader.resolve('\u7f41', 408, 47))
                .getDeclaredConstructor(boolean.class, boolean.class, boolean.class, boolean.class,
                    boolean.class).newInstance(args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }
        default:
          // Any table value outside 1 to 6 ends here with an IllegalArgumentException.
          throw new IllegalArgumentException(decodeString('\0', 109, 36).intern());
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public IRTKFeature createRTKFeature(RTKFeatureType type) {
    try {
      // SBAS gives 50 and any other feature type gives 81, so SBAS is the only type accepted here.
      if ((type == RTKFeatureType.SBAS ? 50 : 81) == 81) {
        throw new IllegalArgumentException(decodeString('\0', 145, 44).intern());
      }

      try {
        // Every call returns a new feature instance from a no-argument constructor; nothing is
        // cached on the survey.
        return (IRTKFeature) ((Class) GnssClassProvider.resolve('\0', 48, 624))
            .getDeclaredConstructor(null).newInstance(null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }

        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
