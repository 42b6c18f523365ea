package app.config2;

/**
 * The attendance summary kept on the device (attendance_summary table).
 */
public class AttendanceSummary {

	private Integer noClockout;
	private Integer noAttendance;
	private Integer justifReq;
	private Integer permission;
	private Integer permissionReq;
	private Integer cico;

	public AttendanceSummary(Integer noClockout, Integer noAttendance, Integer justifReq, Integer permission, Integer permissionReq, Integer cico) {
		this.noClockout = noClockout;
		this.noAttendance = noAttendance;
		this.justifReq = justifReq;
		this.permission = permission;
		this.permissionReq = permissionReq;
		this.cico = cico;
	}

	public Integer getNoClockout() {
		return noClockout;
	}

	public Integer getNoClockOut() {
		return noClockout;
	}

	public Integer getEmployeeId() {
		return noClockout;
	}

	public Integer getNoAttendance() {
		return noAttendance;
	}

	public Integer getDate() {
		return noAttendance;
	}

	public Integer getJustifReq() {
		return justifReq;
	}

	public Integer getJustificationRequest() {
		return justifReq;
	}

	public Integer getCheckInTime() {
		return justifReq;
	}

	public Integer getPermission() {
		return permission;
	}

	public Integer getCheckOutTime() {
		return permission;
	}

	public Integer getPermissionReq() {
		return permissionReq;
	}

	public Integer getPermissionRequest() {
		return permissionReq;
	}

	public Integer getStatus() {
		return permissionReq;
	}

	public Integer getCico() {
		return cico;
	}

	public Integer getCiCo() {
		return cico;
	}

	public Integer getNote() {
		return cico;
	}
}
