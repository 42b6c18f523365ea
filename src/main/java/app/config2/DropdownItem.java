package app.config2;

/**
 * One site survey task detail: a row of the site_survey table (39 columns, in the constructor's
 * order). Each input kind (text, int, decimal, date, attachment) has an enabled flag, a mandatory
 * flag and its value as a string. The screens read the columns under several names; each name
 * below returns the column of the same position.
 */
public class DropdownItem {

	private int idTaskDetail;
	private int idTask;
	private String idSite;
	private String site;
	private String siteName;
	private String taskName;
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
	private int isAttachment;
	private int isAttachmentMandatory;
	private String attachmentIs;
	private String imgHeight;
	private String imgWidth;
	private int compress;
	private String remark;
	private int isFinished;
	private int isDataUploaded;
	private int isAttachmentUploaded;
	private int proposedToUpload;
	private String groupName;
	private String status;
	private String latitude;
	private String longitude;
	private int canUpload;
	private int isPredefined;
	private String timestamp;
	private int withCoordinate;
	private int selfieIs;

	public DropdownItem(int idTaskDetail, int idTask, String idSite, String site, String siteName, String taskName, String description, int isText, int isTextMandatory, String textIs, int isInt, int isIntMandatory, String intIs, int isDecimal, int isDecimalMandatory, String decimalIs, int isDate, int isDateMandatory, String dateIs, int isAttachment, int isAttachmentMandatory, String attachmentIs, String imgHeight, String imgWidth, int compress, String remark, int isFinished, int isDataUploaded, int isAttachmentUploaded, int proposedToUpload, String groupName, String status, String latitude, String longitude, int canUpload, int isPredefined, String timestamp, int withCoordinate, int selfieIs) {
		this.idTaskDetail = idTaskDetail;
		this.idTask = idTask;
		this.idSite = idSite;
		this.site = site;
		this.siteName = siteName;
		this.taskName = taskName;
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
		this.isAttachment = isAttachment;
		this.isAttachmentMandatory = isAttachmentMandatory;
		this.attachmentIs = attachmentIs;
		this.imgHeight = imgHeight;
		this.imgWidth = imgWidth;
		this.compress = compress;
		this.remark = remark;
		this.isFinished = isFinished;
		this.isDataUploaded = isDataUploaded;
		this.isAttachmentUploaded = isAttachmentUploaded;
		this.proposedToUpload = proposedToUpload;
		this.groupName = groupName;
		this.status = status;
		this.latitude = latitude;
		this.longitude = longitude;
		this.canUpload = canUpload;
		this.isPredefined = isPredefined;
		this.timestamp = timestamp;
		this.withCoordinate = withCoordinate;
		this.selfieIs = selfieIs;
	}

	public int getIdTaskDetail() {
		return idTaskDetail;
	}

	public int getTaskDetailId() {
		return idTaskDetail;
	}

	public int getId() {
		return idTaskDetail;
	}

	public int getSurveyId() {
		return idTaskDetail;
	}

	public int j() {
		return idTaskDetail;
	}

	public int getIdTask() {
		return idTask;
	}

	public int getTaskId() {
		return idTask;
	}

	public int getSurveyType() {
		return idTask;
	}

	public int i() {
		return idTask;
	}

	public String getIdSite() {
		return idSite;
	}

	public String getSiteId() {
		return idSite;
	}

	public String getSurveyCategory() {
		return idSite;
	}

	public String h() {
		return idSite;
	}

	public String getSite() {
		return site;
	}

	public String G() {
		return site;
	}

	public String getSiteName() {
		return siteName;
	}

	public String getSiteCode() {
		return siteName;
	}

