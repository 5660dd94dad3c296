/*
 * Parameter that provides the communicator for an external transport.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterExternalSettings extends IConnectionParameter
{
	void setCommunicator(ICommunicator c);

	ICommunicator getCommunicator();
}
