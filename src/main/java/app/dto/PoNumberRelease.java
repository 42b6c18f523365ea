package app.dto;

import vb.a_2;
import vb.c_2;

public class PoNumberRelease {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * Boxed Integer, so it may be null; unboxing a null value throws NullPointerException.
	 */
	@a_2
	@c_2("next_step")
	private Integer nextStep;

	@a_2
	@c_2("po_number")
	private String poNumber;

	@a_2
	@c_2("pr_no_ax")
	private String prNoAx;

	@a_2
	@c_2("email_vendor")
	private String emailVendor;

	@a_2
	@c_2("po_release_date")
	private String poReleaseDate;

	/**
	 * Five of the six parameters are strings, so a swapped order still compiles. The release date
	 * is not parsed.
	 */
	public PoNumberRelease(String id, Integer nextStep, String poNumber, String prNoAx, String emailVendor, String poReleaseDate) {
		this.id = id;
		this.nextStep = nextStep;
		this.poNumber = poNumber;
		this.prNoAx = prNoAx;
		this.emailVendor = emailVendor;
		this.poReleaseDate = poReleaseDate;
	}

	public String getEmailVendor() {
		return emailVendor;
	}

	public String getId() {
		return id;
	}

	public Integer getNextStep() {
		return nextStep;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public String getPoReleaseDate() {
		return poReleaseDate;
	}

	public String getPrNoAx() {
		return prNoAx;
	}
}
