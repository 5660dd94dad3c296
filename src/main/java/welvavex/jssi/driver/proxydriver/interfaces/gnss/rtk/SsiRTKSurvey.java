/*
 * Adapts the public RTK survey interface onto a wrapped survey proxy. Public enum values are
 * translated to proxy values through static mapping tables, and proxy values are translated back
 * the same way. Wrapper objects are unwrapped to their proxies before a call, and new proxies are
 * wrapped in public types on the way out. The mapping tables, listener registries, asynchronous
 * request objects and link, source and feature wrappers are all built reflectively from classes
 * returned by resolver calls; a throwable raised inside such a call is unwrapped to its cause and
 * rethrown unchecked. startSurvey checks the sensor connection, validates the settings and may
 * fill a hub correction source before handing a settings proxy to the wrapped interface; it keeps
 * the public settings until endSurvey clears them.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.rtk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.PositioningParameterWrapper;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CorrectionDataSourceTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CorrectionDataSourceTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.DatumRtcmGridResidualsUpdateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.DatumRtcmParametersUpdateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.DoubleVectorGNSS;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ICorrectionDataSourceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IDatumRtcmGridResidualsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IDatumRtcmParametersProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ILinkParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IRTCMOnlineTransformationListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IRTKFeatureProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IReferenceStationListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiRTKSurveyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISurveyStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IXFillRTXStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IXFillStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LinkParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LinkParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RTKFeatureTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RTKFeatureTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RtcmDatumCalculationTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.RtcmHeightIndicationTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveySettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.XFillRTXStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.XFillStateProxy;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.CorrectionUserType;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.ReflectiveTypeResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.NotConnectedException;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.TectonicPlate;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataFormat;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataSourceType;
import welvavex.jssi.interfaces.gnss.rtk.DatumRtcmGridResidualsUpdateEvent;
import welvavex.jssi.interfaces.gnss.rtk.DatumRtcmParametersUpdateEvent;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataReceivedListener;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSource;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceAdvanced;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceRTXSettings;
import welvavex.jssi.interfaces.gnss.rtk.IDatumRtcmGridResiduals;
import welvavex.jssi.interfaces.gnss.rtk.IDatumRtcmParameters;
import welvavex.jssi.interfaces.gnss.rtk.IDatumTransformationTimeDependent;
import welvavex.jssi.interfaces.gnss.rtk.ILinkParameter;
import welvavex.jssi.interfaces.gnss.rtk.IRTCMOnlineTransformationListener;
import welvavex.jssi.interfaces.gnss.rtk.IRTKFeature;
import welvavex.jssi.interfaces.gnss.rtk.IReferenceFrameDefinition;
import welvavex.jssi.interfaces.gnss.rtk.IReferenceStationUpdateListener;
import welvavex.jssi.interfaces.gnss.rtk.ISsiRTKSurvey;
import welvavex.jssi.interfaces.gnss.rtk.ISurveyStateListener;
import welvavex.jssi.interfaces.gnss.rtk.IXFillRTXStateListener;
import welvavex.jssi.interfaces.gnss.rtk.IXFillStateListener;
import welvavex.jssi.interfaces.gnss.rtk.LinkParameterType;
import welvavex.jssi.interfaces.gnss.rtk.NTRIPSetupException;
import welvavex.jssi.interfaces.gnss.rtk.RTKFeatureType;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrame;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrameEpoch;
import welvavex.jssi.interfaces.gnss.rtk.RtcmDatumCalculationType;
import welvavex.jssi.interfaces.gnss.rtk.RtcmHeightIndicationType;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveyState;
import welvavex.jssi.interfaces.gnss.rtk.XFillRTXState;
import welvavex.jssi.interfaces.gnss.rtk.XFillState;
import welvavex.jssi.internal.CharArrayDecoder;

/**
 * Each instance works on the wrappedInterface field inherited from SsiInterfaceBase and on the
 * sensor passed to its constructor. The static keys and mapping tables are shared by every
 * instance. The instance fields hold the listener registries and the settings of the last
 * successful start.
 */
public class SsiRTKSurvey extends SsiInterfaceBase<ISsiRTKSurveyProxy> implements ISsiRTKSurvey {
   /**
    * One of the four keys that decodeString passes to CharArrayDecoder for every pair of chars.
    * initCipherKeys assigns all four as the first step of the static initializer, so they are set
    * before any string is decoded.
    */
   private static char firstCipherKey;
   private static char secondCipherKey;
   private static char thirdCipherKey;
   private static int predicateState;
   private static int predicateSeed = 1;
   private static char fourthCipherKey;
   /**
    * Two-way tables between public enum values (keys) and proxy enum values (values).
    * mapKeyToValue is used when a value goes into the proxy, and mapValueToKey when a result comes
    * back out. All eight tables are built once in the static initializer and shared by every
    * instance.
    */
   private static final MappingTable<SurveyState, SurveyStateProxy> surveyStateMapping;
   private static final MappingTable<LinkParameterType, LinkParameterTypeProxy> linkParameterTypeMapping;
   private static final MappingTable<RTKFeatureType, RTKFeatureTypeProxy> rtkFeatureTypeMapping;
   private static final MappingTable<XFillState, XFillStateProxy> xFillStateMapping;
   private static final MappingTable<XFillRTXState, XFillRTXStateProxy> xFillRtxStateMapping;
   private static final MappingTable<CorrectionDataSourceType, CorrectionDataSourceTypeProxy> correctionDataSourceTypeMapping;
   private static final MappingTable<RtcmHeightIndicationType, RtcmHeightIndicationTypeProxy> rtcmHeightIndicationMapping;
   private static final MappingTable<RtcmDatumCalculationType, RtcmDatumCalculationTypeProxy> rtcmDatumCalculationMapping;
   /**
    * The public settings of the last survey that startSurvey started successfully. The field is
    * null before any start and again after endSurvey, and getSurveySettings then returns null.
    */
   private SurveySettings surveySettings;
   /**
    * The proxy-side settings that startSurvey builds from the unwrapped link, source and feature
    * proxies. Each start replaces this field, and endSurvey leaves it as it is.
    */
   private SurveySettingsProxy surveySettingsProxy;
   /**
    * Each registry pairs a public listener type with its proxy listener type. The constructor
    * creates all of them with this instance, and the add and remove methods delegate to them.
    */
   private ListenerRegistry<ISurveyStateListener, ISurveyStateListenerProxy> surveyStateListeners;
   private ListenerRegistry<IReferenceStationUpdateListener, IReferenceStationListenerProxy> referenceStationListeners;
   private ListenerRegistry<IXFillStateListener, IXFillStateListenerProxy> xFillStateListeners;
   private ListenerRegistry<IXFillRTXStateListener, IXFillRTXStateListenerProxy> xFillRtxStateListeners;
   private ListenerRegistry<IRTCMOnlineTransformationListener, IRTCMOnlineTransformationListenerProxy> rtcmOnlineTransformationListeners;
   /**
    * A raw-typed registry for listeners of received correction data. It is reached only through
    * the reflective calls in addCorrectionDataReceivedListener and
    * removeCorrectionDataReceivedListener, so the compiler checks no listener type for it.
    */
   private ListenerRegistry correctionDataReceivedListeners;

