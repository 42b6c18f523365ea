package net.pelnolia.mobile.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.config.AppDataFacade;
import com.kennyc.view.MultiStateView;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.SiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.GroupSiteSurveyActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.preview.PreviewProductivityActivity;
import net.pelnolia.mobile.features.main.home.sitesurvey.group.task.TaskDetailSiteSurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.LoggedRequest;
import standin.server.StandInServer;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;

/** The site survey tasks, the download of a task's rows, its groups and the productivity photo. */
@RunWith(RobolectricTestRunner.class)
public class SiteSurveyTest {
    private StandInServer server;
    private AppDataFacade facade;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        facade = TestApp.facade();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SiteSurveyActivity openList() throws Exception {
        SiteSurveyActivity activity = Ui.open(SiteSurveyActivity.class, SiteSurveyActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        FieldWork.settle(server);
        return activity;
    }

    private static View row(SiteSurveyActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.survey_recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tasksAreFetchedAndTaskRowsDownloadedThenGroupsOpen() throws Exception {
        SiteSurveyActivity activity = openList();
        assertEquals(1, server.requests("sitesurvey/list-task").size());
        RecyclerView list = activity.findViewById(R.id.survey_recycler_view);
        // "On Site" (and rejected) tasks only: the Review and Finish tasks stay out of the first list
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Survey BTS Cempaka", ((TextView) row(activity, 0).findViewById(R.id.site_survey_name)).getText().toString());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.site_survey_download).getVisibility());

        row(activity, 0).findViewById(R.id.site_survey_download).performClick();
        FieldWork.settle(server);

        LoggedRequest detail = server.lastRequest("sitesurvey/list-task-detail");
        assertEquals("7201", detail.field("master_id"));
        assertEquals(5, (int) facade.countSummary(7201).blockingFirst());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.site_survey_downloaded).getVisibility());

        row(activity, 0).findViewById(R.id.site_survey_layout).performClick();
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupSiteSurveyActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(7201, group.getIntExtra("id", 0));
        assertEquals(200, group.getIntExtra("radius", 0));

        // a row answered on the task screen reaches sitesurvey/save-detail by Upload
        FieldWork.grantAndLocate(-6.1781, 106.8706);
        GroupSiteSurveyActivity groups = Ui.open(GroupSiteSurveyActivity.class, group);
        Ui.clickRow(Ui.list(groups), 0);
        TaskDetailSiteSurveyActivity task = Ui.openStarted(groups, TaskDetailSiteSurveyActivity.class);
        Ui.click(Ui.row(Ui.list(task), 0).findViewById(R.id.is_number));
        Ui.dialogType(R.id.dialog_department_content, "42");
        Ui.dialogClick(R.id.dialog_department_positive);
        Ui.back(task, activity);
        Ui.click(activity, R.id.survey_upload);
        Ui.dialogClick(Ui.CONFIRM_YES);
        FieldWork.settle(server);
        String rows = server.lastRequest("sitesurvey/save-detail").claim("data", "data");
        assertTrue(rows, rows.contains("\"int_value\":\"42\""));
    }

    @Test
    public void uploadAllAfterAPauseSendsEveryFinishedRow() throws Exception {
        SiteSurveyActivity activity = openList();
        row(activity, 0).findViewById(R.id.site_survey_download).performClick();
        FieldWork.settle(server);
        row(activity, 0).findViewById(R.id.site_survey_layout).performClick();
        // three rows answered on the task screens of two groups
        FieldWork.grantAndLocate(-6.1781, 106.8706);
        GroupSiteSurveyActivity groups = Ui.openStarted(activity, GroupSiteSurveyActivity.class);
        Ui.clickRow(Ui.list(groups), 0);
        TaskDetailSiteSurveyActivity task = Ui.openStarted(groups, TaskDetailSiteSurveyActivity.class);
        Ui.click(Ui.row(Ui.list(task), 0).findViewById(R.id.is_number));
        Ui.dialogType(R.id.dialog_department_content, "42");
        Ui.dialogClick(R.id.dialog_department_positive);
        Ui.click(Ui.row(Ui.list(task), 1).findViewById(R.id.is_text));
        Ui.dialogType(R.id.dialog_department_content, "Rusty");
        Ui.dialogClick(R.id.dialog_department_positive);
        Ui.back(task, groups);
        Ui.clickRow(Ui.list(groups), 1);
        task = Ui.openStarted(groups, TaskDetailSiteSurveyActivity.class);
        Ui.click(Ui.row(Ui.list(task), 0).findViewById(R.id.is_decimal));
        Ui.dialogType(R.id.dialog_department_content, "1.5");
        Ui.dialogClick(R.id.dialog_department_positive);
        Ui.back(task, activity);

        // Upload all, Pause at once, then Upload all again: every answered row is sent
        Ui.click(activity, R.id.survey_upload);
        Ui.dialog().findViewById(Ui.CONFIRM_YES).performClick();
        Ui.click(activity, R.id.survey_pause);
        Ui.click(activity, R.id.survey_upload);
        Ui.dialogClick(Ui.CONFIRM_YES);
        FieldWork.settle(server);
        String sent = "";
        for (LoggedRequest r : server.requests("sitesurvey/save-detail")) {
            sent += r.claim("data", "data");
        }
        assertTrue(sent, sent.contains(":20001,") && sent.contains(":20002,") && sent.contains(":20003,"));
    }

