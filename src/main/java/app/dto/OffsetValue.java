package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetValue {

	@a_2
	@c_2("offset")
	private int offset;

	/**
	 * Offset is a primitive int; negative values are stored without a check.
	 */
	public OffsetValue(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
