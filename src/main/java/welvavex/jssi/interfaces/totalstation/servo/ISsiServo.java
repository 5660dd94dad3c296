package welvavex.jssi.interfaces.totalstation.servo;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public interface ISsiServo extends ISsiInterface {

	/**
	 * Adds the turnto state changed listener.
	 * 
	 * @param listener
	 *            the turnto state changed listener
	 */
	void addTurnToStateChangedListener(ITurnToStateChangedListener listener);

	/**
	 * Asynchronously cancels turnto operation started via {@link #beginTurnTo}
	 * .
	 * 
	 * @param callback
	 *            callback to notify when the operation is done
	 */
	void beginCancelTurnTo(AsyncCallback<Void> callback);

	/**
	 * Asynchronously turns to the specified direction.
	 * 
	 * @param parameter
	 *            the parameter specifying the direction to turn to
	 * @param callback
	 *            callback to notify when the operation is done
	 */
	void beginTurnTo(ITurnToParameter parameter, AsyncCallback<Void> callback);

	/**
	 * Asynchronously turns to the specified direction using the specified
	 * features.
	 * 
	 * @param turnToSettings
	 *            the basic direction to turn to and the (optional) features to
	 *            be used by the servo
	 * @param callback
	 *            callback to notify when the operation is done
	 */
	void beginTurnTo(TurnToSettings turnToSettings, AsyncCallback<Void> callback);

	/**
	 * Cancels the active turnto operation if any.
	 */
	void cancelTurnTo();

	/**
	 * Creates a new feature of the given turnto feature type
	 * 
	 * @param featureType
	 *            type of feature to create
	 * @return the new feature
	 */
	ITurnToFeature createTurnToFeature(TurnToFeatureType featureType);

	/**
	 * Creates a new parameter of the given turnto parameter type.
	 * 
	 * @param parameterType
	 *            type of parameter to create
	 * @return the new parameter
	 */
	ITurnToParameter createTurnToParameter(TurnToParameterType parameterType);

	/**
	 * Gets the current turnto state of the interface.
	 * 
	 * @return the current turnto state of the interface
	 */
	TurnToState getTurnToState();

	/**
	 * Determines whether turn to feature with a specific type is supported for
	 * a specific parameter type
	 * 
	 * @param parameterType
	 *            the parameter type of the turn operation
	 * @param featureType
	 *            the feature to check whether it is supported
	 * @return true if the feature is supported, otherwise false
	 */
	boolean isTurnToFeatureSupported(TurnToParameterType parameterType, TurnToFeatureType featureType);

	/**
	 * Determines whether the turnto parameter type is supported.
	 * 
	 * @param parameterType
	 *            the turnto parameter type to check
	 * @return true if turnto parameter is supported, false otherwise
	 */
	boolean isTurnToParameterSupported(TurnToParameterType parameterType);

	/**
	 * Gets the supported features for the specified turn to parameter type
	 * 
	 * @param parameterType
	 *            the type of parameter a turn to operation should be executed
	 *            on
	 * @return the supported feature types for the specified parameter type
	 */
	Collection<TurnToFeatureType> listSupportedTurnToFeatureTypes(TurnToParameterType parameterType);

	/**
	 * Lists the supported turnto parameter types.
	 * 
	 * @return a collection of the supported turnto parameter types
	 */
	Collection<TurnToParameterType> listSupportedTurnToParameters();

	/**
	 * Removes the turnto state changed listener.
	 * 
	 * @param listener
	 *            the turnto state changed listener
	 */
	void removeTurnToStateChangedListener(ITurnToStateChangedListener listener);

	/**
	 * Turns to the specified direction.
	 * 
	 * @param parameter
	 *            the parameter specifying the direction to turn to
	 */
	void turnTo(ITurnToParameter parameter);

	/**
	 * Turns to the specified direction using the specified features.
	 * 
	 * @param turnToSettings
	 *            the basic direction to turn to and the (optional) features to
	 *            be used by the servo
	 */
	void turnTo(TurnToSettings turnToSettings);
}
