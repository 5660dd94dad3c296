package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * This interface is used to perform RTK survey.
 */
public interface ISsiRTKSurvey extends ISsiInterface {

	/**
	 * Create an RTK Features.
	 *
	 * @param type : An RTK feature type of the feature to create (Mandatory)
	 * @return Created RTK Feature
	 */
	public IRTKFeature createRTKFeature(final RTKFeatureType type);

	/**
	 * Create a Survey Settings Data source (Optional).
	 *
	 * @param type : A survey settings type of the data source to create (Mandatory)
	 * @return Created Survey Settings Data source.
	 */
	public ILinkParameter createLinkParameter(final LinkParameterType type);

	/**
	 * Create a correction data source (Optional).
	 *
	 * @param type : A correction data source type of the device to create (Mandatory)
	 * @return Created correction data source.
	 */
	public ICorrectionDataSource createCorrectionDataSource(final CorrectionDataSourceType type);

	/**
	 * Create datum transformation
	 *
	 * @return Created datum transformation.
	 */
	public IDatumTransformationTimeDependent createDatumTransformation();

	/**
	 * Returns the current Survey Settings used for measuring. @see {@link SurveySettings}
	 */
	public SurveySettings getSurveySettings();

	/**
	 * This function shows if the given link parameter is supported
	 * by the connected system.
	 * @param type link parameter type to check if it is supported or not
	 * @return true if given link parameter type is supported, false if not supported
	 */
	public boolean isSupported(final LinkParameterType type);

	/**
	 * This function shows if the given type is supported as child of an other one
	 * by the connected system.
	 * @param linkType link type to check.
	 * @param type feature of the child to be checked.
	 * @return true if given child link type is supported, false if not.
	 */
	public boolean isSupported(final LinkParameterType linkType, final CorrectionDataSourceType type);

	/**
	 * This function shows if the given feature type is supported as child of an other one
	 * by the connected system.
	 * @param deviceType correctionDataSource to check.
	 * @param featureType feature of the child to be checked.
	 * @return true if given child feature type is supported, false if not.
	 */
	public boolean isSupported(final CorrectionDataSourceType deviceType, final RTKFeatureType featureType);

	/**
	 * This function shows the supported link parameter type of the connected system.
	 *
	 * @return the supported LinkParameterTypes
	 */
	public Collection<LinkParameterType> listSupportedLinkParameterTypes();

	/**
	 * This function shows the supported correctionDataSources for an linkType of the connected system. Only supported types are
	 * shown.
	 * @param type the LinkParameterType to check
	 * @return the supported CorrectionDataSourceTypes
	 */
	public Collection<CorrectionDataSourceType> listSupportedCorrectionDataSourceTypes(final LinkParameterType type);

	/**
	 * This function shows the supported features for an correctionDataSource of the connected system. Only supported types are
	 * shown.
	 * @param type the CorrectionDataSourceType to check
	 * @return the supported RTKFeatureTypes
	 */
	public Collection<RTKFeatureType> listSupportedRtkFeatureTypes(final CorrectionDataSourceType type);

	/**
	 * Asynchronous method for starting an RTK survey.
	 * The survey is started using the given {@link SurveySettings}.
	 * The progress may be monitored through {@link ISurveyStateListener#onSurveyStateChanged(SurveyStateChangedEvent)}.
	 * The received correction data may be monitored through {@link ICorrectionDataReceivedListener#onCorrectionDataReceived(CorrectionDataReceivedEvent)}.
	 *
	 * Note: calling this method while a survey is in progress shall throw an exception. Before a new survey is started, {@link #endSurvey()} must be called first.
	 *
	 * @param settings : The Survey Settings. (Mandatory)
	 * @param callback : The callback which is invoked when the survey has been successfully started or an exception has occurred. (Mandatory)
	 */
	public void beginStartSurvey(final SurveySettings settings, final AsyncCallback<Void> callback);

	/**
	 * Asynchronous method for stopping an RTK survey
	 * The survey is stopped using the {@link SurveySettings} as specified with in {@link #getSurveySettings()}.
	 * The progress may be monitored through {@link ISurveyStateListener#onSurveyStateChanged(SurveyStateChangedEvent)}.
	 * The received correction data may be monitored through {@link ICorrectionDataReceivedListener#onCorrectionDataReceived(CorrectionDataReceivedEvent)}.
	 *
	 * @param callback : The callback which is invoked when the survey has been successfully stopped or an exception has occurred. (Mandatory)
	 */
	public void beginEndSurvey(final AsyncCallback<Void> callback);

	/**
	 * Asynchronous method for cancelling an RTK survey that is currently busy starting.
	 * The progress can be monitored using {@link ISurveyStateListener#onSurveyStateChanged(SurveyStateChangedEvent)}
	 *
	 * If there is no pending survey start procedure, an exception shall be thrown.
	 *
	 * @param callback : The callback which is invoked when the pending survey is successfully cancelled, and is ready for a new start or an exception has occured. (Mandatory)
	 */
	public void beginCancelStartSurvey(final AsyncCallback<Void> callback);

