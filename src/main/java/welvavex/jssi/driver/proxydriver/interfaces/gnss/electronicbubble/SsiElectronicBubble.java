package welvavex.jssi.driver.proxydriver.interfaces.gnss.electronicbubble;

import com.welvavex.jcontracts.proxy.interfaces.MappingTable;

import java.util.Date;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog.DatalogClassLookup;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.CalibrationAgeInformationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ElectronicBubbleStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IElectronicBubbleStateListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiElectronicBubbleProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ITiltValuesListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.TiltValuesProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.electronicbubble.CalibrationAgeInformation;
import welvavex.jssi.interfaces.gnss.electronicbubble.ElectronicBubbleState;
import welvavex.jssi.interfaces.gnss.electronicbubble.IElectronicBubbleStateListener;
import welvavex.jssi.interfaces.gnss.electronicbubble.ISsiElectronicBubble;
import welvavex.jssi.interfaces.gnss.electronicbubble.ITiltValuesListener;
import welvavex.jssi.interfaces.gnss.electronicbubble.TiltValues;

public class SsiElectronicBubble extends SsiInterfaceBase<ISsiElectronicBubbleProxy> implements ISsiElectronicBubble {

	/**
	 * This mapping table is shared by every instance and filled once, when the class is
	 * initialised.
	 */
	public static final MappingTable<ElectronicBubbleState, ElectronicBubbleStateProxy> electronicBubbleStateMapping;
	private ListenerRegistry<IElectronicBubbleStateListener, IElectronicBubbleStateListenerProxy> electronicBubbleStateListeners;
	private ListenerRegistry<ITiltValuesListener, ITiltValuesListenerProxy> tiltValuesListeners;

