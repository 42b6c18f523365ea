/*
 * Wraps one string under the JSON key "status", assigned only in the constructor.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusEnvelope {

	@Expose
	@SerializedName("status")
	private String status;

	public StatusEnvelope(String status){
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
