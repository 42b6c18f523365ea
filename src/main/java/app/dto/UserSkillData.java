/*
 * Carries two primitive int ids, id and userid, together with data and skill strings. Neither int
 * can be null, and since the constructor takes them as its first two same-typed arguments, callers
 * must keep id before userid.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSkillData {

	@Expose
	@SerializedName("id")
	private int id;

	@Expose
	@SerializedName("userid")
	private int userid;

	@Expose
	@SerializedName("data")
	private String data;

	@Expose
	@SerializedName("skill")
	private String skill;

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
