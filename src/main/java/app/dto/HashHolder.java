/*
 * Wraps a single hash string under the JSON key "hash", set once at construction.
 */
package app.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HashHolder {

	@Expose
	@SerializedName("hash")
	private String hash;

	public HashHolder(String hash){
		this.hash = hash;
	}

	public String getHash() {
		return hash;
	}
}
