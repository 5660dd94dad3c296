package welvavex.jssi.interfaces;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.licensing.v2.IWelvavexUser;

/**
 * Factory giving access to the driver manager. The implementation is
 * resolved and invoked through reflection.
 */
public class DriverManagerInstance {

	/**
	 * The driver manager factory. 
	 *
	 * @return the driver manager instance.
	 */
	public static IDriverManager getInstance()
	throws Exception
	{
		IDriverManager driverManager;

		try{
			// The argument array is spelled out so that a single null reaches the method as its
			// argument. A bare null would be read as an absent argument array.
			driverManager = (IDriverManager)((Class<?>) ClassResolver.resolveClass('\0', 24, 0)).getMethod("e", IIsvDetails.class).invoke(null, new Object[]{null});

		}catch(Throwable t){
			// unwrap reflection wrappers to surface the original failure
			Throwable cause = t.getCause();
			if(cause != null){
				// InvocationTargetException carries the target's own exception as its cause.
				// Lookup failures such as NoSuchMethodException have none and are rethrown as is.
				throw rethrow(cause);
			}else{
				throw rethrow(t);
			}
		}
		
		return driverManager;
	}

	/**
	 * Alternative driver manager factory. 
	 *
	 * @return the driver manager instance.
	 */
	public static IDriverManager getInstance(IIsvDetails ipIsvDetails)
	throws Exception
	{
		IDriverManager driverManager;
		try {
			// Same lookup as getInstance(), but with caller-supplied details.
			driverManager = (IDriverManager)((Class<?>) ClassResolver.resolveClass('\0', 24, 0)).getMethod("e", IIsvDetails.class).invoke(null, new Object[]{ipIsvDetails});

		} catch (Throwable t) {
			Throwable cause = t.getCause();
			if (cause != null)
				throw rethrow(cause);
			else
				throw rethrow(t);
		}

		return driverManager;
	}

	/**
	 * Alternative driver manager factory. Use an Application ID to obtain a driver manager
	 * with the necessary privileges for SDK users.
	 * 
	 * @param applicationId the application ID for SDK users
	 * @return the driver manager instance.
	 */
	public static IDriverManager getInstance(String applicationId)
	throws Exception
	{
		IDriverManager driverManager;
		try {

			Class<?> dmV2Class = (Class<?>) ClassResolver.resolveClass('\0', 24, 0);

			// Looked up with exactly (IWelvavexUser, String). The user argument is null here.
			driverManager = (IDriverManager) dmV2Class.getMethod("c", IWelvavexUser.class, String.class).invoke(null, new Object[] { null,  applicationId }); 

		} catch (Throwable t) {
			Throwable cause = t.getCause();
			if (cause != null)
				throw rethrow(cause);
			else
				throw rethrow(t);
		}
		return driverManager;

	}
	
	/**
	 * Alternative driver manager factory for a given Welvavex user.
	 * @param ipWelvavexUser the Welvavex user
	 * @param applicationId the application ID for SDK users
	 * @return the driver manager instance.
	 */
	public static IDriverManager getInstance(IWelvavexUser ipWelvavexUser, String applicationId)
	throws Exception
	{
		IDriverManager driverManager;
		try {
			driverManager = (IDriverManager) ((Class<?>) ClassResolver.resolveClass('\0', 24, 0)).getMethod("c", IWelvavexUser.class, String.class).invoke(null, new Object[] { ipWelvavexUser,  applicationId }); 

		} catch (Throwable t) {
			Throwable cause = t.getCause();
			if (cause != null)
				throw rethrow(cause);
			else
				throw rethrow(t);
		}
		
		return driverManager;
	}

		public static String getSDKVersion()
		{
			try {
				// Declares no exceptions, yet rethrow can still let checked ones escape.
				return (String) ((Class<?>) ClassResolver.resolveClass('\u8271', 24, 4575)).getMethod("a").invoke(null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null)
					throw rethrow(cause);
				else
					throw rethrow(t);
			}
		}

/**
 * Rethrows any throwable without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The cast to T is erased, so checked throwables leave undeclared. The return type only lets
	// callers write throw.
	throw (T) thrown;
}
}
