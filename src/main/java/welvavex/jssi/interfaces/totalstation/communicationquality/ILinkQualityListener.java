package welvavex.jssi.interfaces.totalstation.communicationquality;

/**
 * Interface that should be implemented in order to listen on communication quality events.
 *
 */
public interface ILinkQualityListener {
	/**
	 * method is called when communication quality is completed or measurement starts.
	 * @param linkQualityEvent
	 */
	void linkQuality(LinkQualityEvent linkQualityEvent);
}
