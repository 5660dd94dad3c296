/*
 * EventObject carrying an integer progress value for calibration progress listeners; the
 * constructor stores it through the public setter, so listeners can still change it.
 */
package welvavex.jssi.interfaces.calibration;

import java.util.EventObject;

public class CalibrationProgressEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private int progress;

	public CalibrationProgressEvent(Object source, int progress) {
		super(source);
		setProgress(progress);
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

}
