package app.dto;

import vb.a_2;
import vb.c_2;

public class IsFoTimezoneDate {

	@a_2
	@c_2("is_fo")
	private int isFo;

	@a_2
	@c_2("timezone")
	private String timezone;

	@a_2
	@c_2("date")
	private String date;

	/**
	 * isFo is an int, not a boolean, so any value is stored; timezone and date are not parsed.
	 */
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
