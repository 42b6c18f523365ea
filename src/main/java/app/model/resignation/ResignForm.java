package app.model.resignation;

import vb.a_2;
import vb.c_2;

public class ResignForm {

	@a_2
	@c_2 ("signature")
	private String signature;
	@a_2
	@c_2 ("data")
	private ResignDetail data;
	@a_2
	@c_2 ("agreement")
	private String agreement;
	@a_2
	@c_2 ("project_code")
	private String projectCode;
	@a_2
	@c_2 ("factor")
	private String factor;
	@a_2
	@c_2 ("reason")
	private String reason;

	public String getAgreement () {
		return agreement;
	}

	public ResignDetail getData () {
		return data;
	}

	public String getFactor () {
		return factor;
	}

	public String getProjectCode () {
		return projectCode;
	}

	public String getReason () {
		return reason;
	}

	public String getSignature () {
		return signature;
	}
}
