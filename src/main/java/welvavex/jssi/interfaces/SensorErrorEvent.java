package welvavex.jssi.interfaces;

import java.util.EventObject;

/**
 * The event arguments attached to the Error event on
 * an ISensor
 */
public class SensorErrorEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private ISensor _sensor;
    private Exception _exception;

    /**
     * Constructs a new instance of the SensorErrorEvent class.
     * @param sensor Sensor on which the error was encountered
     * @param ex Exception that caused the error
     */
    public SensorErrorEvent(ISensor sensor, Exception ex)
    {
        super(sensor);
        _sensor = sensor;
        _exception = ex;
    }

    /**
     * Gets the sensor that caused the error
     */
    public ISensor getSensor()
    {
        return _sensor;
    }

    /**
     * Gets the exception that caused the error
     */
    public Exception getException()
    {
        return _exception;
    }
}
