/*
 * Converts between MedicalReimbClinic objects and rows whose columns match medical_reimb_clinic,
 * reading the cursor's current row and writing the six fields back under the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.MedicalReimbClinic;

abstract class MedicalReimbClinicMapper {
    /**
     * id is read with getLong and so keeps its full 64-bit range. charge and amount are declared
     * INTEGER in the table but are read with getString, so SQLite returns their text form: a
     * stored 1500 comes back as "1500".
     */
    static MedicalReimbClinic fromCursor(Cursor cursor) {
        return new MedicalReimbClinic(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("date")),
                cursor.getString(cursor.getColumnIndexOrThrow("charge")),
                cursor.getString(cursor.getColumnIndexOrThrow("amount")),
                cursor.getString(cursor.getColumnIndexOrThrow("clinic")),
                cursor.getString(cursor.getColumnIndexOrThrow("desc"))
        );
    }

    /**
     * The cursor must sit on a row before fromCursor runs. These values carry id as well, so an
     * insert stores whatever id the object holds.
     */
    static ContentValues toContentValues(
            MedicalReimbClinic medicalReimbClinic
    ) {
        ContentValues cv = new ContentValues();
        cv.put("id", medicalReimbClinic.getId());
        cv.put("date", medicalReimbClinic.getDate());
        cv.put("charge", medicalReimbClinic.getCharge());
        cv.put("amount", medicalReimbClinic.getAmount());
        cv.put("clinic", medicalReimbClinic.getClinic());
        cv.put("desc", medicalReimbClinic.getDesc());
        return cv;
    }
}
