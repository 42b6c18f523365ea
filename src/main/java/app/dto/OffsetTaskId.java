package app.dto;

import vb.a_2;
import vb.c_2;

public class OffsetTaskId {

	@a_2
	@c_2("offset")
	private int offset;

	@a_2
	@c_2("id_task")
	private String idTask;

	/**
	 * Offset comes first as an int; idTask is stored unchecked.
	 */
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
