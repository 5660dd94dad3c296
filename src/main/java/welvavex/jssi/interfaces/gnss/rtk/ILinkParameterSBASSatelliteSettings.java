package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface is used to configure link parameter settings for SBAS link type.
 * This interface only applies on external device used with an SBAS link type.
 *
 * Dependencies :
 * </para> <para>{@link LinkParameterType#SBAS_MODEM}
 */
public interface ILinkParameterSBASSatelliteSettings extends ILinkParameter{
}
