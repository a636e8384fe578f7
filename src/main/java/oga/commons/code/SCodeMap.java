/*
 * Holds the codes of one group, keyed by code name, together with the group's name, description
 * and creation time. SCodegroupMap checks that time against its reload interval. Most calls go
 * straight to an internal HashMap. values and entrySet instead build new lists or sets sorted by
 * priority, so changing them does not change the map.
 */
package oga.commons.code;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public class SCodeMap implements Map<String, SCode> {
	private String name;

	private String description;

	/**
	 * Set only in the constructors and never changed, so it records when this group was built, not
	 * when it was last read.
	 */
	private Date lastAccessTime;

	private HashMap<String, SCode> codeMap = new HashMap<String, SCode>();

	public SCodeMap() {
		lastAccessTime = new Date();
	}

	public SCodeMap(String name) {
		this.name = name;
		lastAccessTime = new Date();
	}

	public SCodeMap(String name, String description) {
		this.name = name;
		this.description = description;
		lastAccessTime = new Date();
	}

	public void clear() {
		codeMap.clear();
	}

	public boolean containsKey(Object key) {
		return codeMap.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return codeMap.containsValue(value);
	}

	public Set<Map.Entry<String, SCode>> entrySet() {
		Comparator<Map.Entry<String, SCode>> c = new Comparator<Map.Entry<String, SCode>>() {
			public int compare(Map.Entry<String, SCode> lhs, Map.Entry<String, SCode> rhs) {
				SCode lhsCode = lhs.getValue();
				SCode rhsCode = rhs.getValue();
				int result = lhsCode.getPriority().compareTo(rhsCode.getPriority());
				// 相同優先序時以鍵值區分，避免項目被 TreeSet 視為重複而遺失
				if (result == 0) {
					result = lhs.getKey().compareTo(rhs.getKey());
				}
				return result;
			}
		};
		// The TreeSet is a separate copy, so removing entries from it leaves codeMap unchanged.
		SortedSet<Map.Entry<String, SCode>> set = new TreeSet<Map.Entry<String, SCode>>(c);
		set.addAll(this.codeMap.entrySet());
		return set;
	}

	public SCode get(Object key) {
		// The key is turned into text first, so get(5) finds the code stored under "5" while
		// containsKey(5) does not; a null key throws NullPointerException.
		return codeMap.get(key.toString());
	}

	public SCode[] getCodes() {
		if (this.codeMap != null && this.codeMap.values() != null) {
			SCode[] arr = new SCode[this.codeMap.values().size()];
			return this.codeMap.values().toArray(arr);
		}
		return null;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the lastAccessTime
	 */
	public Date getLastAccessTime() {
		return lastAccessTime;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	public boolean isEmpty() {
		return codeMap.isEmpty();
	}

	public Set<String> keySet() {
		return codeMap.keySet();
	}

	public SCode put(String key, SCode value) {
		return codeMap.put(key, value);
	}

	public void putAll(Map<? extends String, ? extends SCode> t) {
		codeMap.putAll(t);
	}

	public SCode remove(Object key) {
		return codeMap.remove(key);
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int size() {
		return codeMap.size();
	}

	public Collection<SCode> values() {
		// Collections.sort is stable, so codes with equal priority keep the HashMap's unspecified
		// order, unlike entrySet, which breaks ties by key.
		List<SCode> list = new ArrayList<SCode>(codeMap.values());
		Comparator<SCode> c = new Comparator<SCode>() {
			public int compare(SCode o1, SCode o2) {
				return o1.getPriority().compareTo(o2.getPriority());
			}
		};
		Collections.sort(list,c);
		return list;
	}
}
