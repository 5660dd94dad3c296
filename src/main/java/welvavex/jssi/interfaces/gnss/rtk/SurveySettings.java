package welvavex.jssi.interfaces.gnss.rtk;

import java.util.Collection;

 /** The SurveySettings describes which {@link IRTKFeature}s are used, and which
 * {@link LinkParameterType} and {@link CorrectionDataSourceType} are configured.
 * */
public class SurveySettings {

    private ILinkParameter linkParameter;
    private ICorrectionDataSource correctionDataSource;
    private Collection<IRTKFeature> rtkFeatures;
    private IDatumTransformationTimeDependent datumTransformation;

    public SurveySettings(final ILinkParameter linkParameter, final ICorrectionDataSource correctionDataSource, final Collection<IRTKFeature> rtkFeatures, final IDatumTransformationTimeDependent datumTransformation) {
        this.linkParameter = linkParameter;
        this.correctionDataSource = correctionDataSource;
        this.rtkFeatures = rtkFeatures;
        this.datumTransformation = datumTransformation;
    }

    public SurveySettings(final ILinkParameter linkParameter, final ICorrectionDataSource correctionDataSource, final Collection<IRTKFeature> rtkFeatures) {
        this(linkParameter, correctionDataSource, rtkFeatures, null);
    }

    public SurveySettings(final ILinkParameter linkParameter, final ICorrectionDataSource correctionDataSource) {
        this(linkParameter, correctionDataSource, null);
    }

    /**
	 * Obtain the configured link parameter, or null if it was not initialized.
	 */
	public ILinkParameter getLinkParameter() {
        return this.linkParameter;
    }

    /**
	 * Obtain the configured RTK data source, or null if it was not initialized.
	 */
	public ICorrectionDataSource getCorrectionDataSource() {
        return this.correctionDataSource;
    }

    public Collection<IRTKFeature> getFeatures() {
        return this.rtkFeatures;
    }

    /**
	 * Obtain the configured time dependent datum transformation, or null if it was not initialized.
	 */
	public IDatumTransformationTimeDependent getDatumTransformation() {
        return this.datumTransformation;
    }
}
