package app.dto;

import vb.a_2;
import vb.c_2;

public class DataSlot {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Holds the data string as given; nothing here checks its content.
	 */
	public DataSlot(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
