package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetOnly {

	@a_2
	@c_2("offset")
	private int offset;

	/**
	 * The offset is stored as given; no lower bound is enforced.
	 */
	public OffsetOnly(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
