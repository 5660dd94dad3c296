/*
 * Two getters, an ISV name and an application ID, consumed by the driver manager factory.
 */
package welvavex.jssi.interfaces;

public interface IIsvDetails {

	public abstract  String getIsvName();
	public abstract String getApplicationId();

}
