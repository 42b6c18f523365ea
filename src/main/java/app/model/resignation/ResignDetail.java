/*
 * Gson data holder for one resignation record: employee identity, notice and resign dates, company
 * and department comments, remark, approval description, department, company and status, all kept
 * as raw strings. Gson fills the private fields by reflection from the snake_case keys, and
 * callers can only read them through getters.
 */
package app.model.resignation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResignDetail {

	@Expose
	@SerializedName ("nik")
	private String nik;
	/**
	 * noticeDate and resignDate stay as unparsed strings, so no date format is checked when the
	 * JSON is read.
	 */
	@Expose
	@SerializedName ("notice_date")
	private String noticeDate;
	@Expose
	@SerializedName ("comment_company")
	private String commentCompany;
	@Expose
	@SerializedName ("remark")
	private String remark;
	@Expose
	@SerializedName ("resign_date")
	private String resignDate;
	@Expose
	@SerializedName ("description_approval")
	private String descriptionApproval;
	@Expose
	@SerializedName ("name")
	private String name;
	@Expose
	@SerializedName ("comment_dept")
	private String commentDept;

	public String getCommentCompany () {
		return commentCompany;
	}

	public String getCommentDept () {
		return commentDept;
	}

	public String getName () {
		return name;
	}

	public String getNik () {
		return nik;
	}

	public String getNoticeDate () {
		return noticeDate;
	}

	public String getRemark () {
		return remark;
	}

	public String getResignDate () {
		return resignDate;
	}

	public String getDescriptionApproval () {
		return descriptionApproval;
	}

	/**
	 * These fields are mapped the same way as those above; their place after the getters makes no
	 * difference to Gson.
	 */
	@Expose
	@SerializedName ("username")
	private String username;
	@Expose
	@SerializedName ("department")
	private String department;
	@Expose
	@SerializedName ("company")
	private String company;
	@Expose
	@SerializedName ("status")
	private String status;

	public String getUsername () {
		return username;
	}

	public String getDepartment () {
		return department;
	}

	public String getCompany () {
		return company;
	}

	public String getStatus () {
		return status;
	}
}
