package welvavex.jssi.interfaces.totalstation.servo;

import java.util.EventListener;

/**
 * Listener interface for objects interested in the {@link TurnToStateChangedEvent} event.
 */
public interface ITurnToStateChangedListener extends EventListener {
	/**
	 * the turn to state changed
	 * 
	 * @param evt
	 *            the event arguments of the {@link ITurnToStateChangedListener} event
	 */
	void turnToStateChanged(TurnToStateChangedEvent evt);

}
