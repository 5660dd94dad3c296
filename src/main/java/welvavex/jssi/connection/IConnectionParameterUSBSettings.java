/*
 * External settings for USB that add a vendor id and a product id.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterUSBSettings extends IConnectionParameterExternalSettings
{
	void setVendorId(int value);
	
	int getVendorId();

    void setProductId(int value);

    int getProductId();
}
