package app.config2;

/**
 * One allowance entry of the employee application form (allowance table).
 */
public class Allowance {

	private String hash;
	private String company;
	private String eat;
	private String transport;
	private String overtime;
	private String bonus;
	private String other;

	public Allowance(String hash, String company, String eat, String transport, String overtime, String bonus, String other) {
		this.hash = hash;
		this.company = company;
		this.eat = eat;
		this.transport = transport;
		this.overtime = overtime;
		this.bonus = bonus;
		this.other = other;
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

	public String getEat() {
		return eat;
	}

	public String getFood() {
		return eat;
	}

	public String getTransport() {
		return transport;
	}

	public String getOvertime() {
		return overtime;
	}

	public String getBonus() {
		return bonus;
	}

	public String getOther() {
		return other;
	}
}
