package app.config2;

/**
 * A geotagged photo waiting to be uploaded (geotagging table): the photo hash, the user, the
 * coordinates, the time and a note.
 */
public class Geotagging {

	private String hash;
	private int userId;
	private String latitude;
	private String longitude;
	private String datetime;
	private String note;

	public Geotagging(String hash, int userId, String latitude, String longitude, String datetime, String note) {
		this.hash = hash;
		this.userId = userId;
		this.latitude = latitude;
		this.longitude = longitude;
		this.datetime = datetime;
		this.note = note;
	}

	public String getHash() {
		return hash;
	}

	public String getFilename() {
		return hash;
	}

	public int getUserId() {
		return userId;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getDatetime() {
		return datetime;
	}

	public String getNote() {
		return note;
	}
}
