/*
 * Pairs a primitive int offset with a task id string; the field idTask is sent and read as the
 * JSON key "id_task".
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OffsetTaskId {

	@Expose
	@SerializedName("offset")
	private int offset;

	@Expose
	@SerializedName("id_task")
	private String idTask;

	public OffsetTaskId(int offset, String idTask){
		this.offset = offset;
		this.idTask = idTask;
	}

	public String getIdTask() {
		return idTask;
	}

	public int getOffset() {
		return offset;
	}
}
