package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Returns if the Totalstation is in a state where service is required.
 */
public interface IServiceRequiredInfo extends IValuedServiceInfo<Boolean> {
}
