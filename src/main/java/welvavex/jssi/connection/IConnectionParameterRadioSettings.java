/*
 * Radio parameter giving a channel and a network id, each within reported minimum and maximum
 * bounds.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterRadioSettings extends IConnectionParameter {
    int getChannel();

    void setChannel(int value);
        
    int getChannelMinimum();
   
    int getChannelMaximum();
    
	int getNetworkId();

	void setNetworkId(int value);

	int getNetworkIdMinimum();

	int getNetworkIdMaximum();
}