   static {
      // initCipherKeys runs first so that the decoding keys are set before anything else. Each
      // mapping table is then created from the class that a resolver returns for its arguments,
      // through that class's no-argument constructor. If any step throws, the throwable escapes
      // the initializer, the class fails to initialize and later uses of it fail.
      try {
         initCipherKeys();
         MappingTable table;
         try {
            // Reflective construction wraps an exception thrown inside the constructor in
            // InvocationTargetException. The catch rethrows the wrapped cause when there is one,
            // so callers see the original exception; otherwise it rethrows the reflective error
            // itself, such as a missing constructor. The same unwrap pattern guards every
            // reflective call in this class.
            table = (MappingTable) ((Class) GnssClassProvider.resolve('\u1d80', 66, 402)).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         surveyStateMapping = table;
         MappingTable linkTable;
         try {
            // The link parameter table comes from a second resolver. The table must be the one
            // that maps LinkParameterType to LinkParameterTypeProxy, because the typed field and
            // every lookup in the list and create methods rely on that pairing.
            linkTable = (MappingTable) ((Class) RtkClassProvider.resolve(134, 67, '\u5325')).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         linkParameterTypeMapping = linkTable;
         MappingTable featureTable;
         try {
            featureTable = (MappingTable) ((Class) RtkClassProvider.resolve(67, 67, '\0')).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         rtkFeatureTypeMapping = featureTable;
         MappingTable xFillTable;
         try {
            xFillTable = (MappingTable) ((Class) RtkClassProvider.resolve(0, 67, '\0')).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         xFillStateMapping = xFillTable;
         MappingTable xFillRtxTable;
         try {
            // The last four tables come from a third resolver. Each table's key and value types
            // must match its field, because the casts here are unchecked and a mismatch would only
            // surface when a lookup returns a value of the wrong enum.
            xFillRtxTable = (MappingTable) ((Class) SurveyClassProvider.resolve('\ud54a', 667, 67)).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         xFillRtxStateMapping = xFillRtxTable;
         MappingTable sourceTable;
         try {
            sourceTable = (MappingTable) ((Class) SurveyClassProvider.resolve('\0', 600, 67)).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         correctionDataSourceTypeMapping = sourceTable;
         MappingTable heightTable;
         try {
            heightTable = (MappingTable) ((Class) SurveyClassProvider.resolve('\ua9b6', 533, 67)).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         rtcmHeightIndicationMapping = heightTable;
         MappingTable datumTable;
         try {
            datumTable = (MappingTable) ((Class) SurveyClassProvider.resolve('\u4407', 466, 67)).getDeclaredConstructor().newInstance();
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         rtcmDatumCalculationMapping = datumTable;
      } catch (Throwable undeclared) {
         // sneakyThrow lets a checked Throwable leave the initializer without being declared or
         // wrapped, so the original type reaches the class initialization failure.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Static accessors give code outside this class that is handed an instance access to its
    * registries and proxy. Each one reads the field directly, so the survey argument must not be
    * null.
    */
   public static ListenerRegistry surveyStateListenersOf(SsiRTKSurvey survey) {
      return survey.surveyStateListeners;
   }

   /**
    * Returns the shared table that maps public survey states to proxy survey states.
    * getSurveyState here uses the same table for its translation.
    */
   public static MappingTable getSurveyStateMapping() {
      return surveyStateMapping;
   }

   /**
    * Returns the inherited wrapped proxy typed as the base ISsiInterfaceProxy. Each accessor in
    * this group that returns ISsiInterfaceProxy returns this same field of the given instance.
    */
   public static ISsiInterfaceProxy wrappedInterfaceOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy surveyProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   /**
    * Exposes the shared table for XFill RTX states, the same table getXFillRTXState uses for its
    * translation back to the public enum.
    */
   public static MappingTable getXFillRtxStateMapping() {
      return xFillRtxStateMapping;
   }

   /**
    * Exposes the given instance's registry for reference station update listeners, the registry
    * that addReferenceStationUpdateListener and removeReferenceStationUpdateListener modify.
    */
   public static ListenerRegistry referenceStationListenersOf(SsiRTKSurvey survey) {
      return survey.referenceStationListeners;
   }

   public static ISsiInterfaceProxy interfaceProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static MappingTable getXFillStateMapping() {
      return xFillStateMapping;
   }

   /**
    * Exposes the given instance's XFill state listener registry, the registry modified by
    * addXFillStateListener and removeXFillStateListener.
    */
   public static ListenerRegistry xFillStateListenersOf(SsiRTKSurvey survey) {
      return survey.xFillStateListeners;
   }

   public static ISsiInterfaceProxy backingProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   /**
    * Exposes the given instance's XFill RTX state listener registry, the registry modified by
    * addXFillRTXStateListener and removeXFillRTXStateListener.
    */
   public static ListenerRegistry xFillRtxStateListenersOf(SsiRTKSurvey survey) {
      return survey.xFillRtxStateListeners;
   }

   public static ISsiInterfaceProxy nativeProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy delegateProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy targetProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy innerProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy underlyingProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   /**
    * Exposes the given instance's registry for RTCM online transformation listeners, the registry
    * modified by the matching add and remove methods.
    */
   public static ListenerRegistry rtcmOnlineTransformationListenersOf(SsiRTKSurvey survey) {
      return survey.rtcmOnlineTransformationListeners;
   }

   public static ISsiInterfaceProxy remoteProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy sourceProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   public static ISsiInterfaceProxy driverProxyOf(SsiRTKSurvey survey) {
      return survey.wrappedInterface;
   }

   /**
    * Decodes a char string two chars at a time. Each pair is copied into a two-element block,
    * transformed in place by CharArrayDecoder with the four static keys, and written back at the
    * same positions. Because the loop reads index + 1 on every step, the input must have an even
    * length. For example, if the first decoded char is 4, the result is decoded chars 1 through 4,
    * and any later chars are dropped.
    */
   private static String decodeString(String encoded) {
      int i = predicateSeed + 75;
      predicateState = i % 128;
      char[] chars = encoded.toCharArray();
      char[] decoded = new char[chars.length];
      char[] block = new char[2];
      // The step of 2 keeps each pair aligned. With a 6-char input, the pairs are at indices 0-1,
      // 2-3 and 4-5, and every decoded char lands at the index it came from.
      for (int index = 0; index < chars.length; index += 2) {
         int j = predicateSeed + 51;
         predicateState = j % 128;
         block[0] = chars[index];
         int next = index + 1;
         block[1] = chars[next];
         CharArrayDecoder.decode(block, firstCipherKey, secondCipherKey, thirdCipherKey, fourthCipherKey);
         decoded[index] = block[0];
         decoded[next] = block[1];
      }
      // the first decoded char holds the length of the text that follows
      return new String(decoded, 1, decoded[0]);
   }

   /**
    * Passes the sensor to the base class, then builds the six listener registries. Each registry
    * comes from a resolved class whose constructor takes this survey as its only argument. All
    * registries exist before the constructor returns, so the add and remove methods can be used
    * right after construction. A failure in any step aborts construction with the original
    * throwable.
    */
   public SsiRTKSurvey(ISensor sensor) {
      super(sensor);

      try {
         try {
            this.surveyStateListeners = (ListenerRegistry) ((Class) SurveyClassProvider.resolve('\0', 330, 67)).getDeclaredConstructor(SsiRTKSurvey.class).newInstance(new Object[] {this});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            this.referenceStationListeners = (ListenerRegistry) ((Class) GnssClassProvider.resolve('\0', 66, 268)).getDeclaredConstructor(SsiRTKSurvey.class).newInstance(new Object[] {this});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            this.xFillStateListeners = (ListenerRegistry) ((Class) GnssClassProvider.resolve('\0', 66, 134)).getDeclaredConstructor(SsiRTKSurvey.class).newInstance(new Object[] {this});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            this.xFillRtxStateListeners = (ListenerRegistry) ((Class) GnssClassProvider.resolve('\0', 66, 0)).getDeclaredConstructor(SsiRTKSurvey.class).newInstance(new Object[] {this});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            this.rtcmOnlineTransformationListeners = (ListenerRegistry) ((Class) RtkClassProvider.resolve(532, 66, '\ua556')).getDeclaredConstructor(SsiRTKSurvey.class).newInstance(new Object[] {this});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            // The correction data registry comes from the positioning resolver rather than from
            // the three resolvers used above. Its constructor still takes this survey as its only
            // argument.
            this.correctionDataReceivedListeners = (ListenerRegistry) ((Class) PositioningClassResolver.resolve('\0', 0, 67)).getDeclaredConstructor(SsiRTKSurvey.class).newInstance(new Object[] {this});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The add and remove methods for survey state, reference station, XFill, XFill RTX and RTCM
    * transformation listeners each forward the listener to the matching typed registry. Any
    * handling of null or duplicate listeners is left to ListenerRegistry.
    */
   @Override
   public void addSurveyStateListener(ISurveyStateListener listener) {
      this.surveyStateListeners.addListener(listener);
   }

   @Override
   public void removeSurveyStateListener(ISurveyStateListener listener) {
      this.surveyStateListeners.removeListener(listener);
   }

   @Override
   public void addReferenceStationUpdateListener(IReferenceStationUpdateListener listener) {
      this.referenceStationListeners.addListener(listener);
   }

   @Override
   public void removeReferenceStationUpdateListener(IReferenceStationUpdateListener listener) {
      this.referenceStationListeners.removeListener(listener);
   }

   /**
    * Copies a proxy vector into a new Java array of the same length, reading the elements by
    * index; the size is narrowed to int for the allocation. A vector of size 3 holding 1.0, 2.0
    * and 3.0 gives {1.0, 2.0, 3.0}, and an empty vector gives a zero-length array.
    */
   private static double[] toDoubleArray(DoubleVectorGNSS vector) {
      double[] result = new double[(int) vector.size()];
      for (int i = 0; i < vector.size(); i++) {
         result[i] = vector.get(i);
      }
      return result;
   }

   @Override
   public void addXFillStateListener(IXFillStateListener xFillStateListener) {
      this.xFillStateListeners.addListener(xFillStateListener);
   }

   @Override
   public void removeXFillStateListener(IXFillStateListener xFillStateListener) {
      this.xFillStateListeners.removeListener(xFillStateListener);
   }

   @Override
   public void addXFillRTXStateListener(IXFillRTXStateListener xFillRTXStateListener) {
      this.xFillRtxStateListeners.addListener(xFillRTXStateListener);
   }

   @Override
   public void removeXFillRTXStateListener(IXFillRTXStateListener xFillRTXStateListener) {
      this.xFillRtxStateListeners.removeListener(xFillRTXStateListener);
   }

   @Override
   public void addRTCMOnlineTransformationListener(IRTCMOnlineTransformationListener listener) {
      this.rtcmOnlineTransformationListeners.addListener(listener);
   }

   @Override
   public void removeRTCMOnlineTransformationListener(IRTCMOnlineTransformationListener listener) {
      this.rtcmOnlineTransformationListeners.removeListener(listener);
   }

   /**
    * Starts the survey asynchronously. The method builds a request object from a resolved class
    * whose constructor takes this survey, the callback and the settings, then calls the request's
    * public start method. Errors raised while building or starting the request are rethrown here;
    * once start returns, this method returns and the request carries on with the callback it
    * holds.
    */
   @Override
   public void beginStartSurvey(SurveySettings settings, AsyncCallback<Void> callback) {
      try {
         Object request;
         try {
            // The constructor is looked up by the exact parameter types (SsiRTKSurvey,
            // AsyncCallback, SurveySettings), so the resolved class must declare that signature,
            // or the lookup fails with NoSuchMethodException.
            request = ((Class) RtkClassProvider.resolve(466, 66, '\0')).getDeclaredConstructor(SsiRTKSurvey.class, AsyncCallback.class, SurveySettings.class).newInstance(new Object[] {this, callback, settings});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // The class is resolved again with the same arguments, so that start is looked up on the
         // same class the request was built from.
         try {
            ((Class) RtkClassProvider.resolve(466, 66, '\0')).getMethod("start").invoke(request);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Uses the same request pattern as beginStartSurvey with a different resolved class. The third
    * constructor parameter is typed Void and receives null, because cancelling needs no input.
    */
   @Override
   public void beginCancelStartSurvey(AsyncCallback<Void> callback) {
      try {
         Object request;
         try {
            request = ((Class) RtkClassProvider.resolve(400, 66, '\0')).getDeclaredConstructor(SsiRTKSurvey.class, AsyncCallback.class, Void.class).newInstance(new Object[] {this, callback, null});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            ((Class) RtkClassProvider.resolve(400, 66, '\0')).getMethod("start").invoke(request);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Ends the survey asynchronously with the same build-then-start pattern. As with the cancel
    * request, the input slot is typed Void and passed null.
    */
   @Override
   public void beginEndSurvey(AsyncCallback<Void> callback) {
      try {
         Object request;
         try {
            request = ((Class) RtkClassProvider.resolve(334, 66, '\u2eec')).getDeclaredConstructor(SsiRTKSurvey.class, AsyncCallback.class, Void.class).newInstance(new Object[] {this, callback, null});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            ((Class) RtkClassProvider.resolve(334, 66, '\u2eec')).getMethod("start").invoke(request);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Reads the state from the proxy and translates it back to the public enum through
    * surveyStateMapping. What happens to a proxy state that has no public key is left to the
    * mapping table.
    */
   @Override
   public SurveyState getSurveyState() {
      SurveyStateProxy surveyState = this.wrappedInterface.getSurveyState();
      return (SurveyState)surveyStateMapping.mapValueToKey(surveyState);
   }

   /**
    * Returns the stored settings object itself, not a copy. Before returning, it calls refresh on
    * the correction source and on the link parameter when they are proxy wrappers, so their values
    * match the wrapped proxies at the time of the call. Sources and link parameters that are not
    * wrappers are returned as they are.
    */
   @Override
   public SurveySettings getSurveySettings() {
      if (this.surveySettings == null) {
         return null;
      }
      if (this.surveySettings.getCorrectionDataSource() instanceof PositioningParameterWrapper) {
         ((PositioningParameterWrapper) this.surveySettings.getCorrectionDataSource()).refresh();
      }
      if (this.surveySettings.getLinkParameter() instanceof PositioningParameterWrapper) {
         ((PositioningParameterWrapper) this.surveySettings.getLinkParameter()).refresh();
      }
      return this.surveySettings;
   }

   /**
    * Translates each proxy type in the returned vector to its public enum and drops, without
    * error, any proxy value that has no public key, so the list can be shorter than the vector.
    * For example, if the vector holds three proxy values and only the first and third are mapped,
    * the result holds those two in vector order.
    */
   @Override
   public Collection<LinkParameterType> listSupportedLinkParameterTypes() {
      LinkParameterTypeVector supportedLinkParameterTypeVector = this.wrappedInterface.listSupportedLinkParameterTypes();
      ArrayList<LinkParameterType> linkParameterList = new ArrayList<>();
      for (int i = 0; i < supportedLinkParameterTypeVector.size(); i++) {
         if (linkParameterTypeMapping.hasKeyForValue(supportedLinkParameterTypeVector.get(i))) {
            linkParameterList.add(linkParameterTypeMapping.mapValueToKey(supportedLinkParameterTypeVector.get(i)));
         }
      }
      return linkParameterList;
   }

   /**
    * Rebuilds the whole supported list on every call and checks membership, so each call makes a
    * fresh request to the proxy. A type that is absent from the mapping table is never reported as
    * supported.
    */
   @Override
   public boolean isSupported(LinkParameterType type) {
      return this.listSupportedLinkParameterTypes().contains(type);
   }

   /**
    * Maps the public link type to its proxy value, asks the proxy which correction source types
    * work over that link, and keeps only the types that have a public key.
    */
   @Override
   public Collection<CorrectionDataSourceType> listSupportedCorrectionDataSourceTypes(LinkParameterType linkParameterType) {
      // The link type goes through mapKeyToValue before the proxy call, so a link type missing
      // from the table reaches the proxy as whatever value the table returns for an unknown key.
      CorrectionDataSourceTypeVector vector = this.wrappedInterface.listSupportedCorrectionDataSourceTypes(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
      ArrayList<CorrectionDataSourceType> list = new ArrayList<>();
      for (int i = 0; i < vector.size(); i++) {
         if (correctionDataSourceTypeMapping.hasKeyForValue(vector.get(i))) {
            list.add(correctionDataSourceTypeMapping.mapValueToKey(vector.get(i)));
         }
      }
      return list;
   }

   @Override
   public boolean isSupported(LinkParameterType type, CorrectionDataSourceType dataSourceType) {
      // Returns true only when the source type appears in the list that the proxy reports for this
      // link type. startSurvey uses this pair check to validate its settings.
      return this.listSupportedCorrectionDataSourceTypes(type).contains(dataSourceType);
   }

   /**
    * Asks the proxy which RTK features the mapped correction source type supports, and keeps only
    * those with a public key in rtkFeatureTypeMapping, in the proxy's order.
    */
   @Override
   public Collection<RTKFeatureType> listSupportedRtkFeatureTypes(CorrectionDataSourceType type) {
      RTKFeatureTypeVector featuretypes = this.wrappedInterface.listSupportedRTKFeatureTypes(correctionDataSourceTypeMapping.mapKeyToValue(type));
      ArrayList<RTKFeatureType> supportedFeaturetypes = new ArrayList<>();
      for (int i = 0; i < featuretypes.size(); i++) {
         if (rtkFeatureTypeMapping.hasKeyForValue(featuretypes.get(i))) {
            supportedFeaturetypes.add(rtkFeatureTypeMapping.mapValueToKey(featuretypes.get(i)));
         }
      }
      return supportedFeaturetypes;
   }

   @Override
   public boolean isSupported(CorrectionDataSourceType type, RTKFeatureType rtkFeatureType) {
      // startSurvey calls this once for each feature in the settings, so each call makes its own
      // proxy request.
      return this.listSupportedRtkFeatureTypes(type).contains(rtkFeatureType);
   }

   /**
    * Picks the wrapper class through an int array that is read from a static field of a resolved
    * class and indexed by the enum's ordinal, turning each ordinal into a case number. For each
    * matched case, the proxy creates the link parameter from the mapped proxy type, and the chosen
    * class is constructed with that proxy. An ordinal that maps to a number outside cases 2 and 4
    * to 9 returns null without calling the proxy.
    */
   @Override
   public ILinkParameter createLinkParameter(LinkParameterType linkParameterType) {
      try {
         // enum-ordinal switch table, looked up reflectively
         int[] switchMap = (int[]) ((Class) RtkClassProvider.resolve(201, 67, '\ua311')).getDeclaredField("").get(null);
         ILinkParameterProxy linkProxy;
         Class parameterClass;
         // For example, a type whose ordinal entry is 4 gets a proxy from createLinkParameter and
         // is wrapped by the class resolved in that case. A type whose entry is 1 or 3 falls to
         // the default and yields null.
         switch (switchMap[linkParameterType.ordinal()]) {
         case 2:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) LinkParameterClassProvider.resolve('\0', 53, 0);
            break;
         case 4:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) CorrectionSourceClassLoader.resolve('\0', 200, 53);
            break;
         case 5:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) CorrectionSourceClassLoader.resolve('\0', 100, 53);
            break;
         case 6:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) CorrectionSourceClassLoader.resolve('\0', 0, 53);
            break;
         case 7:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) LinkParameterClassLoaderAlt.resolve('\u3416', 202, 53);
            break;
         case 8:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) LinkParameterClassLoaderAlt.resolve('\ue363', 101, 53);
            break;
         case 9:
            linkProxy = this.wrappedInterface.createLinkParameter(linkParameterTypeMapping.mapKeyToValue(linkParameterType));
            parameterClass = (Class) LinkParameterClassLoaderAlt.resolve('\u381c', 0, 53);
            break;
         default:
            return null;
         }

         // The wrapper class must declare a constructor that takes ILinkParameterProxy; the
         // created proxy is passed to it unchanged, and the new wrapper is returned as
         // ILinkParameter.
         try {
            return (ILinkParameter) parameterClass.getDeclaredConstructor(ILinkParameterProxy.class).newInstance(new Object[] {linkProxy});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Uses the same ordinal-table dispatch as createLinkParameter, covering case numbers 2 through
    * 11. Each case first asks the proxy for a source created from the mapped proxy type, then
    * picks a wrapper class from one of two resolvers. Any other case number returns null and
    * creates nothing on the proxy side.
    */
   @Override
   public ICorrectionDataSource createCorrectionDataSource(CorrectionDataSourceType correctionDataSourceType) {
      try {
         int[] switchMap = (int[]) ((Class) RtkClassProvider.resolve(201, 67, '\ua311')).getDeclaredField("").get(null);
         ICorrectionDataSourceProxy sourceProxy;
         Class sourceClass;
         switch (switchMap[correctionDataSourceType.ordinal()]) {
         case 2:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\0', 699, 53);
            break;
         case 3:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\0', 646, 53);
            break;
         case 4:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\0', 593, 53);
            break;
         case 5:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) CorrectionSourceClassLoader.resolve('\0', 455, 53);
            break;
         case 6:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\0', 328, 53);
            break;
         case 7:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\u32a3', 275, 53);
            break;
         case 8:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\0', 222, 53);
            break;
         case 9:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) CorrectionSourceClassLoader.resolve('\u3e96', 355, 53);
            break;
         case 10:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\u7d88', 1777, 53);
            break;
         case 11:
            sourceProxy = this.wrappedInterface.createCorrectionDataSource(correctionDataSourceTypeMapping.mapKeyToValue(correctionDataSourceType));
            sourceClass = (Class) PositioningClassResolver.resolve('\ub758', 67, 53);
            break;
         default:
            return null;
         }

         // The chosen wrapper class must have a constructor that takes ICorrectionDataSourceProxy.
         // The result is what startSurvey later unwraps again through PositioningParameterWrapper.
         try {
            return (ICorrectionDataSource) sourceClass.getDeclaredConstructor(ICorrectionDataSourceProxy.class).newInstance(new Object[] {sourceProxy});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Uses the same dispatch for RTK features, with only case numbers 1 and 2 creating a feature.
    * Every other feature type returns null, which callers must handle before putting the result
    * into survey settings.
    */
   @Override
   public IRTKFeature createRTKFeature(RTKFeatureType rtkFeatureType) {
      try {
         int[] switchMap = (int[]) ((Class) RtkClassProvider.resolve(201, 67, '\ua311')).getDeclaredField("").get(null);
         IRTKFeatureProxy wrappedProxy;
         Class featureClass;
         switch (switchMap[rtkFeatureType.ordinal()]) {
         case 1:
            wrappedProxy = this.wrappedInterface.createRTKFeature(rtkFeatureTypeMapping.mapKeyToValue(rtkFeatureType));
            featureClass = (Class) GnssClassProvider.resolve('\uef06', 54, 468);
            break;
         case 2:
            wrappedProxy = this.wrappedInterface.createRTKFeature(rtkFeatureTypeMapping.mapKeyToValue(rtkFeatureType));
            featureClass = (Class) GnssClassProvider.resolve('\0', 54, 570);
            break;
         default:
            return null;
         }

         // The wrapper receives the feature proxy through a constructor that takes
         // IRTKFeatureProxy. startSurvey later unwraps that proxy again and adds it to the
         // settings proxy.
         try {
            return (IRTKFeature) featureClass.getDeclaredConstructor(IRTKFeatureProxy.class).newInstance(new Object[] {wrappedProxy});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Synchronized with endSurvey, so that two starts, or a start and an end, on the same instance
    * cannot interleave their checks with the updates to the stored settings. Validation runs in a
    * fixed order, and nothing is sent to the proxy until every check has passed.
    */
   @Override
   public synchronized void startSurvey(SurveySettings settings) {
      try {
         // The connection state is read by calling getConnectionState reflectively on the sensor.
         // Any state other than Connected skips all validation and ends in the
         // NotConnectedException at the bottom of the method.
         ISensor sensor = this.sensor;
         Object connectionState;
         try {
            connectionState = ((Class) ClassResolver.resolve('\u1199', 44, 2405)).getMethod("getConnectionState").invoke(sensor);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }

         if (connectionState == ConnectionState.Connected) {
            // A survey that is not in the NotRunning state cannot be started again; this case
            // raises SsiException with code -1. This check runs before the null check on settings,
            // so a running survey reports the state error even when settings is null.
            if (this.wrappedInterface.getSurveyState() != SurveyStateProxy.SurveyState_NotRunning) {
               int i = predicateSeed + 41;
               predicateState = i % 128;
               throw new SsiException(decodeString("").intern(), -1);
            }
            if (settings == null) {
               throw new IllegalArgumentException(decodeString("").intern());
            }
            // The link type and correction source type must form a pair that the proxy lists as
            // supported. The getters are called without a null check, so both the link parameter
            // and the correction source must be set.
            if (!isSupported(settings.getLinkParameter().getType(), settings.getCorrectionDataSource().getType())) {
               int i = predicateSeed + 99;
               predicateState = i % 128;
               throw new IllegalArgumentException(decodeString("").intern());
            }
            // A null feature collection is allowed and means no features. An empty collection
            // passes as well, but each listed feature must be supported for the chosen correction
            // source type.
            if (settings.getFeatures() != null) {
               Iterator<IRTKFeature> iterator = settings.getFeatures().iterator();
               while (iterator.hasNext()) {
                  int i = predicateState + 79;
                  predicateSeed = i % 128;
                  IRTKFeature feature = iterator.next();
                  if (!isSupported(settings.getCorrectionDataSource().getType(), feature.getType())) {
                     throw new IllegalArgumentException(decodeString("").intern());
                  }
               }
            }
            // A source that implements the advanced interface must use one of the data formats
            // that it itself lists as supported, or the start is refused before anything reaches
            // the proxy.
            if (settings.getCorrectionDataSource() instanceof ICorrectionDataSourceAdvanced) {
               ICorrectionDataSourceAdvanced advancedSource = (ICorrectionDataSourceAdvanced) settings.getCorrectionDataSource();
               if (!advancedSource.listSupportedCorrectionDataFormats().contains(advancedSource.getDataFormat())) {
                  throw new IllegalArgumentException(decodeString("").intern());
               }
            }
            if (settings.getCorrectionDataSource() instanceof ICorrectionDataSourceRTXSettings) {
               settings.getCorrectionDataSource();
            }

            // Only wrapper implementations carry a proxy. Any other link parameter leaves
            // linkProxy null, and that null is passed on into the settings proxy.
            ILinkParameter linkParameter = settings.getLinkParameter();
            ILinkParameterProxy linkProxy;
            if (linkParameter instanceof PositioningParameterWrapper) {
               int i = predicateSeed + 57;
               predicateState = i % 128;
               linkProxy = (ILinkParameterProxy) ((PositioningParameterWrapper) linkParameter).getWrappedProxy();
            } else {
               linkProxy = null;
            }

            ICorrectionDataSource correctionDataSource = settings.getCorrectionDataSource();
            ICorrectionDataSourceProxy sourceProxy;
            if (correctionDataSource instanceof PositioningParameterWrapper) {
               sourceProxy = (ICorrectionDataSourceProxy) ((PositioningParameterWrapper) correctionDataSource).getWrappedProxy();
            } else {
               sourceProxy = null;
            }
            // The correction source proxy is required. InvalidParameterException is thrown when
            // the source is not a wrapper, or when its wrapped proxy is null.
            if (sourceProxy == null) {
               throw new InvalidParameterException(decodeString("").intern());
            }

            // a Welvavex Hub source reached over the controller's internet takes its settings from the hub
            hubSetup:
            if (settings.getLinkParameter().getType() == LinkParameterType.ControllerInternet) {
               int i = predicateState + 59;
               predicateSeed = i % 128;
               // Only the hub source type is filled in here. Other source types over the
               // controller's internet link, and every type over the other links, go straight to
               // building the settings proxy.
               if (settings.getCorrectionDataSource().getType() == CorrectionDataSourceType.WelvavexHub) {
                  ICorrectionDataSource hubSource = settings.getCorrectionDataSource();
                  Object hubSettings;
                  try {
                     // A fresh settings object is built on every start and given a value read
                     // reflectively from the sensor. Values are then read back from it and copied
                     // onto the hub source through methods of the resolved source class.
                     hubSettings = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getDeclaredConstructor().newInstance();
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
                  ISensor hubSensor = this.sensor;
                  Object sensorValue;
                  try {
                     sensorValue = ((Class) ClassResolver.resolve('\u1199', 44, 2405)).getMethod("").invoke(hubSensor);
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
                  try {
                     ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("", String.class).invoke(hubSettings, new Object[] {sensorValue});
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
                  // The user type read from the settings object is turned into a case number
                  // through the same kind of ordinal table the create methods use. The case number
                  // decides how many values are copied onto the hub source.
                  int[] userTypeMap = (int[]) ((Class) RtkClassProvider.resolve(201, 67, '\ua311')).getDeclaredField("").get(null);
                  CorrectionUserType userType;
                  try {
                     userType = (CorrectionUserType) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
                  switch (userTypeMap[userType.ordinal()]) {
                  // Case 1 copies only the user type onto the hub source and then continues to the
                  // datum step.
                  case 1: {
                     Object userTypeValue;
                     try {
                        userTypeValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     try {
                        ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", CorrectionUserType.class).invoke(hubSource, new Object[] {userTypeValue});
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     break;
                  }
                  // Case 2 copies the user type, the data format, four text values and one int. It
                  // does so only when a value read from the settings object is non-null and a text
                  // read from it is non-empty; otherwise it falls through to NTRIPSetupException,
                  // and the survey is not started.
                  case 2: {
                     Object checkedValue;
                     try {
                        checkedValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     if (checkedValue != null) {
                        String text;
                        try {
                           text = (String) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                        } catch (Throwable error) {
                           Throwable cause = error.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw error;
                        }
                        // An empty text counts the same as a missing one here: both lead past the
                        // copy block to the setup exception.
                        if (!text.isEmpty()) {
                           Object userTypeValue;
                           try {
                              userTypeValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", CorrectionUserType.class).invoke(hubSource, new Object[] {userTypeValue});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           Object dataFormatValue;
                           try {
                              dataFormatValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", CorrectionDataFormat.class).invoke(hubSource, new Object[] {dataFormatValue});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           Object firstText;
                           try {
                              firstText = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", String.class).invoke(hubSource, new Object[] {firstText});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           Object secondText;
                           try {
                              secondText = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", String.class).invoke(hubSource, new Object[] {secondText});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           // The int is read as an Integer and unboxed on assignment, so a null
                           // result from the reflective getter would throw NullPointerException at
                           // this point.
                           int intValue;
                           try {
                              intValue = (Integer) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", int.class).invoke(hubSource, new Object[] {intValue});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           Object thirdText;
                           try {
                              thirdText = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", String.class).invoke(hubSource, new Object[] {thirdText});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           Object fourthText;
                           try {
                              fourthText = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           try {
                              ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", String.class).invoke(hubSource, new Object[] {fourthText});
                           } catch (Throwable error) {
                              Throwable cause = error.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw error;
                           }
                           // Leaves the switch, so the NTRIPSetupException below is reached only
                           // when the null or empty check failed.
                           break;
                        }
                     }
                     throw new NTRIPSetupException(false, false, true, false, decodeString("").intern(), -1);
                  }
                  // Case 3 copies the user type, the data format, one text value and one int.
                  // Unlike case 2, it makes no presence check first.
                  case 3: {
                     Object userTypeValue;
                     try {
                        userTypeValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     try {
                        ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", CorrectionUserType.class).invoke(hubSource, new Object[] {userTypeValue});
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     Object dataFormatValue;
                     try {
                        dataFormatValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     try {
                        ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", CorrectionDataFormat.class).invoke(hubSource, new Object[] {dataFormatValue});
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     Object textValue;
                     try {
                        textValue = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     try {
                        ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", String.class).invoke(hubSource, new Object[] {textValue});
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     int intValue;
                     try {
                        intValue = (Integer) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     try {
                        ((Class) PositioningClassResolver.resolve('\ub758', 67, 53)).getMethod("", int.class).invoke(hubSource, new Object[] {intValue});
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     break;
                  }
                  // Any other case number copies nothing onto the hub source and continues to the
                  // datum step below.
                  default:
                     break;
                  }

                  // The datum step runs only when the user type read from the settings object is
                  // NTRIP or DirectIP. For any other value, the labeled break skips ahead to
                  // building the settings proxy, with the datum transformation left unchanged.
                  Object currentUserType;
                  try {
                     currentUserType = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                  } catch (Throwable error) {
                     Throwable cause = error.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw error;
                  }
                  if (currentUserType != CorrectionUserType.NTRIP) {
                     int j = predicateSeed + 47;
                     predicateState = j % 128;
                     Object repeatedUserType;
                     try {
                        repeatedUserType = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     if (repeatedUserType != CorrectionUserType.DirectIP) {
                        break hubSetup;
                     }
                  }
                  // When a datum transformation is set, its source frame takes the reference frame
                  // read from the settings object, and its epoch is set to Reference. Without a
                  // datum transformation, nothing is changed.
                  if (settings.getDatumTransformation() != null) {
                     int j = predicateSeed + 67;
                     predicateState = j % 128;
                     IReferenceFrameDefinition hubSourceFrame = settings.getDatumTransformation().getSourceFrame();
                     ReferenceFrame frame;
                     try {
                        frame = (ReferenceFrame) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("").invoke(hubSettings);
                     } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw error;
                     }
                     hubSourceFrame.setReferenceFrame(frame);
                     IReferenceFrameDefinition sourceFrame = settings.getDatumTransformation().getSourceFrame();
                     ReferenceFrameEpoch epoch = ReferenceFrameEpoch.Reference;
                     sourceFrame.setReferenceFrameEpoch(epoch);
                  }
               }
            }

            // The settings proxy holds the unwrapped link proxy, which may be null, and the
            // required source proxy. Features that are not wrappers passed validation above but
            // are skipped here, so they never reach the proxy.
            this.surveySettingsProxy = new SurveySettingsProxy(linkProxy, sourceProxy);
            Collection<IRTKFeature> features = settings.getFeatures();
            if (features != null) {
               Iterator<IRTKFeature> iterator = features.iterator();
               while (iterator.hasNext()) {
                  IRTKFeature feature = iterator.next();
                  if (!(feature instanceof PositioningParameterWrapper)) {
                     continue;
                  }
                  int i = predicateSeed + 3;
                  predicateState = i % 128;
                  this.surveySettingsProxy.addRTKFeatures((IRTKFeatureProxy) ((PositioningParameterWrapper) feature).getWrappedProxy());
               }
            }
            // The public settings are stored only after the proxy has accepted the start, so a
            // start that throws leaves the previously stored settings in place.
            this.wrappedInterface.startSurvey(this.surveySettingsProxy);
            this.surveySettings = settings;
            return;
         }

         int i = predicateState + 99;
         predicateSeed = i % 128;
         // Reached only when the sensor was not Connected; no settings are checked or sent in this
         // case.
         throw new NotConnectedException(decodeString("").intern());
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Forwards straight to the proxy, with no connection check and no change to the stored
    * settings.
    */
   @Override
   public void cancelStartSurvey() {
      this.wrappedInterface.cancelStartSurvey();
   }

   /**
    * Requires a Connected sensor, then ends the survey on the proxy. Only after that call returns
    * is the stored settings cleared, so if the proxy throws, getSurveySettings still returns the
    * old settings.
    */
   @Override
   public synchronized void endSurvey() {
      try {
         ISensor sensor = this.sensor;
         Object connectionState;
         try {
            connectionState = ((Class) ClassResolver.resolve('\u1199', 44, 2405)).getMethod("getConnectionState").invoke(sensor);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // The connection check comes first, so a disconnected sensor throws NotConnectedException
         // without the proxy being called or any field being changed.
         if (connectionState != ConnectionState.Connected) {
            throw new NotConnectedException(decodeString("").intern());
         }
         this.wrappedInterface.endSurvey();
         this.surveySettings = null;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Maps the public link type to its proxy value and asks the proxy to disconnect the correction
    * source on that link. The stored survey settings are not changed.
    */
   @Override
   public void disconnectCorrectionSource(LinkParameterType linkParameterType) {
      LinkParameterTypeProxy linkParameterTypeProxy = linkParameterTypeMapping.mapKeyToValue(linkParameterType);
      this.wrappedInterface.disconnectCorrectionSource(linkParameterTypeProxy);
   }

   /**
    * Disconnects asynchronously through a request object whose constructor takes this survey, the
    * callback and the link type, then calls its start method.
    */
   @Override
   public void begindisconnectCorrectionSource(LinkParameterType linkParameterType, AsyncCallback<Void> callback) {
      try {
         Object disconnectCorrectionSourceRequest;
         try {
            disconnectCorrectionSourceRequest = ((Class) RtkClassProvider.resolve(268, 66, '\0')).getDeclaredConstructor(SsiRTKSurvey.class, AsyncCallback.class, LinkParameterType.class).newInstance(new Object[] {this, callback, linkParameterType});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         try {
            ((Class) RtkClassProvider.resolve(268, 66, '\0')).getMethod("start").invoke(disconnectCorrectionSourceRequest);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds a default time-dependent transformation. The source frame is chosen automatically at
    * the Reference epoch, the target is ITRF2014 at the Current epoch, and the tectonic plate is
    * Unknown. Both frame definitions come from one resolved class constructed with a frame and an
    * epoch. They are passed to a resolved transformation class in source, target, plate order.
    */
   @Override
   public IDatumTransformationTimeDependent createDatumTransformation() {
      try {
         ReferenceFrame from = ReferenceFrame.AutoSelection;
         ReferenceFrameEpoch fromEpoch = ReferenceFrameEpoch.Reference;
         Object fromDefinition;
         try {
            fromDefinition = ((Class) ReflectiveTypeResolver.resolve('\0', 48, 566)).getDeclaredConstructor(ReferenceFrame.class, ReferenceFrameEpoch.class).newInstance(new Object[] {from, fromEpoch});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }

         // The target definition uses the same resolved class and constructor signature as the
         // source definition, differing only in its frame and epoch.
         ReferenceFrame to = ReferenceFrame.ITRF2014;
         ReferenceFrameEpoch toEpoch = ReferenceFrameEpoch.Current;
         Object toDefinition;
         try {
            toDefinition = ((Class) ReflectiveTypeResolver.resolve('\0', 48, 566)).getDeclaredConstructor(ReferenceFrame.class, ReferenceFrameEpoch.class).newInstance(new Object[] {to, toEpoch});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }

         TectonicPlate plate = TectonicPlate.Unknown;
         try {
            // The transformation constructor is looked up by the parameter types
            // (IReferenceFrameDefinition, IReferenceFrameDefinition, TectonicPlate), so the two
            // definitions must be passed in that order.
            return (IDatumTransformationTimeDependent) ((Class) ClassResolver.resolve('\0', 47, 178)).getDeclaredConstructor(IReferenceFrameDefinition.class, IReferenceFrameDefinition.class, TectonicPlate.class).newInstance(new Object[] {fromDefinition, toDefinition, plate});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Reads the XFill state from the proxy and translates it back through xFillStateMapping.
    */
   @Override
   public XFillState getXFillState() {
      XFillStateProxy xFillStatePProxy = this.wrappedInterface.getXFillState();
      return (XFillState)xFillStateMapping.mapValueToKey(xFillStatePProxy);
   }

   /**
    * Reads the XFill RTX state from the proxy and translates it back through xFillRtxStateMapping.
    */
   @Override
   public XFillRTXState getXFillRTXState() {
      XFillRTXStateProxy xFillRTXStateProxy = this.wrappedInterface.getXFillRTXState();
      return (XFillRTXState)xFillRtxStateMapping.mapValueToKey(xFillRTXStateProxy);
   }

   /**
    * Passes the listener to the raw registry through a method resolved reflectively with a single
    * Object parameter. Because the parameter is Object, no compile-time check applies to the
    * listener.
    */
   @Override
   public void addCorrectionDataReceivedListener(ICorrectionDataReceivedListener listener) {
      try {
         ListenerRegistry registry = this.correctionDataReceivedListeners;
         try {
            ((Class) PositioningClassResolver.resolve('\u9bb6', 752, 53)).getMethod("", Object.class).invoke(registry, new Object[] {listener});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Works through the raw registry in the same way as the add method, with a reflective call that
    * passes the listener as an Object.
    */
   @Override
   public void removeCorrectionDataReceivedListener(ICorrectionDataReceivedListener listener) {
      try {
         ListenerRegistry registry = this.correctionDataReceivedListeners;
         try {
            ((Class) PositioningClassResolver.resolve('\u9bb6', 752, 53)).getMethod("", Object.class).invoke(registry, new Object[] {listener});
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Converts a proxy RTCM datum-parameters event into the public event. Each field is read from
    * the proxy parameters, and the two indicator enums are translated back through their mapping
    * tables. All values go, in exactly this order, to a resolved parameters class. The method is
    * static and uses only the shared mapping tables, no instance state.
    */
   public static DatumRtcmParametersUpdateEvent toDatumRtcmParametersEvent(DatumRtcmParametersUpdateProxy proxyEvent) {
      try {
         IDatumRtcmParametersProxy rtcmParametersProxy = proxyEvent.getDatumRTCMParameters();
         int messageNumber = rtcmParametersProxy.getMessageNumber();
         int sourceNameCounter = rtcmParametersProxy.getSourceNameCounter();
         String sourceName = rtcmParametersProxy.getSourceName();
         String sourceKey = rtcmParametersProxy.getSourceKey();
         int targetNameCounter = rtcmParametersProxy.getTargetNameCounter();
         String targetName = rtcmParametersProxy.getTargetName();
         String targetKey = rtcmParametersProxy.getTargetKey();
         int systemIDNumber = rtcmParametersProxy.getSystemIDNumber();
         int involvedTransformationMessages = rtcmParametersProxy.getInvolvedTransformationMessages();
         int plateNumber = rtcmParametersProxy.getPlateNumber();
         // The computation and height indicators are the only fields that get translated; every
         // other number and string is passed through unchanged.
         RtcmDatumCalculationType computationIndicator = (RtcmDatumCalculationType)rtcmDatumCalculationMapping.mapValueToKey(rtcmParametersProxy.getComputationIndicator());
         RtcmHeightIndicationType heightIndicator = (RtcmHeightIndicationType)rtcmHeightIndicationMapping.mapValueToKey(rtcmParametersProxy.getHeightIndicator());
         double validAreaLatOrigin = rtcmParametersProxy.getValidAreaLatOrigin();
         double validAreaLongOrigin = rtcmParametersProxy.getValidAreaLongOrigin();
         double validAreaLatExtents = rtcmParametersProxy.getValidAreaLatExtents();
         double validAreaLongExtents = rtcmParametersProxy.getValidAreaLongExtents();
         double dx = rtcmParametersProxy.getDX();
         double dy = rtcmParametersProxy.getDY();
         double dz = rtcmParametersProxy.getDZ();
         double rx = rtcmParametersProxy.getRX();
         double ry = rtcmParametersProxy.getRY();
         double rz = rtcmParametersProxy.getRZ();
         double sf = rtcmParametersProxy.getSF();
         double moloBadekasX = rtcmParametersProxy.getMoloBadekasX();
         double moloBadekasY = rtcmParametersProxy.getMoloBadekasY();
         double moloBadekasZ = rtcmParametersProxy.getMoloBadekasZ();
         double sourceSemiMajorAxis = rtcmParametersProxy.getSourceSemiMajorAxis();
         double sourceSemiMinorAxis = rtcmParametersProxy.getSourceSemiMinorAxis();
         double targetSemiMajorAxis = rtcmParametersProxy.getTargetSemiMajorAxis();
         double targetSemiMinorAxis = rtcmParametersProxy.getTargetSemiMinorAxis();
         int horz7PQualityIndicator = rtcmParametersProxy.getHorz7PQualityIndicator();
         int vert7PQualityIndicator = rtcmParametersProxy.getVert7PQualityIndicator();
         IDatumRtcmParameters datumRtcmParameters;

         try {
            // getDeclaredConstructor matches parameter types position by position. Reordering or
            // adding a field means changing both the type list and the argument list, or the
            // lookup fails with NoSuchMethodException. The ints and doubles are boxed for
            // newInstance and unboxed again by reflection.
            datumRtcmParameters = (IDatumRtcmParameters) ((Class) ReflectiveTypeResolver.resolve('\ue2ec', 47, 614)).getDeclaredConstructor(Integer.TYPE, Integer.TYPE, String.class, String.class, Integer.TYPE, String.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, RtcmDatumCalculationType.class, RtcmHeightIndicationType.class, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Integer.TYPE, Integer.TYPE).newInstance(messageNumber, sourceNameCounter, sourceName, sourceKey, targetNameCounter, targetName, targetKey, systemIDNumber, involvedTransformationMessages, plateNumber, computationIndicator, heightIndicator, validAreaLatOrigin, validAreaLongOrigin, validAreaLatExtents, validAreaLongExtents, dx, dy, dz, rx, ry, rz, sf, moloBadekasX, moloBadekasY, moloBadekasZ, sourceSemiMajorAxis, sourceSemiMinorAxis, targetSemiMajorAxis, targetSemiMinorAxis, horz7PQualityIndicator, vert7PQualityIndicator);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }

            throw error;
         }

         // The public event wraps the newly built parameters object; nothing else from the proxy
         // event is carried over.
         return new DatumRtcmParametersUpdateEvent(datumRtcmParameters);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public static DatumRtcmGridResidualsUpdateEvent toDatumRtcmGridResidualsEvent(DatumRtcmGridResidualsUpdateProxy proxyEvent) {
      try {
         IDatumRtcmGridResidualsProxy gridResidualsUpdateProxy = proxyEvent.getDatumRTCMGridResiduals();
         int messageNumber = gridResidualsUpdateProxy.getMessageNumber();
         int systemIDNumber = gridResidualsUpdateProxy.getSystemIDNumber();
         int horizontalShiftIndicator = gridResidualsUpdateProxy.getHorizontalShiftIndicator();
         int verticalShiftIndicator = gridResidualsUpdateProxy.getVerticalShiftIndicator();
         double gridAreaLatOrigin = gridResidualsUpdateProxy.getGridAreaLatOrigin();
         double gridAreaLongOrigin = gridResidualsUpdateProxy.getGridAreaLongOrigin();
         double gridAreaLatSpacing = gridResidualsUpdateProxy.getGridAreaLatSpacing();
         double gridAreaLongSpacing = gridResidualsUpdateProxy.getGridAreaLongSpacing();
         double meanLatOffset = gridResidualsUpdateProxy.getMeanLatOffset();
         double meanLongOffset = gridResidualsUpdateProxy.getMeanLongOffset();
         double meanAltOffset = gridResidualsUpdateProxy.getMeanAltOffset();
         // Each offset array has the length of its own vector. This method does not check that the
         // three lengths agree with each other or with the grid spacing.
         double[] latOffsets = toDoubleArray(gridResidualsUpdateProxy.getLatOffsets());
         double[] longOffsets = toDoubleArray(gridResidualsUpdateProxy.getLongOffsets());
         double[] altOffsets = toDoubleArray(gridResidualsUpdateProxy.getAltOffsets());
         int horizontalInterpolationMethod = gridResidualsUpdateProxy.getHorizontalInterpolationMethod();
         int verticalInterpolationMethod = gridResidualsUpdateProxy.getVerticalInterpolationMethod();
         int horizontalGridQualityIndicator = gridResidualsUpdateProxy.getHorizontalGridQualityIndicator();
         int verticalGridQualityIndicator = gridResidualsUpdateProxy.getVerticalGridQualityIndicator();
         int modifiedJulianDate = gridResidualsUpdateProxy.getModifiedJulianDate();
         IDatumRtcmGridResiduals datumRtcmGridResiduals;

         try {
            // As with the parameters event, the constructor is matched by the exact order of its
            // types. The three double[] parameters receive the copied arrays, so the public object
            // does not share storage with the proxy vectors.
            datumRtcmGridResiduals = (IDatumRtcmGridResiduals) ((Class) ReflectiveTypeResolver.resolve('\0', 47, 661)).getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE, double[].class, double[].class, double[].class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).newInstance(messageNumber, systemIDNumber, horizontalShiftIndicator, verticalShiftIndicator, gridAreaLatOrigin, gridAreaLongOrigin, gridAreaLatSpacing, gridAreaLongSpacing, meanLatOffset, meanLongOffset, meanAltOffset, latOffsets, longOffsets, altOffsets, horizontalInterpolationMethod, verticalInterpolationMethod, horizontalGridQualityIndicator, verticalGridQualityIndicator, modifiedJulianDate);
         } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }

            throw error;
         }

         return new DatumRtcmGridResidualsUpdateEvent(datumRtcmGridResiduals);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Assigns the four keys that decodeString uses. It must run before any decoding, which the
    * static initializer ensures by calling it first.
    */
   static void initCipherKeys() {
      secondCipherKey = '\u6ba7';
      thirdCipherKey = '\uec36';
      firstCipherKey = '\u7004';
      fourthCipherKey = '\ua934';
   }

   /**
    * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
    * thrown as it is, without being declared or wrapped. The RuntimeException return type lets
    * callers write throw sneakyThrow(e) so that the compiler sees the block end, although the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
