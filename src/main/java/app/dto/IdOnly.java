package app.dto;

import vb.a_2;
import vb.c_2;

public class IdOnly {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * Id is kept as a string, stored as given, null included.
	 */
	public IdOnly(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
