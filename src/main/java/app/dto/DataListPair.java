package app.dto;

import vb.a_2;
import vb.c_2;

public class DataListPair {

	@a_2
	@c_2("data")
	private String data;

	@a_2
	@c_2("list")
	private String list;

	/**
	 * list is a String, not a collection; both values are stored unchecked.
	 */
	public DataListPair(String data, String list){
		this.data = data;
		this.list = list;
	}

	public String getData() {
		return data;
	}

	public String getList() {
		return list;
	}
}
