package app.dto;

import vb.a_2;
import vb.c_2;

/**
 * Every field is a String, amounts and pinalty included; no value is parsed or checked here.
 */
public class NextStepEstimation {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * next_step is a String here, unlike the Integer next_step in PoNumberRelease.
	 */
	@a_2
	@c_2("next_step")
	private String nextStep;

	@a_2
	@c_2("estimation")
	private String estimation;

	@a_2
	@c_2("payment")
	private String payment;

	@a_2
	@c_2("amount_deduct")
	private String amountDeduct;

	@a_2
	@c_2("remark_deduct")
	private String remarkDeduct;

	@a_2
	@c_2("remark_reject")
	private String remarkReject;

	@a_2
	@c_2("pc_care")
	private String pcCare;

	@a_2
	@c_2("pinalty")
	private String pinalty;

	@a_2
	@c_2("pinalty_justification")
	private String pinaltyJustification;

	@a_2
	@c_2("footnote")
	private String footnote;

	/**
	 * Eleven String parameters of the same type, so a wrong order compiles silently; call sites
	 * must follow this exact order.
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
