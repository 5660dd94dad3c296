/*
 * Adapts a proxy-level targets interface to the public ISsiTargets API of a total station,
 * converting targets and enum values in both directions. The static block first calls
 * initDecodeTables, then builds six MappingTable instances from classes resolved at run time, and
 * all later enum conversions go through these tables. setTarget turns a public ITarget into a
 * fresh proxy target of the same type, copies its settings and hands it to the wrapped interface;
 * createTargetFromProxy goes the other way and builds the public object reflectively. The begin
 * methods build a resolved helper object with this instance and the callback, then invoke its
 * public start method.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.targets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.targetaiming.TargetAimingClassLoader;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTargetsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IntVectorTS;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.Prism360DegreeTargetLockModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.Prism360DegreeTargetLockModeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.Welvavex360CheckIdModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.Welvavex360CheckIdModeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexMultiTrackCheckIdModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexMultiTrackCheckIdModeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.WorkingModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.WorkingModeVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.targets.IDirectReflexAdvancedTarget;
import welvavex.jssi.interfaces.totalstation.targets.IDirectReflexHighPowerLaserTarget;
import welvavex.jssi.interfaces.totalstation.targets.IDirectReflexTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrism360DegreeTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismAdvancedTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismIdTarget;
import welvavex.jssi.interfaces.totalstation.targets.IPrismWithSizeTarget;
import welvavex.jssi.interfaces.totalstation.targets.ISsiTargets;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;
import welvavex.jssi.interfaces.totalstation.targets.ITargetChangedListener;
import welvavex.jssi.interfaces.totalstation.targets.IWelvavex360Target;
import welvavex.jssi.interfaces.totalstation.targets.IWelvavexActiveTrack360Target;
import welvavex.jssi.interfaces.totalstation.targets.IWelvavexMultiTrackMachineControlTarget;
import welvavex.jssi.interfaces.totalstation.targets.IWelvavexMultiTrackTarget;
import welvavex.jssi.interfaces.totalstation.targets.Prism360DegreeTargetLockMode;
import welvavex.jssi.interfaces.totalstation.targets.TargetState;
import welvavex.jssi.interfaces.totalstation.targets.TargetType;
import welvavex.jssi.interfaces.totalstation.targets.Welvavex360CheckIdMode;
import welvavex.jssi.interfaces.totalstation.targets.WelvavexMultiTrackCheckIdMode;
import welvavex.jssi.interfaces.totalstation.targets.WorkingMode;

/**
 * Each instance owns one listener registry and the proxy target last built by setTarget, while the
 * mapping tables, counters and decode fields are static and shared by all instances.
 */
public class SsiTargets extends SsiInterfaceBase<ISsiTargetsProxy> implements ISsiTargets 
{
	// Bookkeeping counters updated on several code paths
	private static int counterA = 1, counterB = 0;
	// Tables mapping the public enums to their proxy counterparts; their classes are resolved at runtime
	private final static MappingTable<WorkingMode, WorkingModeProxy> workingModeTable;
	/**
	 * Converts between public TargetState values and proxy states; only createTargetFromProxy uses
	 * it, always from proxy value to public key, since setTarget copies no state.
	 */
	private final static MappingTable<TargetState, TargetStateProxy> targetStateTable;
	/**
	 * Used in both directions: setTarget maps a Welvavex360 target's check-id mode to the proxy
	 * value, and createTargetFromProxy and welvavex360CheckIdModesToList map proxy values back.
	 */
	private final static MappingTable<Welvavex360CheckIdMode, Welvavex360CheckIdModeProxy> welvavex360CheckIdModeTable;
	/**
	 * Same role as the Welvavex360 table, for the check-id mode of WelvavexMultiTrack targets
	 * only.
	 */
	private final static MappingTable<WelvavexMultiTrackCheckIdMode, WelvavexMultiTrackCheckIdModeProxy> welvavexMultiTrackCheckIdModeTable;
	/**
	 * Maps the lock mode of Prism360Degree targets; setTarget goes from key to value,
	 * createTargetFromProxy and prism360LockModesToList from value to key.
	 */
	private final static MappingTable<Prism360DegreeTargetLockMode, Prism360DegreeTargetLockModeProxy> prism360LockModeTable;
	/**
	 * Public, unlike the other tables, so it is reachable from outside this class; here it maps
	 * TargetType to the proxy type in isTargetSupported and createTarget(TargetType), and back in
	 * listSupportedTargetTypes.
	 */
	public final static MappingTable<TargetType, TargetTypeProxy> targetTypeTable;
	/**
	 * Assigned only in setTarget, after a proxy target has been built and just before it is passed
	 * down; it stays null until a setTarget call gets that far.
	 */
	private ITargetProxy targetProxy;
	/**
	 * Built reflectively in the constructor; add and remove calls delegate to it, and the static
	 * getTargetChangedListeners exposes it.
	 */
	private ListenerRegistry<ITargetChangedListener, ITargetChangedListenerProxy> targetChangedListeners;

