package welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.interfaces.PositioningParameterWrapper;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ILogParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiDataLogSurveyProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISurveyLogSessionProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.LogSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyLogSessionTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyLogSessionTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.SurveyMotionStateProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.gnss.datalog.ILogParameter;
import welvavex.jssi.interfaces.gnss.datalog.ISsiDataLogSurvey;
import welvavex.jssi.interfaces.gnss.datalog.ISurveyLogSession;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterType;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterTypeGeneric;
import welvavex.jssi.interfaces.gnss.datalog.LogSettings;
import welvavex.jssi.interfaces.gnss.datalog.SurveyLogSessionType;
import welvavex.jssi.interfaces.gnss.datalog.SurveyMotionState;

/**
 * Adapts ISsiDataLogSurveyProxy to the public ISsiDataLogSurvey. Session types, parameter types
 * and motion states are translated through the three mapping tables. The session started through
 * this instance is cached locally.
 */
public class SsiDataLogSurvey extends SsiInterfaceBase<ISsiDataLogSurveyProxy> implements ISsiDataLogSurvey {
  static final MappingTable<SurveyLogSessionType, SurveyLogSessionTypeProxy> sessionTypeMap;
  static final MappingTable<LogParameterType, LogParameterTypeProxy> logParameterTypeMap;
  public static final MappingTable<SurveyMotionState, SurveyMotionStateProxy> surveyMotionStateMap;
  private ISurveyLogSession runningSession;
  private LogSettings currentLogSettings;
  /**
   * Replaced on every startSurvey call with a proxy built from that call's settings.
   */
  private LogSettingsProxy logSettingsProxy;

