/*
 * Declares the screen callbacks a list presenter can drive: loading and errors from
 * ProgressErrorView, plus list renderers, counters, tab control, dialogs and refresh notices. Each
 * method only hands data to the screen and none returns a value, so results flow one way, from
 * caller to view.
 */
package app.approval.list;

import app.base.ProgressErrorView;
import app.config2.AttendanceSummary;
import app.config2.CalendarDay;
import app.config2.JustificationStatus;
import app.config2.Post;
import app.model.blog.BlogPost;
import app.model2.MenuItem2;
import app.emergency.EmergencyContact;

import summary.SummaryCounts;

import model.JustificationHistoryItem;

import permission.PermissionReason;

import java.util.List;

public interface ApprovalListView extends ProgressErrorView {

    void showAttendanceSummary(List<AttendanceSummary> items);

    void showItems(List<PermissionReason> list);

    /**
     * The three counts are plain ints, so callers must pass them in the order proses, revisi,
     * reject.
     */
    void setCounts(int proses, int revisi, int reject);

    void showDialogMessage(String source, String status, String message);

    void showLists(List<CalendarDay> list);

    void showForcedClockOutWarning();

    void onStatusUpdated();

    void showProgress();

    void setTabVisible(boolean status, int tab);

    void showBlogPosts(List<BlogPost> aktivitas);

    void showNotices(List<BlogPost> blog);

    void showMenu(List<MenuItem2> files);

    void showRecords(List<JustificationHistoryItem> list);

    void onScheduleLoaded(JustificationStatus justificationStatus, boolean result);

    void showDetail(SummaryCounts data);

    void onRefreshDone();

    void showTasks(List<Post> data);

    /**
     * Passes the search keyword together with its results in a single call.
     */
    void showSearchResults(List<EmergencyContact> articles, String keyword);

    void showConfirm(boolean show, String title, String message);

    void showDoneTasks(List<Post> data);

    void setSelectedTab(int position);

    void onNearestOffice(boolean show, String title, int icon);
}
