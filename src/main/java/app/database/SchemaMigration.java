/*
 * Defines the local SQLite schema as an open-helper callback. onCreate builds every table in one
 * transaction. onUpgrade drops the form tables, reruns onCreate to rebuild them and add any
 * missing table, then adds the newer site survey columns one ALTER at a time. onUpgrade ignores
 * oldVersion and newVersion, so an upgrade from any older version runs the same steps. addColumn
 * lets each ALTER fail without stopping the ones after it.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.database.SQLException;

final class SchemaMigration extends SupportSQLiteOpenHelper.Callback {
    /**
     * The version given here is the one the open helper compares with the stored database version
     * to choose onCreate or onUpgrade. onDowngrade is not overridden, so opening a database whose
     * stored version is higher falls to the Callback default, which throws.
     */
    public SchemaMigration(int version) {
        super(version);
    }

    // Creates every local table inside a single transaction.
    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        database.beginTransaction();
        // The try/finally makes endTransaction run on every exit, including when one of the CREATE
        // statements throws.
        try {
            // IF NOT EXISTS lets onUpgrade call this method again on a populated database. Tables
            // already present keep their old columns and rows, and only missing tables are created.
            // Under SQLite, VARCHAR lengths are not enforced and such columns take TEXT affinity.
            database.execSQL("CREATE TABLE IF NOT EXISTS geotagging(hash VARCHAR(100), user_id INTEGER, latitude TEXT, longitude TEXT, datetime VARCHAR(50), note TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS blog(id INTEGER, title TEXT, username TEXT, picture TEXT, video TEXT, date TEXT, view INTEGER, type_post INTEGER, mime TEXT);");
            // Every column here is TEXT, including date, which is why GrabVoucherMapper reads each
            // one with getString.
            database.execSQL("CREATE TABLE IF NOT EXISTS grab_voucher(hash TEXT, origin TEXT, destination TEXT, date TEXT, reason TEXT);");
            // onUpgrade also adds is_productivity with ALTER. A site_survey_data created here already
            // has it, and the same holds for timestamp, with_coordinate and selfie_is in site_survey.
            database.execSQL("CREATE TABLE IF NOT EXISTS site_survey_data(id_task INTEGER, task_name TEXT, id_site TEXT, site_name TEXT, site_location TEXT, status TEXT, date VARCHAR(50), latitude TEXT, longitude TEXT, radius INTEGER, lock_location INTEGER, is_work INTEGER, is_productivity INTEGER);");
            // can_upload is the only column among these tables with a DEFAULT, so a row inserted
            // without it stores 0 rather than NULL.
            database.execSQL("CREATE TABLE IF NOT EXISTS site_survey(id_task_detail INTEGER, id_task INTEGER, id_site TEXT, site TEXT, site_name TEXT, task_name TEXT, description TEXT, is_text INTEGER, is_text_mandatory INTEGER, text_is TEXT, is_int INTEGER, is_int_mandatory INTEGER, int_is TEXT, is_decimal INTEGER, is_decimal_mandatory INTEGER, decimal_is TEXT, is_date INTEGER, is_date_mandatory INTEGER, date_is VARCHAR(50), is_attachment INTEGER, is_attachment_mandatory INTEGER, attachment_is VARCHAR(200), img_height VARCHAR(50), img_width VARCHAR(50), compress INTEGER, remark TEXT, is_finished INTEGER, is_data_uploaded INTEGER, is_attachment_uploaded INTEGER, proposed_to_upload INTEGER, group_name TEXT, status TEXT, latitude TEXT, longitude TEXT, can_upload INTEGER DEFAULT 0, is_predefined INTEGER, with_coordinate INTEGER, selfie_is INTEGER, timestamp TEXT);");
            // safety_checklist and swms share exactly this column list, so a change to one layout
            // usually has to be mirrored in the other.
            database.execSQL("CREATE TABLE IF NOT EXISTS safety_checklist(id_task_detail INTEGER, id_task INTEGER, task_name TEXT, task_detail_name TEXT, description TEXT, is_text INTEGER, is_text_mandatory INTEGER, text_is TEXT, is_int INTEGER, is_int_mandatory INTEGER, int_is TEXT, is_decimal INTEGER, is_decimal_mandatory INTEGER, decimal_is TEXT, is_date INTEGER, is_date_mandatory INTEGER, date_is VARCHAR(50), is_bool INTEGER, is_bool_mandatory INTEGER, bool_is INTEGER, is_attachment INTEGER, is_attachment_mandatory INTEGER, attachment_is VARCHAR(200), is_finished INTEGER, is_data_uploaded INTEGER, is_attachment_uploaded INTEGER, proposed_to_upload INTEGER, is_predefined INTEGER, status TEXT, name TEXT, latitude TEXT, longitude TEXT);");
            // sika and site_inspection share one column list: the checklist columns plus
            // id_task_site_inspection, group_name and employee.
            database.execSQL("CREATE TABLE IF NOT EXISTS sika(id_task_detail INTEGER, id_task INTEGER, id_task_site_inspection INTEGER, task_name TEXT, task_detail_name TEXT, description TEXT, is_text INTEGER, is_text_mandatory INTEGER, text_is TEXT, is_int INTEGER, is_int_mandatory INTEGER, int_is TEXT, is_decimal INTEGER, is_decimal_mandatory INTEGER, decimal_is TEXT, is_date INTEGER, is_date_mandatory INTEGER, date_is VARCHAR(50), is_bool INTEGER, is_bool_mandatory INTEGER, bool_is INTEGER, is_attachment INTEGER, is_attachment_mandatory INTEGER, attachment_is VARCHAR(200), is_finished INTEGER, is_data_uploaded INTEGER, is_attachment_uploaded INTEGER, proposed_to_upload INTEGER, is_predefined INTEGER, status TEXT, name TEXT, latitude TEXT, longitude TEXT, group_name TEXT, employee INTEGER);");
            database.execSQL("CREATE TABLE IF NOT EXISTS swms(id_task_detail INTEGER, id_task INTEGER, task_name TEXT, task_detail_name TEXT, description TEXT, is_text INTEGER, is_text_mandatory INTEGER, text_is TEXT, is_int INTEGER, is_int_mandatory INTEGER, int_is TEXT, is_decimal INTEGER, is_decimal_mandatory INTEGER, decimal_is TEXT, is_date INTEGER, is_date_mandatory INTEGER, date_is VARCHAR(50), is_bool INTEGER, is_bool_mandatory INTEGER, bool_is INTEGER, is_attachment INTEGER, is_attachment_mandatory INTEGER, attachment_is VARCHAR(200), is_finished INTEGER, is_data_uploaded INTEGER, is_attachment_uploaded INTEGER, proposed_to_upload INTEGER, is_predefined INTEGER, status TEXT, name TEXT, latitude TEXT, longitude TEXT);");
            // No constraint ties module, id_task and id_task_detail together, so the same key can
            // be stored more than once for one task detail.
            database.execSQL("CREATE TABLE IF NOT EXISTS predefined(module TEXT, id_task INTEGER, id_task_detail INTEGER, key TEXT, value TEXT, name TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS attendance(user_id TEXT, status TEXT, latitude TEXT, longitude TEXT, timezone VARCHAR(100), id_task TEXT, datetime VARCHAR(50), file TEXT, filename TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS site_inspection(id_task_detail INTEGER, id_task INTEGER, id_task_site_inspection INTEGER, task_name TEXT, task_detail_name TEXT, description TEXT, is_text INTEGER, is_text_mandatory INTEGER, text_is TEXT, is_int INTEGER, is_int_mandatory INTEGER, int_is TEXT, is_decimal INTEGER, is_decimal_mandatory INTEGER, decimal_is TEXT, is_date INTEGER, is_date_mandatory INTEGER, date_is VARCHAR(50), is_bool INTEGER, is_bool_mandatory INTEGER, bool_is INTEGER, is_attachment INTEGER, is_attachment_mandatory INTEGER, attachment_is VARCHAR(200), is_finished INTEGER, is_data_uploaded INTEGER, is_attachment_uploaded INTEGER, proposed_to_upload INTEGER, is_predefined INTEGER, status TEXT, name TEXT, latitude TEXT, longitude TEXT, group_name TEXT, employee INTEGER);");
            database.execSQL("CREATE TABLE IF NOT EXISTS employee_requisition(hash TEXT, pcode TEXT, position TEXT, start TEXT, end TEXT, total TEXT, duration TEXT, sow TEXT, is_budgeted TEXT, area TEXT, type TEXT, purpose TEXT, nature_of_employee TEXT, grade TEXT, department TEXT, section TEXT, cost_center TEXT, expected_doc TEXT, budget TEXT);");
            // key carries no UNIQUE constraint, so storing a value for an existing key adds a row
            // instead of replacing the old one.
            database.execSQL("CREATE TABLE IF NOT EXISTS engineer(key TEXT, value TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS disc(id_detail_test INTEGER, id_question INTEGER, question TEXT, answer_a TEXT, answer_b TEXT, answer_c TEXT, answer_d TEXT, section INTEGER, title TEXT, description TEXT, answer TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS roaster(working_type TEXT, start_work TEXT, end_work TEXT, early_ci_tolerance INTEGER, mandatory_early_ci_tolerance INTEGER, late_ci_tolerance INTEGER, mandatory_late_ci_tolerance INTEGER, early_co_tolerance INTEGER, mandatory_early_co_tolerance INTEGER, late_co_tolerance INTEGER, mandatory_late_co_tolerance INTEGER);");
            database.execSQL("CREATE TABLE IF NOT EXISTS summary_attandance(no_clockout INTEGER, no_attendance INTEGER, justif_req INTEGER, permission INTEGER, permission_req INTEGER, cico INTEGER);");
            database.execSQL("CREATE TABLE IF NOT EXISTS status_cico(tanggal TEXT, hari TEXT, status TEXT);");
            // Under SQLite's INTEGER affinity, a text value that looks like an integer is stored
            // as one: "1500" becomes 1500 and "15.5" becomes the real 15.5, while text such as
            // "abc" stays text.
            database.execSQL("CREATE TABLE IF NOT EXISTS medical_reimb_clinic(id INTEGER,date TEXT, charge INTEGER, amount INTEGER, clinic TEXT, desc TEXT);");
            // Here id is a plain INTEGER and not a key, so repeated ids are accepted.
            database.execSQL("CREATE TABLE IF NOT EXISTS medical_reimb_attach(id INTEGER,desc TEXT, ext TEXT, path TEXT, filename TEXT);");
            // id INTEGER PRIMARY KEY is the only key in this schema. It aliases the rowid, so an
            // insert without id gets the next rowid, and an insert that repeats an existing id
            // fails with a constraint error.
            database.execSQL("CREATE TABLE IF NOT EXISTS personal_eaf(id INTEGER PRIMARY KEY, name TEXT, identity TEXT, identity_master TEXT, city TEXT, address TEXT, phone_home TEXT, phone TEXT, email TEXT, current_address TEXT, tax TEXT, age TEXT, birth_date TEXT, birth TEXT, status TEXT, gender TEXT, blood TEXT, religion TEXT, country TEXT, dialect TEXT, tribe TEXT, tax_number TEXT, health_number TEXT, passport_number TEXT, passport_country TEXT, passport_date TEXT, bank_number TEXT, bank_name TEXT, bank_office TEXT, bank_address TEXT, salary TEXT, join_date TEXT, signature TEXT, signature_path TEXT, family_card TEXT, family_card_path TEXT, tax_card TEXT, tax_card_path TEXT, bank_book TEXT, bank_book_path TEXT, certificate TEXT, certificate_path TEXT, vaccine_one TEXT, vaccine_one_attach TEXT, vaccine_one_attach_path TEXT, vaccine_two TEXT, vaccine_two_attach TEXT, vaccine_two_attach_path TEXT, vaccine_third TEXT, vaccine_third_attach TEXT, vaccine_third_attach_path TEXT, vaccine TEXT, profile_attachment TEXT, profile_attachment_path TEXT, ktp_attachment TEXT, ktp_attachment_path TEXT, cv_attachment TEXT, cv_attachment_path TEXT, education TEXT);");
            // This table and the later *_eaf tables have no key. hash is an ordinary column, so a
            // lookup by hash can return several rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS family_eaf(hash VARCHAR(100), name TEXT, relation TEXT, birthdate TEXT, age TEXT, job TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS relative_eaf(hash VARCHAR(100), name TEXT, relation TEXT, address TEXT, postal TEXT, phone TEXT, mobile TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS relation_eaf(hash VARCHAR(100), company TEXT, name TEXT, relation TEXT, job TEXT, phone TEXT, address TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS education_eaf(hash VARCHAR(100), school TEXT, year_in TEXT, year_out TEXT, major TEXT, study TEXT, score TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS language_eaf(hash VARCHAR(100), language TEXT, read TEXT, communication TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS acknowledgment_eaf(hash VARCHAR(100), activity TEXT, acknowledgment TEXT, groups TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS training_eaf(hash VARCHAR(100), title TEXT, from_date TEXT, to_date TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS experience_eaf(hash VARCHAR(100), company TEXT, position TEXT, joins TEXT, resign TEXT, reason TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS allowance_eaf(hash VARCHAR(100), company TEXT, eat TEXT, transport TEXT, overtime TEXT, bonus TEXT, other TEXT);");
            database.execSQL("CREATE TABLE IF NOT EXISTS additional_eaf(id INTEGER, username TEXT, no_ask INTEGER, answer TEXT);");
            // answer_first is INTEGER and answer_second is TEXT, matching the getInt and getString
            // reads in OtherEafMapper.
            database.execSQL("CREATE TABLE IF NOT EXISTS other_eaf(id INTEGER, username TEXT, section INTEGER, question INTEGER, answer_first INTEGER, answer_second TEXT);");
            // setTransactionSuccessful is reached only after every CREATE above succeeds; any
            // exception skips it.
            database.setTransactionSuccessful();
        } finally {
            // Commits when setTransactionSuccessful has run. Otherwise it rolls back the tables
            // this call created, and the exception from the failed CREATE propagates to the
            // caller.
            database.endTransaction();
        }
    }

    // Drops and recreates the form tables, then adds the newer site survey columns.
    @Override
    public void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
        // Every row of these form tables is discarded. The drops must come before onCreate, because
        // its IF NOT EXISTS would otherwise keep each old table with its old columns.
        database.execSQL("DROP TABLE IF EXISTS disc");
        // Together with disc, these drops cover every one of the twelve *_eaf tables that onCreate
        // defines. geotagging, attendance, engineer, the medical_reimb tables and the other tables
        // keep their rows.
        database.execSQL("DROP TABLE IF EXISTS personal_eaf");
        database.execSQL("DROP TABLE IF EXISTS family_eaf");
        database.execSQL("DROP TABLE IF EXISTS relative_eaf");
        database.execSQL("DROP TABLE IF EXISTS relation_eaf");
        database.execSQL("DROP TABLE IF EXISTS education_eaf");
        database.execSQL("DROP TABLE IF EXISTS language_eaf");
        database.execSQL("DROP TABLE IF EXISTS acknowledgment_eaf");
        database.execSQL("DROP TABLE IF EXISTS training_eaf");
        database.execSQL("DROP TABLE IF EXISTS experience_eaf");
        database.execSQL("DROP TABLE IF EXISTS allowance_eaf");
        database.execSQL("DROP TABLE IF EXISTS additional_eaf");
        database.execSQL("DROP TABLE IF EXISTS other_eaf");
        // Recreates the dropped tables with the columns listed in onCreate and creates any table that
        // did not exist. Tables that survived, including site_survey and site_survey_data, are left
        // untouched.
        this.onCreate(database);
        // These run after onCreate, so both tables exist. SQLite rejects ADD COLUMN for a column
        // already present, so such a statement is skipped and the existing column is kept. Rows already
        // stored read NULL in the added column.
        addColumn(database, "ALTER TABLE site_survey_data ADD COLUMN is_productivity INTEGER;");
        // Each ALTER goes through addColumn on its own, so one rejected column does not stop the
        // rest. If timestamp already exists, with_coordinate and selfie_is are still tried.
        addColumn(database, "ALTER TABLE site_survey ADD COLUMN timestamp TEXT;");
        addColumn(database, "ALTER TABLE site_survey ADD COLUMN with_coordinate INTEGER;");
        addColumn(database, "ALTER TABLE site_survey ADD COLUMN selfie_is INTEGER;");
    }

    /**
     * Any android.database.SQLException from the statement is swallowed, whatever its cause, so
     * the caller gets no result telling whether the column was added.
     */
    private static void addColumn(SupportSQLiteDatabase database, String sql) {
        try {
            database.execSQL(sql);
        } catch (SQLException e) {
            // The column is already present.
        }
    }
}
