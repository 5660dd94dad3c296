/*
 * Connects a sensor to an RTK correction stream and turns the sensor's reported status into
 * exceptions. configureStream makes every sensor call by reflection on a class resolved at
 * runtime. It picks a branch per stream kind through an ordinal lookup table, then passes the
 * returned status to throwForStatus. throwForStatus returns on success; otherwise it calls sensor
 * method "I", logs, and throws an exception that matches the status. nextToken gives the first
 * stream branch a different string on each call, cycling through five segments with its position
 * kept in rotation. disconnectCorrectionSource checks the survey state and link type under the
 * lock before calling sensor method "E".
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.ClassLookup;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InternetNotConnectedException;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.OperationTimeoutException;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataFormat;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSource;
import welvavex.jssi.interfaces.gnss.rtk.LinkParameterType;
import welvavex.jssi.interfaces.gnss.rtk.NTRIPSetupException;
import welvavex.jssi.interfaces.gnss.rtk.RTXDataStream;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveyState;

public class SsiRtkSurvey extends SsiRTKSurveyBase
{
	/**
	 * Receiver of every reflective sensor call in this class.
	 */
	private final ISensor sensor;
	private Semaphore dataPermit = new Semaphore(1);

	/**
	 * Only disconnectCorrectionSource takes this lock, so only calls to that method exclude one
	 * another.
	 */
	private final ReentrantLock lock = new ReentrantLock();

	private int failureCount;
	private boolean active;
	private SurveySettings surveySettings;

	/**
	 * Next segment for nextToken. It starts at 0 and stays in 0..4 because nextToken stores it
	 * modulo 5.
	 */
	private int rotation;

	private void configureStream(SurveySettings settings)
	{
		try
		{
			// All log calls in this class decode the same tag from the same arguments, so they
			// share one tag.
			String tag = decodeString('\u965b', 0, 14).intern();
			String message = decodeString('\u6d48', 1405, 16).intern();
			try
			{
				((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
						.getMethod("a", String.class, String.class, Object[].class)
						.invoke(sensor, tag, message, new Object[0]);
			}
			catch (Throwable e)
			{
				// A reflective invoke wraps the sensor's own exception, so the cause is rethrown
				// to surface that exception. If there is no cause, as for a failed method lookup,
				// the reflective error itself propagates. Every reflective block below uses this
				// same pattern.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			boolean supported;
			try
			{
				supported = ((Boolean) ((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
						.getMethod("C").invoke(sensor)).booleanValue();
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			// A false result stops here, before the settings or the correction source are read.
			if (!supported)
			{
				cycleCounter = (cycleIndex + 3) % 128;
				throw new UnsupportedOperationException(decodeString('\0', 1421, 27).intern());
			}

			// The stream kind comes from the source, and reading it needs this object to answer
			// the reflective getStream call below.
			final ICorrectionDataSource source = settings.getCorrectionDataSource();
			BlueBottleStatus.ConnectionStatus status;

			// ordinal switch table of the stream enum, looked up by field name
			int[] streamCases = (int[]) ((Class<?>) ClassLookup.resolveClass('\u43eb', 2225, 80)).getDeclaredField("j").get(null);
			RTXDataStream stream;
			try
			{
				stream = (RTXDataStream) ((Class<?>) ClassLookup.resolveClass('\0', 436, 47))
						.getMethod("getStream").invoke(source);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			// The switch uses the table's value for the ordinal, not the ordinal itself. Any
			// stream whose table entry is not 1 to 4 reaches the default branch and an
			// IllegalArgumentException.
			switch (streamCases[stream.ordinal()])
			{
				case 1:
				{
					// Each pass through this branch advances nextToken's rotation, so successive
					// configurations send different strings.
					String token = nextToken();
					try
					{
						status = (BlueBottleStatus.ConnectionStatus) ((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("e", String.class).invoke(sensor, token);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					String logTag = decodeString('\u965b', 0, 14).intern();
					String logMessage = decodeString('\0', 1448, 27).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("a", String.class, String.class, Object[].class)
								.invoke(sensor, logTag, logMessage, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					// The status is checked only after the log call, so the log line is written
					// even when the status is a failure.
					throwForStatus(status);
					break;
				}
				case 2:
				{
					// Branches 2, 3 and 4 share this host string. Branch 2 passes port 2101, and
					// branches 3 and 4 both pass 2102, each with its own mount-point string.
					String host = decodeString('\u4d3c', 1475, 18).intern();
					String mountPoint = decodeString('\u7040', 1493, 5).intern();
					try
					{
						status = (BlueBottleStatus.ConnectionStatus) ((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("b", String.class, int.class, String.class).invoke(sensor, host, 2101, mountPoint);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					String logTag = decodeString('\u965b', 0, 14).intern();
					String logMessage = decodeString('\u1683', 1498, 25).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("a", String.class, String.class, Object[].class)
								.invoke(sensor, logTag, logMessage, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throwForStatus(status);
					break;
				}
				case 3:
				{
					String host = decodeString('\u4d3c', 1475, 18).intern();
					String mountPoint = decodeString('\0', 1523, 5).intern();
					try
					{
						status = (BlueBottleStatus.ConnectionStatus) ((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("b", String.class, int.class, String.class).invoke(sensor, host, 2102, mountPoint);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					String logTag = decodeString('\u965b', 0, 14).intern();
					String logMessage = decodeString('\u5fff', 1528, 25).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("a", String.class, String.class, Object[].class)
								.invoke(sensor, logTag, logMessage, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throwForStatus(status);
					break;
				}
				case 4:
				{
					String host = decodeString('\u4d3c', 1475, 18).intern();
					String mountPoint = decodeString('\ucb1c', 1553, 5).intern();
					try
					{
						status = (BlueBottleStatus.ConnectionStatus) ((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("b", String.class, int.class, String.class).invoke(sensor, host, 2102, mountPoint);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					String logTag = decodeString('\u965b', 0, 14).intern();
					String logMessage = decodeString('\ub609', 1558, 25).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("a", String.class, String.class, Object[].class)
								.invoke(sensor, logTag, logMessage, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throwForStatus(status);
					break;
				}
				default:
					throw new IllegalArgumentException(decodeString('\0', 1583, 23).intern());
			}
		}
		catch (Throwable thrown)
		{
			// Every failure in the body, including the exceptions thrown in the branches above, is
			// handed to sneakyThrow and its result is thrown, so the method declares no checked
			// exceptions.
			throw sneakyThrow(thrown);
		}
	}

	private String nextToken()
	{
		// rotation is kept in 0..4, so index picks one of the five segments.
		int index = rotation % 5;
		// The pool holds 144 characters, which is exactly 30+29+27+28+30, the five segment lengths
		// laid end to end.
		String foo = decodeString('\u1ac4', 1606, 144).intern();
		// lengths of the consecutive segments in the encoded string
		int[] argCount = {30, 29, 27, 28, 30};

		StringBuilder sb = new StringBuilder();

		// The starting shift depends on the segment: 5 for segment 0, up to 9 for segment 4.
		int sf = index + 5;
		int start = 0;

		// start becomes the sum of the preceding lengths. For index 2 that is 30+29=59, with count
		// 27 and sf 7.
		for (int i = 0; i < index; i++)
		{
			cycleCounter = (cycleIndex + 105) % 128;
			start += argCount[i];
		}
		int count = argCount[index];

		// characters are shifted by an offset that alternates its sign
		for (int i = 0; i < count; i++)
		{
			cycleIndex = (cycleCounter + 125) % 128;
			char c = foo.charAt(i + start);
			sb.append((char)(c - sf));
			// Flipping the sign means the first character is reduced by sf, the next increased by
			// sf, and so on. For index 2 the shifts are -7, +7, -7 and so on.
			sf = -sf;
		}
		// The pre-increment sets rotation to rotation+1, and then the modulo result is stored.
		// From 4 this gives 5%5, so rotation wraps to 0.
		rotation = ++rotation % 5;
		return sb.toString();
	}

	private void throwForStatus(BlueBottleStatus.ConnectionStatus status)
	{
		try
		{
			// A successful status returns at once and makes no sensor call.
			if (status == BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_SUCCESS)
				return;

			// Every non-success status calls "I" first, including statuses that fall to the
			// default branch.
			try
			{
				((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("I").invoke(sensor);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			// ordinal switch table of the connection status enum, looked up by field name
			switch (((int[]) ((Class<?>) ClassLookup.resolveClass('\u43eb', 2225, 80)).getDeclaredField("g").get(null))[status.ordinal()])
			{
				case 1:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\0', 1750, 37).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					// Branches 1, 2, 3 and 7 each throw NTRIPSetupException with exactly one of
					// its four flags set: first, second, third and fourth respectively. The
					// message is the same string that was logged.
					throw new NTRIPSetupException(true, false, false, false, decodeString('\0', 1750, 37).intern(), 0);
				}
				case 2:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\u3e58', 1787, 44).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throw new NTRIPSetupException(false, true, false, false, decodeString('\u3e58', 1787, 44).intern(), 0);
				}
				case 3:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\u32f0', 1831, 41).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throw new NTRIPSetupException(false, false, true, false, decodeString('\u32f0', 1831, 41).intern(), 0);
				}
				case 4:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\0', 1872, 44).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					// From here on, branches 4, 5, 6 and default throw with a message decoded from
					// different offsets than the logged one. Branch 8 reuses the logged string.
					throw new InternetNotConnectedException(decodeString('\u7e54', 1916, 20).intern(), 0);
				}
				case 5:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\0', 1936, 39).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throw new InvalidParameterException(decodeString('\u2a26', 1975, 17).intern());
				}
				case 6:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\0', 1992, 40).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					// Branch 6 and the default branch use code -1, while the NTRIPSetupException
					// and InternetNotConnectedException branches pass 0.
					throw new SsiException(decodeString('\ub351', 2032, 17).intern(), -1);
				}
				case 7:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\ud85d', 2049, 41).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throw new NTRIPSetupException(false, false, false, true, decodeString('\ud85d', 2049, 41).intern(), 0);
				}
				case 8:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\0', 2090, 7).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throw new OperationTimeoutException(decodeString('\0', 2090, 7).intern());
				}
				default:
				{
					String tag = decodeString('\u965b', 0, 14).intern();
					String message = decodeString('\0', 2097, 31).intern();
					try
					{
						((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738))
								.getMethod("c", String.class, String.class, Object[].class)
								.invoke(sensor, tag, message, new Object[0]);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					throw new SsiException(decodeString('\u1e2c', 2128, 37).intern(), -1);
				}
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	private static ArrayList supportedFormats()
	{
		// A new list is built on each call, so a caller that changes it affects no other caller.
		// The five formats are always added in the same order.
		ArrayList arrayList = new ArrayList();
		arrayList.add(CorrectionDataFormat.CMRX);
		arrayList.add(CorrectionDataFormat.CMRXVRS);
		arrayList.add(CorrectionDataFormat.RTCM30);
		arrayList.add(CorrectionDataFormat.RTCM32);
		arrayList.add(CorrectionDataFormat.RTCMVRS);
		return arrayList;
	}

	@Override
	public void disconnectCorrectionSource(LinkParameterType linkType)
	{
		try
		{
			// The lock is taken before the inner try, so the finally unlock runs only after the
			// lock was actually acquired.
			lock.lock();

			try
			{
				// The state check comes first, so while a survey is running this error is reported
				// even when the link type is also unsupported.
				if (getSurveyState() != SurveyState.NotRunning)
				{
					cycleCounter = (cycleIndex + 97) % 128;
					throw new UnsupportedOperationException(decodeString('\u00f1', 2165, 55).intern());
				}
				else if (!isSupported(linkType))
				{
					cycleCounter = (cycleIndex + 87) % 128;
					throw new IllegalArgumentException(decodeString('\u8001', 40, 43).intern());
				}

				// The sensor call is reached only when no survey is running and the link type
				// passes isSupported, and it runs while the lock is still held.
				try
				{
					((Class<?>) ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("E").invoke(sensor);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
			finally
			{
				lock.unlock();
			}
		}
		catch (Throwable thrown)
		{
			// Validation errors and sensor failures leave through sneakyThrow, after the finally
			// block has released the lock.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * These counters are static and shared by all instances. Each update takes the result modulo
	 * 128, so after any update their values stay in 0..127.
	 */
	private static int cycleCounter;
	private static int cycleIndex = 1;
}
