package oga.commons.util;

/**
 * byte 陣列與十六進位文字的轉換
 */
public class HexUtil {
	private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

	/**
	 * 以每 byte 兩位大寫十六進位數字表示，中間不留空白
	 * 
	 * @param bytes
	 * @return hex string
	 */
	public static String byteArrayToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(DIGITS[(b >> 4) & 0x0F]).append(DIGITS[b & 0x0F]);
		}
		return sb.toString();
	}

	/**
	 * 將十六進位文字（大小寫皆可）轉回 byte 陣列
	 * 
	 * @param hex
	 * @return byte array
	 */
	public static byte[] hexToByteArray(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}

	/**
	 * 以每 byte 兩位十六進位數字表示，byte 之間以空白分隔
	 * 
	 * @param bytes
	 * @return formatted hex string
	 */
	public static String byteArrayToFormatedHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(byteArrayToHex(new byte[] { bytes[i] }));
		}
		return sb.toString();
	}
}
