package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs a string id with a note string under the keys "id" and "note", both fixed by the
 * constructor.
 */
public class IdNote {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("note")
	private String note;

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
