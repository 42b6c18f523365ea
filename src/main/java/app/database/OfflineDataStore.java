/*
 * Keeps the app's offline records in a local SQLite database, one table per kind of record, all
 * reached through a single sqlbrite handle. Each read builds a raw SELECT and returns an
 * Observable that sqlbrite runs again whenever its named table is changed through that same
 * handle. Each row is turned into a model object by a per-table mapper. Writes go the other way: a
 * mapper turns a model object into column values, and a private helper inserts or updates them
 * inside one transaction. The public save and update methods run those helpers only when something
 * subscribes, and a clear or delete run through db.delete tells the open queries on that table to
 * refresh.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.squareup.sqlbrite3.BriteDatabase;
import com.squareup.sqlbrite3.SqlBrite;

import app.config2.Acknowledgment;
import app.config2.AdditionalEaf;
import app.config2.Allowance;
import app.config2.ApprovedRequest;
import app.config2.AttendanceSummary;
import app.config2.CalendarDay;
import app.config2.CartItem;
import app.config2.ConfigBundle;
import app.config2.DateRange;
import app.config2.DropdownItem;
import app.config2.EmergencyContact;
import app.config2.Education;
import app.config2.Employee;
import app.config2.Engineer;
import app.config2.ExperienceEaf;
import app.config2.FamilyEaf;
import app.config2.GrabVoucher;
import app.config2.Geotagging;
import app.config2.Group;
import app.config2.JustificationStatus;
import app.config2.LanguageEaf;
import app.config2.LocationLog;
import app.config2.MedicalDraft;
import app.config2.MedicalReimbAttachment;
import app.config2.MedicalReimbClinic;
import app.config2.OtherEaf;
import app.config2.Post;
import app.config2.Question;
import app.config2.RelationItem;
import app.config2.SIKAChecklistItem;
import app.config2.TaskDetail;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Wraps one database handle behind raw SQL strings. Int arguments are concatenated straight into
 * the SQL, since an int can never contain a quote. String arguments go through escapeSql first.
 * Save and update methods hand their work to a lambda passed to Observable.create. The clear and
 * delete methods call db directly in their own body, so that work happens during the call itself.
 */
public class OfflineDataStore {
    /**
     * The only state in the class. Every query, write and delete goes through this one handle,
     * which is how sqlbrite links a write on a table to the queries watching that table.
     */
    private final BriteDatabase db;

