/*
 * Creates three files in a temporary folder and lists them through FileFilter to check its pattern
 * rules.
 */
package oga.commons.util.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFilterTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String list(String filter) {
		String[] names = folder.getRoot().list(new FileFilter(filter));
		// File.list returns names in no fixed order, so they are sorted before comparing.
		Arrays.sort(names);
		return Arrays.toString(names);
	}

	@Test
	public void listsTheNamesThatMatchTheWildcard() throws Exception {
		folder.newFile("app.txt");
		folder.newFile("log1.txt");
		folder.newFile("log2.csv");
		assertEquals("[log1.txt]", list("log*.txt"));
		assertEquals("[app.txt, log1.txt]", list("*.txt"));
		// A pattern without a wildcard matches both log files but not app.txt.
		assertEquals("[log1.txt, log2.csv]", list("log"));
		// A null pattern lets every file through.
		assertEquals("[app.txt, log1.txt, log2.csv]", list(null));
	}
}
