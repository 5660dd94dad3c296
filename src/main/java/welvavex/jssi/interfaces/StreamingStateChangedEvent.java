package welvavex.jssi.interfaces;

/**
 * Information attached to the StreamingStateChanged event
 */
public class StreamingStateChangedEvent
{
	private StreamingState _streamingState;

	/**
	 * Constructs a new instance of the StreamingStateChangedEvent class.
	 * @param state the streaming state
	 */
	public StreamingStateChangedEvent(StreamingState state)
	{
		_streamingState = state;
	}

	/**
	 * The current streaming state
	 */
	public StreamingState getStreamingState()
	{
		return _streamingState;
	}
}
