package welvavex.jssi.interfaces.totalstation.face;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * To get the faced position of instrument telescope and change it.
 * If instrument doesn't support this interface it is assumed that instrument is always in {@link InstrumentFace#FACE_1}.
 */
public interface ISsiFace extends ISsiInterface {

	/**
	 * Gets instrument face <b>FACE_1</b> or <b>FACE_2</b>.
	 * @return The face. May be <b>null</b>.
	 */
	InstrumentFace getFace();

	/**
	 * Changes instrument face <b>FACE_1</b> to <b>FACE_2</b> or
	 * <b>FACE_2</b> to <b>FACE_1</b>.
	 */
	void changeFace();

	/**
	 * Returns all the supported types of {@link InstrumentFace}.
	 * @return A collection of supported types
	 */
	Collection<InstrumentFace> listSupportedInstrumentFaces();

	/**
	 * Returns if specified {@link InstrumentFace} is supported or not.
	 * 
	 * @param instrumentFace Type of {@link InstrumentFace}
	 * @return <b>true</b> if supported, otherwise <b>false</b>.
	 */
	boolean isInstrumentFaceSupported(InstrumentFace instrumentFace);

	/**
	 * Gets called when calling the method {@link ISsiFace#getFace()} 
	 * asynchronously completes.
	 * @param callback
	 */
	void beginGetFace(AsyncCallback<InstrumentFace> callback);

	/**
	 * Gets called when calling the method {@link ISsiFace#changeFace()}
	 * asynchronously completes.
	 */
	void beginChangeFace(AsyncCallback<Void> callback);
}
