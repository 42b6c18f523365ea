package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetHolder {

	@a_2
	@c_2("offset")
	private int offset;

	/**
	 * Offset is a primitive int, never null, and not range checked.
	 */
	public OffsetHolder(int offset){
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
