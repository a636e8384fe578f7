/*
 * Checks that Range includes both of its bounds, and that Long bounds with an int value give
 * false.
 */
package oga.commons.lang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RangeTest {

	@Test
	public void integerRangeIsInclusiveAtBothEnds() {
		Range range = new Range(1, 5);
		assertTrue(range.contains(1));
		assertTrue(range.contains(5));
		assertFalse(range.contains(0));
		assertFalse(range.contains(6));
	}

	@Test
	public void boundsOfAnotherTypeGiveFalse() {
		assertFalse(new Range(1L, 5L).contains(3));
	}
}
