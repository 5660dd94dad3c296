/*
 * Opens a TCP socket to a configured host and port, then runs a background thread that reads from
 * it and hands each chunk to the message listener inherited from CommunicatorBase. Host and port
 * come from the two-argument constructor or the setters and must be set before connect(), which
 * publishes the socket streams through the base class setters and then starts the reader. The
 * reader and disconnect() share the volatile cancel flag, the socket and the streams. Log text is
 * built at run time by two private static decode methods whose key fields are filled in by the
 * static initializer.
 */
package welvavex.jssi.drivercommon.connection;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.internal.CharacterKeyStepper;
import welvavex.jssi.internal.KeyExpander;
import welvavex.jssi.internal.LogWriter;

/**
 * Connects using a TCP connection
 * 
 */
public class TCPCommunicator extends CommunicatorBase {

	/** The socket. */
	private Socket socket = null;

	/** The tcp listener thread. */
	private Thread tcpListenerThread = null;

	/** The tcp listener thread canceled. */
	private volatile boolean tcpListenerThreadCanceled = true;

	/** The tcp ip address. */
	private String tcpIpAddress;

	/** The tcp ip port. */
	private int tcpIpPort;

	/**
	 * Init a new instance of the TCPCommunicator class.
	 */
	public TCPCommunicator() {
		super();
	}

	public TCPCommunicator(String ip, int port) {
		super();
		tcpIpAddress = ip;
		tcpIpPort = port;
	}

	private static long decodeKey;

	private static int listenerKeyC;
	private static long listenerKeyD;
	private static char listenerKeyE;

	static {
		// Runs once when the class loads, so both decode methods have their keys set before any
		// instance can connect or start a reader.
		initDecodeKey();
		initListenerKeys();
	}

	/**
	 * Expands the input with decodeKey, then treats the first four chars of the result as a
	 * repeating key; the first four chars are dropped from the returned text.
	 */
	private static String decodeString(String inputEncodedString) {

		char[] ciphertext = (inputEncodedString != null) ? inputEncodedString
				.toCharArray() : null;

		char[] decodedBytes = KeyExpander.expand(decodeKey,
				ciphertext);

		// the first four chars are the key for the rest
		for (int n = 4; n < decodedBytes.length; n++) {

			// For example, position 6 is XORed with position 6 % 4 = 2 and with (6 - 4) ×
			// decodeKey, and the result is truncated to a char.
			decodedBytes[n] = (char) ((decodedBytes[n] ^ decodedBytes[n % 4]) ^ ((n - 4) * decodeKey));
		}

		return new String(decodedBytes, 4, decodedBytes.length - 4);
	}

	/**
	 * The first key char is XORed with keyMask and the third step char is shifted by keyOffset;
	 * then, for each position, CharacterKeyStepper advances the key state and the output char is
	 * the input XORed with one key state char and the three listener keys.
	 */
	private static String decodeListenerString(String stepKey, char keyMask,
			String key, String encoded, int keyOffset) {
		char[] encodedChars = (encoded != null) ? encoded.toCharArray() : null;
		char[] keyChars = (key != null) ? key.toCharArray() : null;
		char[] stepKeyChars = (stepKey != null) ? stepKey.toCharArray() : null;
		char[] keyState = keyChars.clone();
		char[] stepState = stepKeyChars.clone();
		keyState[0] = (char) (keyMask ^ keyState[0]);
		// The compound assignment narrows back to char, so adding a large keyOffset wraps modulo
		// 65536.
		stepState[2] += (char) keyOffset;
		int length = encodedChars.length;
		char[] decoded = new char[length];
		for (int n = 0; n < length; n++) {
			CharacterKeyStepper.step(keyState, stepState, n);
			// The key index runs 3, 0, 1, 2, 3 and so on, e.g. n = 0 uses keyState[3] and n = 1
			// uses keyState[0].
			decoded[n] = (char) (int) (encodedChars[n] ^ keyState[(n + 3) % 4]
					^ listenerKeyD ^ listenerKeyC ^ listenerKeyE);
		}
		return new String(decoded);
	}

	@Override
	public void setIPAddress(String tcpIpAddress) {
		// Only stored; it takes effect on the next connect(), not on a socket that is already
		// open.
		this.tcpIpAddress = tcpIpAddress;
	}

	@Override
	public void setPort(int iPort) {
		this.tcpIpPort = iPort;
	}

