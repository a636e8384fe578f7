package oga.commons.code;

import java.util.Collection;

/**
 * SCodeey 管理 基礎類別
 */
public abstract class AbstractSCodegroupManager implements SCodegroupManager {
	/**
	 * Static, so every manager shares one cache. The first instance to call getCodeGroupMap fixes
	 * the provider and interval for all of them.
	 */
	private static SCodegroupMap sCodegroupMap = null;

	/**
	 * This is passed on as seconds, so the default 5000 becomes 5,000,000 ms in SCodegroupMap.
	 */
	private long reloadInterval = 5000;

	/*
	 * (非 Javadoc)
	 * 
	 * @see oga.commons.code.SCodegroupManager#getCodeGroupMap()
	 */
	public SCodegroupMap getCodeGroupMap() {
		if (sCodegroupMap == null) {
			sCodegroupMap = new SCodegroupMap(this, this.reloadInterval);
		}
		return sCodegroupMap;
	}

	/**
	 * @return the reloadInterval in second
	 */
	public long getReloadInterval() {
		return reloadInterval;
	}

	/**
	 * @param reloadInterval
	 *            the reloadInterval to set
	 */
	public void setReloadInterval(long reloadInterval) {
		// This only affects a map that has not been created yet.
		this.reloadInterval = reloadInterval;
	}

	public SCode getCode(String groupname, String codename) throws Exception {
		SCodeMap group = getCodeGroupMap().get(groupname);
		if (group != null) {
			return group.get(codename);
		}
		return null;
	}

	public Collection<SCode> loadCodes(String groupname) throws Exception {
		SCodeMap group = getCodeGroupMap().get(groupname);
		if (group != null) {
			return group.values();
		}
		return null;
	}

}
