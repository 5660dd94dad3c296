package welvavex.jssi.interfaces.gnss.satellites;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

/**
 * Satellite Update event arguments.
 */
public class SatelliteUpdateEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private SatelliteContainer satelliteUpdateContainer = null;
    private SsiException exception = null;

	/**
	 * Create new SatelliteUpdateEvent containing an exception.
	 *
	 * @param source The reference to the object which generates the event.
	 * @param ex exception the error state
	 */
	public SatelliteUpdateEvent(Object source, SsiException ex) {
		super(source);
		exception = ex;
	}

	/**
	 * Create new SatelliteUpdateEvent containing a SatelliteContainer.
	 *
	 * @param source The reference to the object which generates the event.
	 * @param satelliteUpdateContainer data
	 */
	public SatelliteUpdateEvent(Object source, SatelliteContainer satelliteUpdateContainer) {
		super(source);
		this.satelliteUpdateContainer = satelliteUpdateContainer;
	}

    /**
     * Value of satellite update if there is no error. In case of an error, reading the property throws the exception related to the error.
     *
     * @return SatelliteContainer if there is no error.
     */
    public SatelliteContainer getSatelliteUpdateContainer() {
        if (exception != null) {
            throw exception;
        }

        return satelliteUpdateContainer;
    }
}