	static {  try {
		// Runs before any table is built, so the decode fields read by decryptString are set once
		// class initialization gets past this point. Any failure in this block leaves through
		// rethrow; a non-Error thrown from a static initializer makes the JVM raise
		// ExceptionInInitializerError, and later uses of the class then fail with
		// NoClassDefFoundError.
		initDecodeTables();
		// These three locals are reused by each of the six blocks below; each block resolves a
		// class, takes its declared no-argument constructor and calls it with a null argument
		// array, which newInstance accepts as no arguments for such a constructor.
		Class cls;
		Constructor ctor;
		Object[] initargs;
		try {
			// The class is chosen by TargetClassResolver from these three arguments; its instance
			// is cast to MappingTable, so a resolved class of another type fails here with a
			// ClassCastException.
			cls = (Class)TargetClassResolver.resolve('\u46a2', 76, 76);
			ctor = cls.getDeclaredConstructor();
			initargs = null;
			workingModeTable = (MappingTable)ctor.newInstance(initargs);
		} catch( Throwable e ) {
			// newInstance wraps an exception thrown inside the constructor in an
			// InvocationTargetException; rethrowing its cause lets the constructor's own exception
			// escape instead. A Throwable without a cause, such as a NoSuchMethodException for a
			// missing constructor, is rethrown unchanged, and any caught exception that does have
			// a cause is replaced by it.
			Throwable cause = e.getCause();
			if( cause != null )
				throw cause;
			throw e;
		}
		try {
			// Same resolve, construct and unwrap steps as above, producing the table for target
			// states.
			cls = (Class)TargetClassResolver.resolve('\0', 76, 0);
			ctor = cls.getDeclaredConstructor();
			initargs = null;
			targetStateTable = (MappingTable)ctor.newInstance(initargs);
		} catch( Throwable e ) {
			Throwable cause = e.getCause();
			if( cause != null )
				throw cause;
			throw e;
		}
		try {
			// The three check-id and lock-mode tables and the type table come from
			// ProxyClassResolver instead of TargetClassResolver; construction and unwrapping are
			// otherwise identical.
			cls = (Class)ProxyClassResolver.resolve(537, '\u7ab8', 76);
			ctor = cls.getDeclaredConstructor();
			initargs = null;
			welvavex360CheckIdModeTable = (MappingTable)ctor.newInstance(initargs);
		} catch( Throwable e ) {
			Throwable cause = e.getCause();
			if( cause != null )
				throw cause;
			throw e;
		}
		try {
			cls = (Class)ProxyClassResolver.resolve(460, '\uafe0', 77);
			ctor = cls.getDeclaredConstructor();
			initargs = null;
			welvavexMultiTrackCheckIdModeTable = (MappingTable)ctor.newInstance(initargs);
		} catch( Throwable e ) {
			Throwable cause = e.getCause();
			if( cause != null )
				throw cause;
			throw e;
		}
		try {
			cls = (Class)ProxyClassResolver.resolve(384, '\0', 76);
			ctor = cls.getDeclaredConstructor();
			initargs = null;
			prism360LockModeTable = (MappingTable)ctor.newInstance(initargs);
		} catch( Throwable e ) {
			Throwable cause = e.getCause();
			if( cause != null )
				throw cause;
			throw e;
		}
		try {
			cls = (Class)ProxyClassResolver.resolve(308, '\u604e', 76);
			ctor = cls.getDeclaredConstructor();
			initargs = null;
			// The type table is built last, so a failure in any earlier block leaves it unassigned
			// and class initialization fails before it can be used.
			targetTypeTable = (MappingTable)ctor.newInstance(initargs);
		} catch( Throwable e ) {
			Throwable cause = e.getCause();
			if( cause != null )
				throw cause;
			throw e;
		}
	} catch (Throwable th) { throw rethrow(th); }
	}

	/**
	 * Static accessors that read fields of the given instance; getWrappedInterface and
	 * getTargetsProxy return the same field, both typed as ISsiInterfaceProxy.
	 */
	public static ListenerRegistry getTargetChangedListeners(SsiTargets targets) {
		return targets.targetChangedListeners;
	}

	public static ISsiInterfaceProxy getWrappedInterface(SsiTargets targets) {
		return targets.wrappedInterface;
	}

	/**
	 * Public entry to the private conversion; a null proxy or an unknown proxy type behaves
	 * exactly as in createTargetFromProxy.
	 */
	public static ITarget createTarget(ITargetProxy t) {
		return createTargetFromProxy(t);
	}

	public static ISsiInterfaceProxy getTargetsProxy(SsiTargets targets) {
		return targets.wrappedInterface;
	}
	
