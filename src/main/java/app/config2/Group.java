package app.config2;

/**
 * A group of site survey or SIKA checklist rows, known by its group_name.
 */
public class Group {

	private String groupName;

	public Group(String groupName) {
		this.groupName = groupName;
	}

	public String getId() {
		return groupName;
	}
}
