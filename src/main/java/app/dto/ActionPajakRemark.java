package app.dto;

import vb.a_2;
import vb.c_2;

public class ActionPajakRemark {

	@a_2
	@c_2("id")
	private Integer id;

	@a_2
	@c_2("action")
	private String action;

	@a_2
	@c_2("pajak")
	private String pajak;

	@a_2
	@c_2("remark")
	private String remark;

	/**
	 * Takes a primitive int and boxes it, so id is non-null for any instance built here.
	 */
	public ActionPajakRemark(int id, String action, String pajak, String remark){
		this.id = id;
		this.action = action;
		this.pajak = pajak;
		this.remark = remark;
	}

	public String getAction() {
		return action;
	}

	public Integer getId() {
		return id;
	}

	public String getPajak() {
		return pajak;
	}

	public String getRemark() {
		return remark;
	}
}
