package app.config2;

/**
 * A predefined answer of a task parameter (table columns module, id_task, id_task_detail, key,
 * value, name). The checklist screens list these in a spinner, which shows the value.
 */
public class ApprovedRequest {

	private String module;
	private int idTask;
	private int idTaskDetail;
	private String key;
	private String value;
	private String name;

	public ApprovedRequest(String module, int idTask, int idTaskDetail, String key, String value, String name) {
		this.module = module;
		this.idTask = idTask;
		this.idTaskDetail = idTaskDetail;
		this.key = key;
		this.value = value;
		this.name = name;
	}

	public String getModule() {
		return module;
	}

	public int getIdTask() {
		return idTask;
	}

	public int getIdTaskDetail() {
		return idTaskDetail;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	// The screens read the task detail id under their own names.
	public int ownerId() {
		return idTaskDetail;
	}

	public int getQuestionId() {
		return idTaskDetail;
	}

	public int getGroupChecklistId() {
		return idTaskDetail;
	}

	public int getId() {
		return idTaskDetail;
	}

	public int b() {
		return idTaskDetail;
	}

	public String c() {
		return key;
	}

	public String f() {
		return value;
	}

	public String value() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}
}