	public String H() {
		return siteName;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getSurveyLabel() {
		return taskName;
	}

	public String J() {
		return taskName;
	}

	public String getDescription() {
		return description;
	}

	public String getSurveyNote() {
		return description;
	}

	public String f() {
		return description;
	}

	public int getIsText() {
		return isText;
	}

	public int getTextEnabled() {
		return isText;
	}

	public int getSurveyCount() {
		return isText;
	}

	public int A() {
		return isText;
	}

	public int getIsTextMandatory() {
		return isTextMandatory;
	}

	public int getTextMandatory() {
		return isTextMandatory;
	}

	public int getSurveyState() {
		return isTextMandatory;
	}

	public int B() {
		return isTextMandatory;
	}

	public String getTextIs() {
		return textIs;
	}

	public String getTextValue() {
		return textIs;
	}

	public String getSurveyAddress() {
		return textIs;
	}

	public String K() {
		return textIs;
	}

	public int getIsInt() {
		return isInt;
	}

	public int getIntEnabled() {
		return isInt;
	}

	public int getSurveyStatusCode() {
		return isInt;
	}

	public int w() {
		return isInt;
	}

	public int getIsIntMandatory() {
		return isIntMandatory;
	}

	public int getIntMandatory() {
		return isIntMandatory;
	}

	public int getSurveyRank() {
		return isIntMandatory;
	}

	public int x() {
		return isIntMandatory;
	}

	public String getIntIs() {
		return intIs;
	}

	public String getIntValue() {
		return intIs;
	}

	public String getSurveyRemark() {
		return intIs;
	}

	public String m() {
		return intIs;
	}

	public int getIsDecimal() {
		return isDecimal;
	}

	public int getDecimalEnabled() {
		return isDecimal;
	}

	public int getSurveyWidth() {
		return isDecimal;
	}

	public int t() {
		return isDecimal;
	}

	public int getIsDecimalMandatory() {
		return isDecimalMandatory;
	}

	public int getDecimalMandatory() {
		return isDecimalMandatory;
	}

	public int getSurveyHeight() {
		return isDecimalMandatory;
	}

	public int u() {
		return isDecimalMandatory;
	}

	public String getDecimalIs() {
		return decimalIs;
	}

	public String getDecimalValue() {
		return decimalIs;
	}

	public String getSurveyOwner() {
		return decimalIs;
	}

	public String e() {
		return decimalIs;
	}

	public int getIsDate() {
		return isDate;
	}

	public int getDateEnabled() {
		return isDate;
	}

	public int getSurveyPriority() {
		return isDate;
	}

	public int r() {
		return isDate;
	}

	public int getIsDateMandatory() {
		return isDateMandatory;
	}

	public int getDateMandatory() {
		return isDateMandatory;
	}

	public int getSurveyLevel() {
		return isDateMandatory;
	}

	public int s() {
		return isDateMandatory;
	}

	public String getDateIs() {
		return dateIs;
	}

	public String getDateValue() {
		return dateIs;
	}

	public String getSurveyZone() {
		return dateIs;
	}

	public String d() {
		return dateIs;
	}

	public int getIsAttachment() {
		return isAttachment;
	}

	public int getAttachmentEnabled() {
		return isAttachment;
	}

	public int getSurveyGroup() {
		return isAttachment;
	}

	public int n() {
		return isAttachment;
	}

	public int getIsAttachmentMandatory() {
		return isAttachmentMandatory;
	}

	public int getAttachmentMandatory() {
		return isAttachmentMandatory;
	}

	public int getSurveyBatch() {
		return isAttachmentMandatory;
	}

	public int o() {
		return isAttachmentMandatory;
	}

	public String getAttachmentIs() {
		return attachmentIs;
	}

	public String getAttachment() {
		return attachmentIs;
	}

	public String getSavedName() {
		return attachmentIs;
	}

	public String getFileName() {
		return attachmentIs;
	}

	public String getName() {
		return attachmentIs;
	}

	public String a() {
		return attachmentIs;
	}

	public String getImgHeight() {
		return imgHeight;
	}

	public String getImageHeight() {
		return imgHeight;
	}

	public String getGpsLatText() {
		return imgHeight;
	}

	public String k() {
		return imgHeight;
	}

	public String getImgWidth() {
		return imgWidth;
	}

	public String getImageWidth() {
		return imgWidth;
	}

	public String getGpsLngText() {
		return imgWidth;
	}

	public String l() {
		return imgWidth;
	}

	public int getCompress() {
		return compress;
	}

	public int getPhotoQuality() {
		return compress;
	}

	public int c() {
		return compress;
	}

	public String getRemark() {
		return remark;
	}

	public String F() {
		return remark;
	}

	public int getIsFinished() {
		return isFinished;
	}

	public int getFinished() {
		return isFinished;
	}

	public int getIsDataUploaded() {
		return isDataUploaded;
	}

	public int getIsAttachmentUploaded() {
		return isAttachmentUploaded;
	}

	public int getUpdateStatus() {
		return isAttachmentUploaded;
	}

	public int getProposedToUpload() {
		return proposedToUpload;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGroup() {
		return groupName;
	}

	public String getReference() {
		return groupName;
	}

	public String g() {
		return groupName;
	}

	public String getStatus() {
		return status;
	}

	public String getExtraInfo() {
		return status;
	}

	public String getSourceRef() {
		return status;
	}

	public String I() {
		return status;
	}

	public String getLatitude() {
		return latitude;
	}

	public String C() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String D() {
		return longitude;
	}

	public int getCanUpload() {
		return canUpload;
	}

	public int getSourceFlag() {
		return canUpload;
	}

	public int b() {
		return canUpload;
	}

	public int getIsPredefined() {
		return isPredefined;
	}

	public int getPredefined() {
		return isPredefined;
	}

	public int getSyncFlag() {
		return isPredefined;
	}

	public int y() {
		return isPredefined;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public int getWithCoordinate() {
		return withCoordinate;
	}

	public int getShowCoords() {
		return withCoordinate;
	}

	public int M() {
		return withCoordinate;
	}

	public int getSelfieIs() {
		return selfieIs;
	}

	public int getSelfie() {
		return selfieIs;
	}

	public int getSurveyExtra() {
		return selfieIs;
	}

	public int z() {
		return selfieIs;
	}
}
