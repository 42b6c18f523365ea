package app.dto;

import vb.a_2;
import vb.c_2;

public class DataNode {

	@a_2
	@c_2("data")
	private String data;

	/**
	 * Data is set once here; the class has no setter.
	 */
	public DataNode(String data){
		this.data = data;
	}

	public String getData() {
		return data;
	}
}
