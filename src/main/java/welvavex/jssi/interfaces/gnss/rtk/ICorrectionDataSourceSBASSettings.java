package welvavex.jssi.interfaces.gnss.rtk;

/**
 *This interface is used to monitor and configure SBAS settings for a given RTK Survey. 
 */
public interface ICorrectionDataSourceSBASSettings extends ICorrectionDataSource {

	/**
	 * Defines if EGNOS service provider is used.
	 * <p>Type: boolean.
	 *
	 * @return true, if EGNOS provider is activated, otherwise false.
	 */
	public boolean getEGNOS();

	/**
	 * Activate the usage of EGNOS service provider \n
	 * <p>Type: boolean.
	 */
	public void setEGNOS(final boolean value);

	/**
	 * Defines if WAAS service provider is used.
	 * <p>Type: boolean.
	 *
	 * @return true, if WAAS provider is activated, otherwise false.
	 */
	public boolean getWAAS();

	/**
	 * Activate the usage of WAAS service provider \n
	 * <p>Type: boolean.
	 */
	public void setWAAS(final boolean value);

	/**
	 * Defines if SDCM service provider is used.
	 * <p>Type: boolean.
	 *
	 * @return true, if SDCM provider is activated, otherwise false.
	 */
	public boolean getSDCM();

	/**
	 * Activate the usage of SDCM service provider \n
	 * <p>Type: boolean.
	 */
	public void setSDCM(final boolean value);

	/**
	 * Defines if GAGAN service provider is used.
	 * <p>Type: boolean.
	 *
	 * @return true, if GAGAN provider is activated, otherwise false.
	 */
	public boolean getGAGAN();

	/**
	 * Activate the usage of GAGAN service provider \n
	 * <p>Type: boolean.
	 */
	public void setGAGAN(final boolean value);

	/**
	 * Defines if MSAS service provider is used.
	 * <p>Type: boolean.
	 *
	 * @return true, if MSAS provider is activated, otherwise false.
	 */
	public boolean getMSAS();

	/**
	 * Activate the usage of MSAS service provider \n
	 * <p>Type: boolean.
	 */
	public void setMSAS(final boolean value);
}
