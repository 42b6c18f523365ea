package app.config2;

/**
 * One checklist item of a task (the swms and safety_checklist tables, 32 columns in the
 * constructor's order). Each answer kind (text, int, decimal, date, bool, attachment) has an enabled
 * flag, a mandatory flag and a value; the bool value is an int, the others are strings. The screens
 * read the columns under several names; each name below returns the column of the same position.
 */
public class TaskDetail {

	private int idTaskDetail;
	private int idTask;
	private String taskName;
	private String taskDetailName;
	private String description;
	private int isText;
	private int isTextMandatory;
	private String textIs;
	private int isInt;
	private int isIntMandatory;
	private String intIs;
	private int isDecimal;
	private int isDecimalMandatory;
	private String decimalIs;
	private int isDate;
	private int isDateMandatory;
	private String dateIs;
	private int isBool;
	private int isBoolMandatory;
	private int boolIs;
	private int isAttachment;
	private int isAttachmentMandatory;
	private String attachmentIs;
	private int isFinished;
	private int isDataUploaded;
	private int isAttachmentUploaded;
	private int proposedToUpload;
	private int isPredefined;
	private String status;
	private String name;
	private String latitude;
	private String longitude;

	public TaskDetail(int idTaskDetail, int idTask, String taskName, String taskDetailName, String description, int isText, int isTextMandatory, String textIs, int isInt, int isIntMandatory, String intIs, int isDecimal, int isDecimalMandatory, String decimalIs, int isDate, int isDateMandatory, String dateIs, int isBool, int isBoolMandatory, int boolIs, int isAttachment, int isAttachmentMandatory, String attachmentIs, int isFinished, int isDataUploaded, int isAttachmentUploaded, int proposedToUpload, int isPredefined, String status, String name, String latitude, String longitude) {
		this.idTaskDetail = idTaskDetail;
		this.idTask = idTask;
		this.taskName = taskName;
		this.taskDetailName = taskDetailName;
		this.description = description;
		this.isText = isText;
		this.isTextMandatory = isTextMandatory;
		this.textIs = textIs;
		this.isInt = isInt;
		this.isIntMandatory = isIntMandatory;
		this.intIs = intIs;
		this.isDecimal = isDecimal;
		this.isDecimalMandatory = isDecimalMandatory;
		this.decimalIs = decimalIs;
		this.isDate = isDate;
		this.isDateMandatory = isDateMandatory;
		this.dateIs = dateIs;
		this.isBool = isBool;
		this.isBoolMandatory = isBoolMandatory;
		this.boolIs = boolIs;
		this.isAttachment = isAttachment;
		this.isAttachmentMandatory = isAttachmentMandatory;
		this.attachmentIs = attachmentIs;
		this.isFinished = isFinished;
		this.isDataUploaded = isDataUploaded;
		this.isAttachmentUploaded = isAttachmentUploaded;
		this.proposedToUpload = proposedToUpload;
		this.isPredefined = isPredefined;
		this.status = status;
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public int getIdTaskDetail() {
		return idTaskDetail;
	}

	public int getGroupChecklistId() {
		return idTaskDetail;
	}

	public int itemId() {
		return idTaskDetail;
	}

	public int getIdTask() {
		return idTask;
	}

	public int getTaskId() {
		return idTask;
	}

	public int checklistId() {
		return idTask;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getChecklistName() {
		return taskName;
	}

	public String itemCode() {
		return taskName;
	}

	public String getTaskDetailName() {
		return taskDetailName;
	}

	public String getTitle() {
		return taskDetailName;
	}

	public String title() {
		return taskDetailName;
	}

	public String getQuery() {
		return taskDetailName;
	}

	public String getDescription() {
		return description;
	}

	public String message() {
		return description;
	}

	public int getIsText() {
		return isText;
	}

	public int textEnabled() {
		return isText;
	}

	public int getRangeMin() {
		return isText;
	}

	public int getIsTextMandatory() {
		return isTextMandatory;
	}

	public int getTextOption() {
		return isTextMandatory;
	}

	public int required() {
		return isTextMandatory;
	}

	public int getRangeMax() {
		return isTextMandatory;
	}

	public String getTextIs() {
		return textIs;
	}

	public String getTextValue() {
		return textIs;
	}

	public String textValue() {
		return textIs;
	}

	public int getIsInt() {
		return isInt;
	}

	public int getIsNumber() {
		return isInt;
	}

	public int numberEnabledFlag() {
		return isInt;
	}

	public int getValueMin() {
		return isInt;
	}

	public int getIsIntMandatory() {
		return isIntMandatory;
	}

	public int getNumberOption() {
		return isIntMandatory;
	}

	public int maxValue() {
		return isIntMandatory;
	}

	public int getValueMax() {
		return isIntMandatory;
	}

	public String getIntIs() {
		return intIs;
	}

	public String getNumberValue() {
		return intIs;
	}

	public String numberValue() {
		return intIs;
	}

	public String getIntValueText() {
		return intIs;
	}

	public String getIntValue() {
		return intIs;
	}

	public int getIsDecimal() {
		return isDecimal;
	}

	public int decimalEnabled() {
		return isDecimal;
	}

	public int getDecimalMin() {
		return isDecimal;
	}

	public int getIsDecimalMandatory() {
		return isDecimalMandatory;
	}

	public int getDecimalOption() {
		return isDecimalMandatory;
	}

	public int decimalUnit() {
		return isDecimalMandatory;
	}

	public int getDecimalMax() {
		return isDecimalMandatory;
	}

	public String getDecimalIs() {
		return decimalIs;
	}

	public String getDecimalValue() {
		return decimalIs;
	}

	public String decimalValue() {
		return decimalIs;
	}

	public String getDecimalText() {
		return decimalIs;
	}

	public int getIsDate() {
		return isDate;
	}

	public int dateEnabled() {
		return isDate;
	}

	public int getStepMin() {
		return isDate;
	}

	public int getIsDateMandatory() {
		return isDateMandatory;
	}

	public int getDateOption() {
		return isDateMandatory;
	}

	public int dateFormat() {
		return isDateMandatory;
	}

	public int getStepMax() {
		return isDateMandatory;
	}

	public String getDateIs() {
		return dateIs;
	}

	public String getDateValue() {
		return dateIs;
	}

	public String dateValue() {
		return dateIs;
	}

	public int getIsBool() {
		return isBool;
	}

	public int boolEnabled() {
		return isBool;
	}

	public int getCountMin() {
		return isBool;
	}

	public int getIsBoolMandatory() {
		return isBoolMandatory;
	}

	public int getBoolOption() {
		return isBoolMandatory;
	}

	public int boolUnit() {
		return isBoolMandatory;
	}

	public int getCountMax() {
		return isBoolMandatory;
	}

	public int getBoolIs() {
		return boolIs;
	}

	public int getBoolValue() {
		return boolIs;
	}

	public int boolValue() {
		return boolIs;
	}

	public int getIsAttachment() {
		return isAttachment;
	}

	public int attachmentEnabled() {
		return isAttachment;
	}

	public int getStatusCode() {
		return isAttachment;
	}

	public int getIsAttachmentMandatory() {
		return isAttachmentMandatory;
	}

	public int getAttachmentOption() {
		return isAttachmentMandatory;
	}

	public int attachmentRequired() {
		return isAttachmentMandatory;
	}

	public int getStatusSubCode() {
		return isAttachmentMandatory;
	}

	public String getAttachmentIs() {
		return attachmentIs;
	}

	public String getAttachmentValue() {
		return attachmentIs;
	}

	public String attachmentPath() {
		return attachmentIs;
	}

	public String getAttachment() {
		return attachmentIs;
	}

	public int getIsFinished() {
		return isFinished;
	}

	public int getIsDataUploaded() {
		return isDataUploaded;
	}

	public int getIsAttachmentUploaded() {
		return isAttachmentUploaded;
	}

	public int getProposedToUpload() {
		return proposedToUpload;
	}

	public int getIsPredefined() {
		return isPredefined;
	}

	public int predefinedEnabled() {
		return isPredefined;
	}

	public int getEditMode() {
		return isPredefined;
	}

	public String getStatus() {
		return status;
	}

	public String status() {
		return status;
	}

	public String getDetailText() {
		return status;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return name;
	}

	public String approver() {
		return name;
	}

	public String getDetailRemark() {
		return name;
	}

	public String getLatitude() {
		return latitude;
	}

	public String latitude() {
		return latitude;
	}

	public String getDetailNote() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String longitude() {
		return longitude;
	}

	public String getDetailSignature() {
		return longitude;
	}
}
