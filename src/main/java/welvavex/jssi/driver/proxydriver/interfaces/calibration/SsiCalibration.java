/*
 * Adapts a wrapped calibration proxy to the ISsiCalibration interface by translating calibration
 * types through static two-way mapping tables and rebuilding the proxy's containers, steps and
 * results as interface objects. The classes for these objects are resolved at runtime and
 * constructed reflectively. listSupportedCalibrations and getCalibration both go through
 * createCalibrationContainer, which dispatches on the container type and converts each step with
 * createCalibrationStep; result steps are converted further with createCollimationError.
 * Unsupported container, step or result types raise InvalidParameterException with code -1. The
 * static initializer sets the decode mask before building the tables, so decryptString has its
 * mask before any instance method can run.
 */
package welvavex.jssi.driver.proxydriver.interfaces.calibration;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.AutomaticActionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.CalibrationContainerVector;
import welvavex.jssi.driver.proxydriver.wrapped.CalibrationResultTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.CalibrationStepTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.CalibrationTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationResultProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationResultVector;
import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationStepProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationStepVector;
import welvavex.jssi.driver.proxydriver.wrapped.IMagnetometerAlignmentProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IMagnetometerCalibrationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiCalibrationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ITiltCalibrationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.ManualActionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAutolockAutomaticCalibrationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAutolockCalibrationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ICalibrationResultCollimationErrorProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltCompensatorCalibrationProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.calibration.AutomaticAction;
import welvavex.jssi.interfaces.calibration.CalibrationType;
import welvavex.jssi.interfaces.calibration.ICalibrationContainer;
import welvavex.jssi.interfaces.calibration.ICalibrationStep;
import welvavex.jssi.interfaces.calibration.ISsiCalibration;
import welvavex.jssi.interfaces.calibration.ManualAction;
import welvavex.jssi.interfaces.totalstation.correction.ICollimationError;
import welvavex.jssi.internal.CharacterKeyStepper;

/**
 * Adds no instance state of its own: every table and helper is static and shared, and each method
 * works through the inherited wrappedInterface.
 */
