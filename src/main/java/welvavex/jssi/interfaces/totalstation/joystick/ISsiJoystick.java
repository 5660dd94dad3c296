package welvavex.jssi.interfaces.totalstation.joystick;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Provides methods to control joystick.
 *
 */
public interface ISsiJoystick extends ISsiInterface {
	
	/**
	 * Occurs when turning state changes.
	 * 
	 * @param listener
	 */
	void addTurningStateChangedListener(ITurningStateChangedListener listener);

	/**
	 * Removes the specified listener from ITurningStateChangedListener instance,
	 * so it will no longer receive TurningStateChanged events.
	 * 
	 * @param listener TurningStateChanged listener
	 */
	void removeTurningStateChangedListener(ITurningStateChangedListener listener);

	/**
	 * Starts a sequence of joystick turns.
	 * 
	 * @param joystickTurn Joystick turn to start.
	 */
	void startJoystick(IJoystickTurn joystickTurn);

	/**
	 * Stops a sequence of joystick turns.
	 */
	void stopJoystick();

	/**
	 * Gets the current turning state of joystick.
	 * @return The current {@link TurningState}.
	 */
	TurningState getTurningState();

	/**
	 * This method creates and returns an object which implements
	 * a class derived from <see cref="IJoystickTurn"/> based on the
	 * passed in <see cref="JoystickTurnType"/>.
	 * @param joystickTurnType Type of <see cref="IJoystickTurn"/> object to create
	 * @return The <see cref="IJoystickTurn"/> object created
	 */
	IJoystickTurn createTurn(JoystickTurnType joystickTurnType);

	/**
	 * Returns all the supported types of <see cref="JoystickTurnType"/>.
	 * @return a collection of supported <see cref="JoystickTurnType"/>
	 */
	Collection<JoystickTurnType> listSupportedTurnTypes();

	/**
	 * Returns if specified <see cref="JoystickTurnType"/> is supported or not.
	 * @param joystickTurnType Type of <see cref="JoystickTurnType"/>
	 * @return <b>true</b> if supported, otherwise <b>false</b>.
	 */
	boolean isTurnTypeSupported(JoystickTurnType joystickTurnType);

	/**
	 * Gets called when calling the method <see cref="ISsiJoystick.StartJoystick"/> 
	 * asynchronously completes.
	 * @param joystickTurn
	 * @param callback
	 */
	void beginStartJoystick(IJoystickTurn joystickTurn, AsyncCallback<Void> callback);

	/**
	 * Gets called when calling the method <see cref="ISsiJoystick.StopJoystick"/>
	 * asynchronously completes.
	 * @param callback
	 */
	void beginStopJoystick(AsyncCallback<Void> callback);

}
