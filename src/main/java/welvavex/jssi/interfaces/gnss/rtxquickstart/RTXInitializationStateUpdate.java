package welvavex.jssi.interfaces.gnss.rtxquickstart;

public class RTXInitializationStateUpdate {

    private RTXInitializationState state;

    /**
     * A constructor for creating a new instance of RTX initialization state update.
     *
     * @param state Up to date RTX initialization state
     */
    public RTXInitializationStateUpdate(RTXInitializationState state) {
        this.state = state;
    }

    /**
     * Returns the RTX initialization state.
     *
     * @return Up to date RTX initialization state
     */
    public RTXInitializationState getState() {
        return state;
    }
}
