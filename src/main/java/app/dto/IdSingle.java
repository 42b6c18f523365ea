package app.dto;

import vb.a_2;
import vb.c_2;

public class IdSingle {

	@a_2
	@c_2("id")
	private String id;

	/**
	 * Assigns id once; there is no setter, and null is kept.
	 */
	public IdSingle(String id){
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
