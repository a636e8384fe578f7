/*
 * Tests the code group classes. It checks that SimpleSCodegroupManager takes groups from its
 * provider and sorts their codes, that SCodeMap keeps codes of equal priority, and that
 * SCodegroupMap caches a loaded group for an interval. CountingProvider counts how often it builds
 * its group, and the cache tests read that count to see whether the provider was called again.
 */
package oga.commons.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SCodegroupTest {

	/** Serves group "G" with codes A (3), B (1) and C (2), and counts its loads. */
	static class CountingProvider implements SCodegroupProvider {
		int loads;

		public SCodegroup loadCodegroup(String groupname) {
			if (!"G".equals(groupname)) {
				return null;
			}
			// Only group G is counted, so lookups of other names leave the count unchanged.
			loads++;
			SCodegroup group = new SCodegroup("G", "group");
			group.getCodes().add(new SCode("A", "a", 3));
			group.getCodes().add(new SCode("B", "b", 1));
			group.getCodes().add(new SCode("C", "c", 2));
			return group;
		}
	}

	@Test
	public void managerServesTheProvidersCodesInPriorityOrder() throws Exception {
		SimpleSCodegroupManager manager = new SimpleSCodegroupManager();
		manager.setCodegroupProvider(new CountingProvider());

		assertEquals("c", manager.getCode("G", "C").getDescription());
		List<String> names = new ArrayList<String>();
		for (SCode code : manager.loadCodes("G")) {
			names.add(code.getName());
		}
		// Added as A(3), B(1), C(2), so ascending priority gives B, C, A.
		assertEquals("[B, C, A]", names.toString());
		assertNull(manager.getCode("NONE", "A"));
		assertNull(manager.loadCodes("NONE"));

		// The first manager has already loaded G, yet this manager must return its own provider's
		// C.
		SimpleSCodegroupManager other = new SimpleSCodegroupManager();
		other.setCodegroupProvider(new SCodegroupProvider() {
			public SCodegroup loadCodegroup(String groupname) {
				SCodegroup group = new SCodegroup("G", "other");
				group.getCodes().add(new SCode("C", "other c", 1));
				return group;
			}
		});
		assertEquals("other c", other.getCode("G", "C").getDescription());
	}

	@Test
	public void entrySetKeepsCodesOfEqualPriority() {
		SCodeMap map = new SCodeMap("G");
		map.put("X", new SCode("X", "x", 1));
		map.put("Y", new SCode("Y", "y", 1));
		// Both codes have priority 1, and the entry set must still hold both.
		assertEquals(2, map.entrySet().size());
	}

	@Test
	public void groupIsServedFromCacheWithinTheInterval() {
		CountingProvider provider = new CountingProvider();
		// With an interval of 3600, the second get must come from the cache, leaving one load.
		SCodegroupMap map = new SCodegroupMap(provider, 3600);
		map.get("G");
		assertEquals("b", map.get("G").get("B").getDescription());
		assertEquals(1, provider.loads);
	}

	@Test
	public void groupIsLoadedAgainAfterTheInterval() throws Exception {
		CountingProvider provider = new CountingProvider();
		SCodegroupMap map = new SCodegroupMap(provider, 1);
		map.get("G");
		// The sleep outlasts the interval of 1 set above, so the next get calls the provider
		// again, giving two loads.
		Thread.sleep(1100);
		map.get("G");
		assertEquals(2, provider.loads);
	}
}
