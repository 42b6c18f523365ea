/*
 * Pairs a filename with a prefix string for JSON exchange; keys "filename" and "prefix" match the
 * field names, and the constructor takes them in that order.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilenamePrefix {

	@Expose
	@SerializedName("filename")
	private String filename;

	@Expose
	@SerializedName("prefix")
	private String prefix;

	public FilenamePrefix(String filename, String prefix){
		this.filename = filename;
		this.prefix = prefix;
	}

	public String getFilename() {
		return filename;
	}

	public String getPrefix() {
		return prefix;
	}
}
