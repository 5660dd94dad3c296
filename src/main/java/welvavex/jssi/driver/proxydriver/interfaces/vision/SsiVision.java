/*
 * Adapts a wrapped vision proxy to the ISsiVision interface. Camera information is translated
 * between public and proxy forms through the shared cameraMapping table, which is built
 * reflectively when the class loads. listAvailableCameras and hasCamera pass data through that
 * table. getCamera wraps each proxy camera in an ICamera, builds it reflectively and caches it by
 * camera name. createFrameDecoder translates the decoder type, wraps the returned proxy
 * reflectively and returns null when the proxy gives nothing; reflective failures are rethrown as
 * their underlying cause without being declared.
 */
package welvavex.jssi.driver.proxydriver.interfaces.vision;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.targets.ProxyClassResolver;
import welvavex.jssi.driver.proxydriver.wrapped.vision.CameraInformationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.vision.CameraInformationVector;
import welvavex.jssi.driver.proxydriver.wrapped.vision.FrameDecoderTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.vision.ICameraProxy;
import welvavex.jssi.driver.proxydriver.wrapped.vision.IFrameDecoderProxy;
import welvavex.jssi.driver.proxydriver.wrapped.vision.ISsiVisionProxy;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.vision.ISsiVision;
import welvavex.jssi.interfaces.vision.camera.CameraInformation;
import welvavex.jssi.interfaces.vision.camera.ICamera;
import welvavex.jssi.interfaces.vision.decoder.FrameDecoderType;
import welvavex.jssi.interfaces.vision.decoder.IFrameDecoder;
import welvavex.jssi.internal.ClassLookup;
import welvavex.jssi.internal.CharacterKeyStepper;

