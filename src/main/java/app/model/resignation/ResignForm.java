/*
 * Gson holder for a resignation submission: signature, agreement, project code, factor and reason
 * strings, plus the nested ResignDetail under the data key.
 */
package app.model.resignation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResignForm {

	@Expose
	@SerializedName ("signature")
	private String signature;
	/**
	 * A missing or null data key leaves this null, so callers of getData must check it before
	 * reading the detail.
	 */
	@Expose
	@SerializedName ("data")
	private ResignDetail data;
	@Expose
	@SerializedName ("agreement")
	private String agreement;
	@Expose
	@SerializedName ("project_code")
	private String projectCode;
	@Expose
	@SerializedName ("factor")
	private String factor;
	@Expose
	@SerializedName ("reason")
	private String reason;

	public String getAgreement () {
		return agreement;
	}

	public ResignDetail getData () {
		return data;
	}

	public String getFactor () {
		return factor;
	}

	public String getProjectCode () {
		return projectCode;
	}

	public String getReason () {
		return reason;
	}

	public String getSignature () {
		return signature;
	}
}
