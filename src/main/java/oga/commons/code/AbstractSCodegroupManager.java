package oga.commons.code;

import java.util.Collection;

/**
 * SCodegroup 管理 基礎類別
 */
public abstract class AbstractSCodegroupManager implements SCodegroupManager {
	/**
	 * Each manager has its own cache, made on the first call to getCodeGroupMap with this manager
	 * as provider and its interval.
	 */
	private SCodegroupMap sCodegroupMap = null;

	/**
	 * In seconds, as SCodegroupMap takes it.
	 */
	private long reloadInterval = 5;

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
