package app.config2;

/**
 * One work experience entry of the employee application form (experience table).
 */
public class ExperienceEaf {

	private String hash;
	private String company;
	private String position;
	private String joins;
	private String resign;
	private String reason;

	public ExperienceEaf(String hash, String company, String position, String joins, String resign, String reason) {
		this.hash = hash;
		this.company = company;
		this.position = position;
		this.joins = joins;
		this.resign = resign;
		this.reason = reason;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getCompany() {
		return company;
	}

	public String getPosition() {
		return position;
	}

	public String getTitle() {
		return position;
	}

	public String getJoins() {
		return joins;
	}

	public String getJoinDate() {
		return joins;
	}

	public String getResign() {
		return resign;
	}

	public String getResignDate() {
		return resign;
	}

	public String getReason() {
		return reason;
	}
}
