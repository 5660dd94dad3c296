package welvavex.jssi.interfaces.totalstation.search;

/**
 * Used internally to mangle generic types to enforce compile time type safety.
 * 
 * @param <T>
 *            interface type of the search parameter class.
 */
public class SearchParameterTypeGeneric<T extends ISearchParameter> extends SearchParameterType {

}
