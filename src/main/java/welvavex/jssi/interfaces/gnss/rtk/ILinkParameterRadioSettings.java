package welvavex.jssi.interfaces.gnss.rtk;

/**
 * This interface is used to configure link parameter settings for Radio link
 * type.
 * 
 * Dependencies : 
 * </para> <para>{@link LinkParameterType#RADIO_INTERNAL}
 * </para> <para>{@link LinkParameterType#RADIO_MODEM}
 * </para> <para>{@link LinkParameterType#RADIO_NET5}
 * 
 */
public interface ILinkParameterRadioSettings extends ILinkParameter {
}
