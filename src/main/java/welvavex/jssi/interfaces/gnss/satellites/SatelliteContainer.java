package welvavex.jssi.interfaces.gnss.satellites;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stores a list of satellites.
 */
public class SatelliteContainer {
	private List<ISatellite> satellites;

	/**
	 * Creates a SatelliteContainer.
	 *
	 * @param sats List of satellites.
	 */
	public SatelliteContainer(Collection<ISatellite> sats) {
		satellites = new ArrayList<>(sats);
	}

	/**
	 * Gets the list of satellites.
	 *
	 * @return List of satellites.
	 */
	public List<ISatellite> getSatellites() {
		return satellites;
	}
}
