package app.dto;

import vb.a_2;
import vb.c_2;

public class DataRecord {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Data is kept exactly as passed, with no null check.
	 */
	public DataRecord(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
