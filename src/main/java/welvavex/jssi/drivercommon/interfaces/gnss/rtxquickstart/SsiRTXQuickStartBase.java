/*
 * Empty abstract base leaving all of ISsiRTXQuickStart to subclasses.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.rtxquickstart;

import welvavex.jssi.interfaces.gnss.rtxquickstart.ISsiRTXQuickStart;

public abstract class SsiRTXQuickStartBase implements ISsiRTXQuickStart
{
}
