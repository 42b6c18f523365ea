/*
 * One result entry, holding its android payload as an AssetRequest next to an untyped angular
 * list.
 */
package app.assetrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AssetResult {

	@SerializedName("android")
	@Expose
	private AssetRequest android;

	@SerializedName("angular")
	@Expose
	private List<Object> angular = null;

	public AssetRequest getAndroid() {
		return android;
	}
}