    public OfflineDataStore(Context context, String databaseName, int version) {
        // Builds the open-helper configuration. The name selects the database file, and the
        // callback built from version is the object the helper calls when it must create or
        // upgrade the schema.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(databaseName)
                .callback(new SchemaMigration(version))
                .build();

        // Creating the framework helper does not open the file; the database is opened when the
        // first read or write asks for it.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);

        // wrapDatabaseHelper takes the helper plus the scheduler on which query observables
        // deliver their results, here the value from Services.getClient(). Each store builds its
        // own SqlBrite instance.
        db = new SqlBrite.Builder().build().wrapDatabaseHelper(helper, app.provider.Services.getClient());
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal.
    private static String escapeSql(String value) {
        // A null value stays null, and Java string concatenation then writes the four letters null
        // into the SQL text. Example: escapeSql("it's") gives it''s, which SQLite reads back
        // inside the quotes as it's.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Every insert and update helper below follows this pattern. It returns early if the
     * subscriber has already disposed, so no database call is made for it. The write,
     * transaction.markSuccessful() and onComplete run inside try, and transaction.end() sits in
     * finally, so end() runs even when the mapper or the write throws. When the write throws,
     * markSuccessful and onComplete are skipped and the exception leaves the method.
     */
    private void insertGrabVoucher(GrabVoucher grab, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        // newTransaction begins a transaction on the writable database. sqlbrite holds back its
        // table-change notices until end() commits, so watching queries see the new row only after
        // the commit and never see a rolled-back one.
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // With CONFLICT_REPLACE, a new row that clashes with an existing row on a unique or
            // primary key makes SQLite delete the old row and then insert this one. A second save
            // with the same key therefore leaves one row instead of failing.
            db.insert("grab_voucher", SQLiteDatabase.CONFLICT_REPLACE, GrabVoucherMapper.toContentValues(grab));
            // Without this call, end() would roll the insert back even though no exception was
            // thrown.
            transaction.markSuccessful();
            // Completion is signalled before end() commits. A subscriber that handles onComplete
            // on this same thread therefore runs while the transaction is still open.
            emitter.onComplete();
        } finally {
            // end() commits when markSuccessful ran and rolls back otherwise; either way it closes
            // the transaction opened above.
            transaction.end();
        }
    }

    private void insertLanguageEaf(LanguageEaf language, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Rows written here are what getLanguageEafList returns and what deleteLanguageEaf
            // removes by hash.
            db.insert("language_eaf", SQLiteDatabase.CONFLICT_REPLACE, LanguageEafMapper.toContentValues(language));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertOtherEaf(OtherEaf other, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // other_eaf is the table that getOtherEafById and the two answer getters read, and
            // that updateOtherEaf later rewrites by id.
            db.insert("other_eaf", SQLiteDatabase.CONFLICT_REPLACE, OtherEafMapper.toContentValues(other));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertPersonalEaf(Employee employee, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // personal_eaf rows are read back singly by getPersonalEafById and rewritten in place
            // by updatePersonalEaf, which uses the same EmployeeMapper values.
            db.insert("personal_eaf", SQLiteDatabase.CONFLICT_REPLACE, EmployeeMapper.toContentValues(employee));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertPredefined(ApprovedRequest predefined, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // predefined rows are later filtered by module alone or by task and module, and
            // removed by deletePredefinedByModule or deletePredefined.
            db.insert("predefined", SQLiteDatabase.CONFLICT_REPLACE, TaskParameterMapper.toContentValues(predefined));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertRelationEaf(RelationItem relation, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // WorkExperienceMapper turns the RelationItem into columns, and getRelationEafList
            // reads it back with the same mapper's fromCursor, so the two must agree on column
            // names.
            db.insert("relation_eaf", SQLiteDatabase.CONFLICT_REPLACE, WorkExperienceMapper.toContentValues(relation));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertRelativeEaf(EmergencyContact relative, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // relative_eaf rows are listed by getRelativeEafList and removed one at a time by hash
            // through deleteRelativeEaf.
            db.insert("relative_eaf", SQLiteDatabase.CONFLICT_REPLACE, EmergencyContactMapper.toContentValues(relative));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertRoaster(JustificationStatus roaster, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // roaster rows come back through getRoasterList or getRoasterFirst, and clearRoaster
            // empties the whole table.
            db.insert("roaster", SQLiteDatabase.CONFLICT_REPLACE, WorkScheduleMapper.toContentValues(roaster));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSika(SIKAChecklistItem sika, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // sika rows carry id_task, group_name and id_task_detail. updateSika matches on
            // id_task_detail, and the grouped queries filter on group_name.
            db.insert("sika", SQLiteDatabase.CONFLICT_REPLACE, TaskSiteDetailMapper.toContentValues(sika));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSwms(TaskDetail taskDetail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // swms rows feed every swms query below. updateSwms later rewrites them by
            // id_task_detail using the same TaskDetailMapper2 values.
            db.insert("swms", SQLiteDatabase.CONFLICT_REPLACE, TaskDetailMapper2.toContentValues(taskDetail));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSafetyChecklist(TaskDetail taskDetail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // safety_checklist writes with TaskDetailMapper3 and reads with its readTaskDetail,
            // while swms uses TaskDetailMapper2 for the same TaskDetail type. A change to one
            // table's columns does not carry over to the other.
            db.insert("safety_checklist", SQLiteDatabase.CONFLICT_REPLACE, TaskDetailMapper3.toContentValues(taskDetail));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSiteInspection(ConfigBundle config, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // site_inspection rows are found later by id_task and the three status flags, and
            // rewritten by id_task_detail in updateSiteInspection.
            db.insert("site_inspection", SQLiteDatabase.CONFLICT_REPLACE, SiteInspectionMapper.toContentValues(config));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSiteSurveyData(MedicalDraft data, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // site_survey_data is read in descending id_task order and rewritten by id_task, not
            // id_task_detail, in updateSiteSurveyData.
            db.insert("site_survey_data", SQLiteDatabase.CONFLICT_REPLACE, MedicalDraftMapper.toContentValues(data));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSiteSurvey(DropdownItem siteSurvey, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // site_survey is the table most of the queries below read; each one maps rows back
            // into DropdownItem objects with TaskDetailMapper.fromCursor.
            db.insert("site_survey", SQLiteDatabase.CONFLICT_REPLACE, TaskDetailMapper.toContentValues(siteSurvey));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertStatusCico(CalendarDay statusCico, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // status_cico rows are read in table order by getStatusCicoList, or by tanggal
            // descending by getStatusCicoLatest.
            db.insert("status_cico", SQLiteDatabase.CONFLICT_REPLACE, CalendarDayMapper.toContentValues(statusCico));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertTrainingEaf(DateRange training, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // training_eaf rows are removed one at a time by hash through deleteTrainingEaf.
            db.insert("training_eaf", SQLiteDatabase.CONFLICT_REPLACE, DateRangeMapper.toContentValues(training));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateAdditionalEaf(String answer, int id, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Only the values built by toAnswerValues change. The int id is placed in quotes, so
            // id 12 gives id = '12'. When no row matches, SQLite updates nothing, raises no error,
            // and completion is still signalled.
            db.update("additional_eaf", SQLiteDatabase.CONFLICT_REPLACE, AdditionalEafMapper.toAnswerValues(answer), "id = '" + id + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateDisc(String answer, int detail_test, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Rows are matched on id_detail_test rather than id, and only QuestionMapper's answer
            // values are written. A test number with no row changes nothing.
            db.update("disc", SQLiteDatabase.CONFLICT_REPLACE, QuestionMapper.toAnswerValues(answer), "id_detail_test = '" + detail_test + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateOtherEaf(int answerFirst, String answerSecond, int id, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // answerFirst and answerSecond reach SQLite as ContentValues, which are bound as
            // values rather than pasted into the SQL. Only the where clause is built as text.
            db.update("other_eaf", SQLiteDatabase.CONFLICT_REPLACE, OtherEafMapper.toAnswerValues(answerFirst, answerSecond), "id = '" + id + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updatePersonalEaf(Employee employee, int id, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // The whole EmployeeMapper value set overwrites the row with this id. Under
            // CONFLICT_REPLACE, if the new values clash with another row's unique key, that other
            // row is deleted first.
            db.update("personal_eaf", SQLiteDatabase.CONFLICT_REPLACE, EmployeeMapper.toContentValues(employee), "id = '" + id + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSika(SIKAChecklistItem sika, int id_task_detail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Every sika row with this id_task_detail receives the full mapped value set, not just
            // the changed fields.
            db.update("sika", SQLiteDatabase.CONFLICT_REPLACE, TaskSiteDetailMapper.toContentValues(sika), "id_task_detail = '" + id_task_detail + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSwms(TaskDetail taskDetail, int id_task_detail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Matches swms rows on id_task_detail. Example: 31 gives id_task_detail = '31', and
            // each matching row is overwritten with the TaskDetailMapper2 values.
            db.update("swms", SQLiteDatabase.CONFLICT_REPLACE, TaskDetailMapper2.toContentValues(taskDetail), "id_task_detail = '" + id_task_detail + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSafetyChecklist(TaskDetail taskDetail, int id_task_detail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Same id_task_detail match as updateSwms, but the values come from TaskDetailMapper3,
            // the mapper that safety_checklist writes with.
            db.update("safety_checklist", SQLiteDatabase.CONFLICT_REPLACE, TaskDetailMapper3.toContentValues(taskDetail), "id_task_detail = '" + id_task_detail + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSiteInspection(ConfigBundle config, int id_task_detail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Each site_inspection row sharing this id_task_detail is overwritten with the
            // SiteInspectionMapper values.
            db.update("site_inspection", SQLiteDatabase.CONFLICT_REPLACE, SiteInspectionMapper.toContentValues(config), "id_task_detail = '" + id_task_detail + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSiteSurvey(DropdownItem siteSurvey, int id_task_detail, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Rewrites the site_survey rows with this id_task_detail, the key that
            // getSiteSurveysByTaskDetailId reads by.
            db.update("site_survey", SQLiteDatabase.CONFLICT_REPLACE, TaskDetailMapper.toContentValues(siteSurvey), "id_task_detail = '" + id_task_detail + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSiteSurveyData(MedicalDraft data, int id_task, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Keyed on id_task, so every site_survey_data row of that task receives the same
            // mapped values.
            db.update("site_survey_data", SQLiteDatabase.CONFLICT_REPLACE, MedicalDraftMapper.toContentValues(data), "id_task = '" + id_task + "'");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void updateSummaryAttendance(AttendanceSummary summary, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // An empty where clause adds no WHERE to the UPDATE, so SQLite rewrites every row in
            // summary_attandance with this one value set.
            db.update("summary_attandance", SQLiteDatabase.CONFLICT_REPLACE, AttendanceSummaryMapper.toContentValues(summary), "");
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertAcknowledgment(Acknowledgment acknow, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // acknowledgment_eaf rows are listed by getAcknowledgmentList and removed by hash
            // through deleteAcknowledgment.
            db.insert("acknowledgment_eaf", SQLiteDatabase.CONFLICT_REPLACE, AcknowledgmentMapper.toContentValues(acknow));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertAdditionalEaf(AdditionalEaf additional, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // After this insert, updateAdditionalEaf changes only the answer values of the row.
            // getAdditionalEafById returns the whole row, and getAdditionalEafAnswer returns just
            // the answer.
            db.insert("additional_eaf", SQLiteDatabase.CONFLICT_REPLACE, AdditionalEafMapper.toContentValues(additional));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertAllowanceEaf(Allowance allowance, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // allowance_eaf rows are listed by getAllowanceEafList and removed by hash through
            // deleteAllowanceEaf.
            db.insert("allowance_eaf", SQLiteDatabase.CONFLICT_REPLACE, AllowanceMapper.toContentValues(allowance));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertAttendance(LocationLog location, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // attendance rows feed getAttendanceRecords, getLatestAttendance and
            // getAttendanceWithoutFile, and are removed by datetime in deleteAttendanceByDatetime.
            db.insert("attendance", SQLiteDatabase.CONFLICT_REPLACE, LocationLogMapper.toContentValues(location));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertSummaryAttendance(AttendanceSummary summary, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Inserts into the table that updateSummaryAttendance rewrites wholesale and
            // clearSummaryAttendance empties.
            db.insert("summary_attandance", SQLiteDatabase.CONFLICT_REPLACE, AttendanceSummaryMapper.toContentValues(summary));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertAttendanceDuplicate(LocationLog location, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // Uses the same table, mapper and conflict rule as insertAttendance, so a row matching
            // an existing key replaces that row here too.
            db.insert("attendance", SQLiteDatabase.CONFLICT_REPLACE, LocationLogMapper.toContentValues(location));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertBlog(Post blog, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // The mapped type_post value decides which of getBlogType0 and getBlogType1 returns
            // this post.
            db.insert("blog", SQLiteDatabase.CONFLICT_REPLACE, PostMapper.toContentValues(blog));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertMedicalReimbAttach(MedicalReimbAttachment attach, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // medical_reimb_attach rows are removed singly by int id through
            // deleteMedicalReimbAttach, or all at once by clearMedicalReimbAttach.
            db.insert("medical_reimb_attach", SQLiteDatabase.CONFLICT_REPLACE, MedicalReimbAttachMapper.toContentValues(attach));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertMedicalReimbClinic(MedicalReimbClinic clinic, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // medical_reimb_clinic rows are removed singly by a long id, or all at once by
            // clearMedicalReimbClinic.
            db.insert("medical_reimb_clinic", SQLiteDatabase.CONFLICT_REPLACE, MedicalReimbClinicMapper.toContentValues(clinic));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertDisc(Question question, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // disc rows are read back in id_detail_test order, and their answers are rewritten by
            // updateDisc using that same key.
            db.insert("disc", SQLiteDatabase.CONFLICT_REPLACE, QuestionMapper.toContentValues(question));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertEmployeeRequisition(CartItem cartItem, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // employee_requisition takes its values from TravelRequestMapper, and rows are removed
            // by hash in deleteEmployeeRequisition.
            db.insert("employee_requisition", SQLiteDatabase.CONFLICT_REPLACE, TravelRequestMapper.toContentValues(cartItem));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertEducationEaf(Education education, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // education_eaf rows are listed by getEducationEafList and removed by hash.
            db.insert("education_eaf", SQLiteDatabase.CONFLICT_REPLACE, EducationEafMapper.toContentValues(education));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertEngineer(Engineer engineer, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // engineer rows are searched on their value column by searchEngineers, and
            // clearEngineers empties the table.
            db.insert("engineer", SQLiteDatabase.CONFLICT_REPLACE, EngineerMapper.toContentValues(engineer));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertExperienceEaf(ExperienceEaf experience, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // experience_eaf rows are listed by getExperienceEafList and removed by hash.
            db.insert("experience_eaf", SQLiteDatabase.CONFLICT_REPLACE, ExperienceEafMapper.toContentValues(experience));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertFamilyEaf(FamilyEaf family, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // family_eaf rows are listed by getFamilyEafList and removed by hash.
            db.insert("family_eaf", SQLiteDatabase.CONFLICT_REPLACE, FamilyEafMapper.toContentValues(family));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    private void insertGeotagging(Geotagging task, ObservableEmitter emitter) throws Exception {
        if (emitter.isDisposed()) return;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            // geotagging rows are listed by getGeotaggingList and removed by hash in
            // deleteGeotagging.
            db.insert("geotagging", SQLiteDatabase.CONFLICT_REPLACE, GeotaggingMapper.toContentValues(task));
            transaction.markSuccessful();
            emitter.onComplete();
        } finally {
            transaction.end();
        }
    }

    public Observable<List<DropdownItem>> getSiteSurveyAttachmentsByTask(int id_task) {
        // The first argument names the table whose changes make sqlbrite run the SELECT again and
        // emit a fresh list. The filter keeps non-null, non-empty attachment_is values that do not
        // contain http anywhere; LIKE ignores ASCII case, so HTTP is excluded too.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task
                + "' and attachment_is is not null and attachment_is != '' and attachment_is not like '%http%'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSwmsByTask(int id_task) {
        // Each emission is a new list built from the whole result. An id_task with no rows gives
        // an empty list, not an error.
        return db.createQuery("swms", "select * from swms where id_task = '" + id_task + "'")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    public Observable<List<LocationLog>> getAttendanceRecords() {
        // No filter and no ORDER BY, so rows come in whatever order SQLite scans the table.
        return db.createQuery("attendance", "select * from attendance")
                .mapToList(LocationLogMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getUnuploadedSwms() {
        // All three flags must match: finished, with neither the data nor the attachment uploaded.
        // This is the same selection getPendingSafetyChecklists and getPendingFinishedSikas make
        // on their own tables.
        return db.createQuery("swms",
                "select * from swms where is_data_uploaded = 0 and is_attachment_uploaded = 0 and is_finished = 1")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    public Observable<List<LocationLog>> getAttendanceWithoutFile(String id_task, String datetime) {
        // Both strings are escaped before quoting, and a null one becomes the text null. A row
        // counts as lacking a file only when file and filename are each NULL or empty, and limit 1
        // keeps the list to at most one row.
        return db.createQuery("attendance",
                "select * from attendance where id_task = '" + escapeSql(id_task) + "' and datetime = '" + escapeSql(datetime)
                + "' and (file is NULL or file = '') and (filename IS NULL OR filename = '') limit 1")
                .mapToList(LocationLogMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSwmsByTaskAndStatusFlag(int id_task, String type) {
        String isFinished = "";
        String isDataUploaded = "";
        String isAttachmentUploaded = "";

        // Status label -> is_finished / is_data_uploaded / is_attachment_uploaded
        switch (type) {
            // A null type throws NullPointerException here, because a switch on a String calls
            // hashCode on it. Labels match case-sensitively, so data saved falls through to
            // default.
            case "Empty Data":
                isFinished = "0";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Example: id_task 7 with Data Saved builds id_task = '7' and is_finished = '1' and
            // is_data_uploaded = '0' and is_attachment_uploaded = '0'.
            case "Data Saved":
                isFinished = "1";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Any other label leaves all three flags as empty strings, so the query compares each
            // flag column with ''.
            default:
        }

        // The flag strings are fixed digits or empty, and id_task is an int, so nothing
        // concatenated here needs escaping.
        return db.createQuery("swms",
                "select * from swms where id_task = '" + id_task + "' and is_finished = '" + isFinished
                + "' and is_data_uploaded = '" + isDataUploaded + "' and is_attachment_uploaded = '" + isAttachmentUploaded + "'")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    public Observable<List<Post>> getBlogType0() {
        // type_post 0 and type_post 1 split the blog table into two lists, and deleteBlogType0
        // removes only the first kind.
        return db.createQuery("blog", "select * from blog where type_post = 0")
                .mapToList(PostMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSwmsByTaskAndStatus(int id_task, String remark) {
        // remark is escaped and compared with = against status, which in SQLite is case-sensitive
        // under the default collation.
        return db.createQuery("swms", "select * from swms where id_task = '" + id_task + "' and status = '" + escapeSql(remark) + "'")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    public Observable<List<Post>> getBlogType1() {
        return db.createQuery("blog", "select * from blog where type_post = 1")
                .mapToList(PostMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getUploadedSwmsByTask(int id_task) {
        // Only the data flag is tested here, so rows with the attachment flag at either value are
        // included.
        return db.createQuery("swms", "select * from swms where id_task = '" + id_task + "' and is_data_uploaded = 1")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    public Observable<List<MedicalReimbAttachment>> getMedicalReimbAttachments() {
        // The list re-emits after saveMedicalReimbAttach or deleteMedicalReimbAttach changes the
        // table, because both go through db's insert or delete.
        return db.createQuery("medical_reimb_attach", "select * from medical_reimb_attach")
                .mapToList(MedicalReimbAttachMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSafetyChecklistsOrdered(int id_task) {
        // Sorting on id_task_detail ascending returns the checklist in detail order.
        // readTaskDetail is the TaskDetailMapper3 reader that pairs with the writer used by
        // insertSafetyChecklist.
        return db.createQuery("safety_checklist",
                "select * from safety_checklist where id_task = '" + id_task + "' order by id_task_detail asc")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<List<MedicalReimbClinic>> getMedicalReimbClinics() {
        return db.createQuery("medical_reimb_clinic", "select * from medical_reimb_clinic")
                .mapToList(MedicalReimbClinicMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSafetyChecklistsByTaskAndStatusFlag(int id_task, String type) {
        String isFinished = "";
        String isDataUploaded = "";
        String isAttachmentUploaded = "";

        // Status label -> is_finished / is_data_uploaded / is_attachment_uploaded
        switch (type) {
            // Empty Data selects untouched rows: not finished and nothing uploaded.
            case "Empty Data":
                isFinished = "0";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Data Saved selects rows that are finished but have neither data nor attachment
            // uploaded.
            case "Data Saved":
                isFinished = "1";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Other labels, such as Uploaded, leave every flag at '' in the WHERE clause.
            default:
        }

        return db.createQuery("safety_checklist",
                "select * from safety_checklist where id_task = '" + id_task + "' and is_finished = '" + isFinished
                + "' and is_data_uploaded = '" + isDataUploaded + "' and is_attachment_uploaded = '" + isAttachmentUploaded + "'")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<List<CalendarDay>> getStatusCicoList() {
        return db.createQuery("status_cico", "select * from status_cico")
                .mapToList(CalendarDayMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSafetyChecklistsByTaskAndStatus(int id_task, String remark) {
        // remark is escaped and matched exactly against status within the task.
        return db.createQuery("safety_checklist",
                "select * from safety_checklist where id_task = '" + id_task + "' and status = '" + escapeSql(remark) + "'")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<List<AttendanceSummary>> getSummaryAttendance() {
        // Runs the same query as getSummaryAttendanceAll and maps rows with the same reader.
        return db.createQuery("summary_attandance", "select * from summary_attandance")
                .mapToList(AttendanceSummaryMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getUploadedSafetyChecklistsByTask(int id_task) {
        // Only the data flag is checked, so attachment state does not filter these rows.
        return db.createQuery("safety_checklist",
                "select * from safety_checklist where id_task = '" + id_task + "' and is_data_uploaded = 1")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<List<Question>> getDiscs() {
        // Ordered by id_detail_test, the same key updateDisc uses when it writes answers.
        return db.createQuery("disc", "select * from disc order by id_detail_test asc")
                .mapToList(QuestionMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSafetyChecklists() {
        // Returns every safety_checklist row across all tasks.
        return db.createQuery("safety_checklist", "select * from safety_checklist")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<AdditionalEaf> getAdditionalEafById(int id) {
        // mapToOne emits one AdditionalEaf each time the query runs. With no row for the id it
        // emits nothing for that run, and with more than one row sqlbrite signals an error.
        return db.createQuery("additional_eaf", "select * from additional_eaf where id = '" + id + "'")
                .mapToOne(AdditionalEafMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSafetyChecklistsByTask(int id_task) {
        // Same rows as getSafetyChecklistsOrdered, but in table order because there is no ORDER
        // BY.
        return db.createQuery("safety_checklist", "select * from safety_checklist where id_task = '" + id_task + "'")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<List<AttendanceSummary>> getSummaryAttendanceAll() {
        // Same SQL and mapper as getSummaryAttendance.
        return db.createQuery("summary_attandance", "select * from summary_attandance")
                .mapToList(AttendanceSummaryMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getPendingSafetyChecklists() {
        // Not limited to a task: every safety_checklist row that is finished and has neither flag
        // uploaded.
        return db.createQuery("safety_checklist",
                "select * from safety_checklist where is_data_uploaded = 0 and is_attachment_uploaded = 0 and is_finished = 1")
                .mapToList(TaskDetailMapper3::readTaskDetail);
    }

    public Observable<LocationLog> getLatestAttendance() {
        // Sorts on the stored datetime value descending. limit 1 means mapToOne never sees a
        // second row, and an empty table makes it emit nothing.
        return db.createQuery("attendance", "select * from attendance order by datetime desc limit 1")
                .mapToOne(LocationLogMapper::fromCursor);
    }

    public Observable<List<ConfigBundle>> getSiteInspections() {
        // Returns every site_inspection row across all tasks.
        return db.createQuery("site_inspection", "select * from site_inspection")
                .mapToList(SiteInspectionMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysWithDate(int id_task) {
        // A row counts only when date_is is present and not empty. The decimal_is, int_is and
        // text_is queries below follow the same shape on their own columns.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and date_is is not null and date_is != ''")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<ConfigBundle>> getSiteInspectionsByTask(int id_task) {
        // Every site_inspection row of the task, in table order.
        return db.createQuery("site_inspection", "select * from site_inspection where id_task = '" + id_task + "'")
                .mapToList(SiteInspectionMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysWithDecimal(int id_task) {
        // Keeps rows of the task whose decimal_is is neither NULL nor empty.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and decimal_is is not null and decimal_is != ''")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<ConfigBundle>> getSiteInspectionsByTaskAndStatusFlag(int id_task, String type) {
        String isFinished = "";
        String isDataUploaded = "";
        String isAttachmentUploaded = "";

        // Status label -> is_finished / is_data_uploaded / is_attachment_uploaded
        switch (type) {
            // Empty Data: is_finished, is_data_uploaded and is_attachment_uploaded are all
            // compared with '0'.
            case "Empty Data":
                isFinished = "0";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Data Saved: is_finished is compared with '1' and both upload flags with '0'.
            case "Data Saved":
                isFinished = "1";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // No match leaves all three flags as ''.
            default:
        }

        return db.createQuery("site_inspection",
                "select * from site_inspection where id_task = '" + id_task + "' and is_finished = '" + isFinished
                + "' and is_data_uploaded = '" + isDataUploaded + "' and is_attachment_uploaded = '" + isAttachmentUploaded + "'")
                .mapToList(SiteInspectionMapper::fromCursor);
    }

    public Observable<List<CartItem>> getEmployeeRequisitions() {
        // Lists every employee_requisition row, mapped by TravelRequestMapper.
        return db.createQuery("employee_requisition", "select * from employee_requisition")
                .mapToList(TravelRequestMapper::fromCursor);
    }

    public Observable<List<ConfigBundle>> getSiteInspectionsByTaskAndStatus(int id_task, String remark) {
        // Same status match as the swms and safety_checklist versions, here on site_inspection.
        return db.createQuery("site_inspection",
                "select * from site_inspection where id_task = '" + id_task + "' and status = '" + escapeSql(remark) + "'")
                .mapToList(SiteInspectionMapper::fromCursor);
    }

    public Observable<List<Education>> getEducationEafList() {
        return db.createQuery("education_eaf", "select * from education_eaf")
                .mapToList(EducationEafMapper::fromCursor);
    }

    public Observable<List<ConfigBundle>> getUploadedSiteInspectionsByTask(int id_task) {
        // Keeps site_inspection rows of the task whose data flag equals 1, whatever the attachment
        // flag.
        return db.createQuery("site_inspection",
                "select * from site_inspection where id_task = '" + id_task + "' and is_data_uploaded = 1")
                .mapToList(SiteInspectionMapper::fromCursor);
    }

    public Observable<List<Engineer>> searchEngineers(String key) {
        // key is escaped and wrapped in %, so ab becomes value like '%ab%'. LIKE ignores ASCII
        // case, and any % or _ inside key still acts as a wildcard. Results are sorted by the key
        // column.
        return db.createQuery("engineer", "select * from engineer where value like '%" + escapeSql(key) + "%' order by key asc")
                .mapToList(EngineerMapper::fromCursor);
    }

    public Observable<List<ConfigBundle>> getSiteInspectionsOrdered(int id_task) {
        // Every site_inspection row of the task, in id_task_detail order.
        return db.createQuery("site_inspection",
                "select * from site_inspection where id_task = '" + id_task + "' order by id_task_detail asc")
                .mapToList(SiteInspectionMapper::fromCursor);
    }

    public Observable<List<Engineer>> getEngineers() {
        return db.createQuery("engineer", "select * from engineer")
                .mapToList(EngineerMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getUnuploadedSiteSurveys() {
        // Unlike the swms and sika pending queries, this one does not require is_finished = 1.
        return db.createQuery("site_survey", "select * from site_survey where is_data_uploaded = 0 and is_attachment_uploaded = 0")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<ExperienceEaf>> getExperienceEafList() {
        return db.createQuery("experience_eaf", "select * from experience_eaf")
                .mapToList(ExperienceEafMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysByTaskAndGroup(int id_task, String group_name) {
        // group_name is escaped, and rows come back in id_task_detail order within that group.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' order by id_task_detail asc")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<FamilyEaf>> getFamilyEafList() {
        return db.createQuery("family_eaf", "select * from family_eaf")
                .mapToList(FamilyEafMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysByTaskGroupAndStatusFlag(int id_task, String group_name, String type) {
        String isFinished = "";
        String isDataUploaded = "";
        String isAttachmentUploaded = "";

        // Status label -> is_finished / is_data_uploaded / is_attachment_uploaded
        switch (type) {
            // Same label handling as the other flag queries, with the group_name filter added on
            // top.
            case "Empty Data":
                isFinished = "0";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Example: task 3, group A and Data Saved build id_task = '3' and group_name = 'A' and
            // is_finished = '1' plus both upload flags at '0'.
            case "Data Saved":
                isFinished = "1";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            default:
        }

        // group_name is the only string here that needs escaping; the flag values come from the
        // switch above.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' and is_finished = '" + isFinished + "' and is_data_uploaded = '" + isDataUploaded
                + "' and is_attachment_uploaded = '" + isAttachmentUploaded + "'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<Geotagging>> getGeotaggingList() {
        return db.createQuery("geotagging", "select * from geotagging")
                .mapToList(GeotaggingMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysByTaskGroupAndStatus(int id_task, String group_name, String remark) {
        // group_name and remark are escaped separately, and each must equal its column exactly.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' and status = '" + escapeSql(remark) + "'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<GrabVoucher>> getGrabVouchers() {
        return db.createQuery("grab_voucher", "select * from grab_voucher")
                .mapToList(GrabVoucherMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getUploadedSiteSurveysByTaskAndGroup(int id_task, String group_name) {
        // Both upload flags must be 1, so a row whose data is uploaded but whose attachment is not
        // is left out.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' and is_data_uploaded = 1 and is_attachment_uploaded = 1")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getPendingSiteSurveyAttachments() {
        // Spans all tasks: every row with a non-empty attachment_is whose data and attachment
        // flags are both 0.
        return db.createQuery("site_survey",
                "select * from site_survey where attachment_is is not null and attachment_is != '' and is_data_uploaded = 0 and is_attachment_uploaded = 0")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysByTaskId(int id_task) {
        // Same SQL as getSiteSurveysForTask and getSiteSurveysByTask; all three return every
        // site_survey row of the task.
        return db.createQuery("site_survey", "select * from site_survey where id_task = '" + id_task + "'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveyAttachmentsPending(int id_task) {
        // Same filter as getSiteSurveyAttachmentsByTask, so an attachment_is containing http is
        // excluded.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task
                + "' and attachment_is is not null and attachment_is != '' and attachment_is not like '%http%'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getPendingFinishedSiteSurveys() {
        // Finished site_survey rows with neither flag uploaded, across all tasks.
        return db.createQuery("site_survey",
                "select * from site_survey where is_data_uploaded = 0 and is_attachment_uploaded = 0 and is_finished = 1")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysForTask(int id_task) {
        return db.createQuery("site_survey", "select * from site_survey where id_task = '" + id_task + "'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysProposedToUpload() {
        // proposed_to_upload = 1 selects rows marked for upload. getFirstProposedSiteSurvey reads
        // the first of these same rows.
        return db.createQuery("site_survey",
                "select * from site_survey where is_data_uploaded = 0 and is_attachment_uploaded = 0 and proposed_to_upload = 1")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysWithInt(int id_task) {
        // Keeps rows of the task whose int_is is neither NULL nor empty.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and int_is is not null and int_is != ''")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<MedicalDraft>> getSiteSurveyData() {
        // Newest task first: rows sorted by id_task descending.
        return db.createQuery("site_survey_data", "select * from site_survey_data order by id_task desc")
                .mapToList(MedicalDraftMapper::fromCursor);
    }

    public Observable<List<LanguageEaf>> getLanguageEafList() {
        return db.createQuery("language_eaf", "select * from language_eaf")
                .mapToList(LanguageEafMapper::fromCursor);
    }

    public Observable<List<MedicalDraft>> getSiteSurveyDataByTask(int id_task) {
        // Every site_survey_data row of the task, the same set that updateSiteSurveyData rewrites.
        return db.createQuery("site_survey_data", "select * from site_survey_data where id_task = '" + id_task + "'")
                .mapToList(MedicalDraftMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysWithLatitude(int id_task) {
        // task_name must contain latitude anywhere. LIKE ignores ASCII case, so Latitude matches
        // too.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task
                + "' and task_name is not null and task_name != '' and task_name like '%latitude%'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<MedicalDraft>> getSiteSurveyDataByStatus(String status) {
        // The label test ignores case, but the SQL compares status with the text as passed, so on
        // site matches only rows stored as on site. This branch also adds rows whose status starts
        // with Reject. A null status throws NullPointerException at equalsIgnoreCase.
        if (status.equalsIgnoreCase("On Site")) {
            return db.createQuery("site_survey_data",
                    "select * from site_survey_data where status = '" + escapeSql(status)
                    + "' or status LIKE 'Reject%' order by id_task desc")
                    .mapToList(MedicalDraftMapper::fromCursor);
        }
        // Any other status is matched exactly, with the newest id_task first.
        return db.createQuery("site_survey_data",
                "select * from site_survey_data where status = '" + escapeSql(status) + "' order by id_task desc")
                .mapToList(MedicalDraftMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysWithLongitude(int id_task) {
        // Same pattern as getSiteSurveysWithLatitude, with longitude.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task
                + "' and task_name is not null and task_name != '' and task_name like '%longitude%'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysByTask(int id_task) {
        return db.createQuery("site_survey", "select * from site_survey where id_task = '" + id_task + "'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<OtherEaf> getOtherEafById(int id) {
        // One OtherEaf per run of the query. No row for the id means no emission, and duplicate
        // ids make sqlbrite signal an error.
        return db.createQuery("other_eaf", "select * from other_eaf where id = '" + id + "'")
                .mapToOne(OtherEafMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysByTaskDetailId(int id_task_detail) {
        // Returns site_survey rows keyed by id_task_detail, the key updateSiteSurvey writes by.
        return db.createQuery("site_survey", "select * from site_survey where id_task_detail = '" + id_task_detail + "'")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<Integer> getOtherEafAnswerFirst(int id) {
        // Only answer_first is selected, so getAnswerFirst must read from a one-column cursor. A
        // missing id emits nothing.
        return db.createQuery("other_eaf", "select answer_first from other_eaf where id = '" + id + "'")
                .mapToOne(OtherEafMapper::getAnswerFirst);
    }

    public Observable<List<Group>> getDistinctSiteSurveyGroups(int id_task) {
        // distinct leaves one row per group_name, which GroupMapper reads, and the list is sorted
        // on id_task_detail.
        return db.createQuery("site_survey",
                "select distinct group_name from site_survey where id_task = '" + id_task + "' order by id_task_detail asc")
                .mapToList(GroupMapper::fromCursor);
    }

    public Observable<String> getOtherEafAnswerSecond(int id) {
        // Selects only answer_second and maps it to a String with getAnswerSecond.
        return db.createQuery("other_eaf", "select answer_second from other_eaf where id = '" + id + "'")
                .mapToOne(OtherEafMapper::getAnswerSecond);
    }

    public Observable<DropdownItem> getFirstProposedSiteSurvey() {
        // limit 1 keeps mapToOne to a single row. When no row is proposed, nothing is emitted, so
        // a subscriber waits until one appears.
        return db.createQuery("site_survey",
                "select * from site_survey where is_data_uploaded = 0 and is_attachment_uploaded = 0 and proposed_to_upload = 1 limit 1")
                .mapToOne(TaskDetailMapper::fromCursor);
    }

    public Observable<Employee> getPersonalEafById(int id) {
        // One Employee per run for this id, following the same mapToOne rules as getOtherEafById.
        return db.createQuery("personal_eaf", "select * from personal_eaf where id = '" + id + "'")
                .mapToOne(EmployeeMapper::fromCursor);
    }

    public Observable<List<CalendarDay>> getStatusCicoLatest() {
        // Sorted on tanggal descending. All rows are returned, so the caller picks the first entry
        // for the latest one.
        return db.createQuery("status_cico", "select * from status_cico order by tanggal desc")
                .mapToList(CalendarDayMapper::fromCursor);
    }

    public Observable<List<ApprovedRequest>> getPredefinedForTaskAndModule(int id_task, String module) {
        // Same SQL as getPredefinedByTaskAndModule; module is escaped before quoting.
        return db.createQuery("predefined",
                "select * from predefined where id_task = '" + id_task + "' and module = '" + escapeSql(module) + "'")
                .mapToList(TaskParameterMapper::fromCursor);
    }

    public Observable<List<DropdownItem>> getSiteSurveysWithText(int id_task) {
        // Keeps rows of the task whose text_is is neither NULL nor empty.
        return db.createQuery("site_survey",
                "select * from site_survey where id_task = '" + id_task + "' and text_is is not null and text_is != ''")
                .mapToList(TaskDetailMapper::fromCursor);
    }

    public Observable<List<ApprovedRequest>> getPredefinedByModule(String module) {
        // Matches module across every task, the same set that deletePredefinedByModule removes.
        return db.createQuery("predefined", "select * from predefined where module = '" + escapeSql(module) + "'")
                .mapToList(TaskParameterMapper::fromCursor);
    }

    public Observable<List<DateRange>> getTrainingEafList() {
        return db.createQuery("training_eaf", "select * from training_eaf")
                .mapToList(DateRangeMapper::fromCursor);
    }

    public Observable<List<ApprovedRequest>> getPredefinedByTaskAndModule(int id_task, String module) {
        // Identical query to getPredefinedForTaskAndModule, and the same rows that
        // deletePredefined(id_task, module) removes.
        return db.createQuery("predefined",
                "select * from predefined where id_task = '" + id_task + "' and module = '" + escapeSql(module) + "'")
                .mapToList(TaskParameterMapper::fromCursor);
    }

    public Observable<List<RelationItem>> getRelationEafList() {
        return db.createQuery("relation_eaf", "select * from relation_eaf")
                .mapToList(WorkExperienceMapper::fromCursor);
    }

    public Observable<List<EmergencyContact>> getRelativeEafList() {
        return db.createQuery("relative_eaf", "select * from relative_eaf")
                .mapToList(EmergencyContactMapper::fromCursor);
    }

    public Observable<JustificationStatus> getRoasterFirst() {
        // limit 1 with no ORDER BY returns whichever row SQLite scans first.
        return db.createQuery("roaster", "select * from roaster limit 1")
                .mapToOne(WorkScheduleMapper::fromCursor);
    }

    public Observable<List<JustificationStatus>> getRoasterList() {
        return db.createQuery("roaster", "select * from roaster")
                .mapToList(WorkScheduleMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getSikaByTask(int id_task) {
        // Same SQL as getSikaByTaskId.
        return db.createQuery("sika", "select * from sika where id_task = '" + id_task + "'")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getSikaByTaskGroup(int id_task, String group_name) {
        // Escaped group_name, with rows in id_task_detail order.
        return db.createQuery("sika",
                "select * from sika where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' order by id_task_detail asc")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getSikaByTaskGroupAndStatusFlag(int taskId, String group, String type) {
        String isFinished = "";
        String isDataUploaded = "";
        String isAttachmentUploaded = "";

        // Status label -> is_finished / is_data_uploaded / is_attachment_uploaded
        switch (type) {
            // The flag mapping matches the site_survey version, applied here to the sika table.
            case "Empty Data":
                isFinished = "0";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Example: task 4, group B and Data Saved select finished sika rows of group B whose
            // data and attachment are not uploaded.
            case "Data Saved":
                isFinished = "1";
                isDataUploaded = "0";
                isAttachmentUploaded = "0";
                break;
            // Any other label compares every flag column with ''.
            default:
        }

        return db.createQuery("sika",
                "select * from sika where id_task = '" + taskId + "' and group_name = '" + escapeSql(group)
                + "' and is_finished = '" + isFinished + "' and is_data_uploaded = '" + isDataUploaded
                + "' and is_attachment_uploaded = '" + isAttachmentUploaded + "'")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getSikaByTaskGroupAndStatus(int id_task, String group_name, String remark) {
        // group_name and remark are escaped separately before each is quoted.
        return db.createQuery("sika",
                "select * from sika where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' and status = '" + escapeSql(remark) + "'")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getUploadedSikaByTaskAndGroup(int id_task, String group_name) {
        // Both the data and the attachment flags must be 1.
        return db.createQuery("sika",
                "select * from sika where id_task = '" + id_task + "' and group_name = '" + escapeSql(group_name)
                + "' and is_data_uploaded = 1 and is_attachment_uploaded = 1")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getSikas() {
        // Every sika row across all tasks.
        return db.createQuery("sika", "select * from sika")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getSikaByTaskId(int id_task) {
        return db.createQuery("sika", "select * from sika where id_task = '" + id_task + "'")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<SIKAChecklistItem>> getPendingFinishedSikas() {
        // Finished sika rows whose data and attachment flags are both 0, across all tasks.
        return db.createQuery("sika",
                "select * from sika where is_data_uploaded = 0 and is_attachment_uploaded = 0 and is_finished = 1")
                .mapToList(TaskSiteDetailMapper::fromCursor);
    }

    public Observable<List<Acknowledgment>> getAcknowledgmentList() {
        return db.createQuery("acknowledgment_eaf", "select * from acknowledgment_eaf")
                .mapToList(AcknowledgmentMapper::fromCursor);
    }

    public Observable<List<Group>> getSikaGroups(int id_task) {
        // This uses WorkGroupMapper and no ORDER BY, while getDistinctSiteSurveyGroups uses
        // GroupMapper and sorts by id_task_detail.
        return db.createQuery("sika", "select distinct group_name from sika where id_task = '" + id_task + "'")
                .mapToList(WorkGroupMapper::fromCursor);
    }

    public Observable<String> getAdditionalEafAnswer(int id) {
        // Selects only the answer column. With no row for the id, mapToOne emits nothing.
        return db.createQuery("additional_eaf", "select answer from additional_eaf where id = '" + id + "'")
                .mapToOne(AdditionalEafMapper::getAnswer);
    }

    public Observable<List<TaskDetail>> getSwmsByTaskId(int id_task) {
        // Same SQL as getSwmsByTask.
        return db.createQuery("swms", "select * from swms where id_task = '" + id_task + "'")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    public Observable<List<Allowance>> getAllowanceEafList() {
        return db.createQuery("allowance_eaf", "select * from allowance_eaf")
                .mapToList(AllowanceMapper::fromCursor);
    }

    public Observable<List<TaskDetail>> getSwms() {
        // Every swms row across all tasks.
        return db.createQuery("swms", "select * from swms")
                .mapToList(TaskDetailMapper2::fromCursor);
    }

    /**
     * The insert runs inside the lambda given to Observable.h, not during this call. Every save and
     * update method below has this shape.
     */
    public Observable<ApprovedRequest> savePredefined(ApprovedRequest predefined) {
        // Each subscription runs insertPredefined again, so subscribing twice writes twice. Only
        // completion is signalled, so no ApprovedRequest reaches onNext.
        return Observable.create(emitter -> insertPredefined(predefined, emitter));
    }

    public Observable<RelationItem> saveRelationEaf(RelationItem relation) {
        // The lambda keeps a reference to relation, so changes made to it before subscription are
        // what get written.
        return Observable.create(emitter -> insertRelationEaf(relation, emitter));
    }

    public Observable<EmergencyContact> saveRelativeEaf(EmergencyContact relative) {
        // Observable.create catches what its lambda throws and passes it to the subscriber as
        // onError, so an insert failure surfaces there.
        return Observable.create(emitter -> insertRelativeEaf(relative, emitter));
    }

    public Observable<JustificationStatus> saveRoaster(JustificationStatus roaster) {
        // The roaster insert happens on whichever thread subscribes, unless the caller moves it
        // with subscribeOn.
        return Observable.create(emitter -> insertRoaster(roaster, emitter));
    }

    public Observable<SIKAChecklistItem> saveSika(SIKAChecklistItem sika) {
        return Observable.create(emitter -> insertSika(sika, emitter));
    }

    public Observable<TaskDetail> saveSwms(TaskDetail taskDetail) {
        // Writes through insertSwms with TaskDetailMapper2 values; safety checklists need
        // saveSafetyChecklist instead.
        return Observable.create(emitter -> insertSwms(taskDetail, emitter));
    }

    public Observable<TaskDetail> saveSafetyChecklist(TaskDetail taskDetail) {
        // Same TaskDetail type as saveSwms, but the row goes to safety_checklist through
        // TaskDetailMapper3.
        return Observable.create(emitter -> insertSafetyChecklist(taskDetail, emitter));
    }

    public Observable<ConfigBundle> saveSiteInspection(ConfigBundle config) {
        return Observable.create(emitter -> insertSiteInspection(config, emitter));
    }

    public Observable<MedicalDraft> saveSiteSurveyData(MedicalDraft data) {
        return Observable.create(emitter -> insertSiteSurveyData(data, emitter));
    }

    public Observable<DropdownItem> saveSiteSurvey(DropdownItem siteSurvey) {
        return Observable.create(emitter -> insertSiteSurvey(siteSurvey, emitter));
    }

    public Observable<CalendarDay> saveStatusCico(CalendarDay statusCico) {
        return Observable.create(emitter -> insertStatusCico(statusCico, emitter));
    }

    public Observable<DateRange> saveTrainingEaf(DateRange training) {
        return Observable.create(emitter -> insertTrainingEaf(training, emitter));
    }

    public Observable<AdditionalEaf> saveAdditionalEafUpdate(String answer, int id_additional) {
        // Declared as Observable<AdditionalEaf> but only completes; id_additional becomes the
        // quoted id in the where clause.
        return Observable.create(emitter -> updateAdditionalEaf(answer, id_additional, emitter));
    }

    public Observable<Question> saveDiscUpdate(String answer, int id_detail_test) {
        // answer is written to the disc row whose id_detail_test equals this number.
        return Observable.create(emitter -> updateDisc(answer, id_detail_test, emitter));
    }

    public Observable<OtherEaf> updateOtherEafForTask(int answerFirst, String answerSecond, int id) {
        // Both answers are written in one update, so the row never holds one new answer beside one
        // old answer.
        return Observable.create(emitter -> updateOtherEaf(answerFirst, answerSecond, id, emitter));
    }

    public Observable<Employee> updatePersonalEafForTask(Employee employee, int id) {
        // The whole Employee is mapped again, so fields left unset on it overwrite the stored
        // values with whatever the mapper produces.
        return Observable.create(emitter -> updatePersonalEaf(employee, id, emitter));
    }

    public Observable<SIKAChecklistItem> updateSikaForTask(SIKAChecklistItem sika, int id_task_detail) {
        return Observable.create(emitter -> updateSika(sika, id_task_detail, emitter));
    }

    public void clearEngineers() {
        // Runs during the call, not on subscription. The null where clause deletes every engineer
        // row, and sqlbrite then runs open queries on engineer again.
        db.delete("engineer", null);
    }

    public Observable<TaskDetail> updateSwmsForTask(TaskDetail taskDetail, int id_task_detail) {
        return Observable.create(emitter -> updateSwms(taskDetail, id_task_detail, emitter));
    }

    public void deletePredefinedByModule(String module) {
        // Removes every predefined row whose module equals the escaped text, across all tasks.
        db.delete("predefined", "module = '" + escapeSql(module) + "'");
    }

    public Observable<TaskDetail> updateSafetyChecklistForTask(TaskDetail taskDetail, int id_task_detail) {
        return Observable.create(emitter -> updateSafetyChecklist(taskDetail, id_task_detail, emitter));
    }

    public void clearSika() {
        // Empties sika; getSikas and the other sika queries then emit empty lists.
        db.delete("sika", null);
    }

    public Observable<ConfigBundle> updateSiteInspectionForTask(ConfigBundle config, int id_task_detail) {
        return Observable.create(emitter -> updateSiteInspection(config, id_task_detail, emitter));
    }

    public void clearSwms() {
        // Removes every swms row; deleteSwmsByTask clears a single task.
        db.delete("swms", null);
    }

    public Observable<DropdownItem> updateSiteSurveyForTask(DropdownItem siteSurvey, int id_task_detail) {
        return Observable.create(emitter -> updateSiteSurvey(siteSurvey, id_task_detail, emitter));
    }

    public void clearSafetyChecklists() {
        // Removes every safety_checklist row; deleteSafetyChecklistByTask clears a single task.
        db.delete("safety_checklist", null);
    }

    public Observable<MedicalDraft> updateSiteSurveyDataForTask(MedicalDraft data, int id_task) {
        return Observable.create(emitter -> updateSiteSurveyData(data, id_task, emitter));
    }

    public void clearSiteInspections() {
        // Removes every site_inspection row; deleteSiteInspectionByTask clears a single task.
        db.delete("site_inspection", null);
    }

    public Observable<AttendanceSummary> saveSummaryAttendanceUpdate(AttendanceSummary summary) {
        // Runs updateSummaryAttendance, whose empty where clause rewrites every summary_attandance
        // row.
        return Observable.create(emitter -> updateSummaryAttendance(summary, emitter));
    }

    public void clearBlog() {
        // execute runs the raw statement without sqlbrite table triggers, so open blog queries do
        // not run again after it, unlike the db.delete calls in this class.
        db.execute("DELETE FROM blog");
    }

    public void clearMedicalReimbAttach() {
        // Same raw DELETE path as clearBlog, so open medical_reimb_attach queries are not run
        // again.
        db.execute("DELETE FROM medical_reimb_attach");
    }

    public void clearMedicalReimbClinic() {
        // Same raw DELETE path, applied to medical_reimb_clinic.
        db.execute("DELETE FROM medical_reimb_clinic");
    }

    public boolean clearEmployeeRequisitions() {
        // Returns true once delete returns; a failure reaches the caller as an exception, not as
        // false.
        db.delete("employee_requisition", null);
        return true;
    }

    public void clearGrabVouchers() {
        // Raw DELETE through execute, so open grab_voucher queries keep their last list.
        db.execute("DELETE FROM grab_voucher");
    }

    public void deleteAttendanceByDatetime(String datetime) {
        // Removes each attendance row whose datetime equals this exact text. A null argument
        // becomes the literal null.
        db.delete("attendance", "datetime = '" + escapeSql(datetime) + "'");
    }

    public void deletePredefined(int id_task, String module) {
        // Both conditions must hold, so rows of the same module under other tasks remain.
        db.delete("predefined", "id_task = '" + id_task + "' and module = '" + escapeSql(module) + "'");
    }

    public boolean deleteEmployeeRequisition(String hash) {
        // hash is escaped before quoting, and each row with that hash is removed.
        db.delete("employee_requisition", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public void clearRoaster() {
        db.delete("roaster", null);
    }

    public void deleteGeotagging(String hash) {
        db.delete("geotagging", "hash = '" + escapeSql(hash) + "'");
    }

    public void deleteSikaByTask(int id_task) {
        // Removes every sika row of the task.
        db.delete("sika", "id_task = '" + id_task + "'");
    }

    public boolean deleteGrabVoucher(String hash) {
        // Returns true after the delete whether or not any row matched the hash.
        db.delete("grab_voucher", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public void deleteSwmsByTask(int id_task) {
        db.delete("swms", "id_task = '" + id_task + "'");
    }

    public void resetSiteSurveyDataWork() {
        // Sets is_work to '0' on every row. Because it goes through execute, open site_survey_data
        // queries are not run again.
        db.execute("UPDATE site_survey_data SET is_work = '0'");
    }

    public void deleteSafetyChecklistByTask(int id_task) {
        db.delete("safety_checklist", "id_task = '" + id_task + "'");
    }

    public Observable<Acknowledgment> saveAcknowledgment(Acknowledgment acknow) {
        return Observable.create(emitter -> insertAcknowledgment(acknow, emitter));
    }

    public void deleteSiteInspectionByTask(int id_task) {
        // Removes the task's site_inspection rows, the set getSiteInspectionsByTask reads.
        db.delete("site_inspection", "id_task = '" + id_task + "'");
    }

    public Observable<AdditionalEaf> saveAdditionalEaf(AdditionalEaf additional) {
        return Observable.create(emitter -> insertAdditionalEaf(additional, emitter));
    }

    public void deleteSiteSurveyDataByTask(int id_task) {
        // Removes the site_survey_data rows of the task, the same key updateSiteSurveyData
        // matches.
        db.delete("site_survey_data", "id_task = '" + id_task + "'");
    }

    public Observable<Allowance> saveAllowanceEaf(Allowance allowance) {
        return Observable.create(emitter -> insertAllowanceEaf(allowance, emitter));
    }

    public void deleteSiteSurveyByTask(int id_task) {
        // Removes every site_survey row of the task, including those with attachments still
        // pending.
        db.delete("site_survey", "id_task = '" + id_task + "'");
    }

    public Observable<LocationLog> saveAttendance(LocationLog location) {
        // Inserts into attendance; running it again with the same key replaces the row.
        return Observable.create(emitter -> insertAttendance(location, emitter));
    }

    public boolean clearStatusCico() {
        // Clears status_cico through execute, without triggers, and returns true whenever no
        // exception was thrown.
        db.execute("DELETE FROM status_cico");
        return true;
    }

    public void clearSummaryAttendance() {
        // Uses db.delete with a null clause, so the table is emptied and open summary queries run
        // again.
        db.delete("summary_attandance", null);
    }

    public Observable<AttendanceSummary> saveSummaryAttendanceInsert(AttendanceSummary summary) {
        // Inserts a new summary row, while saveSummaryAttendanceUpdate rewrites all existing rows.
        return Observable.create(emitter -> insertSummaryAttendance(summary, emitter));
    }

    public boolean deleteAcknowledgment(String hash) {
        db.delete("acknowledgment_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<LocationLog> saveAttendanceDuplicate(LocationLog location) {
        // Subscribing runs insertAttendanceDuplicate, which writes the same way as saveAttendance.
        return Observable.create(emitter -> insertAttendanceDuplicate(location, emitter));
    }

    public boolean deleteAllowanceEaf(String hash) {
        db.delete("allowance_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<Post> saveBlog(Post blog) {
        return Observable.create(emitter -> insertBlog(blog, emitter));
    }

    public void deleteBlogType0() {
        // Only type_post 0 rows are deleted; type_post 1 posts stay.
        db.delete("blog", "type_post = 0");
    }

    public Observable<MedicalReimbAttachment> saveMedicalReimbAttach(MedicalReimbAttachment attach) {
        return Observable.create(emitter -> insertMedicalReimbAttach(attach, emitter));
    }

    public boolean deleteMedicalReimbAttach(int id) {
        // id is an int in quotes, so 9 gives id = '9'.
        db.delete("medical_reimb_attach", "id = '" + id + "'");
        return true;
    }

    public Observable<MedicalReimbClinic> saveMedicalReimbClinic(MedicalReimbClinic clinic) {
        return Observable.create(emitter -> insertMedicalReimbClinic(clinic, emitter));
    }

    public boolean deleteMedicalReimbClinic(long id) {
        // Takes a long, unlike deleteMedicalReimbAttach's int. Java writes it in decimal, so 5L
        // gives id = '5'.
        db.delete("medical_reimb_clinic", "id = '" + id + "'");
        return true;
    }

    public Observable<Question> saveDisc(Question question) {
        // Inserts a disc row whose answer updateDisc later rewrites through id_detail_test.
        return Observable.create(emitter -> insertDisc(question, emitter));
    }

    public boolean deleteEducationEaf(String hash) {
        db.delete("education_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    /**
     * Writes through TravelRequestMapper into employee_requisition.
     */
    public Observable<CartItem> saveEmployeeRequisition(CartItem cartItem) {
        return Observable.create(emitter -> insertEmployeeRequisition(cartItem, emitter));
    }

    public boolean deleteExperienceEaf(String hash) {
        db.delete("experience_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<Education> saveEducationEaf(Education education) {
        return Observable.create(emitter -> insertEducationEaf(education, emitter));
    }

    public boolean deleteFamilyEaf(String hash) {
        db.delete("family_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<Engineer> saveEngineer(Engineer engineer) {
        // Each subscription inserts the engineer again, and CONFLICT_REPLACE keeps one row when
        // the key repeats.
        return Observable.create(emitter -> insertEngineer(engineer, emitter));
    }

    public boolean deleteLanguageEaf(String hash) {
        db.delete("language_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<ExperienceEaf> saveExperienceEaf(ExperienceEaf experience) {
        return Observable.create(emitter -> insertExperienceEaf(experience, emitter));
    }

    public boolean deleteRelationEaf(String hash) {
        db.delete("relation_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<FamilyEaf> saveFamilyEaf(FamilyEaf family) {
        return Observable.create(emitter -> insertFamilyEaf(family, emitter));
    }

    public boolean deleteRelativeEaf(String hash) {
        db.delete("relative_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<Geotagging> saveGeotagging(Geotagging task) {
        // The Geotagging row can later be removed by deleteGeotagging using its hash.
        return Observable.create(emitter -> insertGeotagging(task, emitter));
    }

    public boolean deleteTrainingEaf(String hash) {
        db.delete("training_eaf", "hash = '" + escapeSql(hash) + "'");
        return true;
    }

    public Observable<GrabVoucher> saveGrabVoucher(GrabVoucher grab) {
        // Inserts a voucher that getGrabVouchers will list; clearGrabVouchers clears through
        // execute.
        return Observable.create(emitter -> insertGrabVoucher(grab, emitter));
    }

    public Observable<LanguageEaf> saveLanguageEaf(LanguageEaf language) {
        return Observable.create(emitter -> insertLanguageEaf(language, emitter));
    }

    public Observable<OtherEaf> saveOtherEaf(OtherEaf other) {
        // Inserts the full OtherEaf, whose two answers updateOtherEafForTask can later change by
        // id.
        return Observable.create(emitter -> insertOtherEaf(other, emitter));
    }

    public Observable<Employee> savePersonalEaf(Employee employee) {
        // Inserts the Employee as a personal_eaf row; updatePersonalEafForTask later overwrites it
        // by id.
        return Observable.create(emitter -> insertPersonalEaf(employee, emitter));
    }
}
