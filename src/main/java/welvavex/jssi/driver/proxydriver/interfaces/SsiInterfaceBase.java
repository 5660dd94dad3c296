package welvavex.jssi.driver.proxydriver.interfaces;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.SsiInterfaceType;

/**
*  Base-class for generic interface.
*
*/
public abstract class SsiInterfaceBase<TSsiWrapperInterface extends ISsiInterfaceProxy> implements ISsiInterface {


    /**
     * Constructor.
     * @param sensor Parent sensor instance.
     */
    protected SsiInterfaceBase(ISensor sensor) {
        this.sensor = sensor;
    }


    /**
     * Both fields are set before onAttached runs, so an overriding hook can rely on them. Before
     * attach, wrappedInterface and getInterfaceType() are null. The method is final so subclasses
     * cannot change this order.
     */
    final public void attach(TSsiWrapperInterface wrappedInterface, SsiInterfaceType interfaceType) {
        this.wrappedInterface = wrappedInterface;
        this.interfaceType = interfaceType ;

        onAttached();
    }


    /**
    * Gets the sensor to which this interface belongs to.
    */
    protected ISensor sensor;


    /**
    * Gets the wrapped SSI interface proxy.
    */
    protected TSsiWrapperInterface wrappedInterface;


    /**
    * Gets the interface type.
    */
    protected SsiInterfaceType interfaceType;


    //  region attach hooks

    /**
    * Called after the wrapped interface and the interface type have been set.
    */
    protected void onAttached() {}

    //  endregion


    //  region ISsiInterface

    /**
    * Gets the type of this ssi interface.
    */
    @Override
    final public SsiInterfaceType getInterfaceType() { return interfaceType; }

    //  endregion


}
