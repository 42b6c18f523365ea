package app.dto;

import vb.a_2;
import vb.c_2;

public class IdOffset {

	@a_2
	@c_2("id")
	private Integer id;

	@a_2
	@c_2("offset")
	private Integer offset;

	/**
	 * Both are boxed and may be null; unboxing a null getter result throws.
	 */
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
