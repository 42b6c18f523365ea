package app.dto;

import vb.a_2;
import vb.c_2;

public class MasterIdStatusData {

	@a_2
	@c_2("master_id")
	private String masterId;

	@a_2
	@c_2("status")
	private boolean status;

	@a_2
	@c_2("data")
	private String data;

	@a_2
	@c_2("pcode")
	private String pcode;

	/**
	 * status is a primitive boolean and cannot be null; the strings go unchecked.
	 */
	public MasterIdStatusData(String masterId, boolean status, String data, String pcode){
		this.masterId = masterId;
		this.status = status;
		this.data = data;
		this.pcode = pcode;
	}

	public String getData() {
		return data;
	}

	public String getMasterId() {
		return masterId;
	}

	public String getPcode() {
		return pcode;
	}

	/**
	 * The boolean getter is named getStatus, not isStatus.
	 */
	public boolean getStatus() {
		return status;
	}
}
