package welvavex.jssi.interfaces.gnss.rtk;

/**
 * listener to update selected mount point
 *
 */
public interface IMountPointRequestCallback {
	/**
	 * Implement this method to change mount point
	 * <p/>
	 * @return mount point to be used with NTRIP
	 */
	public String selectMountPoint(final MountPointRequestedEvent mountPointRequestedEvent);
}
