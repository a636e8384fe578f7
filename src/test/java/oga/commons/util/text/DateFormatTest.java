/*
 * Tests DateFormat in four ways: a round trip with an explicit pattern, the one-argument parse
 * that must read several text forms, parsing from many threads at once, and null results for text
 * it can't read.
 */
package oga.commons.util.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class DateFormatTest {

	@Test
	public void formatAndParseWithAPatternAgree() throws Exception {
		// GregorianCalendar months count from 0, so 0 is January.
		Date date = new GregorianCalendar(2024, 0, 15, 10, 30, 45).getTime();
		String text = DateFormat.format(date, "dd/MM/yyyy HH:mm:ss");
		assertEquals("15/01/2024 10:30:45", text);
		assertEquals(date, DateFormat.parse(text, "dd/MM/yyyy HH:mm:ss"));
	}

	@Test
	public void parseChoosesThePatternByLength() {
		Date day = new GregorianCalendar(2024, 0, 15).getTime();
		Date time = new GregorianCalendar(2024, 0, 15, 10, 30, 45).getTime();
		// The same day is expected from 8-digit, 6-digit and separated forms, and the full time
		// from 14-digit and spaced forms.
		assertEquals(day, DateFormat.parse("20240115"));
		// A two-digit year of 24 is expected as 2024, while 99 on the next line is expected as
		// 1999.
		assertEquals(day, DateFormat.parse("240115"));
		assertEquals(new GregorianCalendar(1999, 11, 31).getTime(), DateFormat.parse("991231"));
		assertEquals(day, DateFormat.parse("2024.01.15"));
		assertEquals(day, DateFormat.parse("2024/01/15"));
		assertEquals(day, DateFormat.parse("2024-01-15"));
		assertEquals(time, DateFormat.parse("20240115103045"));
		assertEquals(time, DateFormat.parse("20240115 10:30:45"));
		assertEquals(time, DateFormat.parse("2024-01-15 10:30:45"));
	}

	@Test
	public void parseGivesRightDatesFromSeveralThreads() throws Exception {
		final List<String> wrong = Collections.synchronizedList(new ArrayList<String>());
		List<Thread> threads = new ArrayList<Thread>();
		for (int i = 1; i <= 8; i++) {
			// Each thread gets its own day, 20240111 to 20240118. Its expected Date comes from the
			// two-argument parse before any thread starts.
			final String text = "202401" + (10 + i);
			final Date expected = DateFormat.parse(text, "yyyyMMdd");
			Thread thread = new Thread() {
				public void run() {
					for (int n = 0; n < 2000; n++) {
						// Eight threads each parse 2000 times, and any result that differs from
						// expected is recorded as wrong.
						if (!expected.equals(DateFormat.parse(text))) {
							wrong.add(text);
						}
					}
				}
			};
			threads.add(thread);
			thread.start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(0, wrong.size());
	}

	@Test
	public void unreadableTextGivesNull() {
		assertNull(DateFormat.parse("not a date"));
		// A null argument must give null rather than throw.
		assertNull(DateFormat.parse(null));
	}
}