  //the mapping tables are instantiated from classes resolved at runtime
  static {
    try {
      MappingTable table;
      // If reflective construction fails, the cause is rethrown rather than the wrapper, so
      // callers see the constructor's own exception. The same unwrap follows every reflective call
      // in this class.
      try {table = (MappingTable)((Class)ClassDecoder.decode('\u2fe0', 74, 222)).getDeclaredConstructor((Class<?>[])null).newInstance((Object[])null);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      sessionTypeMap = table;

      MappingTable table1;
      try {table1 = (MappingTable)((Class)ClassDecoder.decode('\0', 74, 148)).getDeclaredConstructor((Class<?>[])null).newInstance((Object[])null);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      logParameterTypeMap = table1;

      MappingTable table2;
      try {table2 = (MappingTable)((Class)ClassDecoder.decode('\0', 74, 74)).getDeclaredConstructor((Class<?>[])null).newInstance((Object[])null);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      surveyMotionStateMap = table2;
    } catch(Throwable throwable) {
      // A static initializer cannot throw checked exceptions, so sneakyThrow lets any failure
      // escape unchanged. The class then fails to initialize and all three tables are unusable.
      throw sneakyThrow(throwable);
    }
  }
  
  public SsiDataLogSurvey(ISensor sensor) {
    super(sensor);
  }
  
  /**
   * Gets the currently running survey log session
   * @return Currently running survey log session, null if no survey log session is running.
   */
  @Override
  public ISurveyLogSession getRunningSurveyLogSession() {
    //Make sure the running survey log session is still valid
    if(this.runningSession != null && this.wrappedInterface.getRunningSurveyLogSession() == null)
    {
      this.runningSession = null;
    }
    return this.runningSession;
  }
  
  /**
   * Gets the settings of the currently running survey log session
   * @return LogSettings used to start the currently running survey log session
   */
  @Override
  public LogSettings getCurrentLogSettings() {
    // Holds the settings from the last startSurvey call. endSurvey does not clear them, so they
    // stay after logging stops.
    return this.currentLogSettings;
  }
  
  /**
   * Gets the main logging rate of the currently running logging session
   * @return Main logging rate of currently running logging session
   */
  @Override
  public double getLogInterval() {
    return this.wrappedInterface.getLogInterval();
  }
  
  /**
   * Checks whether a survey log session is currently running
   * @return Whether a survey log session is active at the moment
   */
  @Override
  public boolean isLoggingActive() {
    return this.wrappedInterface.isLoggingActive();
  }
  
  /**
   * Gets the current motion state of the survey instrument
   * @return Current motion state of instrument
   */
  @Override
  public SurveyMotionState getCurrentSurveyMotionState() {
    // Translates the instrument's motion state back to the public enum through the shared mapping
    // table.
    return surveyMotionStateMap.mapValueToKey(this.wrappedInterface.getCurrentSurveyMotionState());
  }
  
  
  /**
   * Starts a survey record asynchronous
   * @param callback Asynchronous callback triggered once the session is started
   * @param logSettings Settings of the requested survey record
   */
  @Override
  public void beginStartSurvey(LogSettings logSettings, AsyncCallback<ISurveyLogSession> callback) {
    try {
      //create an asynchronous call
      Object _AsyncCall1;
      // logSettings fills both LogSettings parameters. The parameter types listed here must match
      // the resolved class's constructor exactly, or lookup fails with NoSuchMethodException.
      try {_AsyncCall1 = ((Class)ClassDecoder.decode('\0', 74, 0)).getDeclaredConstructor(SsiDataLogSurvey.class, AsyncCallback.class, LogSettings.class, LogSettings.class).newInstance(this, callback, logSettings, logSettings);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      
      try {((Class)ClassDecoder.decode('\0', 74, 0)).getMethod("start", (Class<?>[])null).invoke(_AsyncCall1, (Object[])null);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
    } catch(Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Ends an ongoing survey record asynchronous
   * @param callback The callback to use
   */
  @Override
  public void beginEndSurvey(AsyncCallback<Void> callback) {
    try {
      //create an asynchronous call
      Object _AsyncCall1;
      // null is the only value a Void parameter can take.
      try {_AsyncCall1 = ((Class)ClassLocator.locate(74, 778, '\uf0e1')).getDeclaredConstructor(SsiDataLogSurvey.class, AsyncCallback.class, Void.class).newInstance(this, callback, (Void)null);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      
      try {((Class)ClassLocator.locate(74, 778, '\uf0e1')).getMethod("start", (Class<?>[])null).invoke(_AsyncCall1, (Object[])null);
      } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
    } catch(Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  
  /**
   * Checks whether a SurveyLogSessionType is supported by the connected receiver instrument 
   * @param logSessionType The to be checked log session type
   * @return IsSupported 
   */
  @Override
  public boolean isSupported(SurveyLogSessionType logSessionType) {
    // Each check queries the instrument again through the list call, and nothing is cached.
    return this.listSupportedSessionTypes().contains(logSessionType);
  }
  
  /**
   * Checks whether the LogParameterType is supported for the given Session Type by the currently connected instrument 
   * @param logSessionType The session type to be checked for parameter support
   * @param logParameterType The parameter to be checked for support in the session
   * @return Whether logParameterType is supported in session of type logSessionType or not
   */
  @Override
  public boolean isSupported(SurveyLogSessionType logSessionType, LogParameterType logParameterType) {
    return this.listSupportedSurveyLogParameters(logSessionType).contains(logParameterType);
  }
  
  /**
   * Creates a new instance of a log parameter of the specified type
   * @param logParameterType Log parameter type of the new instance 
   * @return Instance of the generic log parameter type passed as argument
   */
  @SuppressWarnings("unchecked") 
  @Override 
  public <TLogParameter extends ILogParameter> TLogParameter createLogParameter(LogParameterTypeGeneric<TLogParameter> logParameterType) {
    try {
      // Matching is by reference against the predefined type constants. In each branch the
      // instrument creates the parameter proxy first, and a type-specific wrapper is then built
      // around it.
      if(logParameterType == LogParameterType.LogAntennaHeight) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ClassResolver2.resolve(57, 2145, '\u62bf')).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogDuration) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ProxyClassLoader.lookup(57, '\0', 324)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogPointCode) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ClassDecoder.decode('\uadae', 57, 512)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogPointName) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ClassDecoder.decode('\0', 57, 404)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogInterval) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ProxyClassLoader.lookup(57, '\0', 0)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogStartTime) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ClassDecoder.decode('\u27fc', 57, 296)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogFastStaticTime) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ProxyClassLoader.lookup(57, '\u9a79', 216)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogDiagnostic) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ProxyClassLoader.lookup(57, '\0', 432)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }
      if(logParameterType == LogParameterType.LogFile) 
      {
        ILogParameterProxy proxy = this.wrappedInterface.createLogParameter(logParameterTypeMap.mapKeyToValue(logParameterType));
        
        try {return (TLogParameter)((Class)ProxyClassLoader.lookup(57, '\0', 108)).getDeclaredConstructor(ILogParameterProxy.class).newInstance(proxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      }

      // Any type not matched above returns null without asking the instrument.
      return null;
    } catch(Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  //start a synchronous survey log session
  /**
   * Starts a survey record
   * @param logSettings Settings of the requested survey record
   * @return Started survey log session
   */
  @Override
  public ISurveyLogSession startSurvey(LogSettings logSettings) {
    try {
      //Reset any started survey
      this.runningSession = null;
      
      this.currentLogSettings = logSettings;
          
      //Convert to proxy settings object
      this.logSettingsProxy = new LogSettingsProxy(sessionTypeMap.mapKeyToValue(logSettings.getLogSessionType()));
      
      //convert the parameter wrappers to proxy classes
      for (ILogParameter param : logSettings.getLogParameters()) {
        // Every parameter must be a PositioningParameterWrapper. Any other ILogParameter
        // implementation fails here with ClassCastException before anything is sent to the
        // instrument.
        PositioningParameterWrapper wrapper = (PositioningParameterWrapper)param;
        
        logSettingsProxy.add((ILogParameterProxy)wrapper.getProxyObject());
      }
      
      ISurveyLogSessionProxy sessionProxy = this.wrappedInterface.startSurvey(logSettingsProxy);
       
      // wrap the session proxy in the session class matching its type
      if(sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_Check) {
        // Only the Check session constructor also takes the public session type, so its parameter
        // list differs from the three below.
        try {this.runningSession = (ISurveyLogSession)((Class)ClassResolver2.resolve(57, 0, '\u86fa')).getDeclaredConstructor(ISsiDataLogSurvey.class, ISurveyLogSessionProxy.class, SurveyLogSessionType.class).newInstance(this, sessionProxy, SurveyLogSessionType.Check);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      } else if(sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_StaticSingle) {
        try {this.runningSession = (ISurveyLogSession)((Class)ClassResolver2.resolve(57, 57, '\u0262')).getDeclaredConstructor(ISsiDataLogSurvey.class, ISurveyLogSessionProxy.class).newInstance(this, sessionProxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      } else if(sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_ScheduledStaticSingle) {
        try {this.runningSession = (ISurveyLogSession)((Class)ClassResolver2.resolve(57, 114, '\u9759')).getDeclaredConstructor(ISsiDataLogSurvey.class, ISurveyLogSessionProxy.class).newInstance(this, sessionProxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      } else if(sessionProxy.getSurveyLogSessionType() == SurveyLogSessionTypeProxy.SurveyLogSessionType_FastStatic) {
        try {this.runningSession = (ISurveyLogSession)((Class)ClassResolver2.resolve(57, 222, '\u9bd8')).getDeclaredConstructor(ISsiDataLogSurvey.class, ISurveyLogSessionProxy.class).newInstance(this, sessionProxy);
        } catch(Throwable throwable) {Throwable cause = throwable.getCause(); if (cause != null) throw cause; else throw throwable;}
      } 
      
      return this.runningSession;
    } catch(Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }
  
  /**
   * Ends an ongoing survey record
   */
  @Override
  public void endSurvey() {
    // runningSession is cleared only after the instrument call returns. If endSurvey throws, the
    // old session stays cached.
    this.wrappedInterface.endSurvey();
    //if there was a running survey log session it's not valid anymore for the future
    this.runningSession = null;
  }
  
  /**
   * Lists all the supported session types of the survey
   * @return Supported session types of survey
   */
  @Override
  public List<SurveyLogSessionType> listSupportedSessionTypes() {
    ArrayList<SurveyLogSessionType> rlist = new ArrayList<SurveyLogSessionType>();
    SurveyLogSessionTypeVector list = this.wrappedInterface.listSupportedSessionTypes();
    // Keeps the instrument's order. An empty vector yields an empty list.
    for (int i = 0; i < list.size(); i++) {
      rlist.add(sessionTypeMap.mapValueToKey(list.get(i)));
    }

    return rlist;
  }
  
  /**
   * Lists all the supported log parameter types from session types of the survey
   * @param type Survey log session type of requested supported log parameter types
   * @return Supported log parameter types
   */
  @Override
  public List<LogParameterType> listSupportedSurveyLogParameters(SurveyLogSessionType type) {
    List<LogParameterType> result = toLogParameterTypeList(this.wrappedInterface.listSupportedSurveyLogParameters(sessionTypeMap.mapKeyToValue(type)));
    return result;
  }
  
  /**
   * Converts each proxy parameter type to its public counterpart, keeping the vector's order. An
   * empty vector gives an empty list.
   */
  public static List<LogParameterType> toLogParameterTypeList(LogParameterTypeVector list) {
    ArrayList<LogParameterType> rlist = new ArrayList<LogParameterType>();
    for (int i = 0; i < list.size(); i++) {
      rlist.add(logParameterTypeMap.mapValueToKey(list.get(i)));
     }
     return rlist;
  }

  // rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is rethrown without wrapping and
    // this never returns normally. The RuntimeException return type lets callers write "throw
    // sneakyThrow(...)", so the compiler treats that path as ending.
    throw (T) thrown;
  }
}
