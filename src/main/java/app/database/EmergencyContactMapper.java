/*
 * Converts emergency contact rows to and from EmergencyContact objects, reading and writing the
 * same seven text columns: hash, name, relation, address, postal, phone and mobile.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.EmergencyContact;

abstract class EmergencyContactMapper {
	
	/**
	 * Columns are found by name, so the query's column order does not matter, but a missing one
	 * throws IllegalArgumentException. The cursor must already be on a row, and it is neither
	 * moved nor closed here.
	 */
	static EmergencyContact fromCursor(Cursor c) {
        return new EmergencyContact(
		        c.getString(c.getColumnIndexOrThrow("hash")),
		        c.getString(c.getColumnIndexOrThrow("name")),
		        c.getString(c.getColumnIndexOrThrow("relation")),
		        c.getString(c.getColumnIndexOrThrow("address")),
		        c.getString(c.getColumnIndexOrThrow("postal")),
		        c.getString(c.getColumnIndexOrThrow("phone")),
		        c.getString(c.getColumnIndexOrThrow("mobile"))
        );
    }
	
	static ContentValues toContentValues(EmergencyContact emergencyContact) {
        ContentValues contentValues = new ContentValues();
		
		contentValues.put("hash", emergencyContact.getHash());
		contentValues.put("name", emergencyContact.getName());
		contentValues.put("relation", emergencyContact.getRelation());
		contentValues.put("address", emergencyContact.getAddress());
		contentValues.put("postal", emergencyContact.getPostal());
		contentValues.put("phone", emergencyContact.getPhone());
		contentValues.put("mobile", emergencyContact.getMobile());
		
        return contentValues;
	}
	
}
