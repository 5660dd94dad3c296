/*
 * Extends the driver manager with explicit driver registration and a boolean driver load by
 * application ID.
 */
package welvavex.jssi.interfaces;

public interface IDriverManagerEx extends IDriverManager
{ 
  public abstract void registerDriver(IDriver driver);
  public abstract boolean loadDriver(String applicationID);
}
