/*
 * Forwards the two firmware-update calls for a sensor to the wrapped proxy held by the base class,
 * passing the firmware file name through unchanged.
 */
package welvavex.jssi.driver.proxydriver.interfaces.firmwareupdate;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiFirmwareUpdateProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.firmwareupdate.ISsiFirmwareUpdate;

public class SsiFirmwareUpdate extends SsiInterfaceBase<ISsiFirmwareUpdateProxy> implements ISsiFirmwareUpdate
{
	public SsiFirmwareUpdate(ISensor sensor)
	{
		// The base class takes the sensor, and the wrappedInterface used below is inherited from
		// it.
		super(sensor);
	}

	@Override
	public void initialize(String firmwareFileName)
	{
		this.wrappedInterface.initialize(firmwareFileName);
	}

	@Override
	public void firmwareUpdate()
	{
		this.wrappedInterface.firmwareUpdate();
	}
}
