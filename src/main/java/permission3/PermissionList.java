/*
 * Holds an ordered array of PermissionStatus. The array comes from names, each via fromName so it
 * reads not granted with no rationale, or from given statuses. getNames maps back to names in the
 * same order.
 */
package permission3;

public class PermissionList {
	private PermissionStatus[] statuses;

	private PermissionList() {
	}

	private PermissionList(String[] names) {
		statuses = new PermissionStatus[names.length];
		for (int i = 0; i < names.length; i++) {
			statuses[i] = PermissionStatus.fromName(names[i]);
		}
	}

	private PermissionList(PermissionStatus[] statuses) {
		// Keeps the caller's array itself, and getStatuses returns that same array.
		this.statuses = statuses;
	}

	public static PermissionList fromNames(String... names) {
		return new PermissionList(names);
	}

	public static PermissionList fromStatuses(PermissionStatus... statuses) {
		return new PermissionList(statuses);
	}

	public PermissionStatus[] getStatuses() {
		return statuses;
	}

	public String[] getNames() {
		String[] names = new String[statuses.length];
		for (int i = 0; i < statuses.length; i++) {
			names[i] = statuses[i].name;
		}
		return names;
	}
}
