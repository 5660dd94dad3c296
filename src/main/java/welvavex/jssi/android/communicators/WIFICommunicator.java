/*
 * Joins a Wi-Fi network taken from a scan result, then opens a TCP connection to the network's
 * DHCP server address on the given port. The socket's streams are handed to CommunicatorBase, and
 * a background thread reads from them. connect() blocks the caller: it sleeps 5 s, then polls
 * connectivity for up to 15 s more before it opens the socket. The listener thread reports
 * LinkDown when the stream ends or fails, unless disconnect() has already raised the cancel flag.
 * disconnect() shuts down and closes the socket, clears the streams, joins the thread and leaves
 * the Wi-Fi network.
 */
package welvavex.jssi.android.communicators;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.drivercommon.connection.CommunicatorBase;

public class WIFICommunicator extends CommunicatorBase {

    private ScanResult scanResult;
    private WifiManager manager;
    private Context context;
    private Socket socket = null;
    private int tcpIpPort;
    private Thread wiFiListenerThread = null;
    /**
     * Volatile so the listener thread sees the cancel set by disconnect(). It also tells the
     * listener whether a failed read should be reported as LinkDown.
     */
    private volatile boolean wiFiListenerThreadCanceled = true;


    public WIFICommunicator(ScanResult scanResult, WifiManager manager, Context ctx, int serverPort) {
        this.scanResult = scanResult;
        this.manager = manager;
        this.context = ctx;
        this.tcpIpPort = serverPort;
    }

    /**
     * Tests the capability string against the securityModes entries from last to first and returns
     * the first one it contains. It returns "OPEN" only when no entry matches.
     */
    public static String getScanResultSecurity(ScanResult scanResult) {
        final String cap = scanResult.capabilities;
        final String[] securityModes = {"", "", ""};
        for (int i = securityModes.length - 1; i >= 0; i--) {
            if (cap.contains(securityModes[i])) {
                return securityModes[i];
            }
        }

        return "OPEN";
    }

