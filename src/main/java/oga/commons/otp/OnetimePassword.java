/*
 * Links a numeric one-time password to an expiry time, a type label and the object it was issued
 * for. OnetimePasswordManagerImpl stores these by value.
 */
package oga.commons.otp;

import java.util.Date;

public class OnetimePassword {

	private Integer value;
	
	private Date expire;
	
	private String objectType;
	
	private Object object;

	public OnetimePassword(Integer value,Date expire,String objectType,Object objectId){
		this.value = value;
		this.expire = expire;
		this.objectType = objectType;
		this.object = objectId;
	}
	
	public Date getExpire() {
		return expire;
	}

	public Object getObject() {
		return object;
	}

	public String getObjectType() {
		return objectType;
	}

	public Integer getValue() {
		return value;
	}

	public void setExpire(Date expire) {
		this.expire = expire;
	}

	/**
	 * Replaces the linked object with a string, while the constructor accepts any object.
	 */
	public void setObjectId(String objectId) {
		this.object = objectId;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "OnetimePassword [value=" + value + ", expire=" + expire
				+ ", objectId=" + object + ", objectType=" + objectType + "]";
	}

}
