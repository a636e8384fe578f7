/*
 * Loads groups through a provider that is set from outside. The inherited getCodeGroupMap uses
 * this class itself as the provider.
 */
package oga.commons.code;

public class SimpleSCodegroupManager extends AbstractSCodegroupManager {
	private SCodegroupProvider codegroupProvider;

	/**
	 * @return the codegroupProvider
	 */
	public SCodegroupProvider getCodegroupProvider() {
		return codegroupProvider;
	}

	/**
	 * @param codegroupProvider
	 *            the codegroupProvider to set
	 */
	public void setCodegroupProvider(SCodegroupProvider codegroupProvider) {
		this.codegroupProvider = codegroupProvider;
	}

	public SCodegroup loadCodegroup(String groupname) throws Exception {
		// With no provider set, every load returns null and nothing is cached.
		if (this.codegroupProvider != null)
			return codegroupProvider.loadCodegroup(groupname);
		return null;
	}

}
