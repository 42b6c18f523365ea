/*
 * Groups an email, a filename and a remark as three string members of one JSON object, each under
 * a key equal to its field name; values come only from the constructor, in that order.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailFilenameRemark {

	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("filename")
	private String filename;

	@Expose
	@SerializedName("remark")
	private String remark;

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
