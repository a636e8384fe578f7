/*
 * Adds access to the group cache on top of the provider contract.
 */
package oga.commons.code;

public interface SCodegroupManager extends SCodegroupProvider{

	public SCodegroupMap getCodeGroupMap();
}
