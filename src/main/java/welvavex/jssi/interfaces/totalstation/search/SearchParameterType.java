package welvavex.jssi.interfaces.totalstation.search;

public class SearchParameterType {

	/**
	 * Specifies a horizontal and/or vertical angle and the horizontal and
	 * vertical angle range in which the angle will be searched.
	 */
	public static SearchParameterTypeGeneric<ISearchParameterRelativeAngles> RelativeAngles = new SearchParameterTypeGeneric<ISearchParameterRelativeAngles>();

	/**
	 * Specifies a horizontal angle and the horizontal angle range in which the
	 * angle will be searched.
	 */
	public static SearchParameterTypeGeneric<ISearchParameterHorizontalAngle> HorizontalAngle = new SearchParameterTypeGeneric<ISearchParameterHorizontalAngle>();

	/**
	 * Specifies absolute horizontal and vertical angles and the horizontal
	 * angle range in which the angle will be searched
	 */
	public static SearchParameterTypeGeneric<ISearchParameterAbsoluteAngles> AbsoluteAngles = new SearchParameterTypeGeneric<ISearchParameterAbsoluteAngles>();

	/**
	 * Specifies the search mode for search.
	 */
	public static SearchParameterTypeGeneric<ISearchParameterMode> SearchMode = new SearchParameterTypeGeneric<ISearchParameterMode>();

	/**
	 * Specifies the view which is defined for search.
	 */
	public static SearchParameterTypeGeneric<ISearchParameterView> SearchView = new SearchParameterTypeGeneric<ISearchParameterView>();

	/**
	 * Specifies the target filter which is defined for search.
	 */
	public static SearchParameterTypeGeneric<ISearchParameterTargetMode> TargetMode = new SearchParameterTypeGeneric<ISearchParameterTargetMode>();
}
