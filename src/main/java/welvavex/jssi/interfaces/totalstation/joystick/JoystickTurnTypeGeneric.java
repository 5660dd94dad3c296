package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Class serves as wrapper for <see cref="JoystickTurnType"/> and <see cref="IJoystickTurn"/>.
 *
 * @param Generic type implementing <see cref="IJoystickTurn"/>
 * 
 */
public class JoystickTurnTypeGeneric<T extends IJoystickTurn> extends JoystickTurnType {

	/**
	 * Initializes a new instance of the <see cref="JoystickTurnTypeGeneric&lt;T&gt;"/> class.
	 * @param name Name of the object as a string
	 */
	public JoystickTurnTypeGeneric(String name) {
		// T only ties the type to its turn interface; equality still depends on the name alone.
		super(name);
	}
}
