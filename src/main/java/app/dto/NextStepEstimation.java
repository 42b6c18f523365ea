/*
 * Collects eleven string members for one record: id, next_step, estimation, payment,
 * amount_deduct, remark_deduct, remark_reject, pc_care, pinalty, pinalty_justification and
 * footnote. Each camelCase field is bound to its snake_case JSON key by @SerializedName, so
 * renaming a Java field leaves the JSON unchanged. All values, amount_deduct included, are kept as
 * strings, so this class does no number parsing.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextStepEstimation {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("next_step")
	private String nextStep;

	@Expose
	@SerializedName("estimation")
	private String estimation;

	@Expose
	@SerializedName("payment")
	private String payment;

	@Expose
	@SerializedName("amount_deduct")
	private String amountDeduct;

	@Expose
	@SerializedName("remark_deduct")
	private String remarkDeduct;

	@Expose
	@SerializedName("remark_reject")
	private String remarkReject;

	@Expose
	@SerializedName("pc_care")
	private String pcCare;

	@Expose
	@SerializedName("pinalty")
	private String pinalty;

	@Expose
	@SerializedName("pinalty_justification")
	private String pinaltyJustification;

	@Expose
	@SerializedName("footnote")
	private String footnote;

	/**
	 * Eleven positional String parameters of one type mean a swapped pair still compiles; callers
	 * must pass them in exactly this order, which matches the field order.
	 */
	public NextStepEstimation(String id, String nextStep, String estimation, String payment, String amountDeduct, String remarkDeduct,
			String remarkReject, String pcCare, String pinalty, String pinaltyJustification, String footnote) {
		this.id = id;
		this.nextStep = nextStep;
		this.estimation = estimation;
		this.payment = payment;
		this.amountDeduct = amountDeduct;
		this.remarkDeduct = remarkDeduct;
		this.remarkReject = remarkReject;
		this.pcCare = pcCare;
		this.pinalty = pinalty;
		this.pinaltyJustification = pinaltyJustification;
		this.footnote = footnote;
	}

	public String getAmountDeduct() {
		return amountDeduct;
	}

	public String getEstimation() {
		return estimation;
	}

	public String getFootnote() {
		return footnote;
	}

	public String getId() {
		return id;
	}

	public String getNextStep() {
		return nextStep;
	}

	public String getPayment() {
		return payment;
	}

	public String getPcCare() {
		return pcCare;
	}

	public String getPinalty() {
		return pinalty;
	}

	public String getPinaltyJustification() {
		return pinaltyJustification;
	}

	public String getRemarkDeduct() {
		return remarkDeduct;
	}

	public String getRemarkReject() {
		return remarkReject;
	}
}
