package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetMasterId {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("master_id")
	private String masterId;

	/**
	 * Offset is an unchecked int; masterId is stored as passed.
	 */
	public OffsetMasterId(int offset, String masterId){
		this.offset = offset;
		this.masterId = masterId;
	}

	public String getMasterId() {
		return masterId;
	}

	public int getOffset() {
		return offset;
	}
}
