/*
 * Carries an int offset with status and task strings in one JSON object. The offset cannot be
 * null, and the constructor order is offset, status, task.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetStatusTask {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("task")
	private String task;

	public OffsetStatusTask(int offset, String status, String task){
		this.offset = offset;
		this.status = status;
		this.task = task;
	}

	public int getOffset() {
		return offset;
	}

	public String getStatus() {
		return status;
	}

	public String getTask() {
		return task;
	}
}
