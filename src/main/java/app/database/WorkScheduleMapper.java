/*
 * Converts work schedule rows to and from JustificationStatus objects. Each row holds a working
 * type, start and end times, and four tolerances, each paired with a mandatory flag stored as an
 * integer.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.config2.JustificationStatus;

abstract class WorkScheduleMapper {
	
	/**
	 * Mandatory flags become booleans by comparison with 1: a stored 1 gives true, while 0, 2 or
	 * any other value gives false. As a result, only the 1 written by toContentValues reads back
	 * as true. The tolerances themselves are read as plain integers.
	 */
	static JustificationStatus fromCursor(Cursor c) {
        return new JustificationStatus(
		        c.getString(c.getColumnIndexOrThrow("working_type")),
		        c.getString(c.getColumnIndexOrThrow("start_work")),
		        c.getString(c.getColumnIndexOrThrow("end_work")),
				c.getInt(c.getColumnIndexOrThrow("early_ci_tolerance")),
				c.getInt(c.getColumnIndexOrThrow("mandatory_early_ci_tolerance")) == 1,
				c.getInt(c.getColumnIndexOrThrow("late_ci_tolerance")),
				c.getInt(c.getColumnIndexOrThrow("mandatory_late_ci_tolerance")) == 1,
				c.getInt(c.getColumnIndexOrThrow("early_co_tolerance")),
				c.getInt(c.getColumnIndexOrThrow("mandatory_early_co_tolerance")) == 1,
				c.getInt(c.getColumnIndexOrThrow("late_co_tolerance")),
				c.getInt(c.getColumnIndexOrThrow("mandatory_late_co_tolerance")) == 1
        );
    }
	
	/**
	 * Booleans are written as 1 or 0, the exact values fromCursor tests, so each flag round-trips:
	 * true is stored as 1 and read back as true, and false is stored as 0 and read back as false.
	 */
	static ContentValues toContentValues(JustificationStatus workSchedule) {
        ContentValues contentValues = new ContentValues();
		
		contentValues.put("working_type", workSchedule.getWorkingType());
		contentValues.put("start_work", workSchedule.getStartWork());
		contentValues.put("end_work", workSchedule.getEndWork());
		contentValues.put("early_ci_tolerance", workSchedule.getEarlyCiTolerance());
		contentValues.put("mandatory_early_ci_tolerance", workSchedule.isMandatoryEarlyCiTolerance() ? 1 : 0);
		contentValues.put("late_ci_tolerance", workSchedule.getLateCiTolerance());
		contentValues.put("mandatory_late_ci_tolerance", workSchedule.isMandatoryLateCiTolerance() ? 1 : 0);
		contentValues.put("early_co_tolerance", workSchedule.getEarlyCoTolerance());
		contentValues.put("mandatory_early_co_tolerance", workSchedule.isMandatoryEarlyCoTolerance() ? 1 : 0);
		contentValues.put("late_co_tolerance", workSchedule.getLateCoTolerance());
		contentValues.put("mandatory_late_co_tolerance", workSchedule.isMandatoryLateCoTolerance() ? 1 : 0);
		
        return contentValues;
	}
	
}
