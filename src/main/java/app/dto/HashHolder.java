package app.dto;

import vb.a_2;
import vb.c_2;

public class HashHolder {

	@a_2
	@c_2("hash")
	private String hash;

	/**
	 * The hash string is stored as given; it is not checked.
	 */
	public HashHolder(String hash){
		this.hash = hash;
	}

	public String getHash() {
		return hash;
	}
}
