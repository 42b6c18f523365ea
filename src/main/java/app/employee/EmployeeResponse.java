/*
 * Gson envelope for the employee call: a status flag, a code, a message, and a single result
 * object rather than a list.
 */
package app.employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeResponse {

	@SerializedName("status")
	@Expose
	private Boolean status;
	@SerializedName("status_code")
	@Expose
	private Integer statusCode;
	@SerializedName("message")
	@Expose
	private String message;
	/**
	 * Nesting runs result, then android (a list of EmployeeList), then data (a list of
	 * EmployeeRecord).
	 */
	@SerializedName("result")
	@Expose
	private EmployeePlatforms result = null;

	public EmployeePlatforms getResult() {
		return result;
	}

	public Boolean getStatus() {
		return status;
	}
}
