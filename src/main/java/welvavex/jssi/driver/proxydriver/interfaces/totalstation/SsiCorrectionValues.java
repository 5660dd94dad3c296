/*
 * Reads one instrument correction value from the wrapped total-station correction proxy and
 * returns it as the jssi error type the caller asks for. getError tests the requested class
 * against five error interfaces in a fixed order, fetches the matching correction kind from the
 * proxy, narrows it with a static helper on ICollimationErrorProxy, and copies its numeric fields
 * into a reflectively constructed result. Three result classes are resolved through
 * CalibrationClassSource and two through SensorPropertyClassSource. A null narrowed value or an
 * unmatched class yields null, and reflection or constructor failures are rethrown undeclared.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.calibration.CalibrationClassSource;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SensorPropertyClassSource;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.CorrectionValueTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ICollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IGreenHighPowerLaserCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IOpticalCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiCorrectionValuesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltOffsetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrackerCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITrunnionAxisErrorProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.correction.IGreenHighPowerLaserCollimationError;
import welvavex.jssi.interfaces.totalstation.correction.IInstrumentError;
import welvavex.jssi.interfaces.totalstation.correction.IOpticalCollimationError;
import welvavex.jssi.interfaces.totalstation.correction.ISsiCorrectionValues;
import welvavex.jssi.interfaces.totalstation.correction.ITiltOffset;
import welvavex.jssi.interfaces.totalstation.correction.ITrackerCollimationError;
import welvavex.jssi.interfaces.totalstation.correction.ITrunnionAxisError;

/** Default implementation of ISsiCorrectionValues. */
public class SsiCorrectionValues extends SsiInterfaceBase<ISsiCorrectionValuesProxy> implements ISsiCorrectionValues
{
    /**
     * Initializes a new instance of SsiCorrectionValues.
     * @param sensor a sensor.
     */
    public SsiCorrectionValues(ISensor sensor)
    {
        super(sensor);
    }


    /**
     * Returns null when the requested class matches none of the five branches or the narrowed
     * proxy value is null, so callers must check for null instead of expecting an exception.
     */
    @Override
    public <T extends IInstrumentError> T getError(Class<T> type)
    {
        try
        {
            Object result = null;

            // Each test asks whether the requested class is the listed interface or a subtype of
            // it; the first true test wins, so the branch order decides which correction kind is
            // read if a class matches more than one.
            if (IOpticalCollimationError.class.isAssignableFrom(type))
            {
                // The proxy returns a general error value for the requested kind, and the helper
                // narrows it to the optical view; a null result leaves result null.
                IOpticalCollimationErrorProxy value = ICollimationErrorProxy.getOpticalCollimationError(this.wrappedInterface.getError(CorrectionValueTypeProxy.IT_OpticalCollimation));

                if (value != null)
                {

                    double horizontal = value.getHorizontalAngle();
                    double vertical = value.getVerticalAngle();

                    try
                    {
                        // The constructor must take two primitive doubles in horizontal, vertical
                        // order; boxed Double values are unboxed by newInstance.
                        result = ((Class<?>) CalibrationClassSource.resolveClass(24, 24, '\ud6ee')).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(horizontal, vertical);
                    }
                    catch (Throwable e)
                    {
                        // Reflection wraps the constructor's exception; rethrow the original cause.
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else if (ITrackerCollimationError.class.isAssignableFrom(type))
            {
                ITrackerCollimationErrorProxy value = ICollimationErrorProxy.getTrackerCollimationError(this.wrappedInterface.getError(CorrectionValueTypeProxy.IT_TrackerCollimation));

                // Same pattern as the optical branch, but for the tracker collimation kind.
                if (value != null)
                {

                    double horizontal = value.getHorizontalAngle();
                    double vertical = value.getVerticalAngle();

                    try
                    {
                        result = ((Class<?>) CalibrationClassSource.resolveClass(0, 24, '\u0c7e')).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(horizontal, vertical);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else if (IGreenHighPowerLaserCollimationError.class.isAssignableFrom(type))
            {
                IGreenHighPowerLaserCollimationErrorProxy value = ICollimationErrorProxy.getGreenHighPowerLaserCollimationError(this.wrappedInterface.getError(CorrectionValueTypeProxy.IT_GreenHighPowerLaserCollimationError));

                if (value != null)
                {

                    double horizontal = value.getHorizontalAngle();
                    double vertical = value.getVerticalAngle();

                    try
                    {
                        // The two angles go in horizontal, vertical order, as in the other
                        // collimation branches.
                        result = ((Class<?>) CalibrationClassSource.resolveClass(48, 24, '\u9ced')).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(horizontal, vertical);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else if (ITrunnionAxisError.class.isAssignableFrom(type))
            {
                // The trunnion axis error carries one angle, so its result class is built with a
                // single-double constructor.
                ITrunnionAxisErrorProxy value = ICollimationErrorProxy.getTrunnionAxisError(this.wrappedInterface.getError(CorrectionValueTypeProxy.IT_TrunnionAxisError));

                if (value != null)
                {

                    double angle = value.getAngle();

                    try
                    {
                        // The constructor must take exactly one primitive double.
                        result = ((Class<?>) SensorPropertyClassSource.resolveClass(48, 24, '\0')).getDeclaredConstructor(Double.TYPE).newInstance(angle);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            else if (ITiltOffset.class.isAssignableFrom(type))
            {
                ITiltOffsetProxy value = ICollimationErrorProxy.getTiltOffset(this.wrappedInterface.getError(CorrectionValueTypeProxy.IT_TiltOffset));

                if (value != null)
                {

                    // Tilt offset is the only two-value branch whose fields are not horizontal and
                    // vertical angles; they are passed as trunnion first, then sighting.
                    double trunnion = value.getTrunnion();
                    double sighting = value.getSighting();

                    try
                    {
                        result = ((Class<?>) SensorPropertyClassSource.resolveClass(72, 24, '\0')).getDeclaredConstructor(Double.TYPE, Double.TYPE).newInstance(trunnion, sighting);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // type.cast checks at runtime that the built object really is a T; if the resolved
            // class does not implement the requested type, a ClassCastException is raised and
            // passed on unchanged by the outer catch. For example, asking for ITiltOffset with
            // trunnion 0.002 and sighting -0.001 builds an object from (0.002, -0.001) and casts
            // it to ITiltOffset.
            return result != null? type.cast(result): null;
        }
        catch (Throwable undeclared)
        {
            // Catches everything, including the unwrapped constructor causes and
            // ClassCastException, and rethrows each unchanged.
            throw rethrow(undeclared);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased cast lets checked throwables escape undeclared; the method never returns
        // normally.
        throw (T) thrown;
    }

}
