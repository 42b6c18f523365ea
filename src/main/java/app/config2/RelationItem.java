package app.config2;

/**
 * One relation (reference person) of the employee application form.
 */
public class RelationItem {

	private String hash;
	private String company;
	private String name;
	private String relation;
	private String job;
	private String phone;
	private String address;

	public RelationItem(String hash, String company, String name, String relation, String job, String phone, String address) {
		this.hash = hash;
		this.company = company;
		this.name = name;
		this.relation = relation;
		this.job = job;
		this.phone = phone;
		this.address = address;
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

	public String getName() {
		return name;
	}

	public String getRelation() {
		return relation;
	}

	public String getJob() {
		return job;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}
}
