/*
 * Serves sensor property objects (name, firmware, model, serial number, channel count, firmware
 * expiry) built on demand from values cached in fields. setSensorInfo fills the text and channel
 * fields, and the constructor fetches the expiry time from the sensor by reflection. getProperty
 * first calls a parameterless method on the sensor. It then picks a property class by the
 * requested interface and constructs it reflectively from the cached value. An unset value, a
 * non-positive channel count or expiry, or a property whose value is null all give null.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.sensorproperties;

import java.lang.reflect.Method;
import java.util.Date;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.SatelliteClassResolver;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SsiSensorPropertiesBase;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SensorPropertyClassSource;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.sensorproperties.ISensorNumberOfChannelsProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareExpireDateProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorFirmwareProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorModelProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorNameProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorProperty;
import welvavex.jssi.interfaces.sensorproperties.ISensorSerialNumberProperty;
import welvavex.jssi.interfaces.sensorproperties.IValuedSensorProperty;

public class SsiSensorProperties extends SsiSensorPropertiesBase {
    private String serialNumber;
    private String model;
    private String name;
    private String firmware;
    /**
     * Seconds since the epoch, set in the constructor; 0.0 or less means no expiry date and
     * suppresses that property.
     */
    private double firmwareExpireTime = 0.0;
    /**
     * Stays zero until setSensorInfo sets it; only a positive count produces a channel-count
     * property.
     */
    private int numberOfChannels = 0;
    private final ISensor sensor;

    public SsiSensorProperties(ISensor sensor) {
        this.sensor = sensor;
        try {
            Object object = this.sensor;
            try {
                Method method = ((Class<?>)ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]);
                // The call returns a boxed Double; if it returns null, the unboxing throws and the
                // constructor fails with that error.
                double d = ((Double)method.invoke(object, new Object[0])).doubleValue();
                this.firmwareExpireTime = d;
            }
            catch (Throwable invokeError) {
                // An InvocationTargetException carries the sensor's own exception as its cause;
                // failures without a cause are thrown as they are.
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public SsiInterfaceType getInterfaceType() {
        return SsiInterfaceType.SsiSensorProperties;
    }

    @Override
    public <TSensorProperty extends ISensorProperty> TSensorProperty getProperty(Class<TSensorProperty> clazz) {
        try {
            Object object = this.sensor;
            try {
                Method method = ((Class<?>)ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]);
                method.invoke(object, new Object[0]);
            }
            catch (Throwable invokeError) {
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
            object = null;
            try {
                // The checks run in this order and the first interface that clazz extends wins; a
                // clazz matching none leaves object null.
                if (ISensorFirmwareProperty.class.isAssignableFrom(clazz)) {
                    if (this.firmware != null) {
                        object = ((Class<?>)SatelliteClassResolver.resolveClass(55, 0, '\0')).getDeclaredConstructor(String.class).newInstance(this.firmware);
                    }
                } else if (ISensorNameProperty.class.isAssignableFrom(clazz)) {
                    if (this.name != null) {
                        object = ((Class<?>)SensorPropertyClassSource.resolveClass(254, 55, '\0')).getDeclaredConstructor(String.class).newInstance(this.name);
                    }
                } else if (ISensorModelProperty.class.isAssignableFrom(clazz)) {
                    if (this.model != null) {
                        object = ((Class<?>)SensorPropertyClassSource.resolveClass(309, 55, '\u6339')).getDeclaredConstructor(String.class).newInstance(this.model);
                    }
                } else if (ISensorSerialNumberProperty.class.isAssignableFrom(clazz)) {
                    if (this.serialNumber != null) {
                        object = ((Class<?>)SensorPropertyClassSource.resolveClass(199, 55, '\u26a5')).getDeclaredConstructor(String.class).newInstance(this.serialNumber);
                    }
                } else if (ISensorNumberOfChannelsProperty.class.isAssignableFrom(clazz)) {
                    // Zero or negative means the count is unknown, so no property is built.
                    if (this.numberOfChannels > 0) {
                        object = ((Class<?>)SatelliteClassResolver.resolveClass(24, 337, '\ue0ee')).getDeclaredConstructor(int.class).newInstance(this.numberOfChannels);
                    }
                } else if (ISensorFirmwareExpireDateProperty.class.isAssignableFrom(clazz) && !(this.firmwareExpireTime <= 0.0)) {
                    // stored in seconds, Date expects milliseconds
                    Date date = new Date((long)(this.firmwareExpireTime * 1000.0));
                    // Example: 1.7e9 seconds becomes 1.7e12 milliseconds; the long cast drops any
                    // fraction of a millisecond.
                    object = ((Class<?>)SatelliteClassResolver.resolveClass(55, 55, '\0')).getDeclaredConstructor(Date.class).newInstance(date);
                }
            }
            catch (Throwable invokeError) {
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
            // A property built with a null value is treated the same as one that was never built.
            if (object != null && ((IValuedSensorProperty)object).getValue() == null) {
                return null;
            }
            // clazz.cast lets null through, so an unmatched or unset property returns null rather
            // than failing.
            return clazz.cast(object);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The parameters are, in order, name, firmware, model, serial number and channel count, which
     * differs from the field order. Each call overwrites all five, and the expiry time is left
     * unchanged.
     */
    public void setSensorInfo(String string, String string2, String string3, String string4, int n) {
        this.name = string;
        this.firmware = string2;
        this.model = string3;
        this.serialNumber = string4;
        this.numberOfChannels = n;
    }

    /**
     * Lets checked exceptions from reflection escape getProperty and the constructor without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
