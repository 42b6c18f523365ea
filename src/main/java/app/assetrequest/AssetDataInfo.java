/*
 * Gson data holder for the data_asset object of an asset request, giving its product, additional
 * information and last update as raw strings that are never parsed or checked.
 */
package app.assetrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetDataInfo {

	@SerializedName("additional_information")
	@Expose
	private String additionalInformation;

	@SerializedName("product")
	@Expose
	private String product;

	@SerializedName("last_update")
	@Expose
	private String lastUpdate;

	public String getAdditionalInformation() {
		return additionalInformation;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public String getProduct() {
		return product;
	}
}
