package net.pelnolia.mobile.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.TaskDetail;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.fieldwork.FieldWork;
import net.pelnolia.mobile.features.camerax.CameraxActivity;
import net.pelnolia.mobile.features.facedetector.FaceTrackerActivity;
import net.pelnolia.mobile.features.main.MainActivity;
import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;
import net.pelnolia.mobile.features.main.home.work.WorkActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.attendancedetail.AttendanceDetailActivity;
import net.pelnolia.mobile.features.main.home.work.attendance.preview.PreviewActivity;
import net.pelnolia.mobile.testing.TestApp;
import net.pelnolia.mobile.testing.Ui;
import standin.server.StandInServer;

/** The Work screen's attendance tab, as Home's Work shortcut opens it: the history, one record, a check-in; Home's Depart and the picture of the day it asks for. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    private static final int LIST = 2131362268;

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.signIn("1001010", "rahasia1");
        FieldWork.grantAndLocate(-6.2088, 106.8456); // at the head office
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static WorkActivity openWork() {
        return Ui.open(WorkActivity.class, WorkActivity.getStartIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theHistoryListsTheRecordsAndOpensOne() {
        WorkActivity work = openWork();
        RecyclerView rows = work.findViewById(LIST);
        // the person's own records, newest first
        assertEquals(3, Ui.rows(rows));
        assertEquals("0", server.lastRequest("attendance/list-attendance-v3").field("offset"));
        assertTrue(Ui.rowText(rows, 0).contains("Head Office Jakarta"));

        Ui.clickRow(rows, 0);
        Intent detail = Ui.started(work, AttendanceDetailActivity.class);
        assertEquals("return", detail.getStringExtra("status"));
        assertEquals("Head Office Jakarta", detail.getStringExtra("office_name"));
        assertEquals("2026-12-15 17:02:11", detail.getStringExtra("datetime"));
    }

    @Test
    public void aDayWithoutClockOutOpensTheJustification() {
        WorkActivity work = openWork();
        Ui.clickRow(work.findViewById(LIST), 2);
        assertEquals("2026-12-14 08:00:00", Ui.started(work, JustificationActivity.class).getStringExtra("date"));
    }

    /** Picks the first office offered, takes the photo, sends the preview: back on the screen that asked. */
    private void checkIn(Activity from) {
        ListView offices = Ui.dialog().findViewById(R.id.dialog_listview_content);
        offices.performItemClick(null, 0, 0);
        TestApp.settle();
        CameraxActivity camera = Ui.openStarted(from, CameraxActivity.class);
        View shutter = camera.findViewById(R.id.mButtonCapture);
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(TestApp.waitFor(camera::isFinishing, 15_000));
        Ui.back(camera, from);
        PreviewActivity preview = Ui.openStarted(from, PreviewActivity.class);
        Ui.click(preview, R.id.send_0e9d);
        assertTrue(TestApp.waitFor(preview::isFinishing, 20_000));
        Ui.back(preview, from);
        assertEquals("work", server.lastRequest("attendance/new-attendance-v2").claim("data", "status"));
    }

    @Test
    public void theWorkScreensDepartChecksIn() {
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(main, R.id.attendance);
        WorkActivity work = Ui.openStarted(main, WorkActivity.class);
        Ui.click(work, R.id.attendance_btn_depart);
        int asked = server.requests("attendance/nearestoffice").size();
        Ui.click(Ui.dialog().findViewById(R.id.dialog_listview_refresh)); // Refresh asks for the offices again
        TestApp.settle();
        assertEquals(asked + 1, server.requests("attendance/nearestoffice").size());
        checkIn(work);
        assertTrue(Ui.rowText(work.findViewById(LIST), 0).contains("Work in office")); // the new record on top
        assertTrue(Ui.rowText(work.findViewById(LIST), 0).contains("Kantor Pusat Jakarta")); // the office picked
    }

    @Test
    public void aReturnAfterAMoveFromTheSamePlaceIsSent() {
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(main, R.id.attendance);
        WorkActivity work = Ui.openStarted(main, WorkActivity.class);
        Ui.click(work, R.id.attendance_btn_depart);
        checkIn(work);
        Ui.click(work, R.id.attendance_btn_move);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("moving", server.lastRequest("attendance/new-attendance-v2").claim("data", "status"));
        Ui.click(work, R.id.attendance_return);
        Ui.dialogType("Back home"); // the reason asked while moving
        Ui.dialogClick(Ui.CONFIRM_YES);
        ListView offices = Ui.dialog().findViewById(R.id.dialog_listview_content);
        offices.performItemClick(null, 0, 0);
        TestApp.settle();
        assertEquals("return", server.lastRequest("attendance/new-attendance-v2").claim("data", "status"));
    }

    @Test
    public void homesDepartChecksIn() {
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(main, R.id.depart);
        checkIn(main);
        // Home learns the check-in: its button now clocks out
        assertTrue(TestApp.waitFor(() -> "Clock out".equals(Ui.text(main, R.id.work_button)), 10_000));
        assertFalse(Ui.dialogText().contains("Picture of the day")); // no change_profile: no photo prompt
    }

    @Test
    public void homesDepartKeepsTheUnsentSwmsAnswers() {
        TestApp.facade().updateTaskDetail(new TaskDetail(1, 7, "SWMS", "Work at height", "", 1, 1, "Harness on", 0, 0, "", 0, 0, "",
                0, 0, "", 0, 0, 0, 0, 0, "", 1, 0, 0, 0, 0, "Data Saved", "", "", "")).blockingSubscribe(); // saved, not sent
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        TestApp.facade().clearDrafts(); // the roster did not load at the start (offline then)
        Ui.click(main, R.id.depart); // no roster on the device: Home drops it and loads it again
        TestApp.settle();
        assertEquals(1, (int) TestApp.facade().countItems().blockingFirst());
    }

    @Test
    public void aSecondClockOutFromTheSamePlaceIsSent() {
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(main, R.id.depart);
        checkIn(main);
        Ui.click(main, R.id.depart);
        Ui.dialogClick("Clock out");
        Ui.dialogClick("Yes"); // the clock-out code
        Ui.click(main, R.id.depart); // the office kept from the first check-in: the face check-in
        FaceTrackerActivity tracker = Ui.openStarted(main, FaceTrackerActivity.class);
        View send = tracker.findViewById(R.id.send);
        assertTrue(TestApp.waitFor(() -> send.getVisibility() == View.VISIBLE, 10_000));
        Ui.click(send);
        assertTrue(TestApp.waitFor(tracker::isFinishing, 20_000));
        Ui.back(tracker, main);
        Ui.click(main, R.id.depart);
        Ui.dialogClick("Clock out"); // not moved since the first clock-out
        assertEquals(2, server.requests("attendance/new-attendance-v2").stream()
                .filter(r -> "return".equals(r.claim("data", "status"))).count());
    }

    @Test
    public void aCheckInAsksForThePictureOfTheDayWithTheUsersPhoto() {
        TestApp.signIn("1007010", "rahasia8"); // change_profile: the photo prompt after a check-in
        MainActivity main = Ui.open(MainActivity.class, MainActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        Ui.click(main, R.id.depart);
        checkIn(main);
        ImageView photo = Ui.dialog().findViewById(R.id.dialog_photo_profile);
        assertTrue(TestApp.waitFor(() -> photo.getDrawable() != null, 10_000));
    }
}
