package app.dto;

import vb.a_2;
import vb.c_2;

public class IdActionPair {

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("action")
	private String action;

	/**
	 * Both are strings, so id and action swapped still compile.
	 */
	public IdActionPair(String id, String action){
		this.id = id;
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public String getId() {
		return id;
	}
}
