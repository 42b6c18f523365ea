/*
 * Wraps a single primitive int under the JSON key "offset"; it can never be null.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetHolder {

	@Expose
	@SerializedName("offset")
	private int offset;

	public OffsetHolder(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
