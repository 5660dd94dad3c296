package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Returns the runtime of the controller of the Totalstation in seconds.
 */
public interface IRuntimeInfo extends IValuedServiceInfo<Long> {
}
