/*
 * Receives UDP datagrams on a local port and hands each one to the received-bytes listener
 * inherited from CommunicatorBase. connect() creates and binds a reusable datagram socket with a
 * 300 ms receive timeout, then starts a background thread running dataListener. disconnect()
 * raises the cancel flag, closes the socket and waits up to 3 s for that thread. The caller's
 * thread and the listener thread share the socket, the receive buffer and the volatile cancel
 * flag. The stored address is only written to the log; binding uses the port alone.
 */
package welvavex.jssi.android.communicators;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;

import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public class UDPCommunicator extends CommunicatorBase {

    private DatagramSocket socket = null;
    /**
     * Sized to the 16-bit UDP length limit, so a datagram is not cut short. Every receive reuses
     * this one array, so a listener must use or copy the bytes before the next packet arrives.
     */
    byte[] buffer;
    private String tcpIpAddress;
    private int tcpIpPort;
    private Thread tcpListenerThread = null;
    /**
     * Starts true so nothing counts as listening before connect(). It is volatile so the listener
     * thread sees the value that disconnect() writes from another thread.
     */
    private volatile boolean tcpListenerThreadCanceled = true;

    public UDPCommunicator() {
        buffer = new byte[65535];
    }

    public UDPCommunicator(String addr, int port) {
        this.tcpIpAddress = addr;
        this.tcpIpPort = port;
        buffer = new byte[65535];
    }

    @Override
    public void setIPAddress(String address)
    {
        this.tcpIpAddress = address;
    }

    @Override
    public void setPort(int port) {
        this.tcpIpPort = port;
    }

    @Override
    public boolean connect()  {

        Log.d("UDPCommunicator", "connect()");
        boolean result = false;

        try {
            // Only a first call does any work; calling it again while a socket exists returns
            // false.
            if (socket == null) {

                try {
                    Log.d("UDPCommunicator", String.format("Socket %s:%d",tcpIpAddress, tcpIpPort));
                    // The socket is created unbound so that address reuse can be switched on
                    // before bind. It then binds to the wildcard address on tcpIpPort.
                    socket = new DatagramSocket(null);
                    socket.setReuseAddress(true);
                    // The 300 ms timeout makes receive() return regularly, so the loop can
                    // re-check the cancel flag.
                    socket.setSoTimeout(300);
                    socket.bind(new InetSocketAddress(tcpIpPort));
                    Log.d("UDP", "" + socket.getInetAddress());
                } catch (IOException e) {
                    e.printStackTrace();
                    // A half-built socket is closed and dropped on failure, so a later connect()
                    // can try again from scratch.
                    if (socket != null) {
                        socket.close();
                        socket = null;
                    }
                    return  false;
                }

                if (socket != null) {
                    tcpListenerThreadCanceled = true;
                    tcpListenerThread = new Thread(dataListener);
                    // The flag is cleared just before start(), so the new loop runs its body.
                    tcpListenerThreadCanceled = false;
                    tcpListenerThread.start();

                    result = true;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    @Override
    public boolean disconnect() {
        Log.i("UDPCommunicator", "disconnect()");
        boolean result = true;
        // Returns false when there is no socket, for example if connect() never succeeded.
        if (socket != null) {
            tcpListenerThreadCanceled = true;
            try {

                // Closing makes a blocked receive() throw, and the generic catch in the listener
                // then ends the loop.
                socket.close();
                socket = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Waits at most 3 s. If the thread is still running after that, the result stays
                // true.
                tcpListenerThread.join(3000);
                tcpListenerThread = null;
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
            }

        }
        else
            return false;
        return result;
    }

    private Runnable dataListener = new Runnable()
    {
        @Override
        public void run()
        {
            Log.d("UDP_COMM","welvavex.jssi.android.communicators.UDPCommunicator.dataListener.new Runnable() {...}.run()");
            boolean firstTime = true;

            while (!tcpListenerThreadCanceled) {
                if (firstTime) {
                    firstTime = false;
                    Log.d("UDP_COMM","while (!_tcpListenerThreadCanceled)");
                }

                if (Thread.interrupted()) {
                    Log.d("UDP_COMM","if(Thread.interrupted())");
                    break;
                }

                try {
                    if (!socket.isClosed()) {
                        DatagramPacket p = new DatagramPacket(buffer, buffer.length);
                        socket.receive(p);
                        if (null != byteArrayReceivedListener)
                        {
                            try
                            {
                                // Only the first p.getLength() bytes of the shared buffer belong
                                // to this datagram. A listener exception is only logged, so one
                                // failing callback does not stop reception.
                                byteArrayReceivedListener.onMessageReceived(buffer, p.getLength());
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                        break;
                    }

                } catch (SocketTimeoutException e) {
                    // A timeout just means nothing arrived in 300 ms, and the loop goes round
                    // again.
                    e.printStackTrace();

                } catch (Exception e) {
                    // Any other failure, including the one caused by closing the socket, ends the
                    // loop.
                    e.printStackTrace();
                    break;
                }

            }

            Log.d("UDP_COMM","Listener loop exited.");

        }
    };
    @Override
    public void finalize()
    {
        Log.e("UDPSettings","UDPCommunicator finalize is called now !");
    }

}
