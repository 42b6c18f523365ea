package app.dto;

import vb.a_2;
import vb.c_2;

public class MasterIdHolder {

	@a_2
	@c_2("master_id")
	private String masterId;

	/**
	 * master_id is held as a string and stored as given.
	 */
	public MasterIdHolder(String masterId){
		this.masterId = masterId;
	}

	public String getMasterId() {
		return masterId;
	}
}
