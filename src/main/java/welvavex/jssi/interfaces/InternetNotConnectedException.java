/*
 * SsiException subclass with a single constructor that passes the message and resource id to the
 * base.
 */
package welvavex.jssi.interfaces;

public class InternetNotConnectedException extends SsiException {

	private static final long	serialVersionUID	= 1L;

	public InternetNotConnectedException(String inMessage, int inResID) {
		super(inMessage, inResID);
	}
}
