/*
 * Gathers one reimbursement as the server returns it: the main reimbursement, its total as a
 * string and its detail lines. It also holds the project link in two shapes, the current approval
 * step and the requestor's full EmployeeProfile.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ReimbursementRecord {

	@SerializedName("reimbursement")
	@Expose
	private Reimbursement reimbursement;

	@SerializedName("total")
	@Expose
	private String total;

	@SerializedName("reimbursement_detail")
	@Expose
	private List<ReimbursementDetail> details;

	/**
	 * A single ReimbursementProject comes from obj_reimbursement_project, while the _all list uses
	 * the separate ReimbursementProject2 type, so the two cannot be swapped without changing
	 * types.
	 */
	@SerializedName("obj_reimbursement_project")
	@Expose
	private ReimbursementProject project;

	@SerializedName("obj_reimbursement_project_all")
	@Expose
	private List<ReimbursementProject2> projects;

	@SerializedName("step_reimbursement")
	@Expose
	private ApprovalStep step;

	@SerializedName("get_requestor")
	@Expose
	private EmployeeProfile requestor;

	/**
	 * These lists are untyped, so Gson fills them with generic maps, lists, strings, doubles and
	 * booleans, and each element must be cast before use.
	 */
	@SerializedName("step_reimbursement_all")
	@Expose
	private List<Object> steps;

	@SerializedName("step_reimbursement_approve_all")
	@Expose
	private List<Object> approvedSteps;

	public EmployeeProfile getRequestor() {
		return requestor;
	}

	public List<ReimbursementProject2> getProjects() {
		return projects;
	}

	public Reimbursement getReimbursement() {
		return reimbursement;
	}

	public List<ReimbursementDetail> getDetails() {
		return details;
	}

	public ApprovalStep getStep() {
		return step;
	}

	public String getTotal() {
		return total;
	}
}
