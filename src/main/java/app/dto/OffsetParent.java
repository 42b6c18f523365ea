package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetParent {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("parent")
	private String parent;

	/**
	 * Offset is an unchecked int; parent is stored as given.
	 */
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
