package welvavex.jssi.interfaces.gnss.rtxquickstart;

public interface IRTXInitializationStateListener {

    /**
     * Method is called whenever a change in RTX initialization state has been detected.
     *
     * @param update Update for the RTX initialization state
     */
    void onRTXInitializationStateUpdate(RTXInitializationStateUpdate update);

}
