package app.config2;

/**
 * A manpower request kept on the device (travel_request table): position, period, scope of work,
 * budget, area, type, purpose, grade, department, section, cost centre and expected document.
 */
public class CartItem {

	private String hash;
	private String pcode;
	private String position;
	private String start;
	private String end;
	private String total;
	private String duration;
	private String sow;
	private String isBudgeted;
	private String area;
	private String type;
	private String purpose;
	private String natureOfEmployee;
	private String grade;
	private String department;
	private String section;
	private String costCenter;
	private String expectedDoc;
	private String budget;

	public CartItem(String hash, String pcode, String position, String start, String end, String total, String duration, String sow, String isBudgeted, String area, String type, String purpose, String natureOfEmployee, String grade, String department, String section, String costCenter, String expectedDoc, String budget) {
		this.hash = hash;
		this.pcode = pcode;
		this.position = position;
		this.start = start;
		this.end = end;
		this.total = total;
		this.duration = duration;
		this.sow = sow;
		this.isBudgeted = isBudgeted;
		this.area = area;
		this.type = type;
		this.purpose = purpose;
		this.natureOfEmployee = natureOfEmployee;
		this.grade = grade;
		this.department = department;
		this.section = section;
		this.costCenter = costCenter;
		this.expectedDoc = expectedDoc;
		this.budget = budget;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getPcode() {
		return pcode;
	}

	public String getProjectCode() {
		return pcode;
	}

	public String getPosition() {
		return position;
	}

	public String getStart() {
		return start;
	}

	public String getStartDate() {
		return start;
	}

	public String getEnd() {
		return end;
	}

	public String getEndDate() {
		return end;
	}

	public String getTotal() {
		return total;
	}

	public String getTotalEmployee() {
		return total;
	}

	public String getDuration() {
		return duration;
	}

	public String getSow() {
		return sow;
	}

	public String getIsBudgeted() {
		return isBudgeted;
	}

	public String isBudgeted() {
		return isBudgeted;
	}

	public String getArea() {
		return area;
	}

	public String getType() {
		return type;
	}

	public String getPurpose() {
		return purpose;
	}

	public String getNatureOfEmployee() {
		return natureOfEmployee;
	}

	public String getGrade() {
		return grade;
	}

	public String getDepartment() {
		return department;
	}

	public String getDepartement() {
		return department;
	}

	public String getSection() {
		return section;
	}

	public String getCostCenter() {
		return costCenter;
	}

	public String getExpectedDoc() {
		return expectedDoc;
	}

	public String getBudget() {
		return budget;
	}
}
