/*
 * Bundles a master id, a boolean status and data and pcode strings into one JSON object. The
 * status is primitive, so it is always true or false and never null, and JSON lacking "status"
 * decodes to false.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterIdStatusData {

	@Expose
	@SerializedName("master_id")
	private String masterId;

	@Expose
	@SerializedName("status")
	private boolean status;

	@Expose
	@SerializedName("data")
	private String data;

	@Expose
	@SerializedName("pcode")
	private String pcode;

	public MasterIdStatusData(String masterId, boolean status, String data, String pcode){
		this.masterId = masterId;
		this.status = status;
		this.data = data;
		this.pcode = pcode;
	}

	public String getData() {
		return data;
	}

	public String getMasterId() {
		return masterId;
	}

	public String getPcode() {
		return pcode;
	}

	public boolean getStatus() {
		return status;
	}
}
