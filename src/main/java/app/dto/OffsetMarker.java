package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetMarker {

	@a_2
	@c_2("offset")
	private int offset;

	public OffsetMarker(int offset){
		// Offset is a primitive, so never null; its range is unchecked.
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
