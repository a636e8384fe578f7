/*
 * Checks XMLDateUtils' conversions between Date and XMLGregorianCalendar.
 */
package oga.commons.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

public class XMLDateUtilsTest {

	@Test
	public void dateToCalendarAndBackIsTheSameInstant() {
		// The 123 ms part checks that milliseconds survive the round trip.
		Date date = new Date(1700000000123L);
		assertEquals(date, XMLDateUtils.toDate(XMLDateUtils.toXMLGregorianCalendar(date)));
		assertNull(XMLDateUtils.toDate(null));
	}

	@Test
	public void calendarDateIsThatDayAtMidnight() {
		// The month passed counts from 0, like java.util.Calendar: 2 comes back as 3, March, from
		// getMonth, which counts from 1.
		XMLGregorianCalendar xc = XMLDateUtils.toXMLGregorianCalendarDate(2024, 2, 9);
		assertEquals(2024, xc.getYear());
		assertEquals(3, xc.getMonth());
		assertEquals(9, xc.getDay());
		// No time is passed, so every time field is expected to be zero.
		assertEquals(0, xc.getHour());
		assertEquals(0, xc.getMinute());
		assertEquals(0, xc.getSecond());
		assertEquals(0, xc.getMillisecond());
	}
}
