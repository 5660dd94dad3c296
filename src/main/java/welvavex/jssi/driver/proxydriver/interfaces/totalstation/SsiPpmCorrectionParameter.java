package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiPpmCorrectionParameterProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiPpmCorrectionParameter;

/**
 * Implementation of the interface to return the current PPM correction parameters.
 *
 */
public class SsiPpmCorrectionParameter extends SsiInterfaceBase<ISsiPpmCorrectionParameterProxy> implements ISsiPpmCorrectionParameter
{
    /**
     * Creates an instance of this class for the given sensor.
     *
     * @param sensor The parent sensor.
     */
    public SsiPpmCorrectionParameter(ISensor sensor)
    {
        super(sensor);
    }

    /**
     * Returns the value of the carrier wave length employed to compute the PPM correction.
     *
     * @return The carrier wave length.
     */
    @Override
    public double getCarrierWaveLength()
    {
        return wrappedInterface.getCarrierWaveLength();
    }

    /**
     * Returns the value of the current refractive index, used to compute the PPM correction.
     *
     * @return The refractive index.
     */
    @Override
    public double getRefractiveIndex()
    {
        return wrappedInterface.getRefractiveIndex();
    }
}
