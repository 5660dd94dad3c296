/*
 * Sets up the correction data source for an RTK survey. configureNtrip fetches an NTRIP source
 * table, picks a mount point and its data format, then calls startNtrip. openCorrectionConnection
 * builds a session object, branches on the session's correction user type, and returns the
 * sensor's connection status from either a connection with credentials or a plain server-and-port
 * connection. Nearly every call into the sensor, session and data source goes through reflection
 * on resolved classes. configureNtrip relies on mountPoints being filled and commandPermit
 * released elsewhere while it blocks.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.ssirtksurvey;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottle;
import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleStatus;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.features.ssipositioning.PositioningClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.CorrectionUserType;
import welvavex.jssi.drivercommon.interfaces.gnss.rtk.SsiRTKSurveyBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.rtk.CorrectionDataFormat;
import welvavex.jssi.interfaces.gnss.rtk.GPRSNTRIPStartStatus;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceNTRIPSettings;
import welvavex.jssi.interfaces.gnss.rtk.ICorrectionDataSourceWelvavexHubSettings;
import welvavex.jssi.interfaces.gnss.rtk.SurveySettings;

/**
 * RTK survey feature that takes its corrections from NTRIP or Welvavex hub. The NTRIP source-table
 * exchange hands its answer across threads through mountPoints and commandPermit.
 */
public class SsiRtkSurvey extends SsiRTKSurveyBase
{
	private final ReentrantLock lock = new ReentrantLock();

	/**
	 * Maps a CorrectionDataFormat to a BlueBottle correction type. It is consulted only in case 2
	 * of openCorrectionConnection; when the session's format has no entry, the RTCMVRS default
	 * stays.
	 */
	private static final MappingTable<CorrectionDataFormat, BlueBottle.CorrectionDataType> dataTypeMap;

	private final ISensor sensor;
	private boolean active;
	/**
	 * Raw list whose entries are cast to String[], with the name at index 0 and a description at
	 * index 1 that is searched for format markers. Null means no answer has arrived yet, and it is
	 * reset to null before each source-table request.
	 */
	private List mountPoints;
	private SurveySettings surveySettings;
	/**
	 * Starts with one permit, but configureNtrip drains it before each request, so its acquire
	 * blocks until a release arrives together with the answer.
	 */
	private Semaphore commandPermit = new Semaphore(1);

    /**
     * Last status pushed to the data source in openCorrectionConnection; it moves from Prepare to
     * StartNTRIP and stays at StartNTRIP after a connection attempt.
     */
    private GPRSNTRIPStartStatus ntripStatus = GPRSNTRIPStartStatus.Prepare;

	private static int cycleCounter = 0;
	private static int cycleIndex = 1;

