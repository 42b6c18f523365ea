/*
 * Pairs a primitive int offset with a parent string under the keys "offset" and "parent"; both are
 * fixed at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetParent {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("parent")
	private String parent;

	public OffsetParent(int offset, String parent){
		this.offset = offset;
		this.parent = parent;
	}

	public int getOffset() {
		return offset;
	}

	public String getParent() {
		return parent;
	}
}
