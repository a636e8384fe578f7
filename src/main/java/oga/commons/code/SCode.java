package oga.commons.code;

/**
 * 代碼：名稱、說明與排序用的優先序
 */
public class SCode {
	private String name;

	private String description;

	private Integer priority;

	public SCode() {
	}

	/**
	 * @param name
	 * @param description
	 */
	public SCode(String name, String description) {
		this.name = name;
		this.description = description;
	}

	/**
	 * @param name
	 * @param description
	 * @param priority
	 */
	public SCode(String name, String description, Integer priority) {
		this.name = name;
		this.description = description;
		this.priority = priority;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the priority
	 */
	public Integer getPriority() {
		return priority;
	}
}
