/*
 * Holds vacancy, interviewer and priority as primitive ints and a date as a string. The
 * constructor order is vacancy, interviewer, date, priority, so swapping the two leading ints
 * still compiles; the date is kept as unparsed text.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacancyInterviewDate {

	@Expose
	@SerializedName("vacancy")
	private int vacancy;

	@Expose
	@SerializedName("interviewer")
	private int interviewer;

	@Expose
	@SerializedName("date")
	private String date;

	@Expose
	@SerializedName("priority")
	private int priority;

	public VacancyInterviewDate(int vacancy, int interviewer, String date, int priority){
		this.vacancy = vacancy;
		this.interviewer = interviewer;
		this.date = date;
		this.priority = priority;
	}

	public String getDate() {
		return date;
	}

	public int getInterviewer() {
		return interviewer;
	}

	public int getPriority() {
		return priority;
	}

	public int getVacancy() {
		return vacancy;
	}
}
