/*
 * Common base for satellite mask parameters; getType reports which parameter kind an instance
 * holds.
 */
package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameter {
    SatelliteMaskParameterType getType();
}
