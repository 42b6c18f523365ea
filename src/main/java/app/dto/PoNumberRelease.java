package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PoNumberRelease {

	@Expose
	@SerializedName("id")
	private String id;

	/**
	 * Integer rather than int, so this value may be null; a caller that unboxes getNextStep to int
	 * then gets a NullPointerException.
	 */
	@Expose
	@SerializedName("next_step")
	private Integer nextStep;

	@Expose
	@SerializedName("po_number")
	private String poNumber;

	@Expose
	@SerializedName("pr_no_ax")
	private String prNoAx;

	@Expose
	@SerializedName("email_vendor")
	private String emailVendor;

	@Expose
	@SerializedName("po_release_date")
	private String poReleaseDate;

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
