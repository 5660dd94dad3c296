/*
 * Bluetooth settings, which add nothing to the external communicator settings.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterBluetoothSettings extends IConnectionParameterExternalSettings {

}
