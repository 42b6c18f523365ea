package app.dto;

import vb.a_2;
import vb.c_2;

public class FilenamePrefix {

	@a_2
	@c_2("filename")
	private String filename;

	@a_2
	@c_2("prefix")
	private String prefix;

	/**
	 * Both strings are stored unchecked; swapping the two arguments compiles silently.
	 */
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
