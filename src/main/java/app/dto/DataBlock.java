package app.dto;

import vb.a_2;
import vb.c_2;

public class DataBlock {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Holds data as given; null and empty strings are not rejected.
	 */
	public DataBlock(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
