/*
 * Receives UDP datagrams on a local port and hands each one to the inherited
 * byteArrayReceivedListener from a background thread. connect() builds and binds the socket, then
 * starts the dataListener thread, which loops on receive() until the cancel flag is set or the
 * socket fails. disconnect() sets that flag, closes the socket and waits for the thread to finish.
 * The flag, the socket and the receive buffer are shared between the caller's thread and the
 * listener thread, so connect() must succeed before disconnect() has any effect.
 */
package welvavex.jssi.drivercommon.connection;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import welvavex.jssi.internal.CharArrayDecoder;
import welvavex.jssi.internal.CharBlockCipher;
import welvavex.jssi.internal.Logger;

public class UDPCommunicator extends CommunicatorBase {
    /**
     * The same 65535-byte array is reused for every datagram, so a listener must read it before
     * the next receive overwrites it.
     */
    byte[] buffer;
    private static int[] keyTable;
    private static int cursor;
    private String tcpIpAddress;
    private int tcpIpPort;
    private DatagramSocket socket = null;
    private Thread tcpListenerThread = null;
    /**
     * Starts true so the loop cannot run before connect() clears it; volatile so the listener
     * thread sees the writes made by connect() and disconnect().
     */
    private volatile boolean tcpListenerThreadCanceled = true;
    private Runnable dataListener = new Runnable() {
        private static char fourthKey;
        private static char thirdKey;
        private static int decodeCursor;
        private static char secondKey;
        private static char firstKey;
        private static int decodeIndex = 1;

        static {
            initKeys();
        }

        @Override
        public void run() {
            Logger.debug(decodeString("").intern(), decodeString("").intern());
            boolean asd = true;
            while (!tcpListenerThreadCanceled) {

                // Logged once, on the first pass through the loop
                if (asd) {
                    int offset = decodeCursor + 21;
                    decodeIndex = (offset % 128);
                    Logger.debug(decodeString("").intern(), decodeString("").intern());
                    asd = false;
                }

                if (Thread.interrupted()) {
                    Logger.debug(decodeString("").intern(), decodeString("").intern());
                    break;
                }
                try {
                    boolean closed = socket.isClosed();
                    if (closed)
                        break;

                    int offset2 = decodeCursor + 103;
                    decodeIndex = (offset2 % 128);

                    DatagramPacket dp = new DatagramPacket(buffer, buffer.length);

                    // Blocks for at most the 300 ms timeout set in connect(), so the cancel flag
                    // is rechecked at least that often.
                    socket.receive(dp);

                    if (byteArrayReceivedListener == null) continue;

                    int offset3 = decodeCursor + 41;
                    decodeIndex = (offset3 % 128);

                    // The callback runs in its own try block, so an exception thrown by the
                    // listener is printed and receiving continues.
                    try {
                        if (offset3 % 2 == 0) {
                            byteArrayReceivedListener.onMessageReceived(buffer, dp.getLength());
                        } else {
                            byteArrayReceivedListener.onMessageReceived(buffer, dp.getLength());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
            Logger.debug(decodeString("").intern(), decodeString("").intern());
        }

        // Decodes an obfuscated string two chars at a time; the first decoded char holds the length
        private static String decodeString(String encoded) {
            Object source = encoded;
            if (encoded != null) {
                int next = decodeIndex + 75;
                decodeCursor = next % 128;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                CharArrayDecoder.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            return new String(result, 1, result[0]);
        }

        // Sets the keys that decodeString reads; the static initializer calls it before any decode
        // runs.
        static void initKeys() {
            secondKey = '\u38ff';
            thirdKey = '\ud427';
            firstKey = '\ud042';
            fourthKey = '\u0ea0';
        }
    };

    static {
        initKeyTable();
    }

    private static int seed = 1;

    /**
     * Leaves the port at 0, so unless setPort() is called first, bind picks any free local port.
     */
    public UDPCommunicator() {
        buffer = new byte[65535];
    }

    public UDPCommunicator(String tcpIpAddress, int tcpIpPort) {
        this.tcpIpAddress = tcpIpAddress;
        this.tcpIpPort = tcpIpPort;

        buffer = new byte[65535];
    }

    @Override
    public void setIPAddress(String value) {
        tcpIpAddress = value;
    }

    @Override
    public void setPort(int value) {
        tcpIpPort = value;
    }

    @Override
    public boolean connect() {
        Logger.debug(decodeWords(new int[]{}, 15).intern(), decodeWords(new int[]{}, 9).intern());

        if (socket == null) {
            try {
                try {
                    Logger.debug(decodeWords(new int[]{}, 15).intern(),
                            String.format(decodeWords(new int[]{}, 12).intern(),
                                    tcpIpAddress, tcpIpPort));


                    // Creating the socket with a null address leaves it unbound, which lets the
                    // reuse and timeout options be set before bind.
                    socket = new DatagramSocket(null);

                    socket.setReuseAddress(true);
                    socket.setSoTimeout(300);
                    // Only the port is used, so the socket listens on every local address;
                    // tcpIpAddress appears only in the log message.
                    socket.bind(new InetSocketAddress(tcpIpPort));

                    Logger.debug(decodeWords(new int[]{}, 3).intern(),
                            decodeWords(new int[]{}, 4).intern() +socket.getInetAddress());
                } catch (IOException e) {
                    // The half-built socket is closed and cleared so a later connect() call can
                    // start again from null.
                    e.printStackTrace();
                    if (socket != null) {
                        socket.close();
                        socket = null;
                    }
                    return false;
                }

                if (socket != null) {
                    tcpListenerThreadCanceled = true;
                    tcpListenerThread = new Thread(dataListener);

                    // The flag is cleared before start() so the new thread's first loop check sees
                    // it as running.
                    tcpListenerThreadCanceled = false;
                    tcpListenerThread.start();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean disconnect() {
        Logger.info(decodeWords(new int[]{}, 15).intern(), decodeWords(new int[]{}, 12).intern());

        // Returns true only when there was a socket to close and the join did not throw; a second
        // call returns false.
        if (socket != null) {
            int i = seed + 87;
            cursor = (i % 128);
            if (i % 2 != 0) {
                tcpListenerThreadCanceled = true;
                try {
                    socket.close();
                    socket = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tcpListenerThreadCanceled = true;
                try {
                    socket.close();
                    socket = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // Waits at most 3 seconds; closing the socket before this unblocks a pending
                // receive, so the thread normally ends well within that time.
                tcpListenerThread.join(3000);
                tcpListenerThread = null;

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void finalize() {
        Logger.verbose(decodeWords(new int[]{}, 11).intern(), decodeWords(new int[]{}, 40).intern());
    }

    // Decodes an obfuscated string packed as pairs of 32-bit words, four chars per pair
    private static String decodeWords(int[] mData, int mLength) {
        char[] buff = new char[4];
        char[] mResult = new char[mData.length << 1];
        // decrypt works on a clone, so the shared static table stays unchanged between calls.
        int[] mKeys = keyTable.clone();

        for (int i = 0, j = 0; i < mData.length; i+=2, j=i<<1) {
            buff[0] = (char)(mData[i] >>> 16);
            buff[1] = (char)mData[i];
            buff[2] = (char)(mData[i+1] >>> 16);
            buff[3] = (char)mData[i+1];

            CharBlockCipher.decrypt(buff, mKeys, false);

            mResult[j] = buff[0];
            mResult[j+1] = buff[1];
            mResult[j+2] = buff[2];
            mResult[j+3] = buff[3];
        }

        return new String(mResult, 0, mLength);
    }

    /**
     * Runs from the static initializer, so the table is set before any decodeWords call.
     */
    static void initKeyTable() {
        keyTable = new int[] {};
    }

}
