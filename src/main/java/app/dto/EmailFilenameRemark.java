package app.dto;

import vb.a_2;
import vb.c_2;

public class EmailFilenameRemark {

	@a_2
	@c_2("email")
	private String email;

	@a_2
	@c_2("filename")
	private String filename;

	@a_2
	@c_2("remark")
	private String remark;

	/**
	 * No email format check is made; all three strings are stored exactly as passed.
	 */
	public EmailFilenameRemark(String email, String filename, String remark){
		this.email = email;
		this.filename = filename;
		this.remark = remark;
	}

	public String getEmail() {
		return email;
	}

	public String getFilename() {
		return filename;
	}

	public String getRemark() {
		return remark;
	}
}
