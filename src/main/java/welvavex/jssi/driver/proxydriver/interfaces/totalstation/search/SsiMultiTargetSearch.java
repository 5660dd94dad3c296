package welvavex.jssi.driver.proxydriver.interfaces.totalstation.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.ClassLoaderHelper;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAngleObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IAnglePrecisionObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.IObservationVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchObservationsListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchProgressListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiMultiTargetSearchProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITSObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITiltObservationProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchModeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchViewProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationContainerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TSObservationTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetModeProxy;
import welvavex.jssi.drivercommon.interfaces.totalstation.observations.ObservationClassFactory;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.observations.ISearchObservationsListener;
import welvavex.jssi.interfaces.totalstation.observations.TSObservationContainer;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameter;
import welvavex.jssi.interfaces.totalstation.search.ISearchProgressListener;
import welvavex.jssi.interfaces.totalstation.search.ISearchStateChangedListener;
import welvavex.jssi.interfaces.totalstation.search.ISsiMultiTargetSearch;
import welvavex.jssi.interfaces.totalstation.search.SearchMode;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterType;
import welvavex.jssi.interfaces.totalstation.search.SearchState;
import welvavex.jssi.interfaces.totalstation.search.SearchView;
import welvavex.jssi.interfaces.totalstation.search.TargetMode;

public class SsiMultiTargetSearch extends SsiInterfaceBase<ISsiMultiTargetSearchProxy> implements ISsiMultiTargetSearch
{

	private static int opSeed = 1;
	private static int opIndex;
	private static char[] charTable;

	static 
	{
		initCharTable();
		// mapping tables are created reflectively; invocation errors are unwrapped to their cause
		try
		{
			parameterTypeMapping = (MappingTable<SearchParameterType, SearchParameterTypeProxy>) ((Class<?>) WrapperClassFactory.resolveClass(597, '\uC86E', 85)).getDeclaredConstructor().newInstance();
			searchStateMapping = (MappingTable<SearchState, SearchStateProxy>) ((Class<?>) WrapperClassFactory.resolveClass(427, '\u0000', 85)).getDeclaredConstructor().newInstance();
			targetModeMapping = (MappingTable<TargetMode, TargetModeProxy>) ((Class<?>) WrapperClassFactory.resolveClass(342, '\uAF63', 85)).getDeclaredConstructor().newInstance();
			searchModeMapping = (MappingTable<SearchMode, SearchModeProxy>) ((Class<?>) WrapperClassFactory.resolveClass(257, '\u5232', 85)).getDeclaredConstructor().newInstance();
			searchViewMapping = (MappingTable<SearchView, SearchViewProxy>) ((Class<?>) WrapperClassFactory.resolveClass(172, '\uCC02', 85)).getDeclaredConstructor().newInstance();
		}
		catch (Throwable thrown)
		{
			Throwable cause = thrown.getCause();
			if (cause == null)
			{
				throw sneakyThrow(thrown);
			}
			else
			{
				throw sneakyThrow(cause);
			}
		}
	}

	public static ListenerRegistry getStateChangedListeners(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.stateChangedListeners;
	}

	public static MappingTable getSearchStateMapping()
	{
		return searchStateMapping;
	}

	public static ISsiInterfaceProxy getProxy(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.wrappedInterface;
	}

	public static ISsiInterfaceProxy getSearchProxy(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.wrappedInterface;
	}

	public static ISsiInterfaceProxy getInterfaceProxy(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.wrappedInterface;
	}

	public static ListenerRegistry getObservationListeners(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.observationListeners;
	}

	public static ListenerRegistry getProgressListeners(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.progressListeners;
	}

	public static ISsiInterfaceProxy getBaseProxy(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.wrappedInterface;
	}

	public static ISsiInterfaceProxy getSsiProxy(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.wrappedInterface;
	}

	public static ISsiInterfaceProxy getProxyHandle(SsiMultiTargetSearch ssiMultiTargetSearch)
	{
		return ssiMultiTargetSearch.wrappedInterface;
	}

