package welvavex.jssi.interfaces.totalstation.serviceinfo;

/**
 * Inherit from this to create a class representing a particular serviceinfo.
 */
public interface IServiceInfo {

}
