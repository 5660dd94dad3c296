/*
 * Installs an option code given as a String, either blocking or through an AsyncCallback<Void>.
 */
package welvavex.jssi.interfaces.gnss.optioncode;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

public abstract interface ISsiOptionCode
  extends ISsiInterface
{
  public abstract void beginInstallOptionCode(String paramString, AsyncCallback<Void> paramAsyncCallback);
  
  public abstract void installOptionCode(String paramString);
}
