package app.model.resignation;

import vb.a_2;
import vb.c_2;

public class ResignDetail {

	@a_2
	@c_2 ("nik")
	private String nik;
	@a_2
	@c_2 ("notice_date")
	private String noticeDate;
	@a_2
	@c_2 ("comment_company")
	private String commentCompany;
	@a_2
	@c_2 ("remark")
	private String remark;
	@a_2
	@c_2 ("resign_date")
	private String resignDate;
	@a_2
	@c_2 ("description_approval")
	private String descriptionApproval;
	@a_2
	@c_2 ("name")
	private String name;
	@a_2
	@c_2 ("comment_dept")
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
}
