package welvavex.jssi.interfaces.gnss.datalog;

import java.util.EventObject;

/**
 * Event carrying updated log information.
 * 
 */
public class LogInfoUpdateEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public LogInfoContainer getLogInfoContainer() {
		return logInfoContainer;
	}

	public void setLogInfoContainer(LogInfoContainer logInfoContainer) {
		this.logInfoContainer = logInfoContainer;
	}

	private LogInfoContainer logInfoContainer;

	/**
	 * Initializes a new instance of the LogInfoUpdateEvent class.
	 * 
	 * @param source The object this event was sent by.
	 * @param logInfoContainer The updated log information.
	 */

	public LogInfoUpdateEvent(Object source, LogInfoContainer logInfoContainer) {
		super(source);
		this.logInfoContainer = logInfoContainer;
	}
}
