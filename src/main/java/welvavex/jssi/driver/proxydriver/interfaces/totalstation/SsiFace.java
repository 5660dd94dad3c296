/*
 * Exposes a sensor's instrument-face proxy as the jssi face interface. A static table built
 * reflectively at class initialization translates InstrumentFace values in both directions.
 * Synchronous queries and changeFace delegate straight to the wrapped interface, while
 * beginGetFace and beginChangeFace each reflectively construct a request object from this
 * instance, the callback and a null Void argument, then invoke its public start method. Failures
 * from reflection, constructors or start are rethrown undeclared through rethrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.power.ProxyClassSource;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiFaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.InstrumentFaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.InstrumentFaceVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.face.ISsiFace;
import welvavex.jssi.interfaces.totalstation.face.InstrumentFace;

/** Default implementation of ISsiFace. */
public class SsiFace extends SsiInterfaceBase<ISsiFaceProxy> implements ISsiFace
{

    /**
     * Table used for mapping between InstrumentFace(jssi/proxy) enums and vice versa.
     */
    private static final MappingTable<InstrumentFace, InstrumentFaceProxy> instrumentFaceTable ;
    
    /**
     * Runs once; if building the table fails, class initialization fails and every later use of
     * SsiFace fails with it.
     */
    static
    {
        try
        {
            MappingTable<InstrumentFace, InstrumentFaceProxy> table;
            try
            {
                // Only the MappingTable part of the cast is checked; the type parameters are
                // trusted as written.
                table = (MappingTable<InstrumentFace, InstrumentFaceProxy>) ((Class<?>) ProxyClassSource.resolveClass(65, '\u2b28', 274)).getDeclaredConstructor().newInstance();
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
            instrumentFaceTable = table;
        }
        catch (Throwable undeclared)
        {
            // Written as a throw so the compiler accepts the final field as unassigned on this
            // failing path.
            throw rethrow(undeclared);
        }
    }

    /**
     * Initializes a new instance of SsiFace.
     *
     * @param sensor a sensor.
     */
    public SsiFace(ISensor sensor)
    {
        super(sensor);

    }

    @Override
    /** {@inheritDoc} */
    public boolean isInstrumentFaceSupported(InstrumentFace face)
    {
        return this.wrappedInterface.isInstrumentFaceSupported(instrumentFaceTable.mapKeyToValue(face));
    }

    /** {@inheritDoc} */
    @Override
    public Collection<InstrumentFace> listSupportedInstrumentFaces()
    {
        ArrayList<InstrumentFace> result =  new ArrayList<InstrumentFace>();

        InstrumentFaceVector faces = this.wrappedInterface.listSupportedInstrumentFaces();

        for (int i = 0; i < faces.size(); i++)
        {
            // Proxy order is kept, and an empty vector gives an empty list.
            result.add(instrumentFaceTable.mapValueToKey(faces.get(i)));
        }

        return result;
    }

    /** {@inheritDoc} */
    @Override
    public InstrumentFace getFace()
    {
        InstrumentFaceProxy face = this.wrappedInterface.getFace();

        // The proxy face is mapped back to its jssi value through the same table used for
        // arguments.
        return instrumentFaceTable.mapValueToKey(face);
    }

    /** {@inheritDoc} */
    @Override
    public void beginGetFace(AsyncCallback<InstrumentFace> asyncCallback)
    {
        try
        {
            Object asyncRequest;
            try
            {
                // The constructor's third parameter is declared Void, whose only value is null, so
                // the request receives only this instance and the callback in practice.
                asyncRequest = ((Class<?>) ProxyClassSource.resolveClass(65, '\ufccb', 209)).getDeclaredConstructor(SsiFace.class, AsyncCallback.class, Void.class).newInstance(this, asyncCallback, null);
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
            // call; only public methods are found, and an exception from start is unwrapped below.
            try
            {
                ((Class<?>) ProxyClassSource.resolveClass(65, '\ufccb', 209)).getMethod("start").invoke(asyncRequest);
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

    /** {@inheritDoc} */
    @Override
    public void changeFace()
    {
        this.wrappedInterface.changeFace();
    }

    /** {@inheritDoc} */
    @Override
    public void beginChangeFace(AsyncCallback<Void> asyncCallback)
    {
        try
        {
            Object asyncRequest;
            try
            {
                // Uses a different resolved class from beginGetFace but the same constructor shape
                // (SsiFace, AsyncCallback, Void) with a null last argument.
                asyncRequest = ((Class<?>) ProxyClassSource.resolveClass(65, '\u186c', 144)).getDeclaredConstructor(SsiFace.class, AsyncCallback.class, Void.class).newInstance(this, asyncCallback, null);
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
            // As in beginGetFace, start must be public on the class resolved with the
            // constructor's arguments.
            try
            {
                ((Class<?>) ProxyClassSource.resolveClass(65, '\u186c', 144)).getMethod("start").invoke(asyncRequest);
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
        // The erased unchecked cast lets any throwable leave undeclared; the method never returns
        // normally.
        throw (T) thrown;
    }
}
