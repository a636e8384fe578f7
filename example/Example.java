/*
 * Builds a SimpleSCodegroupManager whose provider makes the COLOR group on request and returns
 * null for any other name. It then prints the COLOR codes and looks up one known and one unknown
 * code.
 */
import oga.commons.code.SCode;
import oga.commons.code.SCodegroup;
import oga.commons.code.SCodegroupProvider;
import oga.commons.code.SimpleSCodegroupManager;

/**
 * Example: a code group served by the caller's own provider through SimpleSCodegroupManager.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		SimpleSCodegroupManager manager = new SimpleSCodegroupManager();
		manager.setCodegroupProvider(new SCodegroupProvider() {
			public SCodegroup loadCodegroup(String groupname) throws Exception {
				if (!"COLOR".equals(groupname)) {
					return null;
				}
				SCodegroup group = new SCodegroup("COLOR", "Colours");
				group.getCodes().add(new SCode("BLUE", "Blue", 3));
				group.getCodes().add(new SCode("RED", "Red", 1));
				group.getCodes().add(new SCode("GREEN", "Green", 2));
				return group;
			}
		});
		// The codes are added with priorities 3, 1, 2 but come back in ascending priority, as
		// SCodegroupTest asserts, so this prints 1 Red, 2 Green, 3 Blue.
		for (SCode code : manager.loadCodes("COLOR")) {
			System.out.println(code.getPriority() + " " + code.getName() + " " + code.getDescription());
		}
		System.out.println("getCode(COLOR, GREEN): " + manager.getCode("COLOR", "GREEN").getDescription());
		// The provider gives null for SIZE, so this prints null.
		System.out.println("getCode(SIZE, SMALL): " + manager.getCode("SIZE", "SMALL"));
	}
}
