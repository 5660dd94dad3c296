package welvavex.jssi.interfaces;

import java.util.UUID;

public interface IDriverInformation {

	/**
	 * All accessors are plain queries that declare no checked exceptions.
	 */
	public abstract String getCopyright();
	public abstract String getDisplayName();

	public abstract String getVersion();
	public abstract String getLicenseName();
	
	public abstract UUID getUniqueId();// GUID	
	public abstract Class<?> getDriverClass();
}
