package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface is used to override the Welvavex HUB settings during survey.
 * This interface applies for survey and should be used if needed to
 * overwrite some hub information.
 *
 */
public interface ICorrectionDataSourceWelvavexHubSettings extends ICorrectionDataSourceRTXSettings {
	/**
	 * Obtain the Welvavex HUB use local settings flag.
	 * <p>Type: boolean.
	 */
	public boolean getUseLocalSettings();

	/**
	 * Update the Welvavex HUB use local settings flag.
	 * <p>Type: boolean.
	 */
	public void setUseLocalSettings(final boolean value);

	/**
	 * Obtain the Welvavex HUB use survey monitor flag.
	 * <p>Type: boolean.
	 */
	public boolean getUseSurveyMonitor();;

	/**
	 * Update the Welvavex HUB use survey monitor flag.
	 * <p>Type: boolean.
	 */
	public void setUseSurveyMonitor(final boolean value);

	/**
	 * Obtain the Welvavex HUB use RTX fall back flag.
	 * <p>Type: boolean.
	 */
	public boolean getUseRTXFallBack();

	/**
	 * Update the Welvavex HUB use RTX fall back flag.
	 * <p>Type: boolean.
	 */
	public void setUseRTXFallBack(final boolean value);

	public void addConnectionsStatusListener(final IConnectionStatusListener listener);

	public void removeConnectionsStatusListener(final IConnectionStatusListener listener);
}
