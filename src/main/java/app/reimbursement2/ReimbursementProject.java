/*
 * Gson holder for one link between a reimbursement and a project. It holds both ids, the project
 * code, name and sub project, the share as a percentage string, the vendor and operator, and audit
 * data for the creator and the last modifier.
 */
package app.reimbursement2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReimbursementProject {

	@SerializedName("id_reimbursement_project")
	@Expose
	private Integer reimbursementProjectId;

	@SerializedName("id_reimbursement")
	@Expose
	private Integer reimbursementId;

	@SerializedName("project_code")
	@Expose
	private String projectCode;

	@SerializedName("project_name")
	@Expose
	private String projectName;

	/**
	 * Kept as a string, so the share is neither parsed nor range-checked here; turning it into a
	 * number is left to the reader.
	 */
	@SerializedName("percentage")
	@Expose
	private String percentage;

	@SerializedName("sub_project")
	@Expose
	private String subProject;

	@SerializedName("vendor")
	@Expose
	private String vendor;

	@SerializedName("operator")
	@Expose
	private String operator;

	/**
	 * Each audit side pairs a numeric id with separate username, position and group strings. These
	 * are independent fields, and nothing keeps them consistent with one another.
	 */
	@SerializedName("created_by")
	@Expose
	private Integer createdBy;

	@SerializedName("created_at")
	@Expose
	private String createdAt;

	@SerializedName("created_by_username")
	@Expose
	private String createdByUsername;

	@SerializedName("created_by_position")
	@Expose
	private String createdByPosition;

	@SerializedName("created_by_group")
	@Expose
	private String createdByGroup;

	@SerializedName("modify_by")
	@Expose
	private Integer modifyBy;

	@SerializedName("modify_at")
	@Expose
	private String modifyAt;

	@SerializedName("modify_by_username")
	@Expose
	private String modifyByUsername;

	@SerializedName("modify_by_position")
	@Expose
	private String modifyByPosition;

	@SerializedName("modify_by_group")
	@Expose
	private String modifyByGroup;
}
