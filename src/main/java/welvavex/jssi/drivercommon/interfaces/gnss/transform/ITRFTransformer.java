/*
 * Bridges Java callers to a native coordinate-transformation library. Static natives convert
 * geodetic latitude, longitude and height to Cartesian X, Y and Z, and list the tectonic plates
 * near a position. Each instance owns a native transformer handle, which is created when the
 * instance is built and released in finalize. The instance methods pass that handle, with their
 * arguments, to natives for frame transformation, frame naming and reference epochs.
 * findNeighbourPlates turns the native plate records into TectonicPlateInfo objects, and
 * toDecimalYear turns a Date into a fractional year.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.transform;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import welvavex.jssi.interfaces.gnss.TectonicPlate;
import welvavex.jssi.interfaces.gnss.rtk.TectonicPlateInfo;

public final class ITRFTransformer {
	private static long key;
	private static char[] encoded;

	/**
	 * Decodes an obfuscated string from the static character table.
	 */
	private static String decode(int length, char mask, int offset)
	{
		char[] result = new char[length];
		// Each char is the table entry at offset plus i, XORed with the long product of i and key
		// and with the mask; the char cast then keeps only the low 16 bits.
		for(int i = 0; i < length; ++i)
			result[i] = (char)(encoded[offset + i] ^ i * key ^ mask);
		return new String(result);
	}

	/**
	 * init must fill key and encoded before any static method calls decode; without it, decode
	 * would index a null array.
	 */
	static
	{
		init();
	}

	static void init()
	{
		key = -3222702032120423334L;
		encoded = new char[]{'U', '\u5c0e', '\ub8f7', '\u2b05'};
	}

	private static native void deleteTimeDependentTransformer(long handle);

	public static native void geoToXyz(double latitude, double longitude, double height, double[] x, double[] y, double[] z);

	public static native String[] getNeighboursTectonicPlate(double latitude, double longitude, double height);

	/**
	 * Every instance takes its own native handle at construction, and finalize hands that same
	 * handle back to the native side.
	 */
	private long handle = newTimeDependentTransformer();

	private static native long newTimeDependentTransformer();

	@Override
	protected final void finalize()
	{
		deleteTimeDependentTransformer(handle);
	}

	public final boolean transformCoordinates(String sourceFrame, String targetFrame, double x, double y, double z, double epoch, String frame, double targetEpoch, double[] outX, double[] outY, double[] outZ)
	{
		return transform(handle, sourceFrame, targetFrame, x, y, z, epoch, frame, targetEpoch, outX, outY, outZ);
	}

	private static native boolean transform(long handle, String sourceFrame, String targetFrame, double x, double y, double z, double epoch,
			String frame, double targetEpoch, double[] outX, double[] outY, double[] outZ);

	public final String getFrameName(double x, double y, double z)
	{
		return getFrameNameFromPosition(handle, x, y, z);
	}

	private static native String getFrameNameFromPosition(long handle, double x, double y, double z);

	public final double getReferenceEpoch(String frameName)
	{
		return (getFrameReferenceEpoch(handle, frameName));
	}

	private static native double getFrameReferenceEpoch(long handle, String frameName);

	public static double toDecimalYear(Date date) {

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(date.getTime());
		GregorianCalendar temp = new GregorianCalendar(TimeZone.getTimeZone(decode(3, '\0', 0).intern()));

		temp.set(calendar.get(Calendar.YEAR), Calendar.DECEMBER, 31); // get last day value of year
		int lastDay = temp.get(Calendar.DAY_OF_YEAR);
		int startDay = calendar.get(Calendar.DAY_OF_YEAR);
		int year = calendar.get(Calendar.YEAR);

		// The day of the year is divided by the day-of-year number of December 31, which is 365 or
		// 366. In a 365-day year, day 73 gives year + 0.2, and December 31 gives exactly year +
		// 1.0.
		return year + ((double)startDay / lastDay);
	}
	

	public static List<TectonicPlateInfo> findNeighbourPlates(double latitude, double longitude ,double height ) {
		List<TectonicPlateInfo> list = new ArrayList<TectonicPlateInfo>(); 
		String[] output = getNeighboursTectonicPlate(latitude, longitude,  height );
		// A null native result yields an empty list.
		if (output!=null) {
			for (int i = 0; i < output.length; i++) {
				String[] splitted = output[i].split(decode(1, '\u2b3e', 3).intern());
				// A record is kept only if it splits into exactly three fields: a plate index, an
				// offline flag and an age. For example, fields 2, 0 and 1.5 map to values()[2],
				// not offline, age 1.5.
				if (splitted.length == 3)
				{
					int plateIndex;
					boolean isOffline;
					double age;
					try {
						TectonicPlate plate = TectonicPlate.Unknown;
						plateIndex = Integer.parseInt(splitted[0]);
						// An index past the end of the enum maps to Unknown. A negative index or
						// an unparsable field throws, and the empty catch drops that record.
						if (plateIndex < TectonicPlate.values().length)
							plate = TectonicPlate.values()[plateIndex];
						isOffline = Integer.parseInt(splitted[1]) != 0;
						age = Double.parseDouble(splitted[2]);
						list.add(new TectonicPlateInfo(plate, isOffline, age));
					} catch (Exception e) {
					}
				}
			}

		}
		return list;
	}
	

	public static void warmUp() {
		double[] x = new double[1];
		double[] y = new double[1];
		double[] z = new double[1];
		// Makes one native conversion at zero latitude, longitude and height and discards the
		// result.
		geoToXyz(0, 0, 0, x, y, z);
	}

}
