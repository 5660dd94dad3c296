package welvavex.jssi.interfaces.firmwareupdate;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Provides access to the firmware update interface.
 * 
 */
public interface ISsiFirmwareUpdate extends ISsiInterface {

	/**
	 * Use this method to set up the firmware update.
	 * 
	 * @param param the firmware update parameter string.
	 */
	void initialize(String param);

	/**
	 * Use this method to start firmware update.
	 * 
	 */
	void firmwareUpdate();
}
