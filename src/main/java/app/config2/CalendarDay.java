package app.config2;

/**
 * One day of the attendance calendar (calendar table): the date (tanggal), the day name (hari)
 * and the attendance status of that day.
 */
public class CalendarDay {

	private String tanggal;
	private String hari;
	private String status;

	public CalendarDay(String tanggal, String hari, String status) {
		this.tanggal = tanggal;
		this.hari = hari;
		this.status = status;
	}

	public String getTanggal() {
		return tanggal;
	}

	public String getHari() {
		return hari;
	}

	public String getDayLabel() {
		return hari;
	}

	public String getStatus() {
		return status;
	}
}
