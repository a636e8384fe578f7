/*
 * Caches code groups under the name they were requested by. Each group is loaded through the
 * provider on the first get and loaded again once its entry is older than the reload interval.
 * Only get reaches the provider; containsKey, keySet, values and entrySet see only what is already
 * cached. Lookups run in the synchronized findCodeGroup.
 */
package oga.commons.code;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 快取管理類別
 */
public class SCodegroupMap implements Map<String, SCodeMap> {
	protected SCodegroupProvider sCodegroupProvider;

	protected HashMap<String, SCodeMap> groupMap = new HashMap<String, SCodeMap>();
	/**
	 * Kept in milliseconds, while the constructor takes seconds.
	 */
	protected long reloadInterval = 5 * 1000L; // 值變更檢查時間,預設為五秒
	private static final Log logger = LogFactory.getLog(SCodegroupMap.class);

	/**
	 * 建構式
	 * 
	 * @param sCodegroupProvider
	 * @param reloadInterval 以秒為單位
	 */
	public SCodegroupMap(SCodegroupProvider sCodegroupProvider, long reloadInterval) {
		this.sCodegroupProvider = sCodegroupProvider;
		// A zero or negative argument keeps the 5000 ms default; for example, 30 becomes 30000.
		if (reloadInterval > 0)
			this.reloadInterval = reloadInterval * 1000;
	}

	/**
	 * 建構式
	 */
	public SCodegroupMap() {
	}

	public void clear() {
		groupMap.clear();
	}

	public boolean containsKey(Object key) {
		return groupMap.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return groupMap.containsValue(value);
	}

	public Set<Map.Entry<String, SCodeMap>> entrySet() {
		return this.groupMap.entrySet();
	}

	public SCodeMap get(Object key) {
		try {
			// Any exception from loading is logged and turned into null, so a null result can mean
			// an unknown group or a failed load.
			return this.findCodeGroup(key.toString());
		} catch (Exception e) {
			logger.error(e.getMessage());
			if (logger.isTraceEnabled())
				e.printStackTrace();
		}
		return null;
	}

	public boolean isEmpty() {
		return groupMap.isEmpty();
	}

	public Set<String> keySet() {
		return this.groupMap.keySet();
	}

	public SCodeMap put(String key, SCodeMap value) {
		return this.groupMap.put(key, value);
	}

	public void putAll(Map<? extends String, ? extends SCodeMap> t) {
		this.groupMap.putAll(t);

	}

	public SCodeMap remove(Object key) {
		return this.groupMap.remove(key);
	}

	public int size() {
		return this.groupMap.size();
	}

	public Collection<SCodeMap> values() {
		return this.groupMap.values();
	}

	/**
	 * 以群組名稱從快取中尋找代碼群組，當寬限時間過後，將會重新載入資料
	 * 
	 * @param name
	 * @return
	 * @throws Exception
	 */
	protected synchronized SCodeMap findCodeGroup(String name) throws Exception {
		SCodeMap sCodeMap = null;
		// 1.1. 如果快取中有資料，確認寬限時間是否過期，如果已經過期，就直接取代
		if (groupMap.containsKey(name)) {
			sCodeMap = groupMap.get(name);
			// 1.1.1. 寬限時間過期時，將會從類別倉儲重新載入資料
			Date currentTime = new Date();
			// The age is counted from when the SCodeMap was built, so reads do not extend it. With
			// an interval of 5000 and a load at t=0, a get at t=6000 reloads; a get at exactly
			// t=5000 keeps the entry.
			long interval = currentTime.getTime() - sCodeMap.getLastAccessTime().getTime();
			if (interval > this.reloadInterval) {
				// The old entry is dropped before reloading, so if the provider then returns null
				// the group is no longer cached.
				groupMap.remove(name);
				sCodeMap = null;
			}
		}
		// 1.2 寬限時間已到，將會從類別倉儲重新載入資料
		if (sCodeMap == null && this.sCodegroupProvider != null) {
			SCodegroup group = this.sCodegroupProvider.loadCodegroup(name);
			if (group!=null){
				sCodeMap = new SCodeMap(group.getName(), group.getDescription());
				for (SCode c : group.getCodes()) {
					// Codes are keyed by name; if two codes share a name, the later one replaces
					// the earlier.
					sCodeMap.put(c.getName(), c);
				}
			}

			if (sCodeMap != null) {
				// Stored under the requested name, which may differ from group.getName().
				groupMap.put(name, sCodeMap);
			}
		}
		// 1.3. 回傳類別資訊
		return sCodeMap;
	}

}
