/*
 * Per-platform wrapper in a vacancy response: android holds the detail list; angular is parsed
 * only as plain objects.
 */
package app.vacancy;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyPlatforms {

	@SerializedName("android")
	@Expose
	private VacancyDetailList android;
	@SerializedName("angular")
	@Expose
	private List<Object> angular = null;

	public VacancyDetailList getAndroid() {
		return android;
	}

}
