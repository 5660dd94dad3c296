package welvavex.jssi.interfaces.totalstation.joystick;

import java.util.EventObject;

/**
 * TurningStateChangedEvent contains state when joystick turning stopped.
 * 
 */
public class TurningStateChangedEvent extends EventObject {

	/**
	 * EventObject is Serializable, and changing this value makes previously serialized events
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private TurningState turningState;

	/**
	 * Initializes a new instance of the {@link TurningStateChangedEvent} class.
	 * 
	 * @param source Current event object TurningStateChangedEventArgs
	 * @param turningState Current TurningState of joystick
	 */
	public TurningStateChangedEvent(Object source, TurningState turningState) {
		// EventObject rejects a null source with IllegalArgumentException.
		super(source);
		// Not checked, so a null state is kept and returned as given.
		this.turningState = turningState;
	}

	/**
	 * Gets the turningState parameter of joystick turning stopped.
	 * @return TurningState
	 */
	public TurningState GetTurningState() {
		return turningState;
	}
}
