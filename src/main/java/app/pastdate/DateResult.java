/*
 * One result entry whose android payload is a PastDateList, next to an untyped angular list.
 */
package app.pastdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DateResult {

	@SerializedName("android")
	@Expose
	private PastDateList android;

	@SerializedName("angular")
	@Expose
	private List<Object> angular = null;

	public PastDateList getAndroid() {
		return android;
	}
}
