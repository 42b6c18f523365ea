/*
 * Top-level envelope of an asset request reply. status is the success flag, and each request is
 * reached through result, then AssetResult.getAndroid, then AssetRequest.
 */
package app.assetrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AssetResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;

	@SerializedName("status_code")
	@Expose
	private Integer statusCode;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * Stays null, not empty, when the reply has no result key, so it must be checked before
	 * iterating.
	 */
	@SerializedName("result")
	@Expose
	private List<AssetResult> result = null;

	public List<AssetResult> getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
