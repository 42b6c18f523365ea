package resign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One resignation waiting for the approver (resign/list-approval): who resigns, the notice and
 * resign dates, and the employee's photo.
 */
public class ResignRequest {

	@Expose
	@SerializedName ("id")
	private Integer id;
	@Expose
	@SerializedName ("name")
	private String name;
	@Expose
	@SerializedName ("notice_date")
	private String noticeDate;
	@Expose
	@SerializedName ("resign_date")
	private String resignDate;
	@Expose
	@SerializedName ("profile_url")
	private String profileUrl;

	public Integer getId () {
		return id;
	}

	public String getName () {
		return name;
	}

	public String getNoticeDate () {
		return noticeDate;
	}

	public String getResignDate () {
		return resignDate;
	}

	public String getProfileUrl () {
		return profileUrl;
	}
}
