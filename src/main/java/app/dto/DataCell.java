package app.dto;

import vb.a_2;
import vb.c_2;

public class DataCell {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Data is assigned once here and returned unchanged by the getter.
	 */
	public DataCell(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
