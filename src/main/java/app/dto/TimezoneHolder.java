package app.dto;

import vb.a_2;
import vb.c_2;

public class TimezoneHolder {

	@a_2
	@c_2("timezone")
	private String timezone;

	/**
	 * Timezone is a plain string; no zone id is validated here.
	 */
	public TimezoneHolder(String timezone){
		this.timezone = timezone;
	}

	public String getTimezone() {
		return timezone;
	}
}
