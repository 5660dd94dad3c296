package welvavex.jssi.interfaces.totalstation.search;

/**
 * Specifies type of target filter used during search procedure
 */
public interface ISearchParameterTargetMode extends ISearchParameter {

	/**
	 * Gets the target mode used during search procedure. Default value for
	 * parameter is All.
	 * 
	 * @return Target mode of search
	 */
	TargetMode getTargetMode();

	/**
	 * Sets the target mode used during search procedure
	 * 
	 * @param mode
	 *            The parameter to specify
	 */
	void setTargetMode(TargetMode mode);
}