	static {
		try {
			// The mapping table class is resolved at runtime and created through its no-argument constructor.
			MappingTable table;
			try {
				table = (MappingTable) ((Class) DatalogClassLookup.resolveClass(86, 692, '\u9a5a')).getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable e) {
				// Exceptions raised inside a reflectively called constructor arrive wrapped, so
				// the cause is rethrown to surface the original failure. A throwable without a
				// cause is rethrown unchanged.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			electronicBubbleStateMapping = table;
		} catch (Throwable thrown) {
			// A throwable escaping this static block leaves the class unusable. A non-Error
			// surfaces as ExceptionInInitializerError, and any later use of the class then fails.
			throw rethrow(thrown);
		}
	}

	/**
	 * These four accessors all return the same wrapped proxy. Changing one does not affect the
	 * others.
	 */
	public static ISsiInterfaceProxy getProxyForState(SsiElectronicBubble bubble){
		return bubble.wrappedInterface;
	}

	public static ISsiInterfaceProxy getProxyForTilt(SsiElectronicBubble bubble){
		return bubble.wrappedInterface;
	}

	public static ISsiInterfaceProxy getProxyForStart(SsiElectronicBubble bubble){
		return bubble.wrappedInterface;
	}

	public static ISsiInterfaceProxy getProxyForCalibration(SsiElectronicBubble bubble){
		return bubble.wrappedInterface;
	}

	/**
	 * Constructor of class SsiElectronicBubble.
	 * @param iSensor ISensor interface of the sensor this class feeds the ElectronicBubble interface of.
	 */
	public SsiElectronicBubble(ISensor iSensor) {
		super(iSensor);
		try {
			// The listener registry classes are resolved at runtime and bound to this instance.
			ListenerRegistry stateRegistry;
			try {
				// Each registry is constructed with this instance, so it receives a reference to
				// an object still under construction.
				Object[] os = {this};
				stateRegistry = (ListenerRegistry) ((Class) DatalogClassLookup.resolveClass(86, 518, '\u86c2'))
						.getDeclaredConstructor(SsiElectronicBubble.class).newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The state registry is assigned before the tilt registry is built. If the tilt
			// registry's creation throws, the state registry is already set, but the failure still
			// propagates out of the constructor.
			this.electronicBubbleStateListeners = stateRegistry;
			ListenerRegistry tiltRegistry;
			try {
				Object[] os = {this};
				tiltRegistry = (ListenerRegistry) ((Class) DatalogClassLookup.resolveClass(86, 344, '\0'))
						.getDeclaredConstructor(SsiElectronicBubble.class).newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			this.tiltValuesListeners = tiltRegistry;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Add a IElectronicBubbleStateListener to charge for notification upon events provided by this interface.
	 * @param listener IElectronicBubbleState Listener to add.
	 */
	@Override
	public void addElectronicBubbleStateListener(IElectronicBubbleStateListener listener) {
		// Listeners registered here live in the state registry created in the constructor.
		electronicBubbleStateListeners.addListener(listener);
	}

	/**
	 * Remove a IElectronicBubbleStateListener from charge.
	 * @param listener IElectronicBubbleStateListener to remove.
	 */
	@Override
	public void removeElectronicBubbleStateListener(IElectronicBubbleStateListener listener) {
		electronicBubbleStateListeners.removeListener(listener);
	}

	/**
	 * Add a ITiltValuesListener to charge for notification upon events provided by this interface.
	 * @param listener ITiltValuesListener to add.
	 */
	@Override
	public void addTiltValuesListener(ITiltValuesListener listener) {
		// Listeners registered here receive the values produced once streaming has been started.
		tiltValuesListeners.addListener(listener);
	}

	/**
	 * Remove a ITiltValuesListener from charge.
	 * @param listener ITiltValuesListener to remove.
	 */
	@Override
	public void removeTiltValuesListener(ITiltValuesListener listener) {
		tiltValuesListeners.removeListener(listener);
	}

	/**
	 * Method returns the current TiltValues of the ElectronicBubble.<br>
	 * Execution is performed asynchronously. The AsyncCallback will be executed when the operation finishes.
	 * @param callback Will be called when the asynchronous operation finishes or an exception occurs during execution.
	 * Can be null if the client does not need to know when the asynchronous operation completes.
	 * @see TiltValues
	 */
	@Override
	public void beginGetTiltValues(AsyncCallback<TiltValues> callback) {
		try {
			// The task class is resolved at runtime, created for this call and started.
			Object o;
			try {
				// The array order must match the constructor signature (SsiElectronicBubble,
				// AsyncCallback, Void). The Void slot can only hold null, and the callback may
				// also be null.
				Object[] os = new Object[3];
				os[2] = null;
				os[1] = callback;
				os[0] = this;
				o = ((Class) DatalogClassLookup.resolveClass(86, 258, '\u1260'))
						.getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) DatalogClassLookup.resolveClass(86, 258, '\u1260')).getMethod("start", null).invoke(o, null);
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

	/**
	 * Enables streaming of TiltValues.<br>
	 * Measurements will be delivered to the listeners registered by <i>addTiltValuesListener (ITiltValuesListener)</i>.<br>
	 * Execution is performed asynchronously on the sensors side. The AsyncCallback will be executed when the operation has been submitted.
	 * @param callback Will be called when the asynchronous operation finishes or an exception occurs during execution.
	 * Can be null if the client does not need to know when the asynchronous operation completes.
	 */
	@Override
	public void beginStartStreamingTiltValues(AsyncCallback<Void> callback) {
		try {
			Object o;
			try {
				// Same task pattern as beginGetTiltValues, with a different resolved class.
				Object[] os = new Object[3];
				os[2] = null;
				os[1] = callback;
				os[0] = this;
				o = ((Class) DatalogClassLookup.resolveClass(86, 172, '\0'))
						.getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) DatalogClassLookup.resolveClass(86, 172, '\0')).getMethod("start", null).invoke(o, null);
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

	/**
	 * Disables streaming of TiltValues.<br>
	 * Execution is performed asynchronously on the sensors side. The AsyncCallback will be executed when the operation has been submitted.
	 * @param callback Will be called when the asynchronous operation finishes or an exception occurs during execution.
	 * Can be null if the client does not need to know when the asynchronous operation completes.
	 */
	@Override
	public void beginStopStreamingTiltValues(AsyncCallback<Void> callback) {
		try {
			Object o;
			try {
				Object[] os = new Object[3];
				os[2] = null;
				os[1] = callback;
				os[0] = this;
				o = ((Class) DatalogClassLookup.resolveClass(86, 86, '\0'))
						.getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) DatalogClassLookup.resolveClass(86, 86, '\0')).getMethod("start", null).invoke(o, null);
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
	/**
	 * Method returns the current CalibrationAge of this ElectronicBubble.<br>
	 * Execution is performed asynchronously. The AsyncCallback will be executed when the operation finishes.
	 * @param callback Will be called when the asynchronous operation finishes or an exception occurs during execution.
	 * Can be null if the client does not need to know when the asynchronous operation completes.
	 * @see CalibrationAgeInformation
	 */
	@Override
	public void beginGetCalibrationAgeInformation(AsyncCallback<CalibrationAgeInformation> callback) {
		try {
			Object o;
			try {
				Object[] os = new Object[3];
				os[2] = null;
				os[1] = callback;
				os[0] = this;
				o = ((Class) DatalogClassLookup.resolveClass(86, 0, '\0'))
						.getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Void.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) DatalogClassLookup.resolveClass(86, 0, '\0')).getMethod("start", null).invoke(o, null);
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

	/**
	 * Set how old the stored calibration for this ElectronicBubble can be before invalidating it.
	 * @param callback Will be called when the asynchronous operation finishes or an exception occurs during execution.
	 * Can be null if the client does not need to know when the asynchronous operation completes.
	 * @param days Number of days before a stored calibration is invalidated. It is assumed that the client takes care
	 * of validating the input parameter against valid ranges.
	 */
	@Override
	public void beginSetCalibrationAgeLimit(int days, AsyncCallback<Void> callback) {
		try {
			// The value is boxed to match the Integer.class constructor parameter. The days value
			// is passed on without any range check.
			Integer integer = days;
			Object o;
			try {
				Object[] os = new Object[3];
				os[2] = integer;
				os[1] = callback;
				os[0] = this;
				// Unlike the other begin methods, the task class here is resolved through
				// ElectronicBubbleClassLookup.
				o = ((Class) ElectronicBubbleClassLookup.resolveClass(86, '\u6b31', 686))
						.getDeclaredConstructor(SsiElectronicBubble.class, AsyncCallback.class, Integer.class)
						.newInstance(os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ElectronicBubbleClassLookup.resolveClass(86, '\u6b31', 686)).getMethod("start", null).invoke(o, null);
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
	public ElectronicBubbleState getElectronicBubbleState() {
		// The proxy state is translated back to the public enum through the shared mapping table.
		return electronicBubbleStateMapping.mapValueToKey(this.wrappedInterface.getElectronicBubbleState());
	}

	@Override
	public TiltValues getTiltValues() {
		TiltValuesProxy tiltValues = this.wrappedInterface.getTiltValues();
		// X and Y are copied into a new public TiltValues object. A null result from the proxy
		// would throw NullPointerException here.
		return new TiltValues(tiltValues.getX(), tiltValues.getY());
	}

	@Override
	public void startStreamingTiltValues() {
		// This is the synchronous counterpart of beginStartStreamingTiltValues and calls the proxy
		// directly.
		this.wrappedInterface.startStreamingTiltValues();
	}

	@Override
	public void stopStreamingTiltValues() {
		this.wrappedInterface.stopStreamingTiltValues();
	}

	@Override
	public CalibrationAgeInformation getCalibrationAgeInformation() {
		CalibrationAgeInformationProxy calibrationAgeInformation = this.wrappedInterface.getCalibrationAgeInformation();
		// The proxy reports the last calibration in seconds, and Date takes milliseconds, so the
		// value is scaled by 1000. The long literal keeps the product from overflowing int: 86,400
		// s becomes 86,400,000 ms.
		return new CalibrationAgeInformation (new Date(calibrationAgeInformation.getLastCalibration() * 1000L), calibrationAgeInformation.getCalibrationAgeLimit());
	}

	@Override
	public void setCalibrationAgeLimit(int days) {
		// The days value goes to the proxy unchecked, as in beginSetCalibrationAgeLimit.
		this.wrappedInterface.setCalibrationAgeLimit(days);

	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the throwable passes through unchanged while the
		// compiler treats it as unchecked. Callers write "throw rethrow(...)" so the compiler sees
		// the path end. This method never returns normally.
		throw (T) thrown;
	}
}
