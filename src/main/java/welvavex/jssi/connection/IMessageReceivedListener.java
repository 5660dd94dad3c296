/*
 * Callback that receives a byte buffer and the count of valid bytes.
 */
package welvavex.jssi.connection;

public interface IMessageReceivedListener {
	void onMessageReceived(byte[] dataBuffer, int length);
}
