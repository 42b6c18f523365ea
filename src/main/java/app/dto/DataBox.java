package app.dto;

import vb.a_2;
import vb.c_2;

public class DataBox {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * The only place data is assigned; it stays as passed afterwards.
	 */
	public DataBox(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
