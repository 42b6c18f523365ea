package app.dto;

import vb.a_2;
import vb.c_2;

public class DataItem {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Stores data as passed; the class has no setter to change it.
	 */
	public DataItem(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
