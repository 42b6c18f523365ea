package app.config2;

/**
 * A date range kept on the device (date_range table).
 */
public class DateRange {

	private String hash;
	private String title;
	private String fromDate;
	private String toDate;

	public DateRange(String hash, String title, String fromDate, String toDate) {
		this.hash = hash;
		this.title = title;
		this.fromDate = fromDate;
		this.toDate = toDate;
	}

	public String getHash() {
		return hash;
	}

	public String getId() {
		return hash;
	}

	public String getNumber() {
		return hash;
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return title;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getFrom() {
		return fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTo() {
		return toDate;
	}
}
