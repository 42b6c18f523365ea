package app.dto;

import vb.a_2;
import vb.c_2;

public class MasterIdOnly {

	@a_2
	@c_2("master_id")
	private String masterId;

	/**
	 * Master id is a string, stored as passed, null included.
	 */
	public MasterIdOnly(String masterId){
		this.masterId = masterId;
	}

	public String getMasterId() {
		return masterId;
	}
}
