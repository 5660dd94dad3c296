/*
 * Base class for an RTK survey that keeps one listener list per event kind, tracks survey state,
 * and hands start, cancel and end requests to helper objects built by reflection. Subclasses
 * report changes through setSurveyState and the notify methods, which call each registered
 * listener on a snapshot of its list. Each list is also its own lock, so registration and
 * notification for one event kind never run at the same time. The begin methods build a helper
 * with this instance and the callback, then call its public start method. validateSettings checks
 * a SurveySettings object against isSupported before use.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.rtk;

import java.util.ArrayList;
import java.util.Iterator;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.gnss.TectonicPlate;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataReceivedEvent;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataReceivedListener;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceAdvanced;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceRTXSettings;
import welvavex.jssi.interfaces.gnss.rtk.IDatumTransformationTimeDependent;
import welvavex.jssi.interfaces.gnss.rtk.IRTCMOnlineTransformationListener;
import welvavex.jssi.interfaces.gnss.rtk.IRTKFeature;
import welvavex.jssi.interfaces.gnss.rtk.IReferenceFrameDefinition;
import welvavex.jssi.interfaces.gnss.rtk.IReferenceStationUpdateListener;
import welvavex.jssi.interfaces.gnss.rtk.ISsiRTKSurvey;
import welvavex.jssi.interfaces.gnss.rtk.ISurveyStateListener;
import welvavex.jssi.interfaces.gnss.rtk.IXFillRTXStateListener;
import welvavex.jssi.interfaces.gnss.rtk.IXFillStateListener;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrame;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceFrameEpoch;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceStation;
import welvavex.jssi.interfaces.gnss.rtk.ReferenceStationUpdateEvent;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveyState;
import welvavex.jssi.interfaces.gnss.rtk.SurveyStateChangedEvent;
import welvavex.jssi.interfaces.gnss.rtk.XFillRTXState;
import welvavex.jssi.interfaces.gnss.rtk.XFillState;

public abstract class SsiRTKSurveyBase implements ISsiRTKSurvey {

	private static char[] stringTable;

	/**
	 * Raw lists that allow duplicates, so a listener added twice is called twice, and remove drops
	 * only its first match. Each list is locked only for its own event kind.
	 */
	private ArrayList surveyStateListeners = new ArrayList();
	private ArrayList referenceStationListeners = new ArrayList();
	private ArrayList xFillStateListeners = new ArrayList();
	private ArrayList xFillRTXStateListeners = new ArrayList();
	private ArrayList correctionDataListeners = new ArrayList();
	private ArrayList rtcmTransformationListeners = new ArrayList();

	/**
	 * Starting values that hold until a subclass reports a change; setSurveyState is the only
	 * writer of surveyState.
	 */
	private SurveyState surveyState = SurveyState.NotRunning;
	private XFillState xFillState = XFillState.NotReady;
	private XFillRTXState xFillRTXState = XFillRTXState.NotReady;

	static {
		initStringTable();
	}

	/**
	 * All add and remove methods lock the list they change, so they can run while another thread
	 * is notifying that same list.
	 */
	@Override
	public void addRTCMOnlineTransformationListener(IRTCMOnlineTransformationListener listener) {
		synchronized (rtcmTransformationListeners) {
			rtcmTransformationListeners.add(listener);
		}
	}

	@Override
	public void removeRTCMOnlineTransformationListener(IRTCMOnlineTransformationListener listener) {
		synchronized (rtcmTransformationListeners) {
			rtcmTransformationListeners.remove(listener);
		}
	}

	@Override
	public void addSurveyStateListener(ISurveyStateListener listener) {
		synchronized (surveyStateListeners) {
			surveyStateListeners.add(listener);
		}
	}

	@Override
	public void removeSurveyStateListener(ISurveyStateListener listener) {
		synchronized (surveyStateListeners) {
			surveyStateListeners.remove(listener);
		}
	}

	@Override
	public void addReferenceStationUpdateListener(IReferenceStationUpdateListener listener) {
		synchronized (referenceStationListeners) {
			referenceStationListeners.add(listener);
		}
	}

	@Override
	public void removeReferenceStationUpdateListener(IReferenceStationUpdateListener listener) {
		synchronized (referenceStationListeners) {
			referenceStationListeners.remove(listener);
		}
	}

	@Override
	public void addXFillStateListener(IXFillStateListener listener) {
		synchronized (xFillStateListeners) {
			xFillStateListeners.add(listener);
		}
	}

	@Override
	public void removeXFillStateListener(IXFillStateListener listener) {
		synchronized (xFillStateListeners) {
			xFillStateListeners.remove(listener);
		}
	}

	@Override
	public void addXFillRTXStateListener(IXFillRTXStateListener listener) {
		synchronized (xFillRTXStateListeners) {
			xFillRTXStateListeners.add(listener);
		}
	}

	@Override
	public void removeXFillRTXStateListener(IXFillRTXStateListener listener) {
		synchronized (xFillRTXStateListeners) {
			xFillRTXStateListeners.remove(listener);
		}
	}

	/**
	 * Returns the field as is, with no locking.
	 */
	@Override
	public XFillState getXFillState() {
		return xFillState;
	}

	@Override
	public XFillRTXState getXFillRTXState() {
		return xFillRTXState;
	}

	@Override
	public void addCorrectionDataReceivedListener(ICorrectionDataReceivedListener listener) {
		synchronized (correctionDataListeners) {
			correctionDataListeners.add(listener);
		}
	}

	@Override
	public void removeCorrectionDataReceivedListener(ICorrectionDataReceivedListener listener) {
		synchronized (correctionDataListeners) {
			correctionDataListeners.remove(listener);
		}
	}

	@Override
	public SurveyState getSurveyState() {
		return surveyState;
	}

	/**
	 * The field is set before listeners run, so a listener that calls getSurveyState sees the new
	 * state.
	 */
	protected void setSurveyState(SurveyState state) {
		surveyState = state;
		notifySurveyStateChanged(state);
	}

	/**
	 * Each listener gets its own new SurveyStateChangedEvent with this survey as source. A
	 * listener that throws stops the loop, and later listeners are skipped.
	 */
	protected void notifySurveyStateChanged(SurveyState state) {
		synchronized (surveyStateListeners) {
			// Iterating a copy lets a listener add or remove listeners on the same thread without
			// a ConcurrentModificationException, because the lock can be re-entered. Other threads
			// still wait until the loop ends.
			Iterator iter = new ArrayList(surveyStateListeners).iterator();
			while (iter.hasNext()) {
				((ISurveyStateListener) iter.next()).onSurveyStateChanged(new SurveyStateChangedEvent(this, state));
			}
		}
	}

	/**
	 * Same snapshot pattern, with one ReferenceStationUpdateEvent per listener.
	 */
	protected void notifyReferenceStationUpdate(ReferenceStation station) {
		synchronized (referenceStationListeners) {
			Iterator iter = new ArrayList(referenceStationListeners).iterator();
			while (iter.hasNext()) {
				((IReferenceStationUpdateListener) iter.next()).onReferenceStationUpdate(new ReferenceStationUpdateEvent(this, station));
			}
		}
	}

	/**
	 * Same snapshot pattern, passing the int on to each listener through a new
	 * CorrectionDataReceivedEvent.
	 */
	protected void notifyCorrectionDataReceived(int value) {
		synchronized (correctionDataListeners) {
			Iterator iter = new ArrayList(correctionDataListeners).iterator();
			while (iter.hasNext()) {
				((ICorrectionDataReceivedListener)iter.next()).onDataReceived(new CorrectionDataReceivedEvent(this, value));
			}
		}
	}

	// Rebuilds an encoded string from a slice of the string table.
	private static String decodeString(String mask, int[] params, boolean reverse) {
		// params holds offset, length, shift and rotation into stringTable, in that order. The
		// slice must lie inside the table, and the mask needs at least length bytes.
		try {
			// ISO-8859-1 maps each char to one byte, so mask byte i lines up with char i. getBytes
			// never returns null, so the branch below always runs.
			byte[] maskBytes = mask.getBytes("ISO-8859-1");
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] chars = new char[length];
			System.arraycopy(stringTable, offset, chars, 0, length);
			char[] decoded;
			if (maskBytes != null) {
				decoded = new char[length];
				char previous = '\0';
				for (int index = 0; index < length; index++) {
					if (maskBytes[index] == 1) {
						// Each output char is twice its table char minus the previous output, plus
						// one where the mask byte is 1. With table chars 3 and 5 and mask bytes 1
						// and 0, the first output is 6+1-0=7 and the second is 10-7=3.
						decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
					} else {
						decoded[index] = (char) ((chars[index] << 1) - previous);
					}
					previous = decoded[index];
				}
			} else {
				decoded = chars;
			}
			// Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
			// "cdeab": the first two chars move to the end.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			char[] result;
			// Reversal runs after rotation, so the order of these steps fixes the result.
			if (reverse) {
				result = new char[length];
				for (int index = 0; index < length; index++) {
					result[index] = decoded[length - index - 1];
				}
			} else {
				result = decoded;
			}
			// The shift is taken off each char last, after rotation and reversal.
			if (shift > 0) {
				for (int index = 0; index < length; index++) {
					result[index] -= params[2];
				}
			}
			return new String(result);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void beginStartSurvey(SurveySettings settings, AsyncCallback<Void> callback) {
		try {
			Object obj;
			try {
				// The resolved class must have a constructor taking this base class, AsyncCallback
				// and SurveySettings. Both reflective steps use the same resolveType arguments, so
				// they refer to the same class.
				obj = ((Class) ReflectiveTypeResolver.resolveType('\0', 64, 502)).getDeclaredConstructor(new Class[] {
					SsiRTKSurveyBase.class,
					AsyncCallback.class,
					SurveySettings.class
					}).newInstance(new Object[] {
						this,
						callback,
						settings
						});
			} catch (Throwable e0) {
				// Reflection wraps constructor and method failures, so the cause is thrown when
				// there is one, and the caller sees the helper's own exception.
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}

			// Calls the public no-argument start method. Any result comes back through the
			// callback, not through this method.
			try {
				((Class) ReflectiveTypeResolver.resolveType('\0', 64, 502)).getMethod("start").invoke(obj);
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Same pattern as beginStartSurvey, with a different resolved class and a Void slot passed as
	 * null.
	 */
	@Override
	public void beginCancelStartSurvey(AsyncCallback<Void> callback) {
		try {
			Object obj;
			try {
				obj = ((Class) ReflectiveTypeResolver.resolveType('\0', 64, 438)).getDeclaredConstructor(new Class[] {
					SsiRTKSurveyBase.class,
					AsyncCallback.class,
					Void.class
					}).newInstance(new Object[] {
						this,
						callback,
						null
						});
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}

			try {
				((Class) ReflectiveTypeResolver.resolveType('\0', 64, 438)).getMethod("start").invoke(obj);
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Same pattern again, for ending the survey, with null in the Void slot.
	 */
	@Override
	public void beginEndSurvey(AsyncCallback<Void> callback) {
		try {
			Object obj;
			try {
				obj = ((Class) ReflectiveTypeResolver.resolveType('\0', 64, 374)).getDeclaredConstructor(new Class[] {
					SsiRTKSurveyBase.class,
					AsyncCallback.class,
					Void.class
					}).newInstance(new Object[] {
						this,
						callback,
						null
						});
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}

			try {
				((Class) ReflectiveTypeResolver.resolveType('\0', 64, 374)).getMethod("start").invoke(obj);
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds two frame objects from one resolved class, a source with AutoSelection at the
	 * Reference epoch and a target with ITRF2014 at the Current epoch. It then passes both, with
	 * TectonicPlate.Unknown, to a class from ClassResolver.
	 */
	@Override
	public IDatumTransformationTimeDependent createDatumTransformation() {
		try {
			Object obj;
			try {
				obj = ((Class) ReflectiveTypeResolver.resolveType('\0', 48, 566)).getDeclaredConstructor(new Class[] {
					ReferenceFrame.class,
					ReferenceFrameEpoch.class
					}).newInstance(new Object[] {
						ReferenceFrame.AutoSelection,
						ReferenceFrameEpoch.Reference
						});
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}

			Object obj1;
			try {
				obj1 = ((Class) ReflectiveTypeResolver.resolveType('\0', 48, 566)).getDeclaredConstructor(new Class[] {
					ReferenceFrame.class,
					ReferenceFrameEpoch.class
					}).newInstance(new Object[] {
						ReferenceFrame.ITRF2014,
						ReferenceFrameEpoch.Current
						});
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}

			Object obj2;
			try {
				// This constructor takes IReferenceFrameDefinition parameters, so both frame
				// objects must implement that interface, or newInstance fails.
				obj2 = ((Class) ClassResolver.resolveClass('\0', 47, 178)).getDeclaredConstructor(new Class[] {
					IReferenceFrameDefinition.class,
					IReferenceFrameDefinition.class,
					TectonicPlate.class
					}).newInstance(new Object[] {
						obj,
						obj1,
						TectonicPlate.Unknown
						});
			} catch (Throwable e0) {
				final Throwable e = e0.getCause();
				if (e != null) throw e; else throw e0;
			}

			// The cast fails with ClassCastException if the built object does not implement
			// IDatumTransformationTimeDependent.
			return (IDatumTransformationTimeDependent) obj2;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Throws IllegalArgumentException on the first failed check, whose message text comes from
	 * decodeString.
	 */
	protected void validateSettings(SurveySettings settings) {
		// Throws when settings is null, before any getter is called on it.
		if ((settings != null ? 54 : 37) != 54) {
			throw new IllegalArgumentException(decodeString("", new int[]{}, false).intern());
		}
		// Throws when the link type and the correction source type are not a supported pair.
		if ((isSupported(settings.getLinkParameter().getType(), settings.getCorrectionDataSource().getType()) ? 20 : 74) == 74) {
			throw new IllegalArgumentException(decodeString("", new int[]{}, true).intern());
		}
		// The feature loop is skipped when getFeatures is null. Otherwise each feature's type must
		// be supported for the correction source type.
		if ((settings.getFeatures() != null ? 64 : 35) != 35) {
			Iterator iter = settings.getFeatures().iterator();
			while ((iter.hasNext() ? 62 : 17) != 17) {
				IRTKFeature feature = (IRTKFeature) iter.next();
				if ((!isSupported(settings.getCorrectionDataSource().getType(), feature.getType()) ? 0 : 1) != 1) {
					throw new IllegalArgumentException(decodeString("", new int[]{}, true).intern());
				}
			}
		}
		// For an advanced source, the chosen data format must be in the list of formats the source
		// reports as supported.
		if ((settings.getCorrectionDataSource() instanceof ICorrectionDataSourceAdvanced ? 1 : 0) != 0) {
			ICorrectionDataSourceAdvanced source = (ICorrectionDataSourceAdvanced) settings.getCorrectionDataSource();
			if ((!source.listSupportedCorrectionDataFormats().contains(source.getDataFormat()) ? 56 : 85) != 85) {
				throw new IllegalArgumentException(decodeString("", new int[]{}, false).intern());
			}
		}
		if ((settings.getCorrectionDataSource() instanceof ICorrectionDataSourceRTXSettings ? 0 : 1) != 1) {
			settings.getCorrectionDataSource();
		}
	}

	/**
	 * Runs from the static block, so the table is set before any decodeString call.
	 */
	static void initStringTable() {
		stringTable = new char[]{};
	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked throwables pass through
		// undeclared. The RuntimeException return type lets callers write throw rethrow(t), but
		// the method never returns normally.
		throw (T) thrown;
	}
}
