package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * ITurningStateChangedListener serves as event listener that is used to notify joystick turning state changing.
 *
 */
public interface ITurningStateChangedListener {

	/**
	 * Gets called when instrument&#39;s state from moving to stopped or vice versa
	 * 
	 * @param event TurningStateChangedEventArgs of the method
	 */
	void onTurningStateChanged(TurningStateChangedEvent event);

}
