package welvavex.jssi.interfaces.totalstation.observations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TSObservationContainer
	{
	private List<ITSObservation> observations;
	
	/**
	Create TSObservationContainer collection of observations
	@param observations observations
	*/ 
	public TSObservationContainer(Collection<ITSObservation> observations) 
		{
		this.observations = new ArrayList<ITSObservation>(observations);
		}

	/**
	 * Checks if there is an observation with specified type.
	 * 
	 * @param observationType Type of the observation.
	 * @return True if there is an observation containing observation type specified.
	 */
	public boolean hasObservation(TSObservationType observationType)
		{
		for (ITSObservation observation : observations)
			if (observation.getType() == observationType)
				return true;
		return false;
		}

	/**
	 * Gets observation by specified type.
	 * 
	 * @param observationType Type of the observation.
	 * @return Observation or null if there is no such type in container.
	 */
	@SuppressWarnings("unchecked")
	public<T extends ITSObservation> T getObservation(TSObservationTypeGeneric<T> observationType)
		{
		for (ITSObservation observation : observations)
			if (observation.getType() == observationType) 
				return (T)observation;
		return null;
		}


	/**
	 * Gets observation by specified type.
	 * 
	 * @param observationType Type of the observation.
	 * @return Observation or null if there is no such type in container.
	 */
	public ITSObservation getObservation(TSObservationType observationType)
		{
		for (ITSObservation observation : observations)
			if (observation.getType() == observationType) return observation;
		return null;
		}
	}
