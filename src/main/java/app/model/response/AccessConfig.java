package app.model.response;

import vb.a_2;
import vb.c_2;

public class AccessConfig {

	@a_2
	@c_2 ("access")
	private boolean access;
	@a_2
	@c_2 ("interval")
	private Integer interval;

	public Integer getInterval () {
		return interval;
	}

	public boolean isAccess () {
		return access;
	}
}