	public SsiMultiTargetSearch(ISensor wrapper)
	{
		super(wrapper);
		try
		{
			this.observationListeners = (ListenerRegistry) ((Class) WrapperClassFactory.resolveClass(0, '\u1550', 85)).getDeclaredConstructor(SsiMultiTargetSearch.class).newInstance(this);
			this.stateChangedListeners = (ListenerRegistry) ((Class) ClassLookup.resolveClass(85, 630, '\u0000')).getDeclaredConstructor(SsiMultiTargetSearch.class).newInstance(this);
			this.progressListeners = (ListenerRegistry) ((Class) ClassLookup.resolveClass(85, 458, '\u0000')).getDeclaredConstructor(SsiMultiTargetSearch.class).newInstance(this);
		}
		catch (Throwable thrown)
		{
			Throwable cause = thrown.getCause();
			if (cause == null)
			{
				throw sneakyThrow(thrown);
			}
			else
			{
				throw sneakyThrow(cause);
			}
		}
	}

	// decodes a string from the shared char table using the per-string key bytes and offsets
	private static String decryptString(final String encrypted, int[] offsets, final boolean reverse)
	{

		try
		{
			int counter = opSeed + 69;
			opIndex = counter % 128;
			final byte[] byteArray = encrypted.getBytes("ISO-8859-1");
			final int offset = offsets[0];
			final int count = offsets[1];
			final int rotation = offsets[2];
			final int pad = offsets[3];
			final char[] base = SsiMultiTargetSearch.charTable;
			char[] rowdata = new char[count];
			System.arraycopy(base, offset, rowdata, 0, count);
			char[] decoded;
			if (byteArray != null)
			{
				decoded = new char[count];
				char previous = '\0';
				for (int i = 0; i < count; i++)
				{
					counter = opSeed + 105;
					opIndex = counter % 128;
					if (byteArray[i] == 1)
					{
						decoded[i] = (char) ((rowdata[i] << 1) + 1 - previous);
					}
					else
					{
						decoded[i] = (char) ((rowdata[i] << 1) - previous);
					}
					previous = decoded[i];
				}
			}
			else
			{
				decoded = rowdata;
			}
			if (pad > 0)
			{
				counter = opSeed + 15;
				opIndex = counter % 128;
				final char[] carry = new char[count];
				System.arraycopy(decoded, 0, carry, 0, count);
				System.arraycopy(carry, 0, decoded, count - pad, pad);
				System.arraycopy(carry, pad, decoded, 0, count - pad);
			}
			char[] ordered;
			if (reverse)
			{
				ordered = new char[count];
				for (int i = 0; i < count; i++)
				{
					counter = opSeed + 43;
					opIndex = counter % 128;
					ordered[i] = decoded[count - i - 1];
				}
			}
			else
			{
				ordered = decoded;
			}
			if (rotation > 0)
			{
				for (int i = 0; i < count; i++)
				{
					counter = opIndex + 31;
					opSeed = counter % 128;
					ordered[i] -= offsets[2];
				}
			}
			final String stringData = new String(ordered);
			return stringData;
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void addSearchObservationsListener(ISearchObservationsListener listener)
	{
		this.observationListeners.addListener(listener);
	}

	@Override
	public void removeSearchObservationsListener(ISearchObservationsListener listener)
	{
		this.observationListeners.removeListener(listener);
	}

	@Override
	public void addSearchStateChangedListener(ISearchStateChangedListener listener)
	{
		this.stateChangedListeners.addListener(listener);
	}

	@Override
	public void removeSearchStateChangedListener(ISearchStateChangedListener listener)
	{
		this.stateChangedListeners.removeListener(listener);
	}

	@Override
	public void addSearchProgressListener(ISearchProgressListener listener)
	{
		this.progressListeners.addListener(listener);
	}

	@Override
	public void removeSearchProgressListener(ISearchProgressListener listener)
	{
		this.progressListeners.removeListener(listener);
	}

	@Override
	public SearchState getSearchState()
	{
		return searchStateMapping.mapValueToKey(this.wrappedInterface.getSearchState());
	}

	@Override
	public Collection<SearchParameterType> listSupportedSearchParameterTypes()
	{
		SearchParameterTypeVector types = this.wrappedInterface.listSupportedSearchParameterTypes();
		List<SearchParameterType> typeList = new ArrayList<>();
		for (int i = 0; i < types.size(); ++i)
		{
			typeList.add(parameterTypeMapping.mapValueToKey(types.get(i)));
		}
		return typeList;
	}

	@Override
	public boolean isSearchParameterSupported(SearchParameterType parameterType)
	{
		return this.wrappedInterface.isSearchParameterSupported(parameterTypeMapping.mapKeyToValue(parameterType));
	}

	@Override
	public ISearchParameter createParameter(SearchParameterType parameterType)
	{
		try
		{
			ISearchParameterProxy paramProxy = this.wrappedInterface.createParameter(parameterTypeMapping.mapKeyToValue(parameterType));
			SearchParameterTypeProxy type = paramProxy.getSearchParameterType();
			if (!(SearchParameterTypeProxy.SPT_RelativeAngles != type))
			{
				double horizontalAngle = ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).getHorizontalAngle();
				double verticalAngle = ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).getVerticalAngle();
				double verticalAngleMinimum = ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).getVerticalAngleMinimum();
				double verticalAngleMaximum = ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).getVerticalAngleMaximum();
				double horizontalAngleMinimum = ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).getHorizontalAngleMinimum();
				double horizontalAngleMaximum = ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).getHorizontalAngleMaximum();
				try
				{
					return (ISearchParameter) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\uDF7C', 0)).getDeclaredConstructor(double.class, double.class, double.class, double.class, double.class, double.class)
							.newInstance(horizontalAngle, verticalAngle, verticalAngleMinimum, verticalAngleMaximum, horizontalAngleMinimum, horizontalAngleMaximum);
				}
				catch (Throwable thrown)
				{
					Throwable cause = thrown.getCause();
					if (cause == null)
					{
						throw thrown;
					}
					else
					{
						throw cause;
					}
				}
			}
			else

			{
				if (!(SearchParameterTypeProxy.SPT_AbsoluteAngles != type))

				{
					int counter = opSeed + 87;
					opIndex = counter % 128;
					if (counter % 2 == 0)

					{
						double verticalAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).getVerticalAngle();
						double horizontalStartAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).getHorizontalStartAngle();
						double horizontalStopAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).getHorizontalStopAngle();
						try
						{
							return (ISearchParameter) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u0000', 192)).getDeclaredConstructor(double.class, double.class, double.class).newInstance(horizontalStartAngle, horizontalStopAngle,
									verticalAngle);
						}
						catch (Throwable thrown)
						{
							Throwable cause = thrown.getCause();
							if (cause == null)
							{
								throw thrown;
							}
							else
							{
								throw cause;
							}
						}
					}
					else

					{
						double verticalAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).getVerticalAngle();
						double horizontalStartAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).getHorizontalStartAngle();
						double horizontalStopAngle = ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).getHorizontalStopAngle();
						try
						{
							return (ISearchParameter) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u0000', 192)).getDeclaredConstructor(double.class, double.class, double.class).newInstance(horizontalStartAngle, horizontalStopAngle,
									verticalAngle);
						}
						catch (Throwable thrown)
						{
							Throwable cause = thrown.getCause();
							if (cause == null)
							{
								throw thrown;
							}
							else
							{
								throw cause;
							}
						}
					}

				}
				else

				{
					if (!(SearchParameterTypeProxy.SPT_SearchMode != type))

					{
						SearchMode searchMode = searchModeMapping.mapValueToKey(ISearchParameterProxy.getSearchParameterMode(paramProxy).getSearchMode());
						try
						{
							return (ISearchParameter) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u912B', 64)).getDeclaredConstructor(SearchMode.class)
									.newInstance(searchMode);
						}
						catch (Throwable thrown)
						{
							Throwable cause = thrown.getCause();
							if (cause == null)
							{
								throw thrown;
							}
							else
							{
								throw cause;
							}
						}
					}
					else

					{
						if (!(SearchParameterTypeProxy.SPT_SearchView != type))

						{
							SearchView searchView = searchViewMapping.mapValueToKey(ISearchParameterProxy.getSearchParameterView(paramProxy).getSearchView());
							try
							{
								return (ISearchParameter) ((Class<?>) WrapperClassFactory.resolveClass(682, '\u0000', 64)).getDeclaredConstructor(SearchView.class)
										.newInstance(searchView);
							}
							catch (Throwable thrown)
							{
								Throwable cause = thrown.getCause();
								if (cause == null)
								{
									throw thrown;
								}
								else
								{
									throw cause;
								}
							}

						}
						else

						{
							if (!(SearchParameterTypeProxy.SPT_TargetMode != type))

							{
								TargetMode targetMode = targetModeMapping.mapValueToKey(ISearchParameterProxy.getSearchParameterTargetMode(paramProxy).getTargetMode());
								try
								{
									return (ISearchParameter) ((Class<?>) WrapperClassFactory.resolveClass(746, '\u685C', 64)).getDeclaredConstructor(TargetMode.class)
											.newInstance(targetMode);
								}
								catch (Throwable thrown)
								{
									Throwable cause = thrown.getCause();
									if (cause == null)
									{
										throw thrown;
									}
									else
									{
										throw cause;
									}
								}
							}

							else

							{
								throw new InvalidParameterException(decryptString("",
										new int[] {}, false).intern(), -1);
							}
						}
					}
				}

			}

		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void beginSearch(Collection<ISearchParameter> parameters, AsyncCallback<Void> callback)
	{
		try
		{
			// creates the asynchronous search operation and starts it
			Object operation;
			try
			{
				operation = ((Class<?>) ClassLookup.resolveClass(86, 372, '\u0000')).getDeclaredConstructor(SsiMultiTargetSearch.class, AsyncCallback.class,
						Collection.class).newInstance(this, callback, parameters);
			}
			catch (Throwable thrown)
			{
				Throwable cause = thrown.getCause();
				if (cause == null)
				{
					throw thrown;
				}
				else
				{
					throw cause;
				}
			}
			try
			{
				((Class<?>) ClassLookup.resolveClass(86, 372, '\u0000')).getMethod("start", new Class<?>[0]).invoke(operation, new Object[0]);
			}
			catch (Throwable thrown)
			{
				Throwable cause = thrown.getCause();
				if (cause == null)
				{
					throw thrown;
				}
				else
				{
					throw cause;
				}
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void search(Collection<ISearchParameter> parameters)
	{
		SearchParameterVector paramProxyVector = new SearchParameterVector();
		parameterProxies = new ArrayList<>();
		for (ISearchParameter param : parameters)
		{
			ISearchParameterProxy paramProxy = toParameterProxy(param);
			parameterProxies.add(paramProxy);
			paramProxyVector.add(paramProxy);
		}
		this.wrappedInterface.search(paramProxyVector);
	}

	@Override
	public void cancelSearch()
	{
		this.wrappedInterface.cancelSearch();
	}

	@Override
	public void beginCancelSearch(AsyncCallback<Void> callback)
	{
		try
		{
			// creates the asynchronous cancel operation and starts it
			Object operation;
			try
			{
				operation = ((Class<?>) WrapperClassFactory.resolveClass(512, '\u0000', 85)).getDeclaredConstructor(SsiMultiTargetSearch.class, AsyncCallback.class,
						Void.class).newInstance(this, callback, null);
			}
			catch (Throwable thrown)
			{
				Throwable cause = thrown.getCause();
				if (cause == null)
				{
					throw thrown;
				}
				else
				{
					throw cause;
				}
			}
			try
			{
				((Class<?>) WrapperClassFactory.resolveClass(512, '\u0000', 85)).getMethod("start", new Class<?>[0]).invoke(operation, new Object[0]);
			}
			catch (Throwable thrown)
			{
				Throwable cause = thrown.getCause();
				if (cause == null)
				{
					throw thrown;
				}
				else
				{
					throw cause;
				}
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	private ISearchParameterProxy toParameterProxy(ISearchParameter param)
	{
		try
		{
			SearchParameterType type = param.getSearchParameterType();
			if (!(SearchParameterType.RelativeAngles != type))

			{

				double horizontalAngle;
				try
				{
					horizontalAngle = (Double) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\uDF7C', 0)).getMethod("getHorizontalAngle", new Class<?>[0]).invoke(param, new Object[0]);
				}
				catch (Throwable thrown)
				{
					Throwable cause = thrown.getCause();
					if (cause == null)
					{
						throw thrown;
					}
					else
					{
						throw cause;
					}
				}
				double verticalAngle;
				try
				{
					verticalAngle = (Double) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\uDF7C', 0)).getMethod("getVerticalAngle", new Class<?>[0]).invoke(param, new Object[0]);
				}
				catch (Throwable thrown)
				{
					Throwable cause = thrown.getCause();
					if (cause == null)
					{
						throw thrown;
					}
					else
					{
						throw cause;
					}
				}

				ISearchParameterProxy paramProxy = this.wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_RelativeAngles);
				ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).setHorizontalAngle(horizontalAngle);
				ISearchParameterProxy.getSearchParameterRelativeAngles(paramProxy).setVerticalAngle(verticalAngle);
				return paramProxy;

			}
			else

			{
				if (!(SearchParameterType.AbsoluteAngles != type))

				{
					int counter = opSeed + 123;
					opIndex = counter % 128;
					double horizontalStartAngle;
					try
					{
						horizontalStartAngle = (Double) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u0000', 192)).getMethod("getHorizontalStartAngle", new Class<?>[0]).invoke(param, new Object[0]);
					}
					catch (Throwable thrown)
					{
						Throwable cause = thrown.getCause();
						if (cause == null)
						{
							throw thrown;
						}
						else
						{
							throw cause;
						}
					}
					double horizontalStopAngle;
					try
					{
						horizontalStopAngle = (Double) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u0000', 192)).getMethod("getHorizontalStopAngle", new Class<?>[0]).invoke(param, new Object[0]);
					}
					catch (Throwable thrown)
					{
						Throwable cause = thrown.getCause();
						if (cause == null)
						{
							throw thrown;
						}
						else
						{
							throw cause;
						}
					}
					double verticalAngle;
					try
					{
						verticalAngle = (Double) ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u0000', 192)).getMethod("getVerticalAngle", new Class<?>[0]).invoke(param, new Object[0]);
					}
					catch (Throwable thrown)
					{
						Throwable cause = thrown.getCause();
						if (cause == null)
						{
							throw thrown;
						}
						else
						{
							throw cause;
						}
					}

					ISearchParameterProxy paramProxy = this.wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_AbsoluteAngles);
					ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).setHorizontalStartAngle(horizontalStartAngle);
					ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).setHorizontalStopAngle(horizontalStopAngle);
					ISearchParameterProxy.getSearchParameterAbsoluteAngles(paramProxy).setVerticalAngle(verticalAngle);
					return paramProxy;

				}
				else

				{
					if (!(SearchParameterType.SearchMode != type))

					{
						Object obj;
						try
						{
							obj = ((Class<?>) ClassLoaderHelper.resolveClass(64, '\u912B', 64)).getMethod("getSearchMode", new Class<?>[0]).invoke(param, new Object[0]);
						}
						catch (Throwable thrown)
						{
							Throwable cause = thrown.getCause();
							if (cause == null)
							{
								throw thrown;
							}
							else
							{
								throw cause;
							}
						}
						ISearchParameterProxy paramProxy = this.wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_SearchMode);
						ISearchParameterProxy.getSearchParameterMode(paramProxy).setSearchMode((SearchModeProxy) ((MappingTable) searchModeMapping).mapKeyToValue(obj));

						return paramProxy;
					}
					else

					{
						if (!(SearchParameterType.SearchView != type))

						{

							Object searchView;
							try
							{
								searchView = ((Class<?>) WrapperClassFactory.resolveClass(682, '\u0000', 64)).getMethod("getSearchView", new Class<?>[0]).invoke(param, new Object[0]);
							}
							catch (Throwable thrown)
							{
								Throwable cause = thrown.getCause();
								if (cause == null)
								{
									throw thrown;
								}
								else
								{
									throw cause;
								}
							}
							ISearchParameterProxy paramProxy = this.wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_SearchView);

							ISearchParameterProxy.getSearchParameterView(paramProxy).setSearchView((SearchViewProxy) ((MappingTable) searchViewMapping).mapKeyToValue(searchView));

							return paramProxy;
						}
						else

						{
							if (!(SearchParameterType.TargetMode != type))

							{

								Object targetMode;
								try
								{
									targetMode = ((Class<?>) WrapperClassFactory.resolveClass(746, '\u685C', 64)).getMethod("getTargetMode", new Class<?>[0]).invoke(param, new Object[0]);
								}
								catch (Throwable thrown)
								{
									Throwable cause = thrown.getCause();
									if (cause == null)
									{
										throw thrown;
									}
									else
									{
										throw cause;
									}
								}
								ISearchParameterProxy paramProxy = this.wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_TargetMode);
								ISearchParameterProxy.getSearchParameterTargetMode(paramProxy).setTargetMode((TargetModeProxy) ((MappingTable) targetModeMapping).mapKeyToValue(targetMode));
								return paramProxy;

							}
							else

							{
								throw new InvalidParameterException(decryptString("",
										new int[] {}, true).intern(), -1);

							}
						}
					}
				}

			}

		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public static TSObservationContainer toObservationContainer(TSObservationContainerProxy proxy)
	{
		try
		{
			IObservationVector observationVector = proxy.getObservations();
			List<Object> observationList = new ArrayList<Object>();
			for (int i = 0; i < observationVector.size(); ++i)
			{
				ITSObservationProxy obsProxy = observationVector.get(i);
				TSObservationTypeProxy type = obsProxy.getObservationType();
				if (!(TSObservationTypeProxy.OT_AngleObservation != type))

				{
					IAngleObservationProxy angleObsProxy = ITSObservationProxy.getAngleObservation(obsProxy);
					double horizontalAngle = angleObsProxy.getAngles().getHorizontalAngle();
					double verticalAngle = angleObsProxy.getAngles().getVerticalAngle();

					Object obs;
					try
					{
						obs = ((Class<?>) ObservationClassFactory.resolveClass('\u0000', 472, 64)).getDeclaredConstructor(double.class, double.class).newInstance(horizontalAngle, verticalAngle);
					}
					catch (Throwable thrown)
					{
						Throwable cause = thrown.getCause();
						if (cause == null)
						{
							throw thrown;
						}
						else
						{
							throw cause;
						}
					}
					observationList.add(obs);
				}
				else
				{
					if (!(TSObservationTypeProxy.OT_AngleObservationPrecision != type))

					{

						IAnglePrecisionObservationProxy anglePrecisionObsProxy = ITSObservationProxy.getAnglePrecisionObservation(obsProxy);
						double horizontalAnglePrecision = anglePrecisionObsProxy.getHorizontalAnglePrecision();
						double verticalAnglePrecision = anglePrecisionObsProxy.getVerticalAnglePrecision();

						Object obs;
						try
						{
							obs = ((Class<?>) ObservationClassFactory.resolveClass('\u48A9', 408, 64)).getDeclaredConstructor(double.class, double.class).newInstance(horizontalAnglePrecision, verticalAnglePrecision);
						}
						catch (Throwable thrown)
						{
							Throwable cause = thrown.getCause();
							if (cause == null)
							{
								throw thrown;
							}
							else
							{
								throw cause;
							}
						}
						observationList.add(obs);
					}
					else
					{
						if (!(TSObservationTypeProxy.OT_DistanceObservation != type))

						{
							double slopeDistance = ITSObservationProxy.getDistanceObservation(obsProxy).getSlopeDistance();

							Object obs;
							try
							{
								obs = ((Class<?>) ObservationClassFactory.resolveClass('\u4FFE', 280, 64)).getDeclaredConstructor(double.class).newInstance(slopeDistance);
							}
							catch (Throwable thrown)
							{
								Throwable cause = thrown.getCause();
								if (cause == null)
								{
									throw thrown;
								}
								else
								{
									throw cause;
								}
							}
							observationList.add(obs);

						}
						else
						{
							if (!(TSObservationTypeProxy.OT_DistanceObservationPrecision != type))

							{
								double slopeDistancePrecision = ITSObservationProxy.getDistancePrecisionObservation(obsProxy).getSlopeDistancePrecision();

								Object obs;
								try
								{
									obs = ((Class<?>) ObservationClassFactory.resolveClass('\u0000', 216, 64)).getDeclaredConstructor(double.class).newInstance(slopeDistancePrecision);
								}
								catch (Throwable thrown)
								{
									Throwable cause = thrown.getCause();
									if (cause == null)
									{
										throw thrown;
									}
									else
									{
										throw cause;
									}
								}
								observationList.add(obs);
							}
							else
							{
								if (!(TSObservationTypeProxy.OT_TiltObservation != type))

								{

									ITiltObservationProxy tiltObsProxy = ITSObservationProxy.getTiltObservation(obsProxy);
									double trunnion = tiltObsProxy.getTrunnion();
									double sighting = tiltObsProxy.getSighting();

									Object obs;
									try
									{
										obs = ((Class<?>) ObservationClassFactory.resolveClass('\u0000', 88, 64)).getDeclaredConstructor(double.class, double.class).newInstance(trunnion, sighting);
									}
									catch (Throwable thrown)
									{
										Throwable cause = thrown.getCause();
										if (cause == null)
										{
											throw thrown;
										}
										else
										{
											throw cause;
										}
									}
									observationList.add(obs);

								}
								else
								{
									if (!(TSObservationTypeProxy.OT_TimeObservation != type))

									{

										double timeUtc = ITSObservationProxy.getTimeObservation(obsProxy).getTimeUtc();
										Date date = new Date((long) (timeUtc * 1000));

										Object obs;
										try
										{
											obs = ((Class<?>) ObservationClassFactory.resolveClass('\u0000', 24, 64)).getDeclaredConstructor(Date.class).newInstance(date);
										}
										catch (Throwable thrown)
										{
											Throwable cause = thrown.getCause();
											if (cause == null)
											{
												throw thrown;
											}
											else
											{
												throw cause;
											}
										}
										observationList.add(obs);
									}
								}
							}
						}
					}
				}
			}
			return new TSObservationContainer(observationList);

		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	private ArrayList<ISearchParameterProxy> parameterProxies;
	private ListenerRegistry<ISearchObservationsListener, ISearchObservationsListenerProxy> observationListeners;
	private ListenerRegistry<ISearchStateChangedListener, ISearchStateChangedListenerProxy> stateChangedListeners;
	private ListenerRegistry<ISearchProgressListener, ISearchProgressListenerProxy> progressListeners;
	private static final MappingTable<SearchParameterType, SearchParameterTypeProxy> parameterTypeMapping;
	private static final MappingTable<SearchState, SearchStateProxy> searchStateMapping;
	private static final MappingTable<TargetMode, TargetModeProxy> targetModeMapping;
	private static final MappingTable<SearchMode, SearchModeProxy> searchModeMapping;
	private static final MappingTable<SearchView, SearchViewProxy> searchViewMapping;

	static void initCharTable()
	{
		final char[] array = new char[] {};
		SsiMultiTargetSearch.charTable = array;

	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
