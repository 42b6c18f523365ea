/*
 * Holds one int "offset" member; being primitive, it reads as 0 rather than null when missing from
 * decoded JSON.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetMarker {

	@Expose
	@SerializedName("offset")
	private int offset;

	public OffsetMarker(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
