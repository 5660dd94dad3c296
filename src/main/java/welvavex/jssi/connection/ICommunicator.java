/*
 * Contract for a transport that connects, sends raw byte messages, delivers received ones to a
 * single listener and reports state changes.
 */
package welvavex.jssi.connection;

public interface ICommunicator {
	boolean connect();

	boolean disconnect();

	boolean cancelConnect();
	
	void setMessageReceivedListener(IMessageReceivedListener listener);
	
	void pushMessage(byte[] dataBuffer);

	void addConnectionStateChangedListener(
			IConnectionStateChangedListener listener);

	void removeConnectionStateChangedListener(
			IConnectionStateChangedListener listener);

	ConnectionState getConnectionState();
}