    @Test
    public void keptTasksAreShownWithoutAskingTheServerAgainAndFilteredByStatus() throws Exception {
        openList();
        SiteSurveyActivity again = openList();
        assertEquals(1, server.requests("sitesurvey/list-task").size());

        Spinner spinner = again.findViewById(R.id.survey_spinner);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
        FieldWork.settle(server);
        RecyclerView list = again.findViewById(R.id.survey_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Survey Rooftop Kemayoran", ((TextView) row(again, 0).findViewById(R.id.site_survey_name)).getText().toString());

        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 3, 3);
        FieldWork.settle(server);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void searchingAnotherNameAfterANarrowedSearchFindsIt() throws Exception {
        SiteSurveyActivity activity = openList();
        Spinner spinner = activity.findViewById(R.id.survey_spinner);
        // "All", one task's name searched with Enter, then the text changed to another task's name
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 3, 3);
        FieldWork.settle(server);
        Ui.type(activity, R.id.survey_search, "Survey Rooftop Kemayoran");
        activity.findViewById(R.id.survey_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        FieldWork.settle(server);
        Ui.type(activity, R.id.survey_search, "Survey Tower Cawang");
        FieldWork.settle(server);
        RecyclerView list = activity.findViewById(R.id.survey_recycler_view);
        assertEquals(MultiStateView.ViewState.CONTENT, ((MultiStateView) activity.findViewById(R.id.survey_state_view)).getViewState());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Survey Tower Cawang", ((TextView) row(activity, 0).findViewById(R.id.site_survey_name)).getText().toString());
    }

    @Test
    public void aFinishedTaskShowsNoDownload() throws Exception {
        SiteSurveyActivity activity = openList();
        Spinner spinner = activity.findViewById(R.id.survey_spinner);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        FieldWork.settle(server);
        assertEquals("Finish", ((TextView) row(activity, 0).findViewById(R.id.site_survey_status)).getText().toString());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.site_survey_download).getVisibility());
    }

    @Test
    public void aProductivityGroupAsksForOneCheckInOnly() throws Exception {
        TestApp.signIn("2001001", "rahasia7");
        FieldWork.grantAndLocate(-6.2088, 106.8456);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SiteSurveyActivity activity = openList();
        // row 0 is 7105, the productivity task
        row(activity, 0).findViewById(R.id.site_survey_download).performClick();
        FieldWork.settle(server);
        row(activity, 0).findViewById(R.id.site_survey_layout).performClick();
        GroupSiteSurveyActivity groups = Ui.openStarted(activity, GroupSiteSurveyActivity.class);

        // the first tap checks in: the face photo, then the productivity photo sent from its preview
        Ui.clickRow(Ui.list(groups), 0);
        FaceTrackerActivity face = Ui.openStarted(groups, FaceTrackerActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        View take = face.findViewById(R.id.mButton);
        take.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        take.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(TestApp.waitFor(face::isFinishing, 20_000));
        Ui.back(face, groups);
        PreviewProductivityActivity preview = Ui.openStarted(groups, PreviewProductivityActivity.class);
        preview.findViewById(2131366117).performClick();
        FieldWork.settle(server);
        Ui.back(preview, groups);
        Ui.started(groups, TaskDetailSiteSurveyActivity.class);

        // a later tap opens the group at once
        Ui.clickRow(Ui.list(groups), 0);
        FieldWork.settle(server);
        assertEquals(TaskDetailSiteSurveyActivity.class.getName(), Ui.started(groups).getComponent().getClassName());
    }

    @Test
    public void productivityPhotoIsSentSignedWithTheTask() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "productivity.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = PreviewProductivityActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("file", photo.getAbsolutePath()).putExtra("filename", "productivity.jpg")
                .putExtra("status", "work").putExtra("lat", "-6.2088").putExtra("lng", "106.8456")
                .putExtra("timezone", "Asia/Jakarta").putExtra("id_task", "7201")
                .putExtra("site_task", "JKT-014").putExtra("name_task", "Survey BTS Cempaka");
        Activity preview = Robolectric.buildActivity(PreviewProductivityActivity.class, intent).setup().get();
        assertEquals("JKT-014 - Survey BTS Cempaka", ((TextView) preview.findViewById(2131366118)).getText().toString());

        preview.findViewById(2131366117).performClick();
        FieldWork.settle(server);

        LoggedRequest sent = server.lastRequest("sitesurvey/attendance");
        assertNotNull(sent);
        assertEquals("7201", sent.claim("data", "id_task"));
        assertEquals("-6.2088", sent.claim("data", "latitude"));
        assertTrue(sent.field("file").length() > 0);
        assertTrue(preview.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }

    @Test
    public void mainSendsAWorkingUserToTheSiteSurvey() throws Exception {
        facade.setWorking(true);
        FieldWork.grantAndLocate(-6.2088, 106.8456);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FieldWork.settle(server);
        boolean opened = false;
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            if (next.getComponent() != null && SiteSurveyActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            }
        }
        assertTrue(opened);
    }
}
