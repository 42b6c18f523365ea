package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds id and offset as boxed Integers, so either may be null, unlike the primitive offsets in
 * the other offset classes; both are set only in the constructor.
 */
public class IdOffset {

	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("offset")
	private Integer offset;

	public IdOffset(Integer id, Integer offset){
		this.id = id;
		this.offset = offset;
	}

	public Integer getId() {
		return id;
	}

	public Integer getOffset() {
		return offset;
	}
}
