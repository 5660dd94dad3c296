/*
 * Holds its own copy of log info entries and finds them by LoggingInfoType with linear scans that
 * compare types by reference and return the first match, so a duplicate type after the first is
 * never returned.
 */
package welvavex.jssi.interfaces.gnss.datalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LogInfoContainer {
	private List<ILogInfo> logInfoList;

	public LogInfoContainer(Collection<ILogInfo> logInfoList) {
		// Copying keeps later changes to the caller's collection out of this container; a null
		// collection throws a NullPointerException.
		this.logInfoList = new ArrayList<ILogInfo>(logInfoList);
	}

	public boolean hasInformation(LoggingInfoType infoType) {
		for (ILogInfo info : logInfoList) {
			if (info.getLoggingInfoType() == infoType) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The first entry whose type is the same constant is cast to T unchecked; null when nothing
	 * matches.
	 */
	public <T extends ILogInfo> T getInformation(LoggingInfoTypeGeneric<T> type) {
		for (ILogInfo info : logInfoList) {
			if (info.getLoggingInfoType() == type) {
				return (T) info;
			}
		}
		return null;
	}

	public ILogInfo getInformation(LoggingInfoType type) {
		for (ILogInfo info : logInfoList) {
			if (info.getLoggingInfoType() == type) {
				return info;
			}
		}
		return null;
	}
}
