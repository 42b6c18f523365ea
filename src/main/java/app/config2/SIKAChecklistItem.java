package app.config2;

/**
 * One SIKA (work permit) checklist question of a task: a row of the sika table (35 columns, in
 * the constructor's order). Each answer kind (text, int, decimal, date, bool, attachment) has an
 * enabled flag, a mandatory flag and a value; the bool value is an int, the others are strings. The
 * screens read the columns under their own names; each name returns the column of its position.
 */
public class SIKAChecklistItem {

	private int idTaskDetail;
	private int idTask;
	private int idTaskSiteInspection;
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
	private String groupName;
	private int employee;

	public SIKAChecklistItem(int idTaskDetail, int idTask, int idTaskSiteInspection, String taskName, String taskDetailName, String description, int isText, int isTextMandatory, String textIs, int isInt, int isIntMandatory, String intIs, int isDecimal, int isDecimalMandatory, String decimalIs, int isDate, int isDateMandatory, String dateIs, int isBool, int isBoolMandatory, int boolIs, int isAttachment, int isAttachmentMandatory, String attachmentIs, int isFinished, int isDataUploaded, int isAttachmentUploaded, int proposedToUpload, int isPredefined, String status, String name, String latitude, String longitude, String groupName, int employee) {
		this.idTaskDetail = idTaskDetail;
		this.idTask = idTask;
		this.idTaskSiteInspection = idTaskSiteInspection;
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
		this.groupName = groupName;
		this.employee = employee;
	}

	public int getIdTaskDetail() {
		return idTaskDetail;
	}

	public int getQuestionId() {
		return idTaskDetail;
	}

	public int getType() {
		return idTaskDetail;
	}

	public int getIdTask() {
		return idTask;
	}

	public int getChecklistId() {
		return idTask;
	}

	public int getCategory() {
		return idTask;
	}

	public int getIdTaskSiteInspection() {
		return idTaskSiteInspection;
	}

	public int getChecklistRef() {
		return idTaskSiteInspection;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getChecklistName() {
		return taskName;
	}

	public String getTaskCode() {
		return taskName;
	}

	public String getTaskDetailName() {
		return taskDetailName;
	}

	public String getQuestionTitle() {
		return taskDetailName;
	}

	public String getDescription() {
		return description;
	}

	public String getQuestionDescription() {
		return description;
	}

	public String getComment() {
		return description;
	}

	public int getIsText() {
		return isText;
	}

	public int getTextFlag() {
		return isText;
	}

	public int getDuration() {
		return isText;
	}

	public int getIsTextMandatory() {
		return isTextMandatory;
	}

	public int getTextSetting() {
		return isTextMandatory;
	}

	public int getWidth() {
		return isTextMandatory;
	}

	public int getPosition() {
		return isTextMandatory;
	}

	public String getTextIs() {
		return textIs;
	}

	public String getTextValue() {
		return textIs;
	}

	public String getDetail() {
		return textIs;
	}

	public int getIsInt() {
		return isInt;
	}

	public int getNumberFlag() {
		return isInt;
	}

	public int getLevel() {
		return isInt;
	}

	public int getIntMandatory() {
		return isInt;
	}

	public int getIsIntMandatory() {
		return isIntMandatory;
	}

	public int getNumberSetting() {
		return isIntMandatory;
	}

	public int getScore() {
		return isIntMandatory;
	}

	public int getAttachmentMandatory() {
		return isIntMandatory;
	}

	public String getIntIs() {
		return intIs;
	}

	public String getNumberValue() {
		return intIs;
	}

	public String getUnit() {
		return intIs;
	}

	public String getIntValue() {
		return intIs;
	}

	public int getIsDecimal() {
		return isDecimal;
	}

	public int getDecimalFlag() {
		return isDecimal;
	}

	public int getRangeMin() {
		return isDecimal;
	}

	public int getIsDecimalMandatory() {
		return isDecimalMandatory;
	}

	public int getDecimalSetting() {
		return isDecimalMandatory;
	}

	public int getRangeMax() {
		return isDecimalMandatory;
	}

	public String getDecimalIs() {
		return decimalIs;
	}

	public String getDecimalValue() {
		return decimalIs;
	}

	public int getIsDate() {
		return isDate;
	}

	public int getDateFlag() {
		return isDate;
	}

	public int getPosX() {
		return isDate;
	}

	public int getIsDateMandatory() {
		return isDateMandatory;
	}

	public int getDateSetting() {
		return isDateMandatory;
	}

	public int getPosY() {
		return isDateMandatory;
	}

	public String getDateIs() {
		return dateIs;
	}

	public String getDateValue() {
		return dateIs;
	}

	public String getRemark() {
		return dateIs;
	}

	public int getIsBool() {
		return isBool;
	}

	public int getBoolFlag() {
		return isBool;
	}

	public int getPriority() {
		return isBool;
	}

	public int getIsBoolMandatory() {
		return isBoolMandatory;
	}

	public int getBoolSetting() {
		return isBoolMandatory;
	}

	public int getLimit() {
		return isBoolMandatory;
	}

	public int getBoolIs() {
		return boolIs;
	}

	public int getBoolValue() {
		return boolIs;
	}

	public int getIsAttachment() {
		return isAttachment;
	}

	public int getAttachmentFlag() {
		return isAttachment;
	}

	public int getFlag() {
		return isAttachment;
	}

	public int getIsAttachmentMandatory() {
		return isAttachmentMandatory;
	}

	public int getAttachmentSetting() {
		return isAttachmentMandatory;
	}

	public int getCount() {
		return isAttachmentMandatory;
	}

	public String getAttachmentIs() {
		return attachmentIs;
	}

	public String getAttachment() {
		return attachmentIs;
	}

	public String getLabel() {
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

	public int getPredefinedFlag() {
		return isPredefined;
	}

	public int getRating() {
		return isPredefined;
	}

	public String getStatus() {
		return status;
	}

	public String getName() {
		return name;
	}

	public String getStatusDetail() {
		return name;
	}

	public String getCode() {
		return name;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getQuery() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getEngineerSetting() {
		return groupName;
	}

	public String getGroup() {
		return groupName;
	}

	public int getEmployee() {
		return employee;
	}

	public int getEngineerFlag() {
		return employee;
	}

	public int getOrder() {
		return employee;
	}

	public int getTextType() {
		return employee;
	}
}
