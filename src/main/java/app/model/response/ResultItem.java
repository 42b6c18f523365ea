/*
 * Result entry for AccessResponse, exposing the android AccessConfig; the angular list is parsed
 * as untyped objects and not read.
 */
package app.model.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultItem {

	@Expose
	@SerializedName ("android")
	private AccessConfig android;
	@Expose
	@SerializedName ("angular")
	private List<Object> angular = null;

	public AccessConfig getAndroid () {
		return android;
	}
}
