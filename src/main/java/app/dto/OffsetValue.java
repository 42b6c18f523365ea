/*
 * Wraps one primitive int as the JSON member "offset"; it is set only by the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetValue {

	@Expose
	@SerializedName("offset")
	private int offset;

	public OffsetValue(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
