package app.config2;

/**
 * One attachment of a medical reimbursement draft kept on the device.
 */
public class MedicalReimbAttachment {

	private int id;
	private String desc;
	private String ext;
	private String path;
	private String filename;

	public MedicalReimbAttachment(int id, String desc, String ext, String path, String filename) {
		this.id = id;
		this.desc = desc;
		this.ext = ext;
		this.path = path;
		this.filename = filename;
	}

	public int getId() {
		return id;
	}

	public int getAttachmentId() {
		return id;
	}

	public String getDesc() {
		return desc;
	}

	public String getDescription() {
		return desc;
	}

	public String getExt() {
		return ext;
	}

	public String getFileExtension() {
		return ext;
	}

	public String getExtension() {
		return ext;
	}

	public String getPath() {
		return path;
	}

	public String getUrl() {
		return path;
	}

	public String getFilename() {
		return filename;
	}
}
