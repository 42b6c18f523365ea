/*
 * Converts between FamilyEaf objects and rows whose columns match family_eaf, reading the cursor's
 * current row and writing the six fields back under the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.FamilyEaf;

abstract class FamilyEafMapper {
    /**
     * age is read with getString, matching its TEXT column, so any arithmetic on it has to parse
     * it first. A column missing from the projection makes getColumnIndexOrThrow throw.
     */
    static FamilyEaf fromCursor(Cursor cursor) {
        return new FamilyEaf(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("relation")),
                cursor.getString(cursor.getColumnIndexOrThrow("birthdate")),
                cursor.getString(cursor.getColumnIndexOrThrow("age")),
                cursor.getString(cursor.getColumnIndexOrThrow("job"))
        );
    }

    /**
     * family_eaf has no key on hash, so inserting these values twice stores two rows.
     */
    static ContentValues toContentValues(FamilyEaf familyEaf) {
        ContentValues cv = new ContentValues();
        cv.put("hash",familyEaf.getHash());
        cv.put("name",familyEaf.getName());
        cv.put("relation",familyEaf.getRelation());
        cv.put("birthdate",familyEaf.getBirthdate());
        cv.put("age",familyEaf.getAge());
        cv.put("job",familyEaf.getJob());
        return cv;
    }
}
