package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries string id, action and remark members for Gson; the constructor order is id, action,
 * remark, and none of this class's methods change a field afterward.
 */
public class IdActionRemark {

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("action")
	private String action;

	@Expose
	@SerializedName("remark")
	private String remark;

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
