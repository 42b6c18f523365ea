package app.dto;

import vb.a_2;
import vb.c_2;

public class VersionEnvelope {

	@a_2
	@c_2("version")
	private String version;

	/**
	 * Version is an opaque string; nothing here compares or parses it.
	 */
	public VersionEnvelope(String version){
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
