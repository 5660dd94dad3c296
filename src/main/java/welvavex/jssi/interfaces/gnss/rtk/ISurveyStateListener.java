package welvavex.jssi.interfaces.gnss.rtk;

/**
 * with this interface, an application hosted on the system, may get notified about the progress of the survey and finally the result.
 */
public interface ISurveyStateListener {
	/**
	 * This function is only notified when the internal state changes, regarding to the overall state of a procedures that is triggered by the start- or endSurvey methods.
	 *
	 * @param event : {@link SurveyStateChangedEvent}
	 *
	 */
	public void onSurveyStateChanged(final SurveyStateChangedEvent event);
}
