/*
 * Pairs a primitive int offset with a string master id whose JSON key is "master_id"; the
 * constructor takes the offset first.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetMasterId {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("master_id")
	private String masterId;

	public OffsetMasterId(int offset, String masterId){
		this.offset = offset;
		this.masterId = masterId;
	}

	public String getMasterId() {
		return masterId;
	}

	public int getOffset() {
		return offset;
	}
}
