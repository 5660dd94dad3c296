/*
 * Extends the application license with a license-group lookup, an encrypted-license lookup keyed
 * by an application identifier, and an identifier getter.
 */
package welvavex.jssi.interfaces;

import welvavex.jssi.internal.LicenseCheckException;
import welvavex.licensing.v2.ILicenseGroup;

public interface IApplicationLicenseV2 extends IApplicationLicense
{
  /**
   * Both lookups by string may throw LicenseCheckException. getWelvavexId declares none.
   */
  public abstract ILicenseGroup getLicenseGroup(String licenseGroup) throws LicenseCheckException;
    public abstract String getEncryptedLicense(String applicationIdentifier) throws LicenseCheckException;
    public abstract String getWelvavexId();
}
