package app.dto;

import vb.a_2;
import vb.c_2;

public class IdActionRemark {

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("action")
	private String action;

	@a_2
	@c_2("remark")
	private String remark;

	/**
	 * All three are strings, so passing them in the wrong order still compiles.
	 */
	public IdActionRemark(String id, String action, String remark){
		this.id = id;
		this.action = action;
		this.remark = remark;
	}

	public String getAction() {
		return action;
	}

	public String getId() {
		return id;
	}

	public String getRemark() {
		return remark;
	}
}
