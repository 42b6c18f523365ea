package app.dto;

import vb.a_2;
import vb.c_2;

public class DataCarrier {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Keeps the data string as passed, null included; no setter exists.
	 */
	public DataCarrier(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
