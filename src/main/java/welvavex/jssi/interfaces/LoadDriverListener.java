/*
 * Callbacks that receive either the extended driver manager or an exception.
 */
package welvavex.jssi.interfaces;

public interface LoadDriverListener {
	
	public abstract void onLoadDriver(IDriverManagerEx driverManagerEx);
	public abstract void onLicenseException(Exception e);
}
