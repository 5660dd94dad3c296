/*
 * Pairs a list of receiver file descriptions with an available-memory figure whose unit is not
 * defined here. The list reference is stored and returned as given, with no copying.
 */
package welvavex.jssi.interfaces.gnss.files;

import java.util.List;

public class ReceiverFileListContainer
{
  private long availableMemory;
  private List<IReceiverFileInfo> receiverFiles;
  
  public ReceiverFileListContainer(List<IReceiverFileInfo> receiverFiles, long availableMemory)
  {
    this.availableMemory = availableMemory;
    this.receiverFiles = receiverFiles;
  }
  
  public List<IReceiverFileInfo> getReceiverFiles()
  {
    return this.receiverFiles;
  }
  
  public long getAvailableMemory()
  {
    return this.availableMemory;
  }
}
