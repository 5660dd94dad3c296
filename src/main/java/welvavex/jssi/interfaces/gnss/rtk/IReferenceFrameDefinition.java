package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface represents a reference frame definition.
 * All settings are taken into account for "Coordinates" created with this interface.
 * Only applies with GPS00, ITRF20, NAD83_2011(2010), NAD83_txxx(2010), ETRF89 en ETRF20xx or type BRDC/PPP Coordinate.
 *
 */
public interface IReferenceFrameDefinition {
	/**
	 * Get the reference frame.
	 * <p>Type: {@link ReferenceFrame}.
	 */
	public ReferenceFrame getReferenceFrame();

	/**
	 * Set the reference frame.
	 * <p>Type: {@link ReferenceFrame}.
	 */
	public void setReferenceFrame(final ReferenceFrame referenceFrame);

	/**
	 * Get the reference frame epoch.
	 * <p>Type: {@link ReferenceFrameEpoch}.
	 */
	public ReferenceFrameEpoch getReferenceFrameEpoch();

	/**
	 * Set the reference frame epoch.
	 * <p>Type: {@link ReferenceFrameEpoch}.
	 */
	public void setReferenceFrameEpoch(final ReferenceFrameEpoch referenceFrameEpoch);
}