	/**
	 * Asynchronously disconnect from a specific Correction Data Source
	 *
	 * @param linkParameterType : The parameterType of the correction data source to disconnect. (Mandatory)
	 */
	public void begindisconnectCorrectionSource(final LinkParameterType linkParameterType, final AsyncCallback<Void> callback);

	/**
	 * Blocking method for starting an RTK survey. The survey is started using the given {@link SurveySettings}.
	 * The progress may be monitored through {@link ISurveyStateListener}.
	 * The received correction data may be monitored through {@link ICorrectionDataReceivedListener}.
	 *
	 * Note:
	 * Calling this method while a survey is in progress shall throw an exception. Before a new survey is started, {@link #endSurvey()} must be called first.
	 *
	 * @param settings : The Survey Settings. (Mandatory)
	 */
	public void startSurvey(final SurveySettings settings);

	/**
	 * Blocking method for stopping an RTK survey.
	 */
	public void endSurvey();

	/**
	 * Blocking method for cancelling an RTK survey that is currently busy starting.
	 * The progress can be monitored using {@link ISurveyStateListener}
	 *
	 * If there is no pending survey start procedure, an exception shall be thrown.
	 */
	public void cancelStartSurvey();

	/**
	 * Blocking method to disconnect from a specific Correction Source.
	 *
	 * @param linkParameterType : The linkParameterType of the correction source to disconnect. (Mandatory)
	 */
	public void disconnectCorrectionSource(final LinkParameterType linkParameterType);

	/**
	 * This function shows the {@link SurveyState} of the given Rover Device
	 *
	 * @return the {@link SurveyState} of the current Rover Device
	 */
	public SurveyState getSurveyState();

	/**
	 * Add a listener to get notified about survey state updates.
	 *
	 * @param listener : The listener used to get notified about survey state updates. (Mandatory)
	 */
	public void addSurveyStateListener(final ISurveyStateListener listener);

	/**
	 * Remove a listener that was used to get notified about survey state updates
	 *
	 * @param listener : The listener used to get notified about survey state updates. (Mandatory)
	 */
	public void removeSurveyStateListener(final ISurveyStateListener listener);

	/**
	 * Add a listener to get notified about reference station updates.
	 *
	 * @param listener : The listener used to get notified about reference station updates. (Mandatory)
	 */
	public void addReferenceStationUpdateListener(final IReferenceStationUpdateListener listener);

	/**
	 * Remove a listener that was used to get notified about reference station updates.
	 *
	 * @param listener : The listener used to get notified about reference station updates. (Mandatory)
	 */
	public void removeReferenceStationUpdateListener(final IReferenceStationUpdateListener listener);

	/**
	 * Add a listener to get notified about correction data received.
	 *
	 * @param listener : The listener used to get notified about correction data received. (Mandatory)
	 */
	public void addCorrectionDataReceivedListener(final ICorrectionDataReceivedListener listener);

	/**
	 * Remove a listener that was used to get notified about correction data received.
	 *
	 * @param listener : The listener used to get notified about correction data received. (Mandatory)
	 */
	public void removeCorrectionDataReceivedListener(final ICorrectionDataReceivedListener listener);

	/**
	 * Add a listener to get notified about RTCM online transformation received datum information.
	 *
	 * @param listener : The listener used to get notified about RTCM online transformation received datum information. (Mandatory)
	 */
	public void addRTCMOnlineTransformationListener(final IRTCMOnlineTransformationListener listener);

	/**
	 * Remove a listener that was used to get notified about RTCM online transformation received datum information.
	 *
	 * @param listener : The listener used to get notified about RTCM online transformation received datum information. (Mandatory)
	 */
	public void removeRTCMOnlineTransformationListener(final IRTCMOnlineTransformationListener listener);

	/**
	 * This function shows the {@link XFillState} of the given Rover Device
	 *
	 * @return the {@link XFillState} of the current Rover Device
	 */
	public XFillState getXFillState();

	/**
	 * Add a listener to get notified about x-fill update received datum information.
	 *
	 * @param listener : The listener used to get notified about x-fill update received datum information. (Mandatory)
	 */
	public void addXFillStateListener(final IXFillStateListener listener);

	/**
	 * Remove a listener to get notified about x-fill update received datum information.
	 *
	 * @param listener : The listener used to get notified about x-fill update received datum information. (Mandatory)
	 */
	public void removeXFillStateListener(final IXFillStateListener listener);

	/**
	 * This function shows the {@link XFillRTXState} of the given Rover Device
	 *
	 * @return the {@link XFillRTXState} of the current Rover Device
	 */
	public XFillRTXState getXFillRTXState();

	/**
	 * Add a listener to get notified about x-fill update rtx received datum information.
	 *
	 * @param listener : The listener used to get notified about x-fill update rtx received datum information. (Mandatory)
	 */
	public void addXFillRTXStateListener(final IXFillRTXStateListener listener);

	/**
	 * Remove a listener to get notified about x-fill update rtx received datum information.
	 *
	 * @param listener : The listener used to get notified about x-fill update rtx received datum information. (Mandatory)
	 */
	public void removeXFillRTXStateListener(final IXFillRTXStateListener listener);
}
