/*
 * One employee entry, with UserID kept as a string and the name read from the nama key.
 */
package app.employee2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

	@SerializedName("UserID")
	@Expose
	private String userId;

	@SerializedName("nama")
	@Expose
	private String name;

	public String getName() {
		return name;
	}

	public String getUserId() {
		return userId;
	}
}
