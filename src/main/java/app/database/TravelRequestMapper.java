/*
 * Maps CartItem objects to and from nineteen string columns, covering hash, pcode, position, start
 * and end, total, duration, purpose, grade, department, cost_center and budget data. fromCursor
 * builds an item from the current cursor row. toContentValues writes it back under the same names,
 * so both directions use one column set.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import app.config2.CartItem;

abstract class TravelRequestMapper {

    /**
     * Every column, including total, duration, is_budgeted and budget, is read with getString.
     * Amounts and the budget flag therefore stay as stored text, and any arithmetic or boolean
     * test is left to callers.
     */
    static CartItem fromCursor(Cursor cursor) {
        // All nineteen arguments are Strings passed by position, so the compiler cannot catch two
        // swapped columns. This order must match the CartItem constructor.
        return new CartItem(
                cursor.getString(cursor.getColumnIndexOrThrow("hash")),
                cursor.getString(cursor.getColumnIndexOrThrow("pcode")),
                cursor.getString(cursor.getColumnIndexOrThrow("position")),
                cursor.getString(cursor.getColumnIndexOrThrow("start")),
                cursor.getString(cursor.getColumnIndexOrThrow("end")),
                cursor.getString(cursor.getColumnIndexOrThrow("total")),
                cursor.getString(cursor.getColumnIndexOrThrow("duration")),
                cursor.getString(cursor.getColumnIndexOrThrow("sow")),
                cursor.getString(cursor.getColumnIndexOrThrow("is_budgeted")),
                cursor.getString(cursor.getColumnIndexOrThrow("area")),
                cursor.getString(cursor.getColumnIndexOrThrow("type")),
                cursor.getString(cursor.getColumnIndexOrThrow("purpose")),
                cursor.getString(cursor.getColumnIndexOrThrow("nature_of_employee")),
                cursor.getString(cursor.getColumnIndexOrThrow("grade")),
                cursor.getString(cursor.getColumnIndexOrThrow("department")),
                cursor.getString(cursor.getColumnIndexOrThrow("section")),
                cursor.getString(cursor.getColumnIndexOrThrow("cost_center")),
                cursor.getString(cursor.getColumnIndexOrThrow("expected_doc")),
                cursor.getString(cursor.getColumnIndexOrThrow("budget"))
        );
    }

    /**
     * The keys mirror the column names in fromCursor one for one. A null getter result becomes SQL
     * NULL in the written row.
     */
    static ContentValues toContentValues(CartItem item) {
        ContentValues cv = new ContentValues();
        cv.put("hash", item.getHash());
        cv.put("pcode", item.getPcode());
        cv.put("position", item.getPosition());
        cv.put("start", item.getStart());
        cv.put("end", item.getEnd());
        cv.put("total", item.getTotal());
        cv.put("duration", item.getDuration());
        cv.put("sow", item.getSow());
        cv.put("is_budgeted", item.getIsBudgeted());
        cv.put("area", item.getArea());
        cv.put("type", item.getType());
        cv.put("purpose", item.getPurpose());
        cv.put("nature_of_employee", item.getNatureOfEmployee());
        cv.put("grade", item.getGrade());
        cv.put("department", item.getDepartment());
        cv.put("section", item.getSection());
        cv.put("cost_center", item.getCostCenter());
        cv.put("expected_doc", item.getExpectedDoc());
        cv.put("budget", item.getBudget());
        return cv;
    }
}