    @Override
    public boolean connect() {
        boolean result = false;

        try {
            String info = getScanResultSecurity(scanResult);

            // A network configuration is added only for a result classed as "OPEN", ignoring case.
            // Otherwise connect() just waits for whatever network the device joins.
            if(info.equalsIgnoreCase("OPEN")) {

                    WifiConfiguration conf = new WifiConfiguration();
                    conf.BSSID = scanResult.BSSID;
                    // WifiConfiguration expects the SSID wrapped in double quotes.
                    conf.SSID = "\"" + scanResult.SSID + "\"";
                    conf.priority = 1;
                    conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                    conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                    conf.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                    conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    conf.status = WifiConfiguration.Status.ENABLED;

                    // Failures of disconnect, enableNetwork and reconnect are only logged, and the
                    // attempt carries on.
                    if(!manager.disconnect()){
                        Log.d("WIFI", "disconnect failed");

                    }

                    int netid = manager.addNetwork(conf);

                    if(!manager.enableNetwork(netid, true)) {
                        Log.d("WIFI", "connect failed");
                    }

                    if(!manager.reconnect()) {
                        Log.d("WIFI", "reconnect failed");
                    }
            }

            // sleep is static, so this pauses the calling thread for a fixed 5 s.
            Thread.currentThread().sleep(5000);

            try {
                final WifiInfo wifiInfo = manager.getConnectionInfo();
                Log.d("WIFI", " " + wifiInfo.toString());
                Log.d("WIFI supplicant state", "" + wifiInfo.getSupplicantState());

                if(!manager.pingSupplicant()) {
                    Log.d("WIFI","pingSupplicant failure");
                }

                int i = 0;
                final int maxTrys = 150;
                // Polls at most 150 times at 100 ms, about 15 s. It moves on to the socket even if
                // the network never reports connected.
                while(!isNetworkConnected() && i < maxTrys) {
                    Thread.currentThread().sleep(100);
                    i = i + 1;
                }

                try {
                    // An IOException here is logged, not thrown.
                    socket = new Socket(getBroadcastAddress(), tcpIpPort);
                    Log.d("WIFI", "" + socket.getInetAddress());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (socket.isConnected()) {
                    setInputStream(socket.getInputStream());
                    setOutputStream(socket.getOutputStream());
                    // Reads give up after 15 s of silence, so the listener loop can re-check its
                    // cancel flag. Keep-alive probes an idle link.
                    socket.setSoTimeout(15000);
                    socket.setKeepAlive(true);
                    wiFiListenerThreadCanceled = true;
                    wiFiListenerThread = new Thread(wifiListener);
                    wiFiListenerThreadCanceled = false;
                    wiFiListenerThread.start();
                    result = true;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * True when any active network is connected. It does not check that it is the network
     * configured in connect().
     */
    private boolean isNetworkConnected() {
        boolean result = false;

        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            result = true;
        }

        return result;
    }

    // Returns the DHCP server address of the current network.
    InetAddress getBroadcastAddress() throws IOException {
        // dhcp.serverAddress holds the first octet in its lowest byte, so shifting by k*8 picks
        // octet k. For example, 0x0101A8C0 gives bytes C0, A8, 01, 01, which is 192.168.1.1.
        DhcpInfo dhcp = manager.getDhcpInfo();

        InetAddress result;

        if (dhcp == null) {
            result = InetAddress.getByAddress(null);
        }
        else {
            int broadcast = dhcp.serverAddress;
            byte[] quads = new byte[4];
            for (int k = 0; k < 4; k++)
                quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
            result = InetAddress.getByAddress(quads);
        }

        return result;
    }

    @Override
    public boolean disconnect() {
        boolean result = true;

        // The flag is set before the socket is closed, so the read failure that follows makes the
        // listener exit without reporting LinkDown.
        wiFiListenerThreadCanceled = true;

        try {
            // Failures here are only logged, so the close and cleanup below still run.
            socket.shutdownInput();
            socket.shutdownOutput();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (socket != null) {

            try {
                socket.close();
                socket = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Clearing the streams also makes the listener's getInputStream() != null check fail,
        // which ends its loop.
        setInputStream(null);
        setOutputStream(null);

        try {
            // Waits up to 3 s. Any exception, including one raised when no thread was started,
            // makes the result false.
            wiFiListenerThread.join(3000);
            wiFiListenerThread = null;
        } catch (Exception ex) {
            ex.printStackTrace();
            result = false;
        }

        // Leaves the Wi-Fi network once the socket is gone.
        manager.disconnect();

        return result;

    }

    private Runnable wifiListener
            = new Runnable() {
        @Override
        public void run() {
            Log.d("WIFI_COMM", "welvavex.jssi.android.communicators.WIFICommunicator.wifiListener.new Runnable() {...}.run()");
            boolean firstTime = true;
            // A local 1024-byte buffer is reused for every read. The listener receives it together
            // with the count c of valid bytes.
            final byte[] buffer = new byte[1024];
            while (!wiFiListenerThreadCanceled) {
                if (firstTime) {
                    firstTime = false;
                    Log.d("WIFI_COMM", "while (!_wiFiListenerThreadCanceled)");
                }

                if (Thread.interrupted()) {
                    Log.d("WIFI_COMM", "if(Thread.interrupted())");
                    break;
                }

                try {
                    // The loop stops once the socket is no longer connected or the stream has been
                    // cleared.
                    if (socket.isConnected() && getInputStream() != null) {
                        int c = getInputStream().read(buffer);
                        // A read of -1 means the peer closed the stream.
                        if (-1 != c) {
                            if (null != byteArrayReceivedListener) {
                                try {
                                    byteArrayReceivedListener.onMessageReceived(buffer, c);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Log.d("WIFI_COMM", "getInputStream().read = -1");
                            if (!wiFiListenerThreadCanceled) {
                                setConnectionState(ConnectionState.LinkDown);
                            }
                            break;
                        }
                    } else {
                        break;
                    }

                } catch (SocketTimeoutException e) {
                    // No data for 15 s is not an error, and the loop goes round again.
                    e.printStackTrace();

                } catch (Exception e) {
                    // An unexpected failure is logged and reported as LinkDown. A failure caused
                    // by disconnect() closing the socket ends the loop silently.
                    if (!wiFiListenerThreadCanceled) {
                        e.printStackTrace();
                        setConnectionState(ConnectionState.LinkDown);
                    }
                    break;
                }

            }

            Log.d("WIFI_COMM", "Listener loop exited.");

        }
    };
    @Override
    public void finalize()
    {
        Log.e("WIFISettings","WIFICommunicator finalize is called now !");
    }

}
