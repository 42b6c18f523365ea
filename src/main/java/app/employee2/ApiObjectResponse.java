/*
 * Envelope whose result is a single EmployeeList object rather than a list. status is the success
 * flag, and the employee entries are reached through getResult().getEmployees().
 */
package app.employee2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiObjectResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;

	@SerializedName("status_code")
	@Expose
	private Integer statusCode;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("result")
	@Expose
	private EmployeeList result;

	public EmployeeList getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
