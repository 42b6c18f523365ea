package app.dto;

import vb.a_2;
import vb.c_2;

public class IdLevelExperience {

	@a_2
	@c_2("id")
	private int id;

	@a_2
	@c_2("level")
	private String level;

	@a_2
	@c_2("experience")
	private String experience;

	/**
	 * level and experience are strings and are not parsed, so non-numeric text is accepted.
	 */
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
