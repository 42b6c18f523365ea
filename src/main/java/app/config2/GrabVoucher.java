package app.config2;

/**
 * A ride voucher request kept on the device (grab_voucher table): origin, destination, date and
 * reason.
 */
public class GrabVoucher {

	private String hash;
	private String origin;
	private String destination;
	private String date;
	private String reason;

	public GrabVoucher(String hash, String origin, String destination, String date, String reason) {
		this.hash = hash;
		this.origin = origin;
		this.destination = destination;
		this.date = date;
		this.reason = reason;
	}

	public String getHash() {
		return hash;
	}

	public String code() {
		return hash;
	}

	public String getOrigin() {
		return origin;
	}

	public String origin() {
		return origin;
	}

	public String getDestination() {
		return destination;
	}

	public String destination() {
		return destination;
	}

	public String getDate() {
		return date;
	}

	public String date() {
		return date;
	}

	public String getReason() {
		return reason;
	}

	public String reason() {
		return reason;
	}
}
