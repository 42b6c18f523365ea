package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetStatusTask {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("status")
	private String status;

	@a_2
	@c_2("task")
	private String task;

	/**
	 * Offset is a primitive int; status and task are free strings stored unchecked.
	 */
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
