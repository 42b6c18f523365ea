/*
 * Single-value carrier mapping the masterId field to the JSON key "master_id", set only at
 * construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterIdOnly {

	@Expose
	@SerializedName("master_id")
	private String masterId;

	public MasterIdOnly(String masterId){
		this.masterId = masterId;
	}

	public String getMasterId() {
		return masterId;
	}
}
