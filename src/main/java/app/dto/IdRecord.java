package app.dto;

import vb.a_2;
import vb.c_2;

public class IdRecord {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * The id string is stored without validation, null included.
	 */
	public IdRecord(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
