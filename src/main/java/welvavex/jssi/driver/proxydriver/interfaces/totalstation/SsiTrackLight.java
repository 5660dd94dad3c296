/*
 * Adapts a total station's track light to the public ISsiTrackLight API by forwarding each call to
 * the wrapped proxy interface inherited from SsiInterfaceBase. Every TrackLightState that crosses
 * this boundary goes through one static mapping table. Before a call, mapKeyToValue turns a public
 * state into its proxy counterpart. Afterwards, mapValueToKey turns proxy results back into public
 * states. The begin methods wrap the synchronous getter and setter in an AsyncOperation, so both
 * paths share the same mapping logic.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTrackLightProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackLightStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TrackLightStateVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.ISsiTrackLight;
import welvavex.jssi.interfaces.totalstation.TrackLightState;

/**
 * Totalstation Track Light interface.
 */
public class SsiTrackLight extends SsiInterfaceBase<ISsiTrackLightProxy> implements ISsiTrackLight {

	/** Mapping of sensor enumeration items */
	private static final MappingTable<TrackLightState,TrackLightStateProxy> trackLightStateMapping = new TrackLightState$TrackLightStateProxy$Mapping();
	
	/**
	 * Constructor.
	 * @param sensor	sensor
	 */
	public SsiTrackLight(ISensor sensor) {
		super(sensor);
	}

	@Override
	public boolean isTrackLightStateSupported(TrackLightState trackLightState) {
		// The public state is translated to its proxy value first, because the wrapped interface
		// accepts only a TrackLightStateProxy.
		return wrappedInterface.isTrackLightStateSupported(trackLightStateMapping.mapKeyToValue(trackLightState));
	}

	@Override
	public Collection<TrackLightState> listSupportedTrackLightStates() {
		Collection<TrackLightState> result = new ArrayList<TrackLightState>();
		TrackLightStateVector trackLightStates = wrappedInterface.listSupportedTrackLightStates();
		// The proxy vector is walked by index, and each element is cast to TrackLightStateProxy
		// before being mapped back to a public state. An empty vector yields an empty list.
		for (int i=0;i<trackLightStates.size();i++) {
			result.add(trackLightStateMapping.mapValueToKey((TrackLightStateProxy)trackLightStates.get(i)));
		}
		return result;
	}

	@Override
	public TrackLightState getTrackLightState() {
		TrackLightStateProxy result = wrappedInterface.getTrackLightState();
		return trackLightStateMapping.mapValueToKey(result);
	}

	@Override
	public void beginGetTrackLightState(AsyncCallback<TrackLightState> callback) {
		AsyncOperation<TrackLightState> operation = new AsyncOperation<TrackLightState>(this, callback) {
			@Override
			public TrackLightState invoke() {
				return getTrackLightState();
			}
		};
		operation.start();
	}

	@Override
	public void setTrackLightState(TrackLightState trackLightState) {
		TrackLightStateProxy trackLightStateProxy = trackLightStateMapping.mapKeyToValue(trackLightState);
		wrappedInterface.setTrackLightState(trackLightStateProxy);
	}

	@Override
	public void beginSetTrackLightState(TrackLightState trackLightState, AsyncCallback<Void> callback) {
		// The state is handed to the operation as its parameter. Inside invoke it is read back
		// with getParam and cast, then passed to the synchronous setter, which does the mapping.
		AsyncOperation<Void> operation = new AsyncOperation<Void>(this, callback, trackLightState) {
			@Override
			public Void invoke() {
				setTrackLightState((TrackLightState) getParam());
				return null;
			}
		};
		operation.start();
	}

}
