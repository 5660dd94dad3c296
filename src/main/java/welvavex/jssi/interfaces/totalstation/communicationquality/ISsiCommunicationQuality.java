package welvavex.jssi.interfaces.totalstation.communicationquality;

import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface contains methods for checking communication quality.
 * 
 */
public interface ISsiCommunicationQuality extends ISsiInterface {
	/**
	 * Check communication quality. If <b>delay</b> is greater than zero, a new value set 
	 * up as a delay between each communication attempt, otherwise does nothing But 
	 * to inform {@link ILinkQualityListener} about the current channel state.
	 * @param delay delay between each communication attempt in milliseconds
	 */
	void CheckCommunicationQuality(double delay);

	/**
	 * Adds listener to receive {@link LinkQualityEvent} events.
	 * @param listener The listener for event.
	 */
	void addLinkQualityListener(ILinkQualityListener listener);

	/**
	 * Removes listener from receiving {@link LinkQualityEvent} events.
	 * @param listener The listener for event.
	 */
	void removeLinkQualityListener(ILinkQualityListener listener);
}
