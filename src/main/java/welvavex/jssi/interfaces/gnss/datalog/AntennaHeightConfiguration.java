/*
 * Mutable pair of an antenna height and a MeasurementMethod, returned by ILogAntennaHeight and
 * read and replaced through ILogAntennaHeightParameter. The constructor takes the height first and
 * the method second, the reverse of the field order.
 */
package welvavex.jssi.interfaces.gnss.datalog;

public class AntennaHeightConfiguration {
	private MeasurementMethod measurementMethod;
	private double antennaHeight;

	public AntennaHeightConfiguration(double antennaHeight,
			MeasurementMethod measurementMethod) {
		this.measurementMethod = measurementMethod;
		this.antennaHeight = antennaHeight;
	}

	public double getAntennaHeight() {
		return antennaHeight;
	}

	public void setAntennaHeight(double antennaHeight) {
		this.antennaHeight = antennaHeight;
	}

	public MeasurementMethod getMeasurementMethod() {
		return measurementMethod;
	}

	public void setMeasurementMethod(MeasurementMethod measurementMethod) {
		this.measurementMethod = measurementMethod;
	}
}
