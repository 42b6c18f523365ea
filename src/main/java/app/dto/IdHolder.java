package app.dto;

import vb.a_2;
import vb.c_2;

public class IdHolder {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * Id is a string, stored unchecked, so null passes through.
	 */
	public IdHolder(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
