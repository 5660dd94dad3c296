/*
 * Event passed to ISurveyStateListener with the survey state reached during a start or end
 * procedure.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class SurveyStateChangedEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private SsiException exception;
    private SurveyState surveyState;

    public SurveyStateChangedEvent(final Object source, final SurveyState surveyState) {
        super(source);

        this.surveyState = surveyState;
    }

    /**
     * A stored SsiException takes precedence: it is thrown and the state is not returned.
     */
    public SurveyState getSurveyState() {
        if (this.exception != null) {
            throw this.exception;
        }
        return this.surveyState;
    }

}
