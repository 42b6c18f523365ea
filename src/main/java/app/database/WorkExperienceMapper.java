/*
 * Converts rows of seven text columns (hash, company, name, relation, job, phone and address) to
 * and from RelationItem objects.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.RelationItem;

abstract class WorkExperienceMapper {
	
	/**
	 * Arguments reach the RelationItem constructor by position. Since all seven are read as text,
	 * a swapped pair here could compile and quietly exchange two fields.
	 */
	static RelationItem fromCursor(Cursor c) {
        return new RelationItem(
		        c.getString(c.getColumnIndexOrThrow("hash")),
		        c.getString(c.getColumnIndexOrThrow("company")),
		        c.getString(c.getColumnIndexOrThrow("name")),
		        c.getString(c.getColumnIndexOrThrow("relation")),
		        c.getString(c.getColumnIndexOrThrow("job")),
		        c.getString(c.getColumnIndexOrThrow("phone")),
		        c.getString(c.getColumnIndexOrThrow("address"))
        );
    }
	
	/**
	 * Writes the same seven keys fromCursor reads, so every field survives a write followed by a
	 * read.
	 */
	static ContentValues toContentValues(RelationItem relation) {
        ContentValues contentValues = new ContentValues();
		
		contentValues.put("hash", relation.getHash());
		contentValues.put("company", relation.getCompany());
		contentValues.put("name", relation.getName());
		contentValues.put("relation", relation.getRelation());
		contentValues.put("job", relation.getJob());
		contentValues.put("phone", relation.getPhone());
		contentValues.put("address", relation.getAddress());
		
        return contentValues;
	}
}
