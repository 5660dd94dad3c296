package welvavex.jssi.interfaces.gnss.sensorproperties;

import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

/**
 * Sensor property for getting Receiver Id of a GNSS receiver.
 */
public interface ISensorReceiverIdProperty extends IValuedSensorProperty<Integer> {
}