public class SsiCalibration
extends SsiInterfaceBase<ISsiCalibrationProxy>
implements ISsiCalibration
{
	// Mask applied to every decoded message character
	private static char decryptionMask;

	/**
	 * Used in both directions: value-to-key in getActiveCalibrationType, key-to-value in
	 * hasCalibration and getCalibration.
	 */
	protected final static MappingTable<CalibrationType,CalibrationTypeProxy> calibrationTypeMap;

	/**
	 * Read only value-to-key, to turn the proxy action of an automatic step into the public
	 * AutomaticAction.
	 */
	protected final static MappingTable<AutomaticAction,AutomaticActionProxy> automaticActionMap;
	
	/**
	 * Read only value-to-key, to turn the proxy action of a manual step into the public
	 * ManualAction.
	 */
	protected final static MappingTable<ManualAction, ManualActionProxy> manualActionMap;

	/**
	 * Each table's class is resolved and instantiated while this class is initialized, so a
	 * failure here happens during class initialization rather than in a later call.
	 */
	static
	{
		// Runs first because decryptString XORs every output char with decryptionMask.
		initDecryption();
		calibrationTypeMap = createMappingTable(71, 2636, '\u5ef0');
		automaticActionMap = createMappingTable(71, 2565, '\0');
		manualActionMap = createMappingTable(71, 2494, '\0');
	}

	/**
	 * The sensor goes to SsiInterfaceBase, which supplies the wrappedInterface that every method
	 * here calls into.
	 */
	public SsiCalibration(ISensor sensor)
	{
		super(sensor);	
	}
	
	@Override
	public CalibrationType getActiveCalibrationType()
	{
		CalibrationTypeProxy proxyCalibrationType = this.wrappedInterface.getActiveCalibrationType();
		// Reverse lookup from the proxy's active type to the public CalibrationType.
		return calibrationTypeMap.mapValueToKey(proxyCalibrationType);
	}
	
	@Override
	public boolean hasCalibration(CalibrationType calibrationType)
	{
		// The public type is translated before the proxy is asked, so the proxy only ever sees its
		// own enum.
		CalibrationTypeProxy proxyCalibrationType = calibrationTypeMap.mapKeyToValue(calibrationType);
		return this.wrappedInterface.hasCalibration(proxyCalibrationType);
	}
	
	@Override
	public List<ICalibrationContainer> listSupportedCalibrations()
	{
		// An empty proxy vector gives an empty list; otherwise the list has one container per
		// vector entry, in the proxy's order.
		List<ICalibrationContainer> calibrations = new ArrayList<ICalibrationContainer>();
		CalibrationContainerVector typeVector = this.wrappedInterface.listSupportedCalibrations();
		for(int i = 0; i < typeVector.size(); i++)
		{
			ICalibrationContainerProxy simpleCalibration = typeVector.get(i);
			// The listed entry is used only for its type; the full container is fetched again
			// through getCalibration before it is converted.
			ICalibrationContainerProxy calibration = this.wrappedInterface.getCalibration(simpleCalibration.getType());
			calibrations.add(createCalibrationContainer(calibration));
		}
		return calibrations;
	}	
	
	@Override
	public ICalibrationContainer getCalibration(CalibrationType calibrationType)
	{
		CalibrationTypeProxy proxyCalibrationType = calibrationTypeMap.mapKeyToValue(calibrationType);
		ICalibrationContainerProxy calibration = this.wrappedInterface.getCalibration(proxyCalibrationType);
		return createCalibrationContainer(calibration);
	}
	
	// B A C K E N D  W R A P P E R
		
	// Create Calibration Container
	private static ICalibrationContainer createCalibrationContainer(ICalibrationContainerProxy calibrationContainer)
	{
		// Steps are converted before the container type is checked, so a step of an unsupported
		// kind fails the call even when the container type is supported.
		CalibrationTypeProxy proxyCalibrationType = calibrationContainer.getType();
		List<ICalibrationStep> calibrationSteps = new ArrayList<ICalibrationStep>();

		ICalibrationStepVector calibrationStepVector = calibrationContainer.getSteps();
		for(int i = 0; i < calibrationStepVector.size(); i++)
		{
			ICalibrationStepProxy calibrationStep = calibrationStepVector.get(i);
			calibrationSteps.add(createCalibrationStep(calibrationStep));
		}
				
		// Each supported branch views the container as its specific proxy and passes the converted
		// steps together with that proxy to a resolved class's (List, proxy) constructor.
		if (CalibrationTypeProxy.CT_CompensatorCalibration == proxyCalibrationType)
		{
			ITiltCompensatorCalibrationProxy proxy = ITiltCompensatorCalibrationProxy.getTiltCompensatorCalibration(calibrationContainer);
			return (ICalibrationContainer) createResolved(72, 23, '\0',
					new Class<?>[] { List.class, ITiltCompensatorCalibrationProxy.class }, calibrationSteps, proxy);
		}
		else 
		if (CalibrationTypeProxy.CT_AutolockCalibration == proxyCalibrationType)
		{
			IAutolockCalibrationProxy proxy = IAutolockCalibrationProxy.getAutolockCalibration(calibrationContainer);
			return (ICalibrationContainer) createResolved(95, 24, '\ude71',
					new Class<?>[] { List.class, IAutolockCalibrationProxy.class }, calibrationSteps, proxy);
		}
		else 
		if (CalibrationTypeProxy.CT_AutolockAutomaticCalibration == proxyCalibrationType)
		{
			IAutolockAutomaticCalibrationProxy proxy = IAutolockAutomaticCalibrationProxy.getAutolockAutomaticCalibration(calibrationContainer);
			return (ICalibrationContainer) createResolved(119, 24, '\0',
					new Class<?>[] { List.class, IAutolockAutomaticCalibrationProxy.class }, calibrationSteps, proxy);
		}
		else 
		if (CalibrationTypeProxy.CT_GreenHighPowerLaserCalibration == proxyCalibrationType)
		{
			// Green high-power laser calibration is a known proxy type, but it is rejected with
			// code -1 instead of being wrapped.
			throw new InvalidParameterException(decryptString("", '\0', "",
					"",
					368494650).intern(), -1);
		}
		else 
		if (CalibrationTypeProxy.CT_TiltSensorCalibration == proxyCalibrationType)
		{
			ITiltCalibrationProxy proxy = ITiltCalibrationProxy.getTiltCalibration(calibrationContainer);
			return (ICalibrationContainer) createResolved(143, 56, '\ub129',
					new Class<?>[] { List.class, ITiltCalibrationProxy.class }, calibrationSteps, proxy);
		}
		else 
		if (CalibrationTypeProxy.CT_MagnetometerCalibration == proxyCalibrationType)
		{
			IMagnetometerCalibrationProxy proxy = IMagnetometerCalibrationProxy.getMagnetometerCalibration(calibrationContainer);
			return (ICalibrationContainer) createResolved(199, 56, '\0',
					new Class<?>[] { List.class, IMagnetometerCalibrationProxy.class }, calibrationSteps, proxy);
		}
		else 
		if (CalibrationTypeProxy.CT_MagnetometerAllignment == proxyCalibrationType)
		{
			IMagnetometerAlignmentProxy proxy = IMagnetometerAlignmentProxy.getMagnetometerAlignment(calibrationContainer);
			return (ICalibrationContainer) createResolved(255, 56, '\0',
					new Class<?>[] { List.class, IMagnetometerAlignmentProxy.class }, calibrationSteps, proxy);
		}
		else 
		{
			// Not supported <- throw exception
			throw new InvalidParameterException(decryptString("", '\0', "",
					"",
					-2112052789).intern(), -1);
		}
	}

	// Create Calibration Step
	private static ICalibrationStep createCalibrationStep(ICalibrationStepProxy step)
	{	
		// The proxy step type picks the branch: automatic and manual steps carry a mapped action,
		// and result steps carry converted results.
		CalibrationStepTypeProxy calibrationStepType = step.getType();
		if (CalibrationStepTypeProxy.CST_Automatic == calibrationStepType)
		{
			// Automatic
			AutomaticActionProxy proxyAutomaticAction = ICalibrationStepProxy.getCalibrationStepAutomatic(step).getAutomaticAction();
			// The action is translated to its public form, but the original proxy step is still
			// passed to the constructor with it.
			AutomaticAction automaticAction = automaticActionMap.mapValueToKey(proxyAutomaticAction);
			return (ICalibrationStep) createResolved(483, 56, '\u1cb0',
					new Class<?>[] { AutomaticAction.class, ICalibrationStepProxy.class }, automaticAction, step);
		}
		else
		if (CalibrationStepTypeProxy.CST_Manual == calibrationStepType)
		{
			// Manual
			ManualActionProxy proxyManualAction = ICalibrationStepProxy.getCalibrationStepManual(step).getManualAction();
			ManualAction manualAction = manualActionMap.mapValueToKey(proxyManualAction);
			return (ICalibrationStep) createResolved(539, 56, '\u61e2',
					new Class<?>[] { ManualAction.class, ICalibrationStepProxy.class }, manualAction, step);
		}
		else
		if (CalibrationStepTypeProxy.CST_Result == calibrationStepType)
		{
			// Result
			ICalibrationResultVector vectorResults = ICalibrationStepProxy.getCalibrationStepResult(step).getCalibrationResults();
			
			// Results are converted in vector order, and any result that is not a collimation
			// error aborts the whole step.
			List<ICollimationError> results = new ArrayList<ICollimationError>();
			for(int i = 0; i < vectorResults.size(); i++)
			{
				results.add(createCollimationError(vectorResults.get(i)));			
			}
			// The constructor receives the result list first and the untouched proxy step second,
			// matching the parameterTypes order.
			return (ICalibrationStep) createResolved(595, 56, '\u8f9b',
					new Class<?>[] { List.class, ICalibrationStepProxy.class }, results, step);
		}
		else
		{
			// Not supported <- throw exception
			throw new InvalidParameterException(decryptString("", '\0', "",
					"",
					0).intern(), -1);
		}
	}
	
	// Create Collimation Error
	private static ICollimationError createCollimationError(ICalibrationResultProxy proxyCalibrationResult)
	{
		// Only collimation-error results are supported; the angles are copied out as plain
		// doubles, so the built object keeps no proxy reference.
		if (CalibrationResultTypeProxy.CRT_CollimationError == proxyCalibrationResult.getCalibrationResultType())
		{
			// The proxy's collimation error is fetched twice, once for each angle.
			double horizontalError = ICalibrationResultCollimationErrorProxy.getCalibrationResultCollimationError(proxyCalibrationResult).getCollimationError().getHorizontalAngle();
			double verticalError = ICalibrationResultCollimationErrorProxy.getCalibrationResultCollimationError(proxyCalibrationResult).getCollimationError().getVerticalAngle();
			// The argument order must stay horizontal then vertical to match the (double, double)
			// constructor.
			return (ICollimationError) createResolved(651, 63, '\u4562',
					new Class<?>[] { double.class, double.class }, horizontalError, verticalError);
		}
		else
		{
			// Not supported <- throw exception
			throw new InvalidParameterException(decryptString("", '\0', "",
					"",
					0).intern(), -1);
		}
	}

	// Instantiates a mapping table class through its no-argument constructor
	@SuppressWarnings("unchecked")
	private static <K, V> MappingTable<K, V> createMappingTable(int offset, int length, char key)
	{
		// A caught throwable that has a cause is replaced by that cause, so an exception thrown
		// inside the constructor, which reflection wraps in InvocationTargetException, reaches the
		// caller as itself; a throwable without a cause is rethrown unchanged.
		try
		{
			// A null parameter-type array selects the no-argument constructor, and null arguments
			// are treated as an empty argument list.
			return (MappingTable<K, V>) ((Class<?>) ClassResolver2.resolveClass(offset, length, key))
					.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
		}
		catch (Throwable e)
		{
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}

	// Instantiates a resolved class; the constructor's own exception is rethrown unchanged
	private static Object createResolved(int offset, int length, char key, Class<?>[] parameterTypes, Object... arguments)
	{
		try
		{
			// parameterTypes must match a declared constructor exactly, and the varargs arguments
			// are passed as the constructor's arguments in that same order.
			return ((Class<?>) CalibrationClassResolver.resolveClass(offset, length, key))
					.getDeclaredConstructor(parameterTypes).newInstance(arguments);
		}
		catch (Throwable e)
		{
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw sneakyThrow(cause);
			}
			throw sneakyThrow(e);
		}
	}

	// Decodes an encoded message text
	private static String decryptString(String seed, char keyMask, String key, String data, int seedOffset)
	{
		// The key and seed char arrays are advanced together by CharacterKeyStepper at every
		// index, and each decoded char depends on the state after that step.
		char[] encoded = data.toCharArray();
		char[] keyState = key.toCharArray().clone();
		char[] seedState = seed.toCharArray().clone();
		keyState[0] = (char) keyState[0];
		// seedOffset is added to the third seed char with char wrap-around before decoding starts.
		seedState[2] += (char) seedOffset;
		int length = encoded.length;
		char[] decoded = new char[length];
		for (int index = 0; index < length; index++)
		{
			CharacterKeyStepper.advanceKey(keyState, seedState, index);
			// Rotates through the first four key chars starting from the fourth: index 0 uses
			// keyState[3], index 1 uses keyState[0], and index 4 uses keyState[3] again; the
			// result is then XORed with the static mask.
			decoded[index] = (char) ((long) (encoded[index] ^ keyState[(index + 3) % 4]) ^ decryptionMask);
		}
		return new String(decoded);
	}

	/**
	 * Package-private; the static initializer calls it before anything reads decryptionMask.
	 */
	static void initDecryption()
	{
		decryptionMask = '\u36e4';
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
