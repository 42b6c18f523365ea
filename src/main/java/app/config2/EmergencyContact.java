package app.config2;

/**
 * One emergency contact of the employee application form (emergency_contact table).
 */
public class EmergencyContact {

	private String hash;
	private String name;
	private String relation;
	private String address;
	private String postal;
	private String phone;
	private String mobile;

	public EmergencyContact(String hash, String name, String relation, String address, String postal, String phone, String mobile) {
		this.hash = hash;
		this.name = name;
		this.relation = relation;
		this.address = address;
		this.postal = postal;
		this.phone = phone;
		this.mobile = mobile;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getName() {
		return name;
	}

	public String getRelation() {
		return relation;
	}

	public String getAddress() {
		return address;
	}

	public String getPostal() {
		return postal;
	}

	public String getPostCode() {
		return postal;
	}

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return mobile;
	}
}
