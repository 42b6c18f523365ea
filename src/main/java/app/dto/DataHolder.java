package app.dto;

import vb.a_2;
import vb.c_2;

public class DataHolder {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Data is stored unchecked, so null or empty strings pass through.
	 */
	public DataHolder(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
