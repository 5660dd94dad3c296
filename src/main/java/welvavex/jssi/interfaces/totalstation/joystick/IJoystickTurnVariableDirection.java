package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Interface for JoystickTurn with VariableDirection.
 * 
 */
public interface IJoystickTurnVariableDirection extends IJoystickTurn {

	/**
	 * Gets the maximum joystick speed.
	 * 
	 * @return The maximum speed in radians per second.
	 */
	double getMaximumSpeed();

	/**
	 * Gets the horizontal joystick speed in radians per second.
	 * @return The horizontal speed in radians per second.
	 */
	double getHorizontalSpeed();

	/**
	 * Sets the horizontal joystick speed in radians per second.
	 * @param speed The horizontal speed in radians per second to set.
	 */
	void setHorizontalSpeed(double speed);

	/**
	 * Gets the vertical joystick speed in radians per second.
	 * @return The vertical speed in radians per second.
	 */
	double getVerticalSpeed();

	/**
	 * Sets the vertical joystick speed in radians per second.
	 * @param speed The vertical speed in radians per second to set.
	 */
	void setVerticalSpeed(double speed);
}
