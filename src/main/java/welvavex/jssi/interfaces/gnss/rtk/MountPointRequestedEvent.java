/*
 * Event carrying the candidate mount points, each as a string array, plus a slot for the chosen
 * one; it is the argument IMountPointRequestCallback receives.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.List;

import welvavex.jssi.interfaces.SsiException;

public class MountPointRequestedEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private SsiException exception;
	private String mountPoint;
	private List<String[]> mountPointList = new ArrayList<String[]>();

	public MountPointRequestedEvent(final Object source, final Collection<String[]> mountPointList) {
		super(source);
		// Copies the elements, so later changes to the caller's collection are not seen, but the
		// arrays themselves are shared; a null collection throws.
		this.mountPointList.addAll(mountPointList);
	}

	public String getMountPoint() {
		return this.mountPoint;
	}
	public void setMountPoint(final String mountPoint) {
		this.mountPoint = mountPoint;
	}

	/**
	 * Returns the internal list itself, not a copy.
	 */
	public Collection<String[]> getMountPointList() {
		if (this.exception != null) {
			throw this.exception;
		}
		return this.mountPointList;
	}
}
