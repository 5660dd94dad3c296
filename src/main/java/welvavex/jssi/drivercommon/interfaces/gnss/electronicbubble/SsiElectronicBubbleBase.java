/*
 * Abstract base for the electronic bubble interface that adds only two private raw lists, bubbles
 * and pendingBubbles, each created empty with the object.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.electronicbubble;

import java.util.ArrayList;

import welvavex.jssi.interfaces.gnss.electronicbubble.ISsiElectronicBubble;

/**
 * Base class for ISsiElectronicBubble.
 */
public abstract class SsiElectronicBubbleBase implements ISsiElectronicBubble {

	@SuppressWarnings("rawtypes")
	private ArrayList bubbles = new ArrayList();

	@SuppressWarnings("rawtypes")
	private ArrayList pendingBubbles = new ArrayList();

}
