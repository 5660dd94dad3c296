/*
 * Extends SsiRTKSurveyBase with two static fields, which initDecryptState sets, and a helper that
 * rethrows any Throwable without declaring it.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;

import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;

public class SsiRtkSurvey extends SsiRTKSurveyBase {
	/**
	 * Stays null until initDecryptState runs, which sets it to an empty array.
	 */
	private static char[] decryptBuffer;
	private static long decryptKey;

	/**
	 * Each call reassigns both fields, so calling it again resets them to the same values.
	 */
	static void initDecryptState() {
		{
			decryptKey = -8286900195977686980L;
			decryptBuffer = new char[]{};
		}
	}

	// Throws any Throwable, checked ones too, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T { throw (T)t; }
}
