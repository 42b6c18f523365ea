/*
 * Carries an id plus action, pajak and remark strings as one Gson-mapped JSON object; the
 * constructor is the only method that assigns them, and getters read them.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionPajakRemark {

	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("action")
	private String action;

	@Expose
	@SerializedName("pajak")
	private String pajak;

	@Expose
	@SerializedName("remark")
	private String remark;

	/**
	 * The int argument is boxed into the Integer field, so an id set through this constructor is
	 * never null.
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
