package oga.commons.code;

/**
 * 代碼群組的提供者
 */
public interface SCodegroupProvider {
	
	/**
	 * 讀取代碼群組
	 */
	public SCodegroup loadCodegroup(String groupname)throws Exception;
}
