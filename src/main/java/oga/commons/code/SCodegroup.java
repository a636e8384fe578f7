/*
 * A code that also holds a list of member codes. SCodegroupMap copies these into an SCodeMap when
 * it loads the group.
 */
package oga.commons.code;

import java.util.ArrayList;
import java.util.List;

/**
 * code group
 */
public class SCodegroup extends SCode {
	private List<SCode> sCodes;

	public SCodegroup() {
	}

	public SCodegroup(String name) {
		// The name is passed as both arguments to the parent constructor.
		super(name, name);
	}

	public SCodegroup(String name, String description) {
		super(name, description);
	}

	public SCodegroup(String name, String description, Integer priority) {
		super(name, description, priority);
	}

	/**
	 * @return the sCodes
	 */
	public List<SCode> getCodes() {
		// The list is created empty on first access, so callers can loop over it without a null
		// check.
		if (sCodes == null) {
			sCodes = new ArrayList<SCode>();
		}
		return sCodes;
	}

	/**
	 * @param codes
	 *            the sCodes to set
	 */
	public void setCodes(List<SCode> codes) {
		sCodes = codes;
	}

}