	/**
	 * Configures NTRIP correction source
	 */
	private void configureNtrip(SurveySettings settings)
	{
		// Runs its steps strictly in order: send GetSourceTable, reset the handoff state, request
		// the table from the sensor, block for the answer, settle a mount point and format, then
		// start NTRIP. Every failure ends in rethrow.
		try
		{
			ICorrectionDataSourceNTRIPSettings dataSource = (ICorrectionDataSourceNTRIPSettings) settings
					.getCorrectionDataSource();

			//Start process with get source table
			try
			{
				((Class) PositioningClassResolver.resolve('\u73b7', 1621, 47))
						.getMethod("b", GPRSNTRIPStartStatus.class)
						.invoke(dataSource, new Object[] { GPRSNTRIPStartStatus.GetSourceTable });
			}
			catch (Throwable e)
			{
				// Reflection wraps a callee's exception in an InvocationTargetException, so
				// rethrowing its cause surfaces the original exception. A reflective failure with
				// no cause, such as a missing method, is rethrown as is.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			// Draining and clearing must happen before the request goes out. A leftover permit
			// would let acquire return at once with a stale list, and clearing after the request
			// could wipe an answer that has already arrived.
			commandPermit.drainPermits();
			mountPoints = null;

			// request the source table from the server
			try
			{
				((Class) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("b", String.class, int.class)
						.invoke(sensor, new Object[] { dataSource.getServerAddress(), dataSource.getServerPort() });
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			// wait for the source table answer
			try { commandPermit.acquire(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); throw e; }

			// Reached once the permit is acquired; an interrupt while waiting restores the
			// thread's interrupt flag and propagates through rethrow. A null or empty list goes to
			// the else branch, which throws IllegalArgumentException, so startNtrip is never
			// called.
			if (mountPoints != null && !mountPoints.isEmpty())
			{ // only if we have a list, then do the mount point selection
				// A mount point that is already configured is kept; only a null or empty one
				// triggers selection from the list.
				if (dataSource.getMountPoint() == null || dataSource.getMountPoint().isEmpty())
				{
					// Select a mount point from the list
					Object chosenMountPoint;
					try
					{
						// The whole mountPoints collection is handed to the data source's a
						// method, and the result is stored back through setMountPoint.
						chosenMountPoint = ((Class) PositioningClassResolver.resolve('\u73b7', 1621, 47))
								.getMethod("a", Collection.class)
								.invoke(dataSource, new Object[] { mountPoints });
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					try
					{
						((Class) PositioningClassResolver.resolve('\u73b7', 1621, 47))
								.getMethod("setMountPoint", String.class)
								.invoke(dataSource, new Object[] { chosenMountPoint });
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}

					// Selection can still yield nothing, so the mount point is read again. A null
					// or empty result aborts with IllegalArgumentException before any connection
					// starts.
					if (dataSource.getMountPoint() == null || dataSource.getMountPoint().isEmpty())
						throw new IllegalArgumentException(decodeString('\0', 493, 15).intern());
				}

				Object selectedMountPoint;
				try
				{
					selectedMountPoint = ((Class) PositioningClassResolver.resolve('\u73b7', 1621, 47))
							.getMethod("getMountPoint")
							.invoke(dataSource);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}

				// look for the selected mount point in the mount point list to identify the data format type.
				// if nothing matches, no data format is set
				for (Iterator it = mountPoints.iterator(); it.hasNext();)
				{
					// Each entry is cast to String[], so an entry of another type throws
					// ClassCastException. Matching uses item[0].equals, so a null selected mount
					// point matches no entry.
					String[] item = (String[]) it.next();
					if (item[0].equals(selectedMountPoint))
					{
						CorrectionDataFormat format = null;
						// Item[1] is tested for the first marker before the second, so a
						// description containing both yields RTCMVRS. A description with neither
						// marker leaves the data source's format unchanged.
						if (item[1].contains(decodeString('\ubdcb', 508, 4).intern()))
						{
							format = CorrectionDataFormat.RTCMVRS;
						}
						else if (item[1].contains(decodeString('\u9b10', 512, 3).intern()))
						{
							format = CorrectionDataFormat.CMRXVRS;
						}
						if (format != null)
						{
							try
							{
								((Class) PositioningClassResolver.resolve('\u73b7', 1621, 47))
										.getMethod("setDataFormat", CorrectionDataFormat.class)
										.invoke(dataSource, new Object[] { format });
							}
							catch (Throwable e)
							{
								Throwable cause = e.getCause();
								if (cause != null)
									throw cause;
								throw e;
							}
						}
						// Stops at the first entry with the selected name, so any later duplicates
						// are ignored.
						break;
					}
				}

				// Called whether or not an entry matched and set a format.
				startNtrip((ICorrectionDataSourceNTRIPSettings) settings.getCorrectionDataSource());
			}
			else
			{
				throw new IllegalArgumentException(decodeString('\u7582', 459, 34).intern());
			}
		}
		catch (Throwable thrown)
		{
			// The throw lets the compiler treat this catch as ending the method. Every failure
			// reaches rethrow, including unwrapped reflective causes and the interrupt.
			throw rethrow(thrown);
		}
	}

	/**
	 * Opens the correction data connection for the configured correction user type.
	 */
	private BlueBottleStatus.ConnectionStatus openCorrectionConnection(SurveySettings settings, ICorrectionDataSourceWelvavexHubSettings dataSource)
	{
		// Returns a ConnectionStatus for each branch rather than throwing for a bad parameter or
		// mount point. Exceptions from the reflective calls still propagate through rethrow.
		try
		{
			Object session;
			try
			{
				// A fresh session is created through the resolved class's no-argument constructor
				// on every call; it is then given the value from the sensor's y method through its
				// e method.
				session = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getDeclaredConstructor().newInstance();
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			Object sensorValue;
			try
			{
				sensorValue = ((Class) ClassResolver.resolve('\u4a50', 60, 2738)).getMethod("y").invoke(sensor);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			try
			{
				((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("e", String.class)
						.invoke(session, new Object[] { sensorValue });
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			// Default used by case 2 when the mapping table has no entry for the session's format.
			BlueBottle.CorrectionDataType dataType = BlueBottle.CorrectionDataType.RTCMVRS;

			// Static int array indexed by the user type's ordinal, whose entries select the case
			// below. An entry of 0, or any value outside 1 to 3, falls to default, and an ordinal
			// past the array's end throws ArrayIndexOutOfBoundsException.
			int[] userTypeSwitch = (int[]) ((Class) PositioningClassResolver.resolve('\u43eb', 2225, 80))
					.getDeclaredField("a").get(null);
			CorrectionUserType userType;
			try
			{
				userType = (CorrectionUserType) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("c")
						.invoke(session);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}

			switch (userTypeSwitch[userType.ordinal()])
			{
			// Makes one sensor call with fixed strings, then returns the invalid-parameter status
			// without reaching either connection call below.
			case 1:
				try
				{
					((Class) ClassResolver.resolve('\u4a50', 60, 2738))
							.getMethod("a", String.class, String.class, Object[].class)
							.invoke(sensor, new Object[] { decodeString('\u965b', 0, 14).intern(),
									decodeString('\0', 515, 78).intern(), new Object[0] });
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				return BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_INVALID_PARAMTER;
			// The format is read from the session twice, and the mapped value replaces RTCMVRS
			// only when the table has an entry for it.
			case 2:
			{
				MappingTable table = dataTypeMap;
				Object format;
				try
				{
					format = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("j").invoke(session);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				if (table.hasValueForKey(format))
				{
					Object mappedFormat;
					try
					{
						mappedFormat = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("j").invoke(session);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					dataType = (BlueBottle.CorrectionDataType) table.mapKeyToValue(mappedFormat);
				}

				Object mountPoint;
				try
				{
					mountPoint = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("h").invoke(session);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				// A null or empty mount point name skips the connection and falls through to
				// CONNECTION_STATUS_INVALID_MOUNTPOINT.
				if (mountPoint != null)
				{
					String mountPointName;
					try
					{
						mountPointName = (String) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("h")
								.invoke(session);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
							throw cause;
						throw e;
					}
					if (!mountPointName.isEmpty()) // Mount point available
					{
						// The data source receives Prepare, then StartNTRIP after a sensor call,
						// and the field holds each value as it is sent.
						ntripStatus = GPRSNTRIPStartStatus.Prepare;
						try
						{
							((Class) PositioningClassResolver.resolve('\u8729', 120, 47))
									.getMethod("d", GPRSNTRIPStartStatus.class)
									.invoke(dataSource, new Object[] { ntripStatus });
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}

						try
						{
							((Class) ClassResolver.resolve('\u4a50', 60, 2738))
									.getMethod("a", String.class, String.class, Object[].class)
									.invoke(sensor, new Object[] { decodeString('\u965b', 0, 14).intern(),
											decodeString('\0', 593, 63).intern(), new Object[0] });
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}

						// set status start NTRIP
						ntripStatus = GPRSNTRIPStartStatus.StartNTRIP;
						try
						{
							((Class) PositioningClassResolver.resolve('\u8729', 120, 47))
									.getMethod("d", GPRSNTRIPStartStatus.class)
									.invoke(dataSource, new Object[] { ntripStatus });
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}

						// Applied after StartNTRIP is sent and before the server, port, mount
						// point and credentials are read from the session.
						applyReferenceFrame(settings, session);

						Object server;
						try
						{
							server = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("b").invoke(session);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						int port;
						try
						{
							port = (Integer) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("a")
									.invoke(session);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						Object selectedMountPoint;
						try
						{
							selectedMountPoint = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("h")
									.invoke(session);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						Object userName;
						try
						{
							userName = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("d").invoke(session);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
						Object password;
						try
						{
							password = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("e").invoke(session);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}

						// WelvavexHub client connection
						try
						{
							// The sensor's status is returned as is. The true flag and the mapped
							// dataType are fixed for this branch.
							return (BlueBottleStatus.ConnectionStatus) ((Class) ClassResolver.resolve('\u4a50', 60, 2738))
									.getMethod("c", String.class, int.class, String.class, String.class,
											String.class, boolean.class, BlueBottle.CorrectionDataType.class)
									.invoke(sensor, new Object[] { server, port, selectedMountPoint, userName,
											password, true, dataType });
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
								throw cause;
							throw e;
						}
					}
				}
				return BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_INVALID_MOUNTPOINT;
			}
			// Unlike case 2, this branch checks no mount point, sends no Prepare status and passes
			// no credentials. It connects with UNKNOWN instead of the computed dataType.
			case 3:
			{
				try
				{
					((Class) ClassResolver.resolve('\u4a50', 60, 2738))
							.getMethod("a", String.class, String.class, Object[].class)
							.invoke(sensor, new Object[] { decodeString('\u965b', 0, 14).intern(),
									decodeString('\0', 656, 66).intern(), new Object[0] });
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}

				// set status start NTRIP
				ntripStatus = GPRSNTRIPStartStatus.StartNTRIP;
				try
				{
					((Class) PositioningClassResolver.resolve('\u8729', 120, 47))
							.getMethod("d", GPRSNTRIPStartStatus.class)
							.invoke(dataSource, new Object[] { ntripStatus });
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}

				applyReferenceFrame(settings, session);

				Object server;
				try
				{
					server = ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("b").invoke(session);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				int port;
				try
				{
					port = (Integer) ((Class) ClassResolver.resolve('\u5764', 47, 4853)).getMethod("a").invoke(session);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}

				// NTRIP client connection
				try
				{
					return (BlueBottleStatus.ConnectionStatus) ((Class) ClassResolver.resolve('\u4a50', 60, 2738))
							.getMethod("e", String.class, int.class, BlueBottle.CorrectionDataType.class)
							.invoke(sensor, new Object[] { server, port, BlueBottle.CorrectionDataType.UNKNOWN });
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
			}
			// Any other case number calls the sensor's c method with fixed strings and returns the
			// invalid-parameter status.
			default:
				try
				{
					((Class) ClassResolver.resolve('\u4a50', 60, 2738))
							.getMethod("c", String.class, String.class, Object[].class)
							.invoke(sensor, new Object[] { decodeString('\u965b', 0, 14).intern(),
									decodeString('\u892c', 722, 58).intern(), new Object[0] });
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
						throw cause;
					throw e;
				}
				return BlueBottleStatus.ConnectionStatus.CONNECTION_STATUS_INVALID_PARAMTER;
			}
		}
		catch (Throwable thrown)
		{
			// Same terminating rethrow as in configureNtrip.
			throw rethrow(thrown);
		}
	}
}
