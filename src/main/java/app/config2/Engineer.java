package app.config2;

/**
 * A key and value pair (engineer table).
 */
public class Engineer {

	private String key;
	private String value;

	public Engineer(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
