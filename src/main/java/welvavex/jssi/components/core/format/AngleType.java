/*
 * Abstract angle unit offering shared Degree and Gon instances. Subclasses supply radian
 * conversions and a format pattern for a given precision.
 */
package welvavex.jssi.components.core.format;

public abstract class AngleType {
    public static final AngleTypeDegree Degree = new AngleTypeDegree();
    public static final AngleTypeGon Gon = new AngleTypeGon();

    abstract String getFormatString(int precision);

    abstract double fromRadians(double angle);

    abstract double toRadians(double angle);
}
