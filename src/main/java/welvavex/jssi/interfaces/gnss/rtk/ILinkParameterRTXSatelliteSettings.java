package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface is used to configure link parameter settings for RTX link type.
 * This interface only applies on external device used with an RTX link type.
 *
 * Dependencies :
 * </para> <para>{@link LinkParameterType#RTX_MODEM}
 * </para> <para>{@link LinkParameterType#RTX_VISOR_IP}
 * </para> <para>{@link LinkParameterType#RTX_WELVAVEX_HUB}
 * </para>
 */
public interface ILinkParameterRTXSatelliteSettings extends ILinkParameter{
}
