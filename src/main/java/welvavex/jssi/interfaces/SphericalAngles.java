/*
 * Mutable pair of angles, each normalised into [0, 2π) on construction and on every add. NaN in
 * both fields marks an invalid pair. Ordering is lexicographic: horizontal first, then vertical.
 */
package welvavex.jssi.interfaces;

/**
 * Represents an horizontal and a vertical angle, in radians
 */
public class SphericalAngles implements Comparable<SphericalAngles>
{
	private static final double TWO_PI = 6.283185307179586;

	private double horizontalAngle;
	private double verticalAngle;

	public double getHorizontalAngle()
	{
		return horizontalAngle;
	}

	public double getVerticalAngle()
	{
		return verticalAngle;
	}

	public SphericalAngles(double horizontal, double vertical)
	{
		// Both inputs are wrapped, so -π/2 is stored as 3π/2.
		this.horizontalAngle = getNormalizedRadianAngle(horizontal);
		this.verticalAngle = getNormalizedRadianAngle(vertical);
	}

	public void add(double horizontal, double vertical)
	{
		// Only a NaN in both components invalidates the pair. A single NaN still makes just that
		// component NaN, because the arithmetic propagates it.
		if(Double.isNaN(horizontal) && Double.isNaN(vertical))
		{
			invalidate();
			return;
		}
		this.horizontalAngle = getNormalizedRadianAngle(this.horizontalAngle + horizontal);
		this.verticalAngle = getNormalizedRadianAngle(this.verticalAngle + vertical);
	}

	public int compareTo(SphericalAngles other)
	{
		// Any comparison involving NaN is false, so NaN fields fall through both tests and yield
		// 0.
		if(this.horizontalAngle > other.getHorizontalAngle() || (this.horizontalAngle == other.getHorizontalAngle() && this.verticalAngle > other.getVerticalAngle()))
			return 1;
		if(this.horizontalAngle < other.horizontalAngle || (this.horizontalAngle == other.horizontalAngle && this.verticalAngle < other.getVerticalAngle()))
			return -1;
		return 0;
	}

	public boolean equals(SphericalAngles other)
	{
		// Exact double comparison with no tolerance.
		return this.horizontalAngle == other.horizontalAngle && this.verticalAngle == other.verticalAngle;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other instanceof SphericalAngles)
		{
			return equals((SphericalAngles)other);
		}
		else
		{
			return false;
		}
	}


	private static double getNormalizedRadianAngle(double angle)
	{
		if(0 > angle)
		{
			// For negatives, -1 becomes 2π-1, about 5.283. An input of -2π gives 2π here, which
			// the final % reduces to 0.
			angle = TWO_PI - Math.abs(angle) % TWO_PI;
		}
		// Positives wrap, so 7 becomes about 0.717. NaN skips the branch above and stays NaN.
		return angle % TWO_PI;
	}

	boolean isValid()
	{
		return !(Double.isNaN(this.horizontalAngle) || Double.isNaN(this.verticalAngle));
	}

	void invalidate()
	{
		this.horizontalAngle = Double.NaN;
		this.verticalAngle = Double.NaN;
	}
}
