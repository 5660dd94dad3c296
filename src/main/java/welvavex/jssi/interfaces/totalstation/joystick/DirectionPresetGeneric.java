package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Class serves as wrapper for <see cref="DirectionPreset"/> and <see cref="IJoystickTurn"/>.
 *
 * @param Generic type implementing <see cref="IJoystickTurn"/>
 * 
 */
public class DirectionPresetGeneric<T extends IJoystickTurn> extends DirectionPreset {

	/**
	 * Initializes a new instance of the <see cref="DirectionPresetGeneric&lt;T&gt;"/> class.
	 * @param name Name of the object as a string
	 */
	public DirectionPresetGeneric(String name) {
		// T only marks which turn interface the preset belongs to; the name is all that is stored.
		super(name);
	}
}
