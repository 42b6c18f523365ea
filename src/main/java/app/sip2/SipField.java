/*
 * Describes one master-data field. It holds the name from nama, a display label, the data type
 * string from tipe_data, a gallery permission, an edited flag and the current value.
 */
package app.sip2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SipField {

	@SerializedName("nama")
	@Expose
	private String name;

	@SerializedName("label")
	@Expose
	private String label;

	@SerializedName("tipe_data")
	@Expose
	private String dataType;

	/**
	 * Boxed Boolean with three states: true, false, or null when allow_gallery is missing.
	 */
	@SerializedName("allow_gallery")
	@Expose
	private Boolean allowGallery;

	@SerializedName("edited")
	@Expose
	private Integer edited;

	@SerializedName("value")
	@Expose
	private String value;

	public Boolean getAllowGallery() {
		return allowGallery;
	}

	public Integer getEdited() {
		return edited;
	}

	public String getLabel() {
		return label;
	}

	public String getName() {
		return name;
	}

	public String getDataType() {
		return dataType;
	}

	public String getValue() {
		return value;
	}
}
