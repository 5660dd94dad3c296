package welvavex.jssi.interfaces.gnss.satellites;

import java.util.ArrayList;
import java.util.List;

public class SatelliteMask {
	private final List<ISatelliteMaskParameter> parameters;

	/**
	 * Constructor to create a Satellite Mask.
	 *
	 * @param params Satellite mask parameters, copied into the mask.
	 */
	public SatelliteMask(List<ISatelliteMaskParameter> params) {
		parameters = new ArrayList<>(params);
	}

	/**
	 * Gets all the satellite mask parameters.
	 *
	 * @return List of all the satellite mask parameters
	 */
	public List<ISatelliteMaskParameter> getParameters() {
		return parameters;
	}
}
