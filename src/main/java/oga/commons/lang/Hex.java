package oga.commons.lang;

import oga.commons.util.HexUtil;

/**
 * byte 的文字包裝類別
 */
public class Hex {
	private String value;
	private byte[] _bytes;

	/**
	 * 以 Byte Array 建立
	 * 
	 * @param bytes
	 */
	public Hex(byte[] bytes) {
		from(bytes);
	}

	/**
	 * 以 Hex String 建立
	 * 
	 * @param hexstring
	 */
	public Hex(String hexstring) {
		// Bytes are decoded lazily, on the first call to getBytes or toString.
		this.value = hexstring;
	}

	/**
	 * @param bytes
	 */
	public void from(byte[] bytes) {
		this.value = HexUtil.byteArrayToHex(bytes);
		// The array is stored as given, not copied, so changing it later leaves value stale.
		this._bytes = bytes;
	}

	/**
	 * 傳回 byte 陣列值
	 * 
	 * @return byte array value
	 */
	public byte[] getBytes() {
		if (this._bytes == null) {
			this._bytes = HexUtil.hexToByteArray(this.value);
		}
		return this._bytes;
	}

	/**
	 * 傳回 Hex String 值
	 */
	public String getHexString() {
		return this.value;
	}

	@Override
	public String toString() {
		return HexUtil.byteArrayToFormatedHex(this.getBytes());
	}
}
