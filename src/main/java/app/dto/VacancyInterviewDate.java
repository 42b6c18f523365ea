package app.dto;

import vb.a_2;
import vb.c_2;

public class VacancyInterviewDate {

	@a_2
	@c_2("vacancy")
	private int vacancy;

	@a_2
	@c_2("interviewer")
	private int interviewer;

	@a_2
	@c_2("date")
	private String date;

	@a_2
	@c_2("priority")
	private int priority;

	/**
	 * vacancy, interviewer and priority are ints with no range check; date is an unparsed string,
	 * so any format passes.
	 */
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
