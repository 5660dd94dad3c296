package welvavex.jssi.interfaces.totalstation.targets;

/**
 * describes a target type bound to a certain target interface
 */
public class TargetTypeGeneric<T extends ITarget> extends TargetType {
   /**
    * @param name the name of the object
    */
   public TargetTypeGeneric(String name) {
	  super(name);
   }

}
