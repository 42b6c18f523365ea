package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a primitive int id with level and experience strings for JSON mapping. Because id is an
 * int, it cannot be null, and JSON lacking "id" decodes to 0 rather than null.
 */
public class IdLevelExperience {

	@Expose
	@SerializedName("id")
	private int id;

	@Expose
	@SerializedName("level")
	private String level;

	@Expose
	@SerializedName("experience")
	private String experience;

	public IdLevelExperience(int id, String level, String experience){
		this.id = id;
		this.level = level;
		this.experience = experience;
	}

	public String getExperience() {
		return experience;
	}

	public int getId() {
		return id;
	}

	public String getLevel() {
		return level;
	}
}
