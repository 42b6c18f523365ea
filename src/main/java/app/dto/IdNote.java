package app.dto;

import vb.a_2;
import vb.c_2;

public class IdNote {

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("note")
	private String note;

	/**
	 * Id is a string here, so no numeric check is made.
	 */
	public IdNote(String id, String note){
		this.id = id;
		this.note = note;
	}

	public String getId() {
		return id;
	}

	public String getNote() {
		return note;
	}
}
