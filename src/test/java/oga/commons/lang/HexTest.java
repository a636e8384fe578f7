/*
 * Checks that Hex gives unbroken upper-case hex text and a space-separated toString, and that
 * lower-case hex text parses back to the same bytes.
 */
package oga.commons.lang;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexTest {

	@Test
	public void bytesToHexTextAndBack() {
		byte[] bytes = { (byte) 0xAB, 0x05, 0x7F };
		Hex hex = new Hex(bytes);
		assertEquals("AB057F", hex.getHexString());
		assertEquals("AB 05 7F", hex.toString());

		Hex parsed = new Hex("ab057f");
		assertArrayEquals(bytes, parsed.getBytes());
		assertEquals("AB 05 7F", parsed.toString());
	}
}
