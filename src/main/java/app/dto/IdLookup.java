package app.dto;

import vb.a_2;
import vb.c_2;

public class IdLookup {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * Id stays a string; nothing here checks its format or nullness.
	 */
	public IdLookup(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
