/*
 * Adapts total station tracking to the public ISsiTracking API. Control calls and queries are
 * forwarded to the wrapped proxy interface, and TrackingMode and TrackingState values are
 * translated in both directions through two static mapping tables. Listener management is
 * delegated to two registries, one for tracking observations and one for tracking state changes.
 * Each registry pairs a public listener type with its proxy listener type. The registries are
 * created in the constructor, so add and remove calls work from construction onward, and each
 * begin method wraps its synchronous counterpart in an AsyncOperation and starts it.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTrackingProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrackingObservationsListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrackingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackingModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackingModeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackingStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.observations.ISsiTracking;
import welvavex.jssi.interfaces.totalstation.observations.ITrackingObservationsListener;
import welvavex.jssi.interfaces.totalstation.observations.ITrackingStateChangedListener;
import welvavex.jssi.interfaces.totalstation.observations.TrackingMode;
import welvavex.jssi.interfaces.totalstation.observations.TrackingState;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;

/**
 * Totalstation Tracking interface.
 */
public class SsiTracking extends SsiInterfaceBase<ISsiTrackingProxy> implements ISsiTracking {

	/** Mapping of sensor enumeration items */
	private static final MappingTable<TrackingState,TrackingStateProxy> trackingStateMapping = new TrackingState$TrackingStateProxy$Mapping();
	/** Mapping of sensor enumeration items */
	private static final MappingTable<TrackingMode,TrackingModeProxy> trackingModeMapping = new TrackingMode$TrackingModeProxy$Mapping();

	/**
	 * Proxy listener for tracking events.
	 */
	private ListenerRegistry<ITrackingStateChangedListener, ITrackingStateChangedListenerProxy> trackingStateListeners;
	
	/**
	 * Proxy listener for tracking observations.
	 */
	private ListenerRegistry<ITrackingObservationsListener, ITrackingObservationsListenerProxy> trackingObservationsListeners;
	
	
	/**
	 * Constructor,
	 * @param sensor	sensor
	 */
	public SsiTracking(ISensor sensor) {
		// Both registries are built after the base constructor and receive this instance. Without
		// them, the add and remove listener methods would fail on a null field.
		super(sensor);
		trackingObservationsListeners = new TrackingObservationsListenerRegistry(this);
		trackingStateListeners = new TrackingStateListenerRegistry(this);
	}
	
	@Override
	public Collection<TrackingMode> listSupportedTrackingModes() {
		Collection<TrackingMode> result = new ArrayList<TrackingMode>();
		TrackingModeVector trackingModes = wrappedInterface.listSupportedTrackingModes();
		// Each element of the proxy vector is cast to TrackingModeProxy and mapped back to the
		// public mode. An empty vector gives an empty collection.
		for (int i=0;i<trackingModes.size();i++) {
			result.add((TrackingMode)trackingModeMapping.mapValueToKey((TrackingModeProxy)trackingModes.get(i)));
		}		
		return result;
	}


	@Override
	public boolean isTrackingModeSupported(TrackingMode trackingMode) {
		return wrappedInterface.isTrackingModeSupported(trackingModeMapping.mapKeyToValue(trackingMode));
	}


	@Override
	public boolean isTargetSupported(ITarget target, TrackingMode trackingMode) {
		// The target is cast to ITargetProxy, so passing an ITarget that is not also an
		// ITargetProxy throws ClassCastException. The mode is mapped to its proxy value before the
		// call.
		return wrappedInterface.isTargetSupported((ITargetProxy)target, trackingModeMapping.mapKeyToValue(trackingMode));
	}


	@Override
	public boolean isTargetSupported(ITarget target) {
		return wrappedInterface.isTargetSupported((ITargetProxy)target);
	}


	@Override
	public void startTracking() {
		// No mode is given here, so the choice of mode is left to the wrapped interface.
		wrappedInterface.startTracking();
	}


	@Override
	public void startTracking(TrackingMode trackingMode) {
		wrappedInterface.startTracking(trackingModeMapping.mapKeyToValue(trackingMode));
	}


	@Override
	public void stopTracking() {
		wrappedInterface.stopTracking();
	}


	/*
	 * Tracking observations listeners	
	 */


	@Override
	public void addTrackingObservationsListener(ITrackingObservationsListener l) {
		// Registration goes through the registry, which pairs the public listener type with its
		// proxy listener type.
		trackingObservationsListeners.addListener(l);
	}


	@Override
	public void removeTrackingObservationsListener(ITrackingObservationsListener l) {
		trackingObservationsListeners.removeListener(l);
	}


	/*
	 * Tracking state changed listeners	
	 */
	@Override
	public void addTrackingStateChangedListener(ITrackingStateChangedListener l) {
		trackingStateListeners.addListener(l);
	}


	@Override
	public void removeTrackingStateChangedListener(ITrackingStateChangedListener l) {
		trackingStateListeners.removeListener(l);
	}


	@Override
	public TrackingState getTrackingState() {
		TrackingStateProxy state = wrappedInterface.getTrackingState();
		// The proxy state is mapped back to the public TrackingState before it is returned.
		return trackingStateMapping.mapValueToKey(state);
	}

	/*
	 * Asynchronous methods
	 */

	@Override
	public void beginStartTracking(AsyncCallback<Void> callback) {
		AsyncOperation<Void> operation = new AsyncOperation<Void>(this, callback) {
			@Override
			public Void invoke() {
				startTracking();
				return null;
			}
		};
		operation.start();
	}

	@Override
	public void beginStartTracking(TrackingMode trackingMode, AsyncCallback<Void> callback) {
		// The mode travels as the operation parameter and is cast back from getParam inside
		// invoke. This reuses the synchronous startTracking(TrackingMode) together with its mode
		// mapping.
		AsyncOperation<Void> operation = new AsyncOperation<Void>(this, callback, trackingMode) {
			@Override
			public Void invoke() {
				startTracking((TrackingMode) getParam());
				return null;
			}
		};
		operation.start();
	}

	@Override
	public void beginStopTracking(AsyncCallback<Void> callback) {
		AsyncOperation<Void> operation = new AsyncOperation<Void>(this, callback) {
			@Override
			public Void invoke() {
				stopTracking();
				return null;
			}
		};
		operation.start();
	}

	/**
	 * Nothing extra is done on attach, since the listener registries are already created in the
	 * constructor.
	 */
	@Override
	protected void onAttached() {
	}

}
