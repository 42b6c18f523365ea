/*
 * Holds the fields of one asset request exactly as the JSON gives them, all as strings. These
 * include the creation time, approval status and return id, and no date or status is parsed.
 */
package app.assetrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetRequestData {

	@SerializedName("asset")
	@Expose
	private String asset;

	@SerializedName("reason")
	@Expose
	private String reason;

	@SerializedName("created_at")
	@Expose
	private String createdAt;

	@SerializedName("description")
	@Expose
	private String description;

	@SerializedName("status_approval")
	@Expose
	private String statusApproval;

	@SerializedName("return_id")
	@Expose
	private String returnId;

	public String getCreatedAt() {
		return createdAt;
	}

	public String getDescription() {
		return description;
	}

	public String getAsset() {
		return asset;
	}

	public String getReason() {
		return reason;
	}

	public String getStatusApproval() {
		return statusApproval;
	}

	public String getReturnId() {
		return returnId;
	}

	/**
	 * Reads the description field rather than a key of its own, so it always returns the same
	 * value as getDescription; no JSON key named employee is mapped in this class.
	 */
	public String getEmployee() {
		return description;
	}
}