public class SsiVision extends SsiInterfaceBase<ISsiVisionProxy> implements
		ISsiVision {
	/**
	 * decryptString and getCamera step these counters modulo 128; they start at 0 and 1, so they
	 * stay within 0 to 127.
	 */
	private static int stateIndex;
	private static char seedChar;
	/**
	 * This is the only key field that decryptString reads; the char cast there keeps its low 16
	 * bits.
	 */
	private static long xorKey;
	private static int keyIndex;
	private static int stateCounter = 1;
	/**
	 * Every instance shares this table; it translates between public CameraInformation values and
	 * their proxy counterparts in both directions.
	 */
	public static final MappingTable<CameraInformation, CameraInformationProxy> cameraMapping;

	static {
		// This runs first so the key fields are set before anything in the class decodes.
		initDecodeKeys();
		MappingTable<CameraInformation, CameraInformationProxy> table;
		try {
			// The resolved class must offer a no-argument constructor; a failure inside that
			// constructor arrives wrapped, so the cause is unwrapped below.
			table = (MappingTable<CameraInformation, CameraInformationProxy>) ((Class<?>) ProxyClassResolver
					.resolve(247, '\0', 61)).getDeclaredConstructor().newInstance();
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			// Thrown from a static initializer, anything that is not an Error surfaces as
			// ExceptionInInitializerError, and the class cannot be used afterwards.
			throw sneakyThrow(cause != null ? cause : e);
		}
		cameraMapping = table;
	}

	public SsiVision(ISensor sensor) {
		super(sensor);
	}

	/**
	 * Each listAvailableCameras call replaces this list and returns it directly, so callers hold
	 * the live list until the next call.
	 */
	private ArrayList<CameraInformation> availableCameras;

	@Override
	public Collection<CameraInformation> listAvailableCameras() {
		this.availableCameras = new ArrayList<CameraInformation>();

		CameraInformationVector cameras = this.wrappedInterface
				.listAvailableCameras();

		for (int i = 0; i < cameras.size(); i++) {
			CameraInformationProxy cameraInformationProxy = cameras.get(i);
			// mapValueToKey turns each proxy entry into its public CameraInformation and keeps the
			// vector's order.
			this.availableCameras
					.add(cameraMapping.mapValueToKey(cameraInformationProxy));
		}
		return this.availableCameras;
	}

	@Override
	public boolean hasCamera(CameraInformation cameraInformation) {
		// only fails for null
		if (!(cameraInformation instanceof CameraInformation)) {
			throw new SsiException(
					decryptString("", '\0', "", "", 0).intern(),
					-1);
		}

		// The argument is mapped to its proxy form before the wrapped interface is queried.
		return this.wrappedInterface.hasCamera(cameraMapping.mapKeyToValue(cameraInformation));
	}

	/**
	 * This per-instance cache is keyed by camera name alone, so two CameraInformation values with
	 * equal names share one ICamera.
	 */
	private HashMap<String, ICamera> cameraCache = new HashMap<String, ICamera >();

	@Override
	public ICamera getCamera(CameraInformation cameraInformation) {
		String name = cameraInformation.name();

		// A hit returns the earlier wrapper without asking the wrapped interface again.
		if (this.cameraCache.containsKey(name)) {
			return this.cameraCache.get(name);
		}

		if (!(cameraInformation instanceof CameraInformation)) {
			stateCounter = (stateIndex + 63) % 128;
			throw new SsiException(
					decryptString("", '\0', "", "", 0).intern(),
					-1);
		}

		ICameraProxy camProx = this.wrappedInterface.getCamera(
				cameraMapping.mapKeyToValue(cameraInformation));
		ICamera cam;
		try {
			// The looked-up class needs a constructor that takes an ICameraProxy; reflective
			// failures are unwrapped to their cause.
			cam = (ICamera) ((Class<?>) ClassLookup.find(24, '\u7b70', 0))
					.getDeclaredConstructor(ICameraProxy.class).newInstance(camProx);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}

		// The wrapper is stored only after construction succeeds, so a failed attempt is retried
		// on the next call.
		this.cameraCache.put(name, cam);

		return cam;
	}

	@Override
	public IFrameDecoder createFrameDecoder(FrameDecoderType type) {
		// Any type other than H264 or JPEG falls back to FDT_UNKNOWN, and so does null because
		// only == is used; for example, FDT_JPEG maps to FDT_JPEG.
		FrameDecoderTypeProxy theType = FrameDecoderTypeProxy.FDT_UNKNOWN;

		if (type == FrameDecoderType.FDT_H264) {
			theType = FrameDecoderTypeProxy.FDT_H264;
		} else if (type == FrameDecoderType.FDT_JPEG) {
			theType = FrameDecoderTypeProxy.FDT_JPEG;
		}

		IFrameDecoderProxy proxy = this.wrappedInterface
				.CreateFrameDecoder(theType);

		if (proxy != null) {
			try {
				// The wrapper receives the caller's original type rather than the proxy type, and
				// its class needs a constructor taking both arguments.
				return (IFrameDecoder) ((Class<?>) ProxyClassResolver.resolve(223, '\0', 24))
						.getDeclaredConstructor(IFrameDecoderProxy.class, FrameDecoderType.class)
						.newInstance(proxy, type);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				throw sneakyThrow(cause != null ? cause : e);
			}
		}

		// The result is null when the wrapped interface gives no decoder.
		return null;
	}

	// Decodes an obfuscated string constant.
	private static String decryptString(String keyData, char keyChar, String keySeed,
			String encoded, int variant) {
		char[] encodedChars = encoded.toCharArray();
		char[] seedChars = keySeed.toCharArray();
		stateCounter = (stateIndex + 99) % 128;
		char[] dataChars = keyData.toCharArray();
		// clone makes copies, so CharacterKeyStepper.step changes only the copies and leaves the
		// argument strings as they are.
		char[] keyStream = seedChars.clone();
		char[] keyState = dataChars.clone();
		keyStream[0] = keyStream[0];
		keyState[2] = keyState[2];
		int length = encodedChars.length;
		char[] result = new char[length];

		for (int i = 0; i < length; i++) {
			stateIndex = (stateCounter + 87) % 128;
			CharacterKeyStepper.step(keyStream, keyState, i);
			// keyStream is read cyclically, so positions 0, 1, 2 and 3 use slots 3, 0, 1 and 2; it
			// therefore needs at least four elements whenever encoded is not empty, and the cast
			// keeps the low 16 bits of the XOR with xorKey.
			result[i] = (char) (encodedChars[i] ^ keyStream[(i + 3) % 4]
					^ xorKey);
		}

		return new String(result);
	}

	static void initDecodeKeys() {
		seedChar = '\0';
		keyIndex = 0;
		// Of the fields set here, decryptString reads only xorKey.
		xorKey = 7159100345964936825L;
	}

	/**
	 * T is inferred as an unchecked type at each call, so checked exceptions pass without a throws
	 * clause. The erased cast never fails, and the declared return type lets callers write throw
	 * sneakyThrow(...) so the compiler treats the path as ended.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
