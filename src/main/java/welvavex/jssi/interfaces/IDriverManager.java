package welvavex.jssi.interfaces;

import java.util.List;

import welvavex.licensing.v2.IWelvavexUser;

public interface IDriverManager
{	
  public abstract List<IDriver> getLoadedDrivers();
  public abstract void addLoadDriverListener(LoadDriverListener listener); 
  /**
   * Only setWelvavexUser declares a checked exception, and a broad one: Exception.
   */
  public abstract void setWelvavexUser(IWelvavexUser welvavexUser) throws Exception;
  public abstract void freeDrivers();
  public abstract void freeSensor(IDriver driver, ISensor sensor);
}
