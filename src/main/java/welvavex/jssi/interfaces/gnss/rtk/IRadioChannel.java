package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface represents a Radio Channel
 *
 */
public interface IRadioChannel {

	/**
	 * Gets the channels Id. May correspond to it's position in the channel list.
	 *<p>Type: int.
	 */
	public int getId();

	/**
	 * Returns is in use flag
	 * <p>Type: boolean.
	 */
	public boolean getInUse();

	/**
	 * Sets the is in use flag
	 * <p>Type: boolean.
	 */
	public void setInUse(final boolean value);

	/**
	 * Gets the frequency of the channel.
	 * <p>Type: double.
	 * <br>Unit: MHz
	 */
	public double getFrequency();
}
