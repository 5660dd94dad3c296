package welvavex.jssi.driver.proxydriver.interfaces.totalstation.search;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.ClassLoaderHelper;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISearchStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiSearchProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.SearchStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.search.ISearchParameter;
import welvavex.jssi.interfaces.totalstation.search.ISearchStateChangedListener;
import welvavex.jssi.interfaces.totalstation.search.ISsiSearch;
import welvavex.jssi.interfaces.totalstation.search.SearchParameterType;
import welvavex.jssi.interfaces.totalstation.search.SearchState;
import welvavex.jssi.interfaces.totalstation.targets.ITarget;
import welvavex.jssi.internal.CharCipher;

public class SsiSearch extends SsiInterfaceBase<ISsiSearchProxy> implements ISsiSearch
{
  private static int flowState;
  private static char[] cipherTable;
  private static char cipherKey;
  private static int flowSeed = 1;
  private static final MappingTable<SearchParameterType, SearchParameterTypeProxy> searchParameterTypes;
  private static final MappingTable<SearchState, SearchStateProxy> searchStates;
  private ISearchParameterProxy lastSearchParameter;
  private ListenerRegistry<ISearchStateChangedListener, ISearchStateChangedListenerProxy>
    searchStateBridge;

  static
  {
    try
    {
      initCipher();
      // the mapping table classes are resolved at runtime
      MappingTable parameterTypeTable;
      try
      {
        parameterTypeTable =
          (MappingTable) ((Class) ClassLookup.resolveClass(74, 298, '\u3cdf')).getDeclaredConstructor()
                                                                            .newInstance();
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      searchParameterTypes = parameterTypeTable;
      MappingTable stateTable;
      try
      {
        stateTable =
          (MappingTable) ((Class) ClassLookup.resolveClass(74, 224, '\0')).getDeclaredConstructor()
                                                                         .newInstance();
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      searchStates = stateTable;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public SsiSearch(ISensor instance)
  {
    super(instance);

    try
    {
      ListenerRegistry registry;
      try
      {
        registry =
          (ListenerRegistry) ((Class) ClassLookup.resolveClass(74, 74, '\u7184'))
                                                 .getDeclaredConstructor(SsiSearch.class)
                                                 .newInstance(this);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      searchStateBridge = registry;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public void addSearchStateChangedListener(ISearchStateChangedListener listener)
  {
    searchStateBridge.addListener(listener);
  }

  public void removeSearchStateChangedListener(ISearchStateChangedListener listener)
  {
    searchStateBridge.removeListener(listener);
  }

  public SearchState getSearchState()
  {
    return searchStates.mapValueToKey(wrappedInterface.getSearchState());
  }

  public boolean isParameterSupported(SearchParameterType searchParameterType)
  {
    return wrappedInterface.isParameterSupported(searchParameterTypes.mapKeyToValue(searchParameterType));
  }

  public Collection<SearchParameterType> listSupportedParameterTypes()
  {
    SearchParameterTypeVector searchparametertypevector =
      wrappedInterface.listSupportedParameterTypes();
    ArrayList<SearchParameterType> arraylist = new ArrayList<SearchParameterType>();
    for (int i = 0; i < searchparametertypevector.size(); ++i)
    {
      arraylist.add(searchParameterTypes.mapValueToKey(searchparametertypevector.get(i)));
    }
    return arraylist;
  }

  public ISearchParameter createParameter(SearchParameterType searchParameterType)
  {
    try
    {
      SearchParameterTypeProxy spt =
        searchParameterTypes.mapKeyToValue(searchParameterType);
      ISearchParameterProxy isearchparameterproxy =
        wrappedInterface.createParameter(spt);
      SearchParameterTypeProxy spt2 =
        isearchparameterproxy.getSearchParameterType();
      if (SearchParameterTypeProxy.SPT_RelativeAngles == spt2)
      {
        int counter = flowSeed + 125;
        flowState = counter % 128;
        double d =
          ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).getHorizontalAngle();
        double d2 =
          ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).getVerticalAngle();
        double d3 =
          ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).getVerticalAngleMinimum();
        double d4 =
          ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).getVerticalAngleMaximum();
        double d5 =
          ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).getHorizontalAngleMinimum();
        double d6 =
          ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).getHorizontalAngleMaximum();

        try
        {
          return (ISearchParameter) ((Class) ClassLoaderHelper.resolveClass(64, '\udf7c', 0))
                                               .getDeclaredConstructor(double.class,
                                                  double.class,
                                                  double.class,
                                                  double.class,
                                                  double.class,
                                                  double.class)
                                               .newInstance(new Object[] { d, d2, d3, d4, d5, d6 });
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      else if (SearchParameterTypeProxy.SPT_HorizontalAngle == spt2)
      {
        double d7 =
          ISearchParameterProxy.getSearchParameterHorizontalAngle(isearchparameterproxy).getHorizontalAngle();
        double d8 =
          ISearchParameterProxy.getSearchParameterHorizontalAngle(isearchparameterproxy).getHorizontalAngleMinimum();
        double d9 =
          ISearchParameterProxy.getSearchParameterHorizontalAngle(isearchparameterproxy).getHorizontalAngleMaximum();

        try
        {
          return (ISearchParameter) ((Class) ClassLoaderHelper.resolveClass(64, '\0', 128))
                                               .getDeclaredConstructor(double.class,
                                                  double.class,
                                                  double.class)
                                               .newInstance(new Object[] { d7, d8, d9 });
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
      }
      throw new InvalidParameterException(decode((byte) 49, 49, "").intern(),
                                           -1);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public boolean isTargetSupported(ITarget target)
  {
    return wrappedInterface.isTargetSupported((ITargetProxy) target);
  }

  public void beginSearch(ISearchParameter searchParameter, AsyncCallback<Void> callback)
  {
    try
    {
      Object execution;
      try
      {
        execution =
          ((Class) ClassLookup.resolveClass(74, 0, '\uafa8'))
            .getDeclaredConstructor(SsiSearch.class, AsyncCallback.class, ISearchParameter.class)
            .newInstance(this, callback, searchParameter);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      try
      {
        ((Class) ClassLookup.resolveClass(74, 0, '\uafa8')).getMethod("start").invoke(execution);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public void search(ISearchParameter searchParameter)
  {
    try
    {
      ISearchParameterProxy isearchparameterproxy;
      if (SearchParameterType.RelativeAngles == searchParameter.getSearchParameterType())
      {
        double d;
        try
        {
          d =
            ((Double) ((Class) ClassLoaderHelper.resolveClass(64,
                                                              '\udf7c',
                                                              0)).getMethod("getHorizontalAngle",
                                                                             new Class[0]).invoke(searchParameter,
                                                                                                  new Object[0])).doubleValue();
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        double d2;
        try
        {
          d2 =
            ((Double) ((Class) ClassLoaderHelper.resolveClass(64,
                                                              '\udf7c',
                                                              0)).getMethod("getVerticalAngle",
                                                                             new Class[0]).invoke(searchParameter,
                                                                                                  new Object[0])).doubleValue();
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        isearchparameterproxy =
          wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_RelativeAngles);

        ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).setHorizontalAngle(d);
        ISearchParameterProxy.getSearchParameterRelativeAngles(isearchparameterproxy).setVerticalAngle(d2);
      }
      else if (SearchParameterType.HorizontalAngle == searchParameter.getSearchParameterType())
      {
        int counter = flowState + 105;
        flowSeed = counter % 128;
        double d3;
        try
        {
          d3 =
            ((Double) ((Class) ClassLoaderHelper.resolveClass(64,
                                                              '\0',
                                                              128)).getMethod("getHorizontalAngle",
                                                                               new Class[0]).invoke(searchParameter,
                                                                                                    new Object[0])).doubleValue();
        }
        catch (Throwable e)
        {
          Throwable cause = e.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw e;
        }
        isearchparameterproxy =
          wrappedInterface.createParameter(SearchParameterTypeProxy.SPT_HorizontalAngle);

        ISearchParameterProxy.getSearchParameterHorizontalAngle(isearchparameterproxy).setHorizontalAngle(d3);
      }
      else
      {
        throw new InvalidParameterException(decode((byte) 23, 30, "").intern(),
                                             -1);
      }

      lastSearchParameter = isearchparameterproxy;

      wrappedInterface.search(lastSearchParameter);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public void cancelSearch()
  {
    wrappedInterface.cancelSearch();
  }

  public void beginCancelSearch(AsyncCallback<Void> callback)
  {
    try
    {
      Object execution;
      try
      {
        execution =
          ((Class) ClassLocator.resolveClass('\0', 74, 641))
            .getDeclaredConstructor(SsiSearch.class, AsyncCallback.class, Void.class)
            .newInstance(this, callback, null);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
      try
      {
        ((Class) ClassLocator.resolveClass('\0', 74, 641)).getMethod("start").invoke(execution);
      }
      catch (Throwable e)
      {
        Throwable cause = e.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public static ISsiInterfaceProxy getProxy(SsiSearch that)
  {
    return that.wrappedInterface;
  }

  public static ListenerRegistry getListenerRegistry(SsiSearch that)
  {
    return that.searchStateBridge;
  }

  public static ISsiInterfaceProxy getSensorProxy(SsiSearch that)
  {
    return that.wrappedInterface;
  }

  public static MappingTable<SearchState, SearchStateProxy> getSearchStateTable()
  {
    return searchStates;
  }

  // decodes a string stored pairwise against the cipher table
  private static String decode(byte offset, int length, String encoded)
  {
    int counter = flowState + 91;
    flowSeed = counter % 128;
    char[] source = encoded.toCharArray();
    char[] table = cipherTable;
    char key = cipherKey;
    char[] result = new char[length];
    // an odd length leaves the last character to a plain shift
    if (length % 2 != 0)
    {
      counter = flowSeed + 25;
      flowState = counter % 128;
      length--;
      result[length] = (char) (source[length] - offset);
    }
    if (length > 1)
    {
      counter = flowSeed + 33;
      flowState = counter % 128;
      for (int pos = 0; pos < length; pos += 2)
      {
        counter = flowState + 61;
        flowSeed = counter % 128;
        char first = source[pos];
        char second = source[pos + 1];
        if (first == second)
        {
          result[pos] = (char) (first - offset);
          result[pos + 1] = (char) (second - offset);
          continue;
        }
        int firstRow = CharCipher.rowOf(first, key);
        int firstColumn = CharCipher.columnOf(first, key);
        int secondRow = CharCipher.rowOf(second, key);
        int secondColumn = CharCipher.columnOf(second, key);
        if (firstColumn == secondColumn)
        {
          int shiftedFirstRow = CharCipher.shift(firstRow, key);
          int shiftedSecondRow = CharCipher.shift(secondRow, key);
          result[pos] = table[CharCipher.cellIndex(shiftedFirstRow, firstColumn, key)];
          result[pos + 1] = table[CharCipher.cellIndex(shiftedSecondRow, secondColumn, key)];
        }
        else if (firstRow == secondRow)
        {
          int shiftedFirstColumn = CharCipher.shift(firstColumn, key);
          int shiftedSecondColumn = CharCipher.shift(secondColumn, key);
          result[pos] = table[CharCipher.cellIndex(firstRow, shiftedFirstColumn, key)];
          result[pos + 1] = table[CharCipher.cellIndex(secondRow, shiftedSecondColumn, key)];
        }
        else
        {
          result[pos] = table[CharCipher.cellIndex(firstRow, secondColumn, key)];
          result[pos + 1] = table[CharCipher.cellIndex(secondRow, firstColumn, key)];
        }
      }
    }
    return new String(result);
  }

  static void initCipher()
  {
    cipherKey = '\u0005';
    cipherTable = new char[] {};
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
