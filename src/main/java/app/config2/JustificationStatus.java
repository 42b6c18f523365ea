package app.config2;

/**
 * The working schedule of the signed-in employee (work_schedule table): the working type, the
 * start and end of work, and the early/late tolerances for clock-in and clock-out, each with a
 * flag telling whether it is enforced.
 */
public class JustificationStatus {

	private String workingType;
	private String startWork;
	private String endWork;
	private int earlyCiTolerance;
	private boolean mandatoryEarlyCiTolerance;
	private int lateCiTolerance;
	private boolean mandatoryLateCiTolerance;
	private int earlyCoTolerance;
	private boolean mandatoryEarlyCoTolerance;
	private int lateCoTolerance;
	private boolean mandatoryLateCoTolerance;

	public JustificationStatus(String workingType, String startWork, String endWork, int earlyCiTolerance, boolean mandatoryEarlyCiTolerance, int lateCiTolerance, boolean mandatoryLateCiTolerance, int earlyCoTolerance, boolean mandatoryEarlyCoTolerance, int lateCoTolerance, boolean mandatoryLateCoTolerance) {
		this.workingType = workingType;
		this.startWork = startWork;
		this.endWork = endWork;
		this.earlyCiTolerance = earlyCiTolerance;
		this.mandatoryEarlyCiTolerance = mandatoryEarlyCiTolerance;
		this.lateCiTolerance = lateCiTolerance;
		this.mandatoryLateCiTolerance = mandatoryLateCiTolerance;
		this.earlyCoTolerance = earlyCoTolerance;
		this.mandatoryEarlyCoTolerance = mandatoryEarlyCoTolerance;
		this.lateCoTolerance = lateCoTolerance;
		this.mandatoryLateCoTolerance = mandatoryLateCoTolerance;
	}

	public String getWorkingType() {
		return workingType;
	}

	public String getStartWork() {
		return startWork;
	}

	public String getStartTime() {
		return startWork;
	}

	public String getClockIn() {
		return startWork;
	}

	public String getEndWork() {
		return endWork;
	}

	public String getEndTime() {
		return endWork;
	}

	public String getClockOut() {
		return endWork;
	}

	public int getEarlyCiTolerance() {
		return earlyCiTolerance;
	}

	public int getEarlyInMinutes() {
		return earlyCiTolerance;
	}

	public int getClockInEarlyMinutes() {
		return earlyCiTolerance;
	}

	public boolean isMandatoryEarlyCiTolerance() {
		return mandatoryEarlyCiTolerance;
	}

	public boolean isEarlyInReason() {
		return mandatoryEarlyCiTolerance;
	}

	public boolean isEarlyClockInJustified() {
		return mandatoryEarlyCiTolerance;
	}

	public int getLateCiTolerance() {
		return lateCiTolerance;
	}

	public int getLateInMinutes() {
		return lateCiTolerance;
	}

	public int getClockInLateMinutes() {
		return lateCiTolerance;
	}

	public boolean isMandatoryLateCiTolerance() {
		return mandatoryLateCiTolerance;
	}

	public boolean isLateInReason() {
		return mandatoryLateCiTolerance;
	}

	public boolean isLateClockInJustified() {
		return mandatoryLateCiTolerance;
	}

	public int getEarlyCoTolerance() {
		return earlyCoTolerance;
	}

	public int getEarlyOutMinutes() {
		return earlyCoTolerance;
	}

	public int getClockOutEarlyMinutes() {
		return earlyCoTolerance;
	}

	public boolean isMandatoryEarlyCoTolerance() {
		return mandatoryEarlyCoTolerance;
	}

	public boolean isEarlyOutReason() {
		return mandatoryEarlyCoTolerance;
	}

	public boolean isEarlyClockOutJustified() {
		return mandatoryEarlyCoTolerance;
	}

	public int getLateCoTolerance() {
		return lateCoTolerance;
	}

	public int getLateOutMinutes() {
		return lateCoTolerance;
	}

	public int getClockOutLateMinutes() {
		return lateCoTolerance;
	}

	public boolean isMandatoryLateCoTolerance() {
		return mandatoryLateCoTolerance;
	}

	public boolean isLateOutReason() {
		return mandatoryLateCoTolerance;
	}

	public boolean isLateClockOutJustified() {
		return mandatoryLateCoTolerance;
	}
}
