/*
 * Log parameter holding an AntennaHeightConfiguration that can be both read and replaced.
 */
package welvavex.jssi.interfaces.gnss.datalog;

public interface ILogAntennaHeightParameter extends ILogParameter {

	void setHeightConfiguration(AntennaHeightConfiguration config);
	
	AntennaHeightConfiguration getHeightConfiguration();
}
