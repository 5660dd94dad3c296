/*
 * External settings for Wi-Fi that add an IPv4 address and a TCP/IP port.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterWifiSettings extends IConnectionParameterExternalSettings {
	void setIPV4Address(String value);
	
	String getIPV4Address();
    
	void setTCPIPPort(int value);
	
	int getTCPIPPort();
}
