/*
 * Adapts the public receiver-file interface onto a wrapped proxy held in wrappedInterface. The
 * synchronous calls check each file-info argument, unwrap it into a ReceiverFileInfoProxy and
 * forward it. The begin* calls instead build task objects reflectively from looked-up classes and
 * start them with the caller's callback. readFileList converts the other way, wrapping each
 * returned proxy in a file-info object. Reflective failures are unwrapped to their cause and
 * rethrown unchecked, and the static key and counters are shared by every instance and set in the
 * static initializer before any method can run.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.files;

import java.util.ArrayList;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.electronicbubble.ElectronicBubbleClassLookup;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IFileImportProgressListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiReceiverFilesProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileInfoProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileInfoVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ReceiverFileListContainerProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.files.IFileImportProgressListener;
import welvavex.jssi.interfaces.gnss.files.IReceiverFileInfo;
import welvavex.jssi.interfaces.gnss.files.ISsiReceiverFiles;
import welvavex.jssi.interfaces.gnss.files.ReceiverFileListContainer;
import welvavex.jssi.internal.KeyExpander;

public class SsiReceiverFiles extends SsiInterfaceBase<ISsiReceiverFilesProxy> implements ISsiReceiverFiles {
   /**
    * Key read by decrypt; it stays 0 until initKey runs from the static block.
    */
   private static long stringKey;
   /**
    * Counters that decrypt, importFile and deleteFile update; each assignment keeps them in 0 to
    * 127 through % 128.
    */
   private static int primaryCounter;
   private static int secondaryCounter = 1;
   /**
    * Created once in the constructor; the add and remove methods only forward to it, pairing each
    * public listener type with its proxy type.
    */
   private ListenerRegistry<IFileImportProgressListener, IFileImportProgressListenerProxy> fileImportListeners;

   static {
      // Runs after the field initializers, so secondaryCounter is already 1 and stringKey is set
      // before any decrypt call.
      initKey();
   }

   /**
    * Lets code holding only this object reach the inherited wrapped proxy; getBackingProxy returns
    * the very same field.
    */
   public static ISsiInterfaceProxy getProxy(SsiReceiverFiles files) {
      return files.wrappedInterface;
   }

   public static ISsiInterfaceProxy getBackingProxy(SsiReceiverFiles files) {
      return files.wrappedInterface;
   }

   public SsiReceiverFiles(ISensor sensor) {
      super(sensor);
      try {
         ListenerRegistry registry;
         try {
            // The registry class comes from a lookup and is constructed with this instance as its
            // sole argument.
            registry = (ListenerRegistry) ((Class) ElectronicBubbleClassLookup.lookup(72, '\0', 540))
                  .getDeclaredConstructor(SsiReceiverFiles.class).newInstance(this);
         } catch (Throwable e) {
            // An exception thrown inside a reflectively called constructor or method arrives
            // wrapped, so its cause is rethrown to surface the real failure; lookup or access
            // errors have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.fileImportListeners = registry;
      } catch (Throwable t) {
         // rethrowUnchecked throws t itself, checked or not, and never returns, so this throw is
         // reached only for the compiler.
         throw rethrowUnchecked(t);
      }
   }

   // Decodes an obfuscated string literal.
   private static String decrypt(String s) {
      // With secondaryCounter at 1, next is 100 and primaryCounter becomes 100.
      int next = secondaryCounter + 99;
      primaryCounter = next % 128;
      char[] chars = s.toCharArray();
      // The first four chars of the expanded array act as a repeating mask, and only the chars
      // after them form the result.
      char[] expanded = KeyExpander.expand(stringKey, chars);
      for (int index = 4; index < expanded.length; index++) {
         // With primaryCounter at 100, step is 223 and secondaryCounter becomes 95; this does not
         // affect the output.
         int step = primaryCounter + 123;
         secondaryCounter = step % 128;
         // Each char is XORed with mask char index % 4 and with (index - 4) * stringKey, narrowed
         // to 16 bits; at index 4 the product is 0, so only mask char 0 applies.
         expanded[index] = (char) (int) (expanded[index] ^ expanded[index % 4] ^ (index - 4) * stringKey);
      }
      return new String(expanded, 4, expanded.length - 4);
   }

   @Override
   public void addFileImportProgressListener(IFileImportProgressListener listener) {
      this.fileImportListeners.add(listener);
   }

   @Override
   public void removeFileImportProgressListener(IFileImportProgressListener listener) {
      this.fileImportListeners.remove(listener);
   }

   @Override
   public void beginImportFile(IReceiverFileInfo info, String s, AsyncCallback<Void> callback) {
      try {
         Object request;
         try {
            // The request bundles the file info and the string and must exist first, because the
            // task constructor below takes it.
            request = ((Class) ElectronicBubbleClassLookup.lookup(72, '\0', 468))
                  .getDeclaredConstructor(SsiReceiverFiles.class, IReceiverFileInfo.class, String.class)
                  .newInstance(this, info, s);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         Object task;
         try {
            // The task constructor's third parameter type is the request class from the lookup
            // above, so both lookups must return matching classes.
            task = ((Class) ElectronicBubbleClassLookup.lookup(72, '\0', 396))
                  .getDeclaredConstructor(SsiReceiverFiles.class, AsyncCallback.class,
                        (Class) ElectronicBubbleClassLookup.lookup(72, '\0', 468))
                  .newInstance(this, callback, request);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            ((Class) ElectronicBubbleClassLookup.lookup(72, '\0', 396)).getMethod("start").invoke(task);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public void beginCancelImport(AsyncCallback<Void> callback) {
      try {
         Object task;
         try {
            // Cancelling has no input, so null fills the Void parameter.
            task = ((Class) ElectronicBubbleClassLookup.lookup(72, '\u9cbe', 324))
                  .getDeclaredConstructor(SsiReceiverFiles.class, AsyncCallback.class, Void.class)
                  .newInstance(this, callback, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            ((Class) ElectronicBubbleClassLookup.lookup(72, '\u9cbe', 324)).getMethod("start").invoke(task);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public void beginDeleteFile(IReceiverFileInfo info, AsyncCallback<Void> callback) {
      try {
         Object task;
         try {
            // The file info is handed to the task unconverted.
            task = ((Class) ElectronicBubbleClassLookup.lookup(72, '\u614e', 252))
                  .getDeclaredConstructor(SsiReceiverFiles.class, AsyncCallback.class, IReceiverFileInfo.class)
                  .newInstance(this, callback, info);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            ((Class) ElectronicBubbleClassLookup.lookup(72, '\u614e', 252)).getMethod("start").invoke(task);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public void beginReadFileList(AsyncCallback<ReceiverFileListContainer> callback) {
      try {
         Object task;
         try {
            // Reading the list needs no input, so null fills the Void parameter; the result type
            // comes through the callback.
            task = ((Class) ElectronicBubbleClassLookup.lookup(72, '\ucaaf', 180))
                  .getDeclaredConstructor(SsiReceiverFiles.class, AsyncCallback.class, Void.class)
                  .newInstance(this, callback, null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         try {
            ((Class) ElectronicBubbleClassLookup.lookup(72, '\ucaaf', 180)).getMethod("start").invoke(task);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public void importFile(IReceiverFileInfo info, String s) {
      try {
         // Only file-info objects of the resolved class can be unwrapped; any other
         // implementation, null included, gets an SsiException with code -1.
         if (!((Class) ClassResolver2.resolve(55, 1577, '\u3a4c')).isInstance(info)) {
            throw new SsiException(decrypt("").intern(), -1);
         }
         // With primaryCounter at 100, step is 181 and odd, so the second path runs; both paths
         // unwrap and forward identically.
         int step = primaryCounter + 81;
         secondaryCounter = step % 128;
         if (step % 2 == 0) {
            ReceiverFileInfoProxy proxy;
            try {
               // A public no-argument method of the resolved class returns the proxy that the
               // wrapped interface understands.
               proxy = (ReceiverFileInfoProxy) ((Class) ClassResolver2.resolve(55, 1577, '\u3a4c')).getMethod("")
                     .invoke(info);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.wrappedInterface.importFile(proxy, s);
            return;
         }

         ReceiverFileInfoProxy proxy;
         try {
            proxy = (ReceiverFileInfoProxy) ((Class) ClassResolver2.resolve(55, 1577, '\u3a4c')).getMethod("")
                  .invoke(info);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.wrappedInterface.importFile(proxy, s);
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public void cancelImport() {
      // No argument needs converting, so the call goes straight through.
      this.wrappedInterface.cancelImport();
   }

   @Override
   public void deleteFile(IReceiverFileInfo info) {
      try {
         boolean isInstance = ((Class) ClassResolver2.resolve(55, 1577, '\u3a4c')).isInstance(info);
         // The flag maps to 0 or 1, so this throws exactly when info is not of the resolved class.
         if ((isInstance ? 0 : 1) == 1) {
            throw new SsiException(decrypt("").intern(), -1);
         }
         // Both parity branches below perform the same unwrap and delete.
         int step = primaryCounter + 97;
         secondaryCounter = step % 128;
         if (step % 2 != 0) {
            ReceiverFileInfoProxy proxy;
            try {
               proxy = (ReceiverFileInfoProxy) ((Class) ClassResolver2.resolve(55, 1577, '\u3a4c')).getMethod("")
                     .invoke(info);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.wrappedInterface.deleteFile(proxy);
         } else {
            ReceiverFileInfoProxy proxy;
            try {
               proxy = (ReceiverFileInfoProxy) ((Class) ClassResolver2.resolve(55, 1577, '\u3a4c')).getMethod("")
                     .invoke(info);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            this.wrappedInterface.deleteFile(proxy);
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   @Override
   public ReceiverFileListContainer readFileList() {
      try {
         // A raw list is used because the element type is the reflectively resolved class.
         ArrayList list = new ArrayList();
         ReceiverFileListContainerProxy container = this.wrappedInterface.readFileList();
         ReceiverFileInfoVector files = container.getList();

         // An empty vector leaves the list empty, and the available memory is still reported.
         for (int index = 0; index < files.size(); ++index) {
            ReceiverFileInfoProxy fileProxy = files.get(index);
            Object fileInfo;
            try {
               // Each proxy is wrapped through the resolved class's constructor that takes a
               // ReceiverFileInfoProxy, which is the reverse of the unwrap in importFile.
               fileInfo = ((Class) ClassResolver2.resolve(55, 1577, '\u3a4c'))
                     .getDeclaredConstructor(ReceiverFileInfoProxy.class).newInstance(fileProxy);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            list.add(fileInfo);
         }

         // List order follows the vector's index order.
         return new ReceiverFileListContainer(list, container.getAvailableMemory());
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   static void initKey() {
      // Static and package-visible, so calling it again resets the key to this same value.
      stringKey = 5038735701898670143L;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and never fails; the throwable leaves unchanged
      // while the compiler sees no checked exception.
      throw (T) thrown;
   }
}
