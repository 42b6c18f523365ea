/*
 * Wraps one string whose JSON key is "master_id" while the Java field is named masterId.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterIdHolder {

	@Expose
	@SerializedName("master_id")
	private String masterId;

	public MasterIdHolder(String masterId){
		this.masterId = masterId;
	}

	public String getMasterId() {
		return masterId;
	}
}
