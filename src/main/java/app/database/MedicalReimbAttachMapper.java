/*
 * Converts between MedicalReimbAttachment objects and rows whose columns match
 * medical_reimb_attach, reading the cursor's current row and writing the five fields back under
 * the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.MedicalReimbAttachment;

abstract class MedicalReimbAttachMapper {
    /**
     * id is the only value read as a number, with getInt. desc, ext, path and filename come back
     * as strings, and a missing column makes getColumnIndexOrThrow throw.
     */
    static MedicalReimbAttachment fromCursor(Cursor cursor) {
        return new MedicalReimbAttachment(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("desc")),
                cursor.getString(cursor.getColumnIndexOrThrow("ext")),
                cursor.getString(cursor.getColumnIndexOrThrow("path")),
                cursor.getString(cursor.getColumnIndexOrThrow("filename"))
        );
    }

    /**
     * medical_reimb_attach declares id as a plain INTEGER rather than a key, so SQLite neither
     * assigns it nor rejects a repeated one.
     */
    static ContentValues toContentValues(MedicalReimbAttachment medicalReimbAttachment) {
        ContentValues cv = new ContentValues();
        cv.put("id", medicalReimbAttachment.getId());
        cv.put("desc", medicalReimbAttachment.getDesc());
        cv.put("ext", medicalReimbAttachment.getExt());
        cv.put("path", medicalReimbAttachment.getPath());
        cv.put("filename", medicalReimbAttachment.getFilename());
        return cv;
    }
}
