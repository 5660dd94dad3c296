package welvavex.jssi.interfaces.totalstation.serviceinfo;

import java.util.Date;

/**
 * Returns a the date of the next scheduled service for the device.
 */
public interface INextServiceDateInfo extends IValuedServiceInfo<Date> {
}
