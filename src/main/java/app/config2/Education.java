package app.config2;

/**
 * One education entry of the employee application form (education table).
 */
public class Education {

	private String hash;
	private String school;
	private String yearIn;
	private String yearOut;
	private String major;
	private String study;
	private String score;

	public Education(String hash, String school, String yearIn, String yearOut, String major, String study, String score) {
		this.hash = hash;
		this.school = school;
		this.yearIn = yearIn;
		this.yearOut = yearOut;
		this.major = major;
		this.study = study;
		this.score = score;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getSchool() {
		return school;
	}

	public String getTitle() {
		return school;
	}

	public String getYearIn() {
		return yearIn;
	}

	public String getYearJoin() {
		return yearIn;
	}

	public String getYearOut() {
		return yearOut;
	}

	public String getYearLeft() {
		return yearOut;
	}

	public String getMajor() {
		return major;
	}

	public String getStudy() {
		return study;
	}

	public String getScore() {
		return score;
	}
}
