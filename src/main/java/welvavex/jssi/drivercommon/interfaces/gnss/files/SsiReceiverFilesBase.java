/*
 * Abstract base for the receiver files interface whose only addition is a private list of import
 * progress listeners, created empty with each instance.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.files;

import java.util.ArrayList;

import welvavex.jssi.interfaces.gnss.files.IFileImportProgressListener;
import welvavex.jssi.interfaces.gnss.files.ISsiReceiverFiles;

/**
 * Base class for ISsiReceiverFiles
 */
public abstract class SsiReceiverFilesBase implements ISsiReceiverFiles {

	private ArrayList<IFileImportProgressListener> importProgressListeners = new ArrayList<IFileImportProgressListener>();

}
