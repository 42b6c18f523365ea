/*
 * Joins a request's data_request details with its data_asset description. Gson fills both objects,
 * and either one stays null when its key is missing from the JSON.
 */
package app.assetrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetRequest {

	@SerializedName("data_request")
	@Expose
	private AssetRequestData dataRequest;

	@SerializedName("data_asset")
	@Expose
	private AssetDataInfo dataAsset;

	public AssetRequestData getDataRequest() {
		return dataRequest;
	}

	public AssetDataInfo getDataAsset() {
		return dataAsset;
	}
}
