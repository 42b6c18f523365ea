package app.config2;

/**
 * One language skill of the employee application form (language table).
 */
public class LanguageEaf {

	private String hash;
	private String language;
	private String read;
	private String communication;

	public LanguageEaf(String hash, String language, String read, String communication) {
		this.hash = hash;
		this.language = language;
		this.read = read;
		this.communication = communication;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getLanguage() {
		return language;
	}

	public String getName() {
		return language;
	}

	public String getRead() {
		return read;
	}

	public String getCommunication() {
		return communication;
	}
}
