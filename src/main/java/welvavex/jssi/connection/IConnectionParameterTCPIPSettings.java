/*
 * External settings for TCP/IP that add an IPv4 address and a port.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterTCPIPSettings extends IConnectionParameterExternalSettings{

	void setIPV4Address(String ipv4Address);


	String getIPV4Address();

	void setTCPIPPort(int port);

	int getTCPIPPort();
}
