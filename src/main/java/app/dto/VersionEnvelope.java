/*
 * Wraps one version string under the JSON key "version", set once at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionEnvelope {

	@Expose
	@SerializedName("version")
	private String version;

	public VersionEnvelope(String version){
		this.version = version;
	}

	public String getVersion() {
		return version;
	}
}
