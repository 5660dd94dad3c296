/*
 * Delivers one tracking result as an event that carries either an observation container or a
 * failure, and each constructor fills only one of the two.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import java.util.EventObject;

public class TrackingObservationsEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private TSObservationContainer observationContainer = null;
	private InvalidTrackingObservationsException exception = null;

	public TrackingObservationsEvent(Object source, InvalidTrackingObservationsException exception)
	{
		super(source);
		this.exception = exception;
	}
	
	public TrackingObservationsEvent(Object source, TSObservationContainer observations) {
		super(source);
		this.observationContainer = observations;
	}

	/**
	 * Throws the stored failure here instead of returning null. The compiler accepts this
	 * unchecked throw, so the failure reaches whoever reads the observations.
	 */
	public TSObservationContainer getObservationContainer() {
		if (exception != null)
			throw exception;
		return this.observationContainer;
	}
}
