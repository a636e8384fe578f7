/*
 * Checks that a generated code maps back to the stored type and object and returns the same
 * OnetimePassword each time.
 */
package oga.commons.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class OnetimePasswordManagerImplTest {

	@Test
	public void generatedCodeGivesItsTypeAndObjectUntilItExpires() {
		OnetimePasswordManagerImpl manager = new OnetimePasswordManagerImpl();
		Object object = new Object();
		Integer code = manager.generate("user", object);
		assertTrue(code >= 1 && code <= 999999);

		OnetimePassword otp = manager.get(code);
		assertEquals("user", otp.getObjectType());
		assertSame(object, otp.getObject());
		assertSame(otp, manager.get(code));
		// 0 lies outside the 1 to 999999 range of generated codes, so no password matches it.
		assertNull(manager.get(0));

		// Once the expiry is set in the past, the same code must give null.
		otp.setExpire(new Date(System.currentTimeMillis() - 1000));
		assertNull(manager.get(code));
	}
}
