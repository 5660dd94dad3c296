package welvavex.jssi.interfaces.totalstation.communicationquality;

/**
 * The event has a link quality value as parameter.
 *
 */
public class LinkQualityEvent {

	/**
	 * Stored exactly as passed; nothing here limits the value to the documented 0 to 100 range.
	 */
	private int _quality;

	/**
	 * Constructor.
	 * @param quality
	 */
	public LinkQualityEvent(int quality) {
		_quality = quality;
	}

	/**
	 * Get current quality of wireless communication link.
	 * @return quality of wireless communication link (0 = worst; 100 = best)
	 */
	public int getQuality() {
		return _quality;
	}

}
