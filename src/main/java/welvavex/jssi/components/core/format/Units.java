/*
 * Base for unit formatters: each subclass turns a double into text and back, using the locale and
 * precision fixed when it is built. The static fields hold one ready-made instance for each
 * quantity.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

public abstract class Units {
    public static final UnitsAngle Angle = new UnitsAngle();
    public static final UnitsDistance Distance = new UnitsDistance();
    public static final UnitsSpeed Speed = new UnitsSpeed();
    public static final UnitsStandardDeviation StandardDeviation = new UnitsStandardDeviation();
    public static final UnitsPressure Pressure = new UnitsPressure();
    public static final UnitsTemperature Temperature = new UnitsTemperature();
    public static final UnitsPercentage Percentage = new UnitsPercentage();
    public static final UnitsDop DOP = new UnitsDop();
    /**
     * Both fields are final, so an instance's locale and precision never change after
     * construction.
     */
    private final Locale locale;
    private final int precision;

    protected Units(Locale locale, int precision) {
        this.locale = locale;
        this.precision = precision;
    }

    public abstract String format(double value);

    public abstract double parse(String text);

    protected Locale getLocale() {
        return this.locale;
    }

    protected int getPrecision() {
        return this.precision;
    }
}
