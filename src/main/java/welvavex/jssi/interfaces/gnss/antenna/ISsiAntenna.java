/*
 * SSI interface for antennas: it lists and tests supported AntennaType values, returns an IAntenna
 * by type, and sets an external antenna, offering blocking and callback-based variants.
 */
package welvavex.jssi.interfaces.gnss.antenna;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiAntenna extends ISsiInterface {

	IAntenna getAntenna(AntennaType type);

	Collection<AntennaType> listSupportedAntennaTypes();

	boolean isSupported(AntennaType type);

	void setAntenna(IAntennaExternal antenna);

	void beginSetAntenna(IAntennaExternal antenna, AsyncCallback<Void> callback);

	void beginGetAntenna(AntennaType type, AsyncCallback<IAntenna> callback);
}
