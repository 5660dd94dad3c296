package welvavex.jssi.drivercommon.connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ConnectionStateChangedEvent;
import welvavex.jssi.connection.ICommunicator;
import welvavex.jssi.connection.IConnectionStateChangedListener;
import welvavex.jssi.connection.IMessageReceivedListener;
import welvavex.jssi.connection.ITCPCommunicator;

/**
 * The Class CommunicatorBase.
 */
public class CommunicatorBase implements ICommunicator, ITCPCommunicator {

	/** The input stream. */
	private InputStream inputStream = null;

	/** The output stream. */
	private OutputStream outputStream = null;

	/** The byte array received listener. */
	protected IMessageReceivedListener byteArrayReceivedListener;

	/** The connection state changed listener. */
	private List<IConnectionStateChangedListener> connectionStateChangedListener = new ArrayList<IConnectionStateChangedListener>();

	/** The connection state. */
	private ConnectionState connectionState = ConnectionState.Disconnected;

	/**
	 * Cancel connect.
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean cancelConnect() {
		return disconnect();
	}

	/**
	 * Push message.
	 * 
	 * @param message
	 *            the message
	 */
	@Override
	public void pushMessage(byte[] message) {
		try {
			OutputStream output = getOutputStream();
			if (output != null) {
				output.write(message);
				output.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets the byte array received listener.
	 * 
	 * @param byteArrayReceivedListener
	 *            the new byte array received listener
	 */
	@Override
	public void setMessageReceivedListener(
			IMessageReceivedListener byteArrayReceivedListener) {
		this.byteArrayReceivedListener = byteArrayReceivedListener;
	}

	/**
	 * Adds the connection state changed listener.
	 * 
	 * @param listener
	 *            the listener
	 */
	@Override
	public void addConnectionStateChangedListener(
			IConnectionStateChangedListener listener) {
		connectionStateChangedListener.add(listener);
	}

	/**
	 * Removes the connection state changed listener.
	 * 
	 * @param listener
	 *            the listener
	 */
	@Override
	public void removeConnectionStateChangedListener(
			IConnectionStateChangedListener listener) {
		connectionStateChangedListener.remove(listener);
	}

	/**
	 * Notify connection state changed listener.
	 * 
	 * @param args
	 *            the args
	 */
	protected void notifyConnectionStateChangedListeners(
			ConnectionStateChangedEvent args) {
		for (IConnectionStateChangedListener listener : connectionStateChangedListener) {
			listener.connectionStateChanged(args);
		}
	}

	/**
	 * Gets the connection state.
	 * 
	 * @return the connection state
	 */
	@Override
	public ConnectionState getConnectionState() {
		return this.connectionState;
	}

	/**
	 * Sets the connection state.
	 * 
	 * @param connectionState
	 *            the new connection state
	 */
	protected void setConnectionState(ConnectionState connectionState) {
		this.connectionState = connectionState;
		notifyConnectionStateChangedListeners(new ConnectionStateChangedEvent(
				this, this.connectionState));
	}

	/**
	 * Sets the input stream.
	 * 
	 * @param stream
	 *            the new input stream
	 */
	protected void setInputStream(InputStream stream) {
		inputStream = stream;
	}

	/**
	 * Gets the input stream.
	 * 
	 * @return the input stream
	 */
	public InputStream getInputStream() {
		return inputStream;
	}

	/**
	 * Sets the output stream.
	 * 
	 * @param stream
	 *            the new output stream
	 */
	protected void setOutputStream(OutputStream stream) {
		outputStream = stream;
	}

	/**
	 * Gets the output stream.
	 * 
	 * @return the output stream
	 */
	public OutputStream getOutputStream() {
		return outputStream;
	}

	@Override
	public boolean connect() {
		return false;
	}

	@Override
	public boolean disconnect() {
		return false;
	}

	@Override
	public void setIPAddress(String tcpIpAddress) {
	}

	@Override
	public void setPort(int iPort) {
	}
}
