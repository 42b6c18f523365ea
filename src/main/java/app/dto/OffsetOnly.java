/*
 * Single primitive int carried under the JSON key "offset", assigned once in the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetOnly {

	@Expose
	@SerializedName("offset")
	private int offset;

	public OffsetOnly(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
