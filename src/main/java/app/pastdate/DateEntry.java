/*
 * A single past date, kept as the raw date string from the JSON.
 */
package app.pastdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateEntry {

	@SerializedName("date")
	@Expose
	private String date;

	public String getDate() {
		return date;
	}
}
