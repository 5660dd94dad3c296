/*
 * Adapts a sensor's wrapped startup-configuration proxy to the jssi startup-mode interface by
 * translating every mode through one shared static mapping table. The table is built once, during
 * class initialization, by reflectively instantiating a class resolved through ProxyClassSource;
 * if that fails, initialization fails and the class cannot be used. Queries map proxy values back
 * to jssi keys, setters map jssi keys to proxy values, and both then delegate to the wrapped
 * interface inherited from SsiInterfaceBase.
 */
package welvavex.jssi.driver.proxydriver.interfaces.startupconfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.power.ProxyClassSource;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiStartupConfigurationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StartupModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StartupModeVector;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.startupconfiguration.ISsiStartupConfiguration;
import welvavex.jssi.interfaces.startupconfiguration.StartupMode;

/** Default implementation of ISsiStartupConfiguration. */
public class SsiStartupConfiguration extends SsiInterfaceBase<ISsiStartupConfigurationProxy> implements ISsiStartupConfiguration
{
    /** Mapping table for converting between StartupMode(proxy) and StartupMode(jssi) values. */
	protected static final MappingTable<StartupMode, StartupModeProxy> startupModeTable;

    /**
     * Runs once at class initialization; the outer try lets any Throwable, including checked
     * reflection exceptions, leave the static block through rethrow.
     */
    static
    {
        try
        {
            MappingTable<StartupMode, StartupModeProxy> table;
            try
            {
                // The resolved class needs an accessible no-argument constructor; the cast checks
                // only that the instance is a MappingTable, so its type parameters are not
                // verified here.
                table = (MappingTable<StartupMode, StartupModeProxy>) ((Class<?>) ProxyClassSource.resolveClass(89, '\u9f6d', 489)).getDeclaredConstructor().newInstance();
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
            startupModeTable = table;
        }
        catch (Throwable undeclared)
        {
            // Because rethrow is declared to return RuntimeException, this can be written as a
            // throw, so the compiler sees the path end abruptly and accepts the final field as
            // unassigned here; the JVM then reports any non-Error as ExceptionInInitializerError.
            throw rethrow(undeclared);
        }
    }
    
    public SsiStartupConfiguration(ISensor sensor)
    {
        super(sensor);
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.startupconfiguration.ISsiStartupConfiguration#listSupportedStartupModes()
     */
    @Override
    public Collection<StartupMode> listSupportedStartupModes()
    {
    	List<StartupMode> result = new ArrayList<StartupMode>();
        
        StartupModeVector temp = this.wrappedInterface.listSupportedStartupModes();
        
        for (int i = 0 ; i < temp.size(); i++)
        {
        	// Values are mapped one by one in proxy order, so an empty proxy vector yields an
        	// empty list.
        	result.add(startupModeTable.mapValueToKey(temp.get(i)));
        }   	  
        
        return result;
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.startupconfiguration.ISsiStartupConfiguration#isSupported(welvavex.jssi.interfaces.startupconfiguration.StartupMode)
     */
    @Override
    public boolean isSupported(StartupMode mode)
    {
    	return this.wrappedInterface.isSupported(startupModeTable.mapKeyToValue(mode));
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.startupconfiguration.ISsiStartupConfiguration#getStartupMode()
     */
    @Override
    public StartupMode getStartupMode()
    {
    	return startupModeTable.mapValueToKey(this.wrappedInterface.getStartupMode());
    }

    /* (non-Javadoc)
     * @see welvavex.jssi.interfaces.startupconfiguration.ISsiStartupConfiguration#setStartupMode(welvavex.jssi.interfaces.startupconfiguration.StartupMode)
     */
    @Override
    public void setStartupMode(StartupMode mode)
    {
    	StartupModeProxy proxyMode = startupModeTable.mapKeyToValue(mode);
    	this.wrappedInterface.setStartupMode(proxyMode);
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred at each call and the cast is erased, so the throwable leaves unchanged,
        // checked or not; the method never returns normally.
        throw (T) thrown;
    }
}
