package app.config2;

/**
 * One family member of the employee application form (family table).
 */
public class FamilyEaf {

	private String hash;
	private String name;
	private String relation;
	private String birthdate;
	private String age;
	private String job;

	public FamilyEaf(String hash, String name, String relation, String birthdate, String age, String job) {
		this.hash = hash;
		this.name = name;
		this.relation = relation;
		this.birthdate = birthdate;
		this.age = age;
		this.job = job;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getUrl() {
		return hash;
	}

	public String getName() {
		return name;
	}

	public String getRelation() {
		return relation;
	}

	public String getBirthdate() {
		return birthdate;
	}

	public String getAge() {
		return age;
	}

	public String getJob() {
		return job;
	}
}
