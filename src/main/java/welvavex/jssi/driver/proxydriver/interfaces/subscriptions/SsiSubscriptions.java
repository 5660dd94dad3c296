/*
 * Bridges a sensor's subscriptions proxy to the jssi subscription interface. A static table,
 * instantiated reflectively at class initialization, translates subscription types both ways:
 * arguments are mapped to proxy values before delegating, and proxy results are mapped back.
 * getSubscription copies the proxy subscription into a jssi ISubscription, converting start and
 * end seconds to Date values and constructing a class resolved through SensorPropertyClassSource.
 * beginGetSubscription reflectively builds a request object bound to this instance, the callback
 * and the type, then invokes its public start method. Checked exceptions from reflection or
 * constructors are rethrown undeclared through rethrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.subscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.power.ProxyClassSource;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiSubscriptionsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISubscriptionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SubscriptionTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.SubscriptionTypeVector;
import welvavex.jssi.drivercommon.interfaces.sensorproperties.SensorPropertyClassSource;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.subscriptions.ISsiSubscriptions;
import welvavex.jssi.interfaces.subscriptions.ISubscription;
import welvavex.jssi.interfaces.subscriptions.SubscriptionType;

/** Default implementation of ISsiSubscriptions. */
public class SsiSubscriptions extends SsiInterfaceBase<ISsiSubscriptionsProxy> implements ISsiSubscriptions 
{
    /**
     * Table used for mapping between SubscriptionType(jssi/proxy) enums and vice versa.
     */
    private static final MappingTable<SubscriptionType, SubscriptionTypeProxy> subscriptionTypeTable;
    
    static
    {
        try
        {
            MappingTable<SubscriptionType, SubscriptionTypeProxy> table;
            try
            {
                // Needs a public-or-accessible no-argument constructor; only the MappingTable part
                // of the cast is checked at runtime.
                table = (MappingTable<SubscriptionType, SubscriptionTypeProxy>) ((Class<?>) ProxyClassSource.resolveClass(75, '\0', 414)).getDeclaredConstructor().newInstance();
            }
            catch (Throwable e)
            {
                // Reflection wraps the constructor's exception; rethrow the original cause.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            subscriptionTypeTable = table;
        }
        catch (Throwable undeclared)
        {
            // Writing throw here lets the compiler treat the branch as abrupt, so the final field
            // needs no assignment on the failure path.
            throw rethrow(undeclared);
        }
    }
    
    /**
     *  Initializes a new instance of SsiSubscriptions.
     *  
     *  @param sensor a sensor.
     */
    public SsiSubscriptions(ISensor sensor) 
    {
        super(sensor);
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.subscriptions.ISsiSubscriptions#listSupportedSubscriptionTypes()
     */
    @Override
    public Collection<SubscriptionType> listSupportedSubscriptionTypes() 
    {
        ArrayList<SubscriptionType> result = new ArrayList<SubscriptionType>();

        SubscriptionTypeVector temp = this.wrappedInterface.listSupportedSubscriptionTypes();

        for (int i = 0; i < temp.size(); i++) 
        {
            // Proxy order is kept, and an empty proxy vector gives an empty list.
            result.add(subscriptionTypeTable.mapValueToKey(temp.get(i)));
        }
        return result;
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.subscriptions.ISsiSubscriptions#hasSubscription(welvavex.jssi.interfaces.subscriptions.SubscriptionType)
     */
    @Override
    public boolean hasSubscription(SubscriptionType subscriptionType) 
    {
        return this.wrappedInterface.hasSubscription(subscriptionTypeTable.mapKeyToValue(subscriptionType));
    }
    
    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.subscriptions.ISsiSubscriptions#getSubscription(welvavex.jssi.interfaces.subscriptions.SubscriptionType)
     */
    @Override
    public ISubscription getSubscription(SubscriptionType subscriptionType) 
    {
        try
        {
            // Stays null when the proxy reports no subscription, so the method returns null rather
            // than throwing in that case.
            ISubscription result = null;

            SubscriptionTypeProxy tempSubscriptionType = subscriptionTypeTable.mapKeyToValue(subscriptionType);

            ISubscriptionProxy temp = this.wrappedInterface.getSubscription(tempSubscriptionType);

            if (temp != null) 
            {
                // The type is taken from the proxy's own subscription, not from the argument,
                // before it is mapped back to a jssi value.
                SubscriptionType tempType = subscriptionTypeTable.mapValueToKey(temp.getSubscriptionType());
                // The proxy times are treated as seconds and Date takes milliseconds; multiplying
                // by 1000L keeps the product in long arithmetic, e.g. 90 seconds becomes a Date at
                // 90000 ms.
                Date start = new Date(temp.getStart() * 1000L);
                Date end = new Date(temp.getEnd() * 1000L);
                String option = temp.getOption();

                try
                {
                    // The resolved class must declare a constructor taking exactly
                    // (SubscriptionType, Date, Date, String) in that order, and must implement
                    // ISubscription or the cast fails.
                    result = (ISubscription) ((Class<?>) SensorPropertyClassSource.resolveClass(96, 24, '\u021a')).getDeclaredConstructor(SubscriptionType.class, Date.class, Date.class, String.class).newInstance(tempType, start, end, option);
                }
                catch (Throwable e)
                {
                    // A caught throwable that carries a cause, such as the
                    // InvocationTargetException from a throwing constructor, is replaced by that
                    // cause.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
            }

            return result;
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.subscriptions.ISsiSubscriptions#beginGetSubscription(welvavex.jssi.interfaces.subscriptions.SubscriptionType, welvavex.jssi.interfaces.AsyncCallback)
     */
    @Override
    public void beginGetSubscription(SubscriptionType subscriptionType, AsyncCallback<ISubscription> callback) 
    {
        try
        {
            Object asyncRequest;
            try
            {
                // The resolved request class must declare a constructor taking (SsiSubscriptions,
                // AsyncCallback, SubscriptionType); the arguments are passed in that order.
                asyncRequest = ((Class<?>) ProxyClassSource.resolveClass(75, '\uc735', 339)).getDeclaredConstructor(SsiSubscriptions.class, AsyncCallback.class, SubscriptionType.class).newInstance(this, callback, subscriptionType);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // start is looked up on the class resolved with the same arguments as the constructor
            // call; getMethod finds only public methods, and an exception thrown by start is
            // unwrapped from InvocationTargetException below.
            try
            {
                ((Class<?>) ProxyClassSource.resolveClass(75, '\uc735', 339)).getMethod("start").invoke(asyncRequest);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The erased unchecked cast lets any throwable escape without being declared; callers
        // write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
