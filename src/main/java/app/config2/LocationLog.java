package app.config2;

/**
 * One location report of the signed-in user (location_log table): status, coordinates, time zone,
 * task id, time and the photo file.
 */
public class LocationLog {

	private String userId;
	private String status;
	private String latitude;
	private String longitude;
	private String timezone;
	private String idTask;
	private String datetime;
	private String file;
	private String filename;

	public LocationLog(String userId, String status, String latitude, String longitude, String timezone, String idTask, String datetime, String file, String filename) {
		this.userId = userId;
		this.status = status;
		this.latitude = latitude;
		this.longitude = longitude;
		this.timezone = timezone;
		this.idTask = idTask;
		this.datetime = datetime;
		this.file = file;
		this.filename = filename;
	}

	public String getUserId() {
		return userId;
	}

	public String getStatus() {
		return status;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getTimezone() {
		return timezone;
	}

	public String getIdTask() {
		return idTask;
	}

	public String getTaskId() {
		return idTask;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getDate() {
		return datetime;
	}

	public String getFile() {
		return file;
	}

	public String getImage() {
		return file;
	}

	public String getFilename() {
		return filename;
	}
}
