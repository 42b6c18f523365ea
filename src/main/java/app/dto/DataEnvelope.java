package app.dto;

import vb.a_2;
import vb.c_2;

public class DataEnvelope {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Stores data as given, null included; there is no setter.
	 */
	public DataEnvelope(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
