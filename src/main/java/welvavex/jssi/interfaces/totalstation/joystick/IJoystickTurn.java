package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Base type for all IJoystickTurn... types
 * 
 */
public interface IJoystickTurn {

	/**
	 * Identifies which JoystickTurnType kind this turn instance is.
	 */
	JoystickTurnType getJoystickTurnType();
}
