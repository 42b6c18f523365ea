/*
 * One result entry holding the resignation form under android; the angular list is parsed as
 * untyped objects and has no getter.
 */
package app.model.resignation;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResignResultItem {

	@Expose
	@SerializedName ("android")
	private ResignForm android;
	@Expose
	@SerializedName ("angular")
	private List<Object> angular = null;

	public ResignForm getAndroid () {
		return android;
	}

}
