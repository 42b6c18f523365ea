package app.dto;

import vb.a_2;
import vb.c_2;

public class UserSkillData {

	@a_2
	@c_2("id")
	private int id;

	@a_2
	@c_2("userid")
	private int userid;

	@a_2
	@c_2("data")
	private String data;

	@a_2
	@c_2("skill")
	private String skill;

	/**
	 * id and userid are primitive ints, so never null; passing them swapped still compiles.
	 */
	public UserSkillData(int id, int userid, String data, String skill){
		this.id = id;
		this.userid = userid;
		this.data = data;
		this.skill = skill;
	}

	public String getData() {
		return data;
	}

	public int getId() {
		return id;
	}

	public String getSkill() {
		return skill;
	}

	public int getUserid() {
		return userid;
	}
}
