/*
 * Communicator whose target is set as an IP address and a port.
 */
package welvavex.jssi.connection;

public interface ITCPCommunicator extends ICommunicator{
	void setIPAddress(String IPAddress);

	void setPort(int port);
}
