/*
 * Declares the license queries: whether a sensor driver interface type is allowed, which may throw
 * LicenseCheckException, two advanced-feature flags, and two identifiers.
 */
package welvavex.jssi.interfaces;

import welvavex.jssi.internal.LicenseCheckException;

public interface IApplicationLicense {
 	
public abstract boolean isSensorDriverAllowed(String interfaceTypeName) throws LicenseCheckException;
 
public abstract boolean IsGNSSAdvancedAllowed();
public abstract boolean IsTotalStationAdvancedAllowed();
public abstract String getApplicationId();
public abstract String getHostSerialNumber();
}
