/*
 * Holds one timezone string for JSON exchange; it is stored as text and never parsed here.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimezoneHolder {

	@Expose
	@SerializedName("timezone")
	private String timezone;

	public TimezoneHolder(String timezone){
		this.timezone = timezone;
	}

	public String getTimezone() {
		return timezone;
	}
}
