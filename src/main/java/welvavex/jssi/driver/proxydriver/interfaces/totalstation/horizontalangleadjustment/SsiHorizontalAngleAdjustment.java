/*
 * Forwards horizontal-angle offset reads and writes straight to the wrapped proxy, without
 * conversion, checks or caching.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.horizontalangleadjustment;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiHorizontalAngleAdjustmentProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.horizontalangleadjustment.ISsiHorizontalAngleAdjustment;

public class SsiHorizontalAngleAdjustment extends SsiInterfaceBase<ISsiHorizontalAngleAdjustmentProxy> implements
        ISsiHorizontalAngleAdjustment {

    /**
     * Constructor
     * @param sensor <strong>JSSI</strong> sensor
     */
    public SsiHorizontalAngleAdjustment(ISensor sensor) {
        super(sensor);
    }

    /**
     * The angle reaches the proxy unchanged, so its units and range are whatever the proxy
     * accepts.
     */
    public void SetHorizontalAngleOffset(double angle) {
        wrappedInterface.setHorizontalAngleOffset(angle);
    }

    /**
     * Each call asks the proxy anew.
     */
    public double GetHorizontalAngleOffset() {
        return wrappedInterface.getHorizontalAngleOffset();
    }
}
