package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Interface for JoystickTurn with PresetDirection.
 * 
 */
public interface IJoystickTurnPresetDirection extends IJoystickTurn {
	

	/**
	 * Gets the maximum joystick speed.
	 * @return The maximum speed in radians per second.
	 */
	double getMaximumSpeed();

	/**
	 * Gets the joystick speed in radians per second.
	 * @return The speed in radians per second.
	 */
	double getSpeed();

	/**
	 * Sets the joystick speed in radians per second.
	 * @param speed The speed in radians per second to set.
	 */
	void setSpeed(double speed);

	/**
	 * Gets the joystick preset direction.
	 * @return The {@link DirectionPreset} of joystick. May be <b>null</b>.
	 */
	DirectionPreset getDirectionPreset();

	/**
	 * Sets the joystick preset direction.
	 * @param directionPreset The joystick {@link DirectionPreset} to set.
	 */
	void setDirectionPreset(DirectionPreset directionPreset);
	
}
