/*
 * Converts between GrabVoucher objects and rows whose columns match grab_voucher, reading the
 * cursor's current row and writing the five fields back under the same names.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.GrabVoucher;

abstract class GrabVoucherMapper {

    /**
     * Each of the five values, including date, is read with getString because every column in
     * grab_voucher is TEXT. A column missing from the projection makes getColumnIndexOrThrow
     * throw.
     */
    static GrabVoucher fromCursor(Cursor cursor) {
        return new GrabVoucher(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("origin")),
                cursor.getString(cursor.getColumnIndexOrThrow("destination")),
                cursor.getString(cursor.getColumnIndexOrThrow("date")),
                cursor.getString(cursor.getColumnIndexOrThrow("reason"))
        );
    }

    static ContentValues toContentValues(GrabVoucher grabVorcher) {
        ContentValues cv = new ContentValues();
        cv.put("hash",grabVorcher.getHash());
        cv.put("origin",grabVorcher.getOrigin());
        cv.put("destination",grabVorcher.getDestination());
        cv.put("date",grabVorcher.getDate());
        cv.put("reason",grabVorcher.getReason());
        return cv;
    }

}
