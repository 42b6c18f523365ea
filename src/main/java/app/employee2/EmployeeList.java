/*
 * Wraps the employee array of a reply; the list is null when that key is missing.
 */
package app.employee2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EmployeeList {

	@SerializedName("employee")
	@Expose
	private List<UserInfo> employees;

	public List<UserInfo> getEmployees() {
		return employees;
	}
}
