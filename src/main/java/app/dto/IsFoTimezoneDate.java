/*
 * Carries is_fo as a primitive int together with timezone and date strings. The int cannot be null
 * and any integer is accepted; the date and timezone stay unparsed text.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsFoTimezoneDate {

	@Expose
	@SerializedName("is_fo")
	private int isFo;

	@Expose
	@SerializedName("timezone")
	private String timezone;

	@Expose
	@SerializedName("date")
	private String date;

	public IsFoTimezoneDate(int isFo, String timezone, String date){
		this.isFo = isFo;
		this.timezone = timezone;
		this.date = date;
	}

	public String getDate() {
		return date;
	}

	public int getIsFo() {
		return isFo;
	}

	public String getTimezone() {
		return timezone;
	}
}
