package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Returns the runtime of the controller of the Totalstation in seconds until
 * the next service.
 */
public interface IRuntimeLeftInfo extends IValuedServiceInfo<Long> {
}
