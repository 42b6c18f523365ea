package app.config2;

/**
 * One clinic visit of a medical reimbursement draft kept on the device.
 */
public class MedicalReimbClinic {

	private long id;
	private String date;
	private String charge;
	private String amount;
	private String clinic;
	private String desc;

	public MedicalReimbClinic(long id, String date, String charge, String amount, String clinic, String desc) {
		this.id = id;
		this.date = date;
		this.charge = charge;
		this.amount = amount;
		this.clinic = clinic;
		this.desc = desc;
	}

	public long getId() {
		return id;
	}

	public String getDate() {
		return date;
	}

	public String getCharge() {
		return charge;
	}

	public String getActualCharge() {
		return charge;
	}

	public String getAmount() {
		return amount;
	}

	public String getClinic() {
		return clinic;
	}

	public String getClinicName() {
		return clinic;
	}

	public String getCompany() {
		return clinic;
	}

	public String getDesc() {
		return desc;
	}

	public String getDescription() {
		return desc;
	}
}
