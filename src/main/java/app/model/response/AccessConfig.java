/*
 * Gson holder for an access flag and an interval number.
 */
package app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessConfig {

	/**
	 * A primitive, so an absent access key reads as false, while an absent interval stays null.
	 */
	@Expose
	@SerializedName ("access")
	private boolean access;
	@Expose
	@SerializedName ("interval")
	private Integer interval;

	public Integer getInterval () {
		return interval;
	}

	public boolean isAccess () {
		return access;
	}
}