	/**
	 * Connects the TCP communicator.
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean connect() {
		LogWriter.logDebug(
				decodeString("").intern(),
				decodeString("").intern());

		try {
			LogWriter.logDebug(decodeString("").intern(), String.format(
					decodeString("")
							.intern(), tcpIpAddress, tcpIpPort));

			// A new socket is created on each call so the connect timeout of 60 × 1000 = 60000 ms
			// can be given; name lookup also runs inside this try, so an unknown host returns
			// false like a refused or timed-out connection.
			socket = new Socket();
			socket.connect(
					new InetSocketAddress(InetAddress.getByName(tcpIpAddress),
							tcpIpPort), 60 * 1000);

			LogWriter.logDebug(decodeString("")
					.intern(),
					decodeString("")
							.intern() + socket.getInetAddress()
							);
		} catch (Exception e2) {
			e2.printStackTrace();
			// On this path no streams are set and no reader is started.
			return false;
		}

		try {
			// The streams are set before the reader starts because the reader reads through
			// getInputStream() and stops once it finds it null.
			if (socket.isConnected()) {
				setInputStream(socket.getInputStream());
				setOutputStream(socket.getOutputStream());
				// set timeout to get read exception even
				// when connection get lost
				socket.setSoTimeout(15 * 1000);
				// A read that waits 15000 ms without data throws SocketTimeoutException, which the
				// reader only prints before reading again, so an idle link does not end the
				// thread.
				socket.setKeepAlive(true);

				tcpListenerThreadCanceled = true;
				tcpListenerThread = new Thread(dataListener);
				// The flag is cleared just before start so the new thread's loop runs; connect()
				// itself never calls setConnectionState.
				tcpListenerThreadCanceled = false;
				tcpListenerThread.start();
				return true;
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return false;
	}

	/**
	 * Disconnects the TCP communicator.
	 * 
	 * @return true, if successful
	 */
	@Override
	public boolean disconnect() {
		LogWriter.logInfo(
				decodeString(	"").intern(),
				decodeString("")
						.intern());
		boolean result = true;
		// Raising the flag before the socket is shut down tells the reader that its coming read
		// failure was requested, so it exits without setting LinkDown.
		tcpListenerThreadCanceled = true;
		try {
			// shutdown read and write for immediately release of listening read
			// method
			socket.shutdownInput();
			socket.shutdownOutput();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (socket != null) {
			try {
				socket.close();
				socket = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// With the streams cleared, pushMessage writes nothing and the reader stops at its next
		// null check.
		setInputStream(null);
		setOutputStream(null);
		try {
			// Waits at most 3000 ms; a reader still running after that does not change the result,
			// and only an exception during the wait gives false.
			tcpListenerThread.join(3000);
			tcpListenerThread = null;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * Finalize the instance of the TCPCommunicator
	 */
	@Override
	public void finalize() {
		// Releases nothing; it only writes a trace entry.
		LogWriter.logTrace(
				decodeString("").intern(),
				decodeString("")
						.intern());
	}
	
	static void initDecodeKey() {
		
		decodeKey = -9126272041459951945L;
	}

	static void initListenerKeys() {
		listenerKeyE = '\0';
		listenerKeyC = 641630626;
		listenerKeyD = 0L;
	}

	/**
	 * Listener thread for TCP data. Runs as an extra thread
	 */
	private Runnable dataListener = new Runnable() {

		// Reads up to 1024 bytes at a time into one reused buffer and passes the buffer and the
		// count to the listener, so a listener must copy what it needs before returning.
		@Override
		public void run() {
			LogWriter.logDebug(
					decodeListenerString("", '\0', "", "", 0).intern(),
					decodeListenerString("", '\0', "", "", 0).intern());
			byte[] readBuffer = new byte[1024];
			int size = 0;
			boolean firstRun = true;
			// The loop also ends on interrupt, on a lost socket or null stream, at end of stream,
			// or on any read error other than a timeout.
			while (tcpListenerThreadCanceled == false) {
				if (firstRun) {
					LogWriter.logDebug(
							decodeListenerString("", '\0', "", "", 0).intern(),
							decodeListenerString("", '\0', "", "", 420022000).intern());
					firstRun = false;
				}
				if (Thread.interrupted()) {
					LogWriter.logDebug(
							decodeListenerString("", '\0', "", "", 0).intern(),
							decodeListenerString("", '\0', "", "", 0).intern());
					break;
				}
				try {
					if ((socket.isConnected() == false)
							|| (getInputStream() == null)) {
						break;
					}
					// Blocks until data arrives or the 15 s timeout passes; it returns 1 to 1024,
					// or -1 once the peer has closed its side.
					size = getInputStream().read(readBuffer);
					if (-1 != size) {
						if (byteArrayReceivedListener != null) {
							// A listener exception is printed and swallowed, so one failing
							// message does not stop the reader.
							try {
								byteArrayReceivedListener.onMessageReceived(
										readBuffer, size);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						LogWriter.logDebug(
								decodeListenerString("", '\0', "", "", 1433740292).intern(),
								decodeListenerString("", '\ub056', "", "", 0)
										.intern());
						// The flag check keeps a close requested by disconnect() from being
						// reported as LinkDown.
						if (tcpListenerThreadCanceled == false) {
							setConnectionState(ConnectionState.LinkDown);
						}
						break;

					}
				} catch (SocketTimeoutException ste) {
					// A timeout is not treated as a failure: the loop checks the flag and the
					// interrupt status again, then reads again.
					ste.printStackTrace();
				} catch (Exception e) {
					if (tcpListenerThreadCanceled == false) {
						e.printStackTrace();
						setConnectionState(ConnectionState.LinkDown);
					}
					break;
				}
			}
			LogWriter.logDebug(
					decodeListenerString("", '\0', "", "", 0).intern(),
					decodeListenerString("", '\0', "", "", 1878466803).intern());
		}
	};
}