	public SsiTargets(ISensor sensor)
	{
		// super runs first, so the inherited wrappedInterface and sensor handling are in place
		// before the registry is built.
		super(sensor);
		try {
			try {
				// The registry class is resolved at run time and must declare a constructor taking
				// SsiTargets; passing this binds the registry to this instance. A failure here
				// escapes the constructor through rethrow, even if it is a checked exception the
				// constructor does not declare.
				Class cls = (Class)TargetClassResolver.resolve('\ud978', 76, 304);
				Constructor ctor = cls.getDeclaredConstructor(SsiTargets.class);
				Object[] initargs = {this};
				targetChangedListeners = (ListenerRegistry)ctor.newInstance(initargs);
			} catch( Throwable e ) {
				Throwable cause = e.getCause();
				if( cause != null ) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable th) { throw rethrow(th); }
	}


	/**
	 * Delegates to the registry built in the constructor; how a null or duplicate listener is
	 * treated is decided inside that registry.
	 */
	@Override
	public void addTargetChangedListener(ITargetChangedListener listener) {
		this.targetChangedListeners.addListener(listener);
	}
	
	@Override
	public void removeTargetChangedListener(ITargetChangedListener listener) {
		this.targetChangedListeners.removeListener(listener);
	}
	
	/**
	 * The public type is converted through targetTypeTable before the wrapped interface is asked,
	 * so a type with no mapping entry is handled by MappingTable, not by this method.
	 */
	@Override
	public boolean isTargetSupported(TargetType targetType)  {
		return this.wrappedInterface.isTargetSupported(targetTypeTable.mapKeyToValue(targetType));
	}

	@Override
	public Collection<TargetType> listSupportedTargetTypes() {
		// Walks the proxy vector by index and maps each entry back to a public TargetType, keeping
		// the proxy's order; an empty vector yields an empty list. Example: a vector of size 3
		// gives three get calls and a list of three types.
		List<TargetType> returnValue = new ArrayList<>();
 
		TargetTypeVector vector = this.wrappedInterface.listSupportedTargetTypes();
		for(int i = 0; i < vector.size(); i++) {
			TargetTypeProxy proxy = vector.get(i);
			returnValue.add(targetTypeTable.mapValueToKey(proxy));
		}
		return returnValue;
	}

	@Override
	public ITarget createTarget(TargetType targetType) {
		// Three steps: map the public type to its proxy type, let the wrapped interface create a
		// proxy target, then convert it with createTargetFromProxy so the caller gets a public
		// object filled from that new proxy target's current values.
		TargetTypeProxy proxyTarget = targetTypeTable.mapKeyToValue(targetType);
		ITargetProxy target = wrappedInterface.createTarget(proxyTarget);
		return createTargetFromProxy(target);
	}

	@Override
	public ITarget getCurrentTarget()
	{
		// Asks the wrapped interface for its current target and converts it; a proxy type with no
		// branch in createTargetFromProxy ends in an InvalidParameterException.
		ITargetProxy targetProxy = wrappedInterface.getCurrentTarget();
		return createTargetFromProxy(targetProxy);
	}
	
	/**
	 * Builds a helper object from a resolved class whose constructor takes (SsiTargets,
	 * AsyncCallback, Void), passing null as the third argument here, and then invokes its start
	 * method. Invoking start and the callback is all this method does; any conversion of the
	 * result happens in the helper.
	 */
	@Override
	public void beginGetCurrentTarget(AsyncCallback<ITarget> callback) {
		try {
			Object rcvr;
			try {
				Class cls = (Class)TargetClassResolver.resolve('\u233d', 76, 228);
				Constructor ctor = cls.getDeclaredConstructor(SsiTargets.class, AsyncCallback.class, Void.class);
				Object[] initargs = { this, callback, null };
				rcvr = ctor.newInstance(initargs);
			} catch( Throwable e ) {
				Throwable cause = e.getCause();
				if( cause != null )
					throw cause;
				throw e;
			}
			try {
				// The class is resolved again with the same arguments; getMethod finds start only
				// if it is public, inherited ones included, and invoke runs it on the object built
				// above, with the same unwrapping of an exception thrown inside start.
				Class cls = (Class)TargetClassResolver.resolve('\u233d', 76, 228);
				Method start = cls.getMethod("start");
				start.invoke(rcvr);
			} catch( Throwable e ) {
				Throwable cause = e.getCause();
				if( cause != null )
					throw cause;
				throw e;
			}
		} catch (Throwable th) { throw rethrow(th); }
	}

	/**
	 * Tests the public target's type against twenty TargetType values in turn; the matching branch
	 * has the wrapped interface create a fresh proxy target of that type and copies settings from
	 * the public target onto it. An unmatched type throws InvalidParameterException with code -1
	 * before anything is created or stored, and a null target fails at the first getTargetType
	 * call with a NullPointerException.
	 */
	@Override
	public void setTarget(welvavex.jssi.interfaces.totalstation.targets.ITarget target) {
		ITargetProxy newTarget = null;
		// Each level tests one type and nests the next test inside its true branch, so the code
		// for a type sits in the else of its own if; DirectReflex, tested first, is handled at the
		// very end of the method.
		if(TargetType.DirectReflex != target.getTargetType()) {
			if(TargetType.DirectReflexAdvanced != target.getTargetType()) {
				if(TargetType.DirectReflexHighPowerLaser != target.getTargetType()) {
					if(TargetType.Prism != target.getTargetType()) {
						if(TargetType.PrismAdvanced != target.getTargetType()) {
							if(TargetType.PrismId != target.getTargetType()) {
								if(TargetType.PrismFinelock != target.getTargetType()) {
									if(TargetType.PrismLongRange != target.getTargetType()) {
										if(TargetType.PrismFinelockLongRange != target.getTargetType()) {
											if(TargetType.Welvavex360Passive != target.getTargetType()) {
												if(TargetType.Welvavex360 != target.getTargetType()) {
													if(TargetType.WelvavexMultiTrackPassive != target.getTargetType()) {
														if(TargetType.WelvavexMultiTrack != target.getTargetType()) {
															if(TargetType.WelvavexMultiTrackMachineControl != target.getTargetType()) {
																if(TargetType.PrismWithSize != target.getTargetType()) {
																	if(TargetType.Cateye360Degree != target.getTargetType()) {
																		if(TargetType.CateyeSticker != target.getTargetType()) {
																			if(TargetType.Prism360Degree != target.getTargetType()) {
																				if(TargetType.ReflectiveFoilSticker != target.getTargetType()) {
																					if(TargetType.WelvavexActiveTrack360 != target.getTargetType()) {
																					    // Reached only when the type equals none of the
																					    // twenty tested values; the message comes from
																					    // decryptString and the error code passed is -1.
																					    throw new InvalidParameterException(decryptString(null, "", null, 127).intern(), -1);
																					} else {
																						// Copies the working mode, mapped through
																						// workingModeTable, and then the target id; each set
																						// goes through getWelvavexActiveTrack360Target
																						// applied to the new proxy target.
																						newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_WelvavexActiveTrack360);
																						WorkingMode workingMode = ((IWelvavexActiveTrack360Target)target).getWorkingMode();
																						ITargetProxy.getWelvavexActiveTrack360Target(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																						int targetId = ((IWelvavexActiveTrack360Target)target).getTargetId();
																						ITargetProxy.getWelvavexActiveTrack360Target(newTarget).setTargetId(targetId);
																					}
																				} else {
																					// Writes counterA from counterB modulo 128; with the
																					// starting counterB of 0 this gives 9. Every counter
																					// update in this class adds a non-negative constant
																					// to the other counter and takes modulo 128, so both
																					// stay within 0 to 127.
																					counterA = (counterB + 9) % 128;
																					newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_ReflectiveFoilSticker);
																					// The public target is cast to IPrismAdvancedTarget
																					// for the working mode and to IPrismWithSizeTarget
																					// for the size; a target lacking either interface
																					// fails with ClassCastException after the proxy
																					// target is created but before it is stored or
																					// passed on.
																					WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
																					double targetSize = ((IPrismWithSizeTarget)target).getTargetSize();
																					ITargetProxy.getReflectiveFoilStickerTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																					ITargetProxy.getReflectiveFoilStickerTarget(newTarget).setTargetSize(targetSize);
																				}
																			} else {
																				counterA = (counterB + 105) % 128;
																				// Same working-mode and size copy as the other sized
																				// targets, then the lock mode, mapped through
																				// prism360LockModeTable, is set last.
																				newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_Prism360Degree);
																				WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
																				double targetSize = ((IPrismWithSizeTarget)target).getTargetSize();
																				ITargetProxy.getPrism360DegreeTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																				ITargetProxy.getPrism360DegreeTarget(newTarget).setTargetSize(targetSize);
																				Prism360DegreeTargetLockMode targetLockMode = ((IPrism360DegreeTarget)target).getTargetLockMode();
																				ITargetProxy.getPrism360DegreeTarget(newTarget).setTargetLockMode(prism360LockModeTable.mapKeyToValue(targetLockMode));
																			}
																		} else {
																			// Sized branch with no counter update; the same two
																			// casts and the same two settings as the
																			// ReflectiveFoilSticker branch.
																			newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_CateyeSticker);
																			WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
																			double targetSize = ((IPrismWithSizeTarget)target).getTargetSize();
																			ITargetProxy.getCateyeStickerTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																			ITargetProxy.getCateyeStickerTarget(newTarget).setTargetSize(targetSize);
																		}
																	} else {
																		counterA = (counterB + 71) % 128;
																		newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_Cateye360Degree);
																		WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
																		double targetSize = ((IPrismWithSizeTarget)target).getTargetSize();
																		ITargetProxy.getCateye360DegreeTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																		ITargetProxy.getCateye360DegreeTarget(newTarget).setTargetSize(targetSize);
																	}
																} else {
																	// Unlike most branches this one updates counterB
																	// from counterA; with counterA at its starting value
																	// 1 it becomes 96.
																	counterB = (counterA + 95) % 128;
																	newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_PrismWithSize);
																	WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
																	double targetSize = ((IPrismWithSizeTarget)target).getTargetSize();
																	ITargetProxy.getPrismWithSizeTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																	ITargetProxy.getPrismWithSizeTarget(newTarget).setTargetSize(targetSize);
																}
															} else {
																counterB = (counterA + 13) % 128;
																// Copies working mode and then target id; this type
																// has no check-id mode, unlike the
																// WelvavexMultiTrack branch below.
																newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_WelvavexMultiTrackMachineControl);
																WorkingMode workingMode = ((IWelvavexMultiTrackMachineControlTarget)target).getWorkingMode();
																ITargetProxy.getWelvavexMultiTrackMachineControlTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
																int targetId = ((IWelvavexMultiTrackMachineControlTarget)target).getTargetId();
																ITargetProxy.getWelvavexMultiTrackMachineControlTarget(newTarget).setTargetId(targetId);
															}
														} else {
															// Copies three settings in order: working mode,
															// target id, and the check-id mode mapped through
															// welvavexMultiTrackCheckIdModeTable.
															newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_WelvavexMultiTrack);
															WorkingMode workingMode = ((IWelvavexMultiTrackTarget)target).getWorkingMode();
															ITargetProxy.getWelvavexMultiTrackTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
															int targetId = ((IWelvavexMultiTrackTarget)target).getTargetId();
															ITargetProxy.getWelvavexMultiTrackTarget(newTarget).setTargetId(targetId);
															WelvavexMultiTrackCheckIdMode checkIdMode = ((IWelvavexMultiTrackTarget)target).getCheckIdMode();
															ITargetProxy.getWelvavexMultiTrackTarget(newTarget).setCheckIdMode(welvavexMultiTrackCheckIdModeTable.mapKeyToValue(checkIdMode));
														}
													} else {
														counterA = (counterB + 53) % 128;
														// Passive types copy only the working mode, read
														// through IPrismAdvancedTarget rather than a
														// type-specific interface.
														newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_WelvavexMultiTrackPassive);
														WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
														ITargetProxy.getWelvavexMultiTrackPassiveTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
													}
												} else {
													// Same three settings as the MultiTrack branch, with
													// the check-id mode mapped through
													// welvavex360CheckIdModeTable.
													newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_Welvavex360);
													WorkingMode workingMode = ((IWelvavex360Target)target).getWorkingMode();
													ITargetProxy.getWelvavex360Target(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
													int targetId = ((IWelvavex360Target)target).getTargetId();
													ITargetProxy.getWelvavex360Target(newTarget).setTargetId(targetId);
													Welvavex360CheckIdMode checkIdMode = ((IWelvavex360Target)target).getCheckIdMode();
													ITargetProxy.getWelvavex360Target(newTarget).setCheckIdMode(welvavex360CheckIdModeTable.mapKeyToValue(checkIdMode));
												}
											} else {
												counterA = (counterB + 107) % 128;
												newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_Welvavex360Passive);
												WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
												ITargetProxy.getWelvavex360PassiveTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
											}
										} else {
											// For the four plain prism types no settings are
											// copied; the created proxy target is passed through
											// its type-specific accessor and that result is
											// stored.
											newTarget = ITargetProxy.getPrismFinelockLongRangeTarget(this.wrappedInterface.createTarget(TargetTypeProxy.TT_PrismFinelockLongRange));
										}
									} else {
										newTarget = ITargetProxy.getPrismLongRangeTarget(this.wrappedInterface.createTarget(TargetTypeProxy.TT_PrismLongRange));
									}
								} else {
									counterA = (counterB + 91) % 128;
									newTarget = ITargetProxy.getPrismFinelockTarget(this.wrappedInterface.createTarget(TargetTypeProxy.TT_PrismFinelock));
								}
							} else {
								// Copies the working mode and then the target id, both read
								// through IPrismIdTarget.
								newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_PrismId);
								WorkingMode workingMode = ((IPrismIdTarget)target).getWorkingMode();
								ITargetProxy.getPrismIdTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
								int targetId = ((IPrismIdTarget)target).getTargetId();
								ITargetProxy.getPrismIdTarget(newTarget).setTargetId(targetId);
							}
						} else {
							counterA = (counterB + 85) % 128;
							// Copies only the working mode; no size or id exists for this type.
							newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_PrismAdvanced);
							WorkingMode workingMode = ((IPrismAdvancedTarget)target).getWorkingMode();
							ITargetProxy.getPrismAdvancedTarget(newTarget).setWorkingMode(workingModeTable.mapKeyToValue(workingMode));
						}
					} else {
						newTarget = ITargetProxy.getPrismTarget(this.wrappedInterface.createTarget(TargetTypeProxy.TT_Prism));
					}
				} else {
					// Copies only the laser pointer flag; the laser offset that
					// createTargetFromProxy reads for this type is not written.
					newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_DirectReflexHighPowerLaser);
					boolean laserPointerActive = ((IDirectReflexHighPowerLaserTarget)target).getLaserPointerActive();
					ITargetProxy.getDirectReflexHighPowerLaserTarget(newTarget).setLaserPointerActive(laserPointerActive);
				}
			} else {
				// Copies four settings in order: laser pointer, weak-signal use, minimum and then
				// maximum search range; the range limits read back by createTargetFromProxy are
				// not written here.
				newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_DirectReflexAdvanced);
				boolean laserPointerActive = ((IDirectReflexAdvancedTarget)target).getLaserPointerActive();
				ITargetProxy.getDirectReflexAdvancedTarget(newTarget).setLaserPointerActive(laserPointerActive);
				boolean useWeakSignal = ((IDirectReflexAdvancedTarget)target).isUsingWeakSignal();
				ITargetProxy.getDirectReflexAdvancedTarget(newTarget).useWeakSignal(useWeakSignal);
				double dRSearchRangeMin = ((IDirectReflexAdvancedTarget)target).getDRSearchRangeMin();
				ITargetProxy.getDirectReflexAdvancedTarget(newTarget).setDRSearchRangeMin(dRSearchRangeMin);
				double dRSearchRangeMax = ((IDirectReflexAdvancedTarget)target).getDRSearchRangeMax();
				ITargetProxy.getDirectReflexAdvancedTarget(newTarget).setDRSearchRangeMax(dRSearchRangeMax);
			}
		} else {
			// Copies only the laser pointer flag, read through IDirectReflexTarget.
			newTarget = this.wrappedInterface.createTarget(TargetTypeProxy.TT_DirectReflex);
			boolean laserPointerActive = ((IDirectReflexTarget)target).getLaserPointerActive();
			ITargetProxy.getDirectReflexTarget(newTarget).setLaserPointerActive(laserPointerActive);
		}

		// The field is assigned before the wrapped interface is called, so if the proxy's
		// setTarget throws, targetProxy already holds the newly built target.
		this.targetProxy = newTarget;
		
		this.wrappedInterface.setTarget(this.targetProxy);
	}

	@Override
	public void beginSetTarget(welvavex.jssi.interfaces.totalstation.targets.ITarget target, AsyncCallback<Void> callback) {
		try {
			Object rcvr;
			try {
				// Same pattern as beginGetCurrentTarget, but the helper's constructor takes
				// (SsiTargets, AsyncCallback, ITarget) and receives the target to set.
				Class cls = (Class)TargetClassResolver.resolve('\0', 76, 152);
				Constructor ctor = cls.getDeclaredConstructor(SsiTargets.class, AsyncCallback.class, ITarget.class);
				Object[] initargs = { this, callback, target };
				rcvr = ctor.newInstance(initargs);
			} catch( Throwable e ) {
				Throwable cause = e.getCause();
				if( cause != null )
					throw cause;
				throw e;
			}
			try {
				Class cls = (Class)TargetClassResolver.resolve('\0', 76, 152);
				Method start = cls.getMethod("start");
				start.invoke(rcvr);
			} catch( Throwable e ) {
				Throwable cause = e.getCause();
				if( cause != null )
					throw cause;
				throw e;
			}
		} catch (Throwable th) { throw rethrow(th); }
	}
	
	// Builds the public target object that matches the proxy's target type
	private static ITarget createTargetFromProxy(ITargetProxy t) {
		// The whole body is one try, so any Throwable, including a NullPointerException from a
		// null t, leaves through rethrow unchanged. Each branch compares the proxy type by
		// reference with one TargetTypeProxy constant and returns; the first match wins.
		try {
			// Read once and compared against up to twenty constants; each type has its own branch
			// here and a matching one in setTarget, and a type present in only one of them fails
			// in the other.
			TargetTypeProxy targetType = t.getTargetType();
			if(TargetTypeProxy.TT_DirectReflex == targetType) {
				boolean laserPointerActive = ITargetProxy.getDirectReflexTarget(t).getLaserPointerActive();
				try {
					// Builds the result through a constructor taking one boolean; the resolved
					// class must declare exactly that signature, or getDeclaredConstructor throws
					// NoSuchMethodException, which is rethrown as it is.
					return (ITarget)((Class)TargetAimingClassLoader.resolve(780, 65, '\0')).getDeclaredConstructor(boolean.class).newInstance(laserPointerActive);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_Prism == targetType) {
				counterB = (counterA + 87) % 128;
				try {
					// The prism types without settings use a no-argument constructor and read
					// nothing from the proxy target.
					return (ITarget)((Class)TargetClassResolver.resolve('\u37f0', 65, 458)).getDeclaredConstructor().newInstance();
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_PrismAdvanced == targetType) {
				// Reads three values before construction: state and working mode, each mapped back
				// to public values, and the supported working modes as a list; the constructor
				// must take (TargetState, WorkingMode, List) in that order.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getPrismAdvancedTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getPrismAdvancedTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getPrismAdvancedTarget(t).listSupportedWorkingModes());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(520, 65, '\u931b')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class).newInstance(state, workingMode, supportedWorkingModes);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_Welvavex360Passive == targetType) {
				// Same three reads and the same constructor shape as the PrismAdvanced branch,
				// through the passive accessor.
				counterA = (counterB + 63) % 128;
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getWelvavex360PassiveTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getWelvavex360PassiveTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getWelvavex360PassiveTarget(t).listSupportedWorkingModes());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(325, 65, '\ub1ec')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class).newInstance(state, workingMode, supportedWorkingModes);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_WelvavexMultiTrackPassive == targetType) {
				// Same three-argument shape again, for the MultiTrack passive type.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackPassiveTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackPassiveTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getWelvavexMultiTrackPassiveTarget(t).listSupportedWorkingModes());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(65, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class).newInstance(state, workingMode, supportedWorkingModes);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_PrismFinelock == targetType) {
				counterA = (counterB + 113) % 128;
				try {
					return (ITarget)((Class)TargetClassResolver.resolve('\0', 65, 588)).getDeclaredConstructor().newInstance();
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_DirectReflexAdvanced == targetType) {
				counterA = (counterB + 39) % 128;
				// Reads six values, including the search-range limits that setTarget never writes,
				// and passes them positionally; the four doubles are minimum limit, maximum limit,
				// minimum and maximum, and swapping two of them would still compile and run.
				boolean laserPointerActive = ITargetProxy.getDirectReflexAdvancedTarget(t).getLaserPointerActive();
				boolean usingWeakSignal = ITargetProxy.getDirectReflexAdvancedTarget(t).isUsingWeakSignal();
				double drSearchRangeMinLimit = ITargetProxy.getDirectReflexAdvancedTarget(t).getDRSearchRangeMinLimit();
				double drSearchRangeMaxLimit = ITargetProxy.getDirectReflexAdvancedTarget(t).getDRSearchRangeMaxLimit();
				double drSearchRangeMin = ITargetProxy.getDirectReflexAdvancedTarget(t).getDRSearchRangeMin();
				double drSearchRangeMax = ITargetProxy.getDirectReflexAdvancedTarget(t).getDRSearchRangeMax();
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(715, 65, '\u06e5')).getDeclaredConstructor(boolean.class, boolean.class, double.class, double.class, double.class, double.class).newInstance(laserPointerActive, usingWeakSignal, drSearchRangeMinLimit, drSearchRangeMaxLimit, drSearchRangeMin, drSearchRangeMax);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_DirectReflexHighPowerLaser == targetType) {
				counterA = (counterB + 47) % 128;
				// Reads the laser offset as well as the pointer flag; the constructor takes
				// (boolean, double).
				boolean laserPointerActive = ITargetProxy.getDirectReflexHighPowerLaserTarget(t).getLaserPointerActive();
				double laserOffset = ITargetProxy.getDirectReflexHighPowerLaserTarget(t).getLaserOffset();
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(650, 65, '\u389b')).getDeclaredConstructor(boolean.class, double.class).newInstance(laserPointerActive, laserOffset);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_PrismFinelockLongRange == targetType) {
				try {
					return (ITarget)((Class)TargetClassResolver.resolve('\u5f68', 65, 653)).getDeclaredConstructor().newInstance();
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_PrismLongRange == targetType) {
				counterB = (counterA + 75) % 128;
				try {
					return (ITarget)((Class)TargetClassResolver.resolve('\0', 65, 523)).getDeclaredConstructor().newInstance();
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_Welvavex360 == targetType) {
				counterB = (counterA + 87) % 128;
				// Reads the most values of any branch: beyond state and working modes it takes the
				// target id, the supported ids as an Integer list, and the check-id mode with its
				// supported list, passing seven arguments.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getWelvavex360Target(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getWelvavex360Target(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getWelvavex360Target(t).listSupportedWorkingModes());
				int targetId = ITargetProxy.getWelvavex360Target(t).getTargetId();
				ArrayList<Integer> supportedTargetIds = intsToList(ITargetProxy.getWelvavex360Target(t).listSupportedTargetIds());
				Welvavex360CheckIdMode checkIdMode = welvavex360CheckIdModeTable.mapValueToKey(ITargetProxy.getWelvavex360Target(t).getCheckIdMode());
				List<Welvavex360CheckIdMode> supportedCheckIdModes = welvavex360CheckIdModesToList(ITargetProxy.getWelvavex360Target(t).listSupportedCheckIdModes());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(260, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, int.class, List.class, Welvavex360CheckIdMode.class, List.class).newInstance(state, workingMode, supportedWorkingModes, targetId, supportedTargetIds, checkIdMode, supportedCheckIdModes);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_WelvavexMultiTrackMachineControl == targetType) {
				// Like the Welvavex360 branch but without check-id modes, giving five constructor
				// arguments.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackMachineControlTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackMachineControlTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getWelvavexMultiTrackMachineControlTarget(t).listSupportedWorkingModes());
				int targetId = ITargetProxy.getWelvavexMultiTrackMachineControlTarget(t).getTargetId();
				ArrayList<Integer> supportedTargetIds = intsToList(ITargetProxy.getWelvavexMultiTrackMachineControlTarget(t).listSupportedTargetIds());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(130, 65, '\ue127')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, int.class, List.class).newInstance(state, workingMode, supportedWorkingModes, targetId, supportedTargetIds);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_WelvavexMultiTrack == targetType) {
				// Same seven-argument shape as Welvavex360, converted through the MultiTrack
				// check-id table and list helper.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getWelvavexMultiTrackTarget(t).listSupportedWorkingModes());
				int targetId = ITargetProxy.getWelvavexMultiTrackTarget(t).getTargetId();
				ArrayList<Integer> supportedTargetIds = intsToList(ITargetProxy.getWelvavexMultiTrackTarget(t).listSupportedTargetIds());
				WelvavexMultiTrackCheckIdMode checkIdMode = welvavexMultiTrackCheckIdModeTable.mapValueToKey(ITargetProxy.getWelvavexMultiTrackTarget(t).getCheckIdMode());
				List<WelvavexMultiTrackCheckIdMode> supportedCheckIdModes = welvavexMultiTrackCheckIdModesToList(ITargetProxy.getWelvavexMultiTrackTarget(t).listSupportedCheckIdModes());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(0, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, int.class, List.class, WelvavexMultiTrackCheckIdMode.class, List.class).newInstance(state, workingMode, supportedWorkingModes, targetId, supportedTargetIds, checkIdMode, supportedCheckIdModes);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_PrismWithSize == targetType) {
				// Sized branches add the target size as a fourth, double argument after the three
				// common ones.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getPrismWithSizeTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getPrismWithSizeTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getPrismWithSizeTarget(t).listSupportedWorkingModes());
				double targetSize = ITargetProxy.getPrismWithSizeTarget(t).getTargetSize();
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(975, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, double.class).newInstance(state, workingMode, supportedWorkingModes, targetSize);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_Cateye360Degree == targetType) {
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getCateye360DegreeTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getCateye360DegreeTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getCateye360DegreeTarget(t).listSupportedWorkingModes());
				double targetSize = ITargetProxy.getCateye360DegreeTarget(t).getTargetSize();
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(910, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, double.class).newInstance(state, workingMode, supportedWorkingModes, targetSize);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_CateyeSticker == targetType) {
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getCateyeStickerTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getCateyeStickerTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getCateyeStickerTarget(t).listSupportedWorkingModes());
				double targetSize = ITargetProxy.getCateyeStickerTarget(t).getTargetSize();
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(845, 65, '\u7b63')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, double.class).newInstance(state, workingMode, supportedWorkingModes, targetSize);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_Prism360Degree == targetType) {
				counterB = (counterA + 45) % 128;
				// Sized plus lock mode: six arguments, the last two being the current lock mode
				// and the supported lock modes, both mapped through prism360LockModeTable.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getPrism360DegreeTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getPrism360DegreeTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getPrism360DegreeTarget(t).listSupportedWorkingModes());
				double targetSize = ITargetProxy.getPrism360DegreeTarget(t).getTargetSize();
				Prism360DegreeTargetLockMode prism360DegreeTargetLockMode = prism360LockModeTable.mapValueToKey(ITargetProxy.getPrism360DegreeTarget(t).getTargetLockMode());
				List<Prism360DegreeTargetLockMode> prism360DegreeTargetLockModes = prism360LockModesToList(ITargetProxy.getPrism360DegreeTarget(t).listSupportedTargetLockModes());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(585, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, double.class, Prism360DegreeTargetLockMode.class, List.class).newInstance(state, workingMode, supportedWorkingModes, targetSize, prism360DegreeTargetLockMode, prism360DegreeTargetLockModes);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_ReflectiveFoilSticker == targetType) {
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getReflectiveFoilStickerTarget(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getReflectiveFoilStickerTarget(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getReflectiveFoilStickerTarget(t).listSupportedWorkingModes());
				double targetSize = ITargetProxy.getReflectiveFoilStickerTarget(t).getTargetSize();
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(390, 65, '\0')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, double.class).newInstance(state, workingMode, supportedWorkingModes, targetSize);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			if(TargetTypeProxy.TT_WelvavexActiveTrack360 == targetType) {
				// Same five-argument shape as the MachineControl branch: state, working mode,
				// supported modes, target id and supported ids.
				TargetState state = targetStateTable.mapValueToKey(ITargetProxy.getWelvavexActiveTrack360Target(t).getState());
				WorkingMode workingMode = workingModeTable.mapValueToKey(ITargetProxy.getWelvavexActiveTrack360Target(t).getWorkingMode());
				ArrayList<WorkingMode> supportedWorkingModes = workingModesToList(ITargetProxy.getWelvavexActiveTrack360Target(t).listSupportedWorkingModes());
				int targetId = ITargetProxy.getWelvavexActiveTrack360Target(t).getTargetId();
				ArrayList<Integer> supportedTargetIds = intsToList(ITargetProxy.getWelvavexActiveTrack360Target(t).listSupportedTargetIds());
				try {
					return (ITarget)((Class)TargetAimingClassLoader.resolve(195, 65, '\uaf76')).getDeclaredConstructor(TargetState.class, WorkingMode.class, List.class, int.class, List.class).newInstance(state, workingMode, supportedWorkingModes, targetId, supportedTargetIds);
				} catch( Throwable e ) {
					Throwable cause = e.getCause();
					if( cause != null )
						throw cause;
					throw e;
				}
			}

			// Reached when the proxy type matches none of the twenty constants, including when
			// getTargetType returned null; decryptString supplies the message and the code is -1.
			throw new InvalidParameterException(decryptString(null, "", null, 127).intern(), -1);
		} catch (Throwable th) { throw rethrow(th); }
	}

	/**
	 * Used by every branch that lists working modes: walks the vector by index and maps each proxy
	 * value through workingModeTable, keeping order. Example: a vector of two modes gives a
	 * two-element list in the same positions; an empty vector gives an empty list.
	 */
	private static ArrayList<WorkingMode> workingModesToList(WorkingModeVector vector) {
		ArrayList<WorkingMode> list = new ArrayList<WorkingMode>();
		for(int i=0; i<vector.size(); i++) {
			list.add(workingModeTable.mapValueToKey(vector.get(i)));
		}
		return list;
	}

	/**
	 * Boxes each element of the vector with Integer.valueOf in index order; an empty vector gives
	 * an empty list.
	 */
	private static ArrayList<Integer> intsToList(IntVectorTS vector) {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for(int i=0; i<vector.size(); i++) {
			list.add(Integer.valueOf(vector.get(i)));
		}
		return list;
	}

	/**
	 * Public, unlike workingModesToList; converts each check-id mode in vector order through
	 * welvavex360CheckIdModeTable.
	 */
	public static List<Welvavex360CheckIdMode> welvavex360CheckIdModesToList(Welvavex360CheckIdModeVector vector) {
		List<Welvavex360CheckIdMode> list = new ArrayList<Welvavex360CheckIdMode>();
		for(int i=0; i<vector.size(); i++) {
			list.add(welvavex360CheckIdModeTable.mapValueToKey(vector.get(i)));
		}
		return list;
	}

	/**
	 * Same loop for MultiTrack check-id modes, through welvavexMultiTrackCheckIdModeTable.
	 */
	public static List<WelvavexMultiTrackCheckIdMode> welvavexMultiTrackCheckIdModesToList(WelvavexMultiTrackCheckIdModeVector vector) {
		List<WelvavexMultiTrackCheckIdMode> list = new ArrayList<WelvavexMultiTrackCheckIdMode>();
		for(int i=0; i<vector.size(); i++) {
			list.add(welvavexMultiTrackCheckIdModeTable.mapValueToKey(vector.get(i)));
		}
		return list;
	}

	/**
	 * Same loop for lock modes, through prism360LockModeTable; createTargetFromProxy uses it for
	 * the Prism360Degree branch.
	 */
	public static List<Prism360DegreeTargetLockMode> prism360LockModesToList(Prism360DegreeTargetLockModeVector vector) {
		List<Prism360DegreeTargetLockMode> list = new ArrayList<Prism360DegreeTargetLockMode>();
		for(int i=0; i<vector.size(); i++) {
			list.add(prism360LockModeTable.mapValueToKey(vector.get(i)));
		}
		return list;
	}

	/**
	 * Lets any Throwable, checked ones included, escape without a throws clause: the cast to T is
	 * unchecked and erased, so th itself is thrown. The RuntimeException return type is never
	 * produced; it lets callers write throw rethrow(th) so the compiler sees the block end there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T)th;
	}
	
	/**
	 * These fields have no initializers, so the values that initDecodeTables writes during the
	 * static block survive; adding initializers here would overwrite them, because static
	 * initializers run in textual order.
	 */
	private static char [] decodeTable;
	private static boolean primaryFlag, fallbackFlag;
	private static int decodeOffset;
	
	/**
	 * Sets both flags true, which selects the first branch of decryptString, and fixes the offset
	 * subtracted from every table entry read there.
	 */
	static void initDecodeTables()
	{
		decodeTable = new char [] {};
		
		primaryFlag = true;
		fallbackFlag = true;
		
		decodeOffset = 227;
	}
	
	private static String decryptString(String source, String encoded, int[] codes, int count)
	{
		try {
			// ISO-8859-1 maps each char of encoded to one byte; Java bytes are signed, so each
			// value lies between -128 and 127.
			byte[] bytes = encoded.getBytes("ISO-8859-1");
			
			// The static fields are copied into locals first, and the loops below read only these
			// locals.
			char decodeTable [] = SsiTargets.decodeTable;
			int decodeOffset = SsiTargets.decodeOffset;
			int i, arrayLength;
			
			// With the flags as initDecodeTables sets them, this branch is the one taken, and
			// source and codes are not read.
			if (primaryFlag)
			{
				counterB = (counterA + 13) % 128;
				arrayLength = bytes.length;
				char extractedChars [] = new char [arrayLength];
				// Reverses and maps: output position i reads input byte length-1-i, shifted up by
				// 127 to index decodeTable, and subtracts decodeOffset from the entry. Example:
				// for a three-byte input, output 0 comes from byte 2, and a byte of 10 reads
				// decodeTable[137].
				for (i=0; i<arrayLength;i++)
					extractedChars [i] = (char) (decodeTable [bytes [arrayLength - 1 - i] + 127] - decodeOffset);
				return new String(extractedChars);
			}
			
			else if (!fallbackFlag)
			{
				// Taken only when primaryFlag and fallbackFlag are both false; reads the int
				// codes, shifts them down by 127 instead of up, and reverses them the same way.
				arrayLength = codes.length;
				char extractedChars [] = new char [arrayLength];
				for (i=0; i<arrayLength;i++)
					extractedChars [i] = (char) (decodeTable [codes [arrayLength - 1 - i] - 127] - decodeOffset);
				return new String(extractedChars);
			}
			
			else
			{
				// Taken when primaryFlag is false and fallbackFlag is true; works on the
				// characters of source with the same downward shift of 127.
				counterB = (counterA + 67) % 128;
				char sourceChars [] = source.toCharArray();
				i = 0;
				arrayLength = sourceChars.length;
				char extractedChars [] = new char [arrayLength];
				// Same reversal as the other branches: output position i reads source character
				// length-1-i, so the last input character becomes the first output character.
				while (i < arrayLength)
				{
					extractedChars [i] = (char) (decodeTable [sourceChars [arrayLength - 1 - i] - 127] - decodeOffset);
					i++;
				}
				return new String(extractedChars);
			}
		} catch (Throwable th) { throw rethrow(th); }
	}
}
