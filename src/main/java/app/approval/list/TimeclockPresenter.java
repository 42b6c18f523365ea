/*
 * Drives an attendance and timeclock screen. It asks the store behind getApi() for remote JSON,
 * parses it with Gson, and hands the first item of each result list to the ApprovalListView. It
 * also writes the punch state (attendance status, working flag, moved flag and office fields) back
 * into that store. Punch and location requests carry short-lived HS256 JWTs built here from
 * coordinates and form values. Chains run from public entry points through private parse, load and
 * show helpers; for example fetchSchedule goes to fetchDayInfo, then loadDayEntries, then
 * submitFromDay, then submitAttendance. The view must be attached through bindView before any
 * entry point that calls getView().
 */
package app.approval.list;

import app.model.blog.BlogResponse;
import app.model.blog.PlatformTarget;

import app.net.code.CodeResponse;
import app.net.code.CodeResult;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.config.AppDataFacade;

import dailystatus.DailyStatusResponse;

import app.emergency.EmergencyContactResponse;
import app.emergency.EmergencyContactResult;

import api.employee.EmployeeResponse;
import api.employee.PlatformConfig;

import entity.AttendanceDocument;
import app.config2.AttendanceSummary;
import app.config2.CalendarDay;
import app.config2.JustificationStatus;
import app.config2.LocationLog;
import app.config2.Post;


import history.ItemsResponse;
import history.ItemsResult;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;


import data.DataManager;

import app.model2.MenuItem2;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import office.OfficeResponse;
import office.OfficeResult;

import permission.PermissionResponse;
import permission.PermissionResult;

import records.RecordResult;
import records.RecordsResponse;

import app.requirement.RequirementResponse;


import app.attendance2.ScheduleResponse;
import schedule.ScheduleResult;

import app.provider.Services;

import store.DataStore;

import tab.ActionResponse;
import tab.TabStatusResponse;

import app.util.DateUtils;
import app.util.ServiceLocator;
import io.reactivex.BackpressureStrategy;

/**
 * Remote requests are added to getCompositeSubscription() and run on getScheduler().io(), with
 * results on getScheduler().ui(). Local store reads and writes are added to getSubscription() and
 * run on Services.getClient(), with results on the Android main thread.
 */
public class TimeclockPresenter extends BasePresenter<ApprovalListView> {

	/**
	 * Holds the longitude of the last punch the server accepted; onSubmitPunch sets it. It starts
	 * empty, so the first punch with a non-empty longitude always passes the longitude half of the
	 * resend check in submitAttendance. It lives only as long as this presenter instance.
	 */
	private String lastLocation = "";

	public TimeclockPresenter(
		AppDataFacade appDataFacade,
		DataManager dataManager,
		DataStore dataStore,
		ServiceLocator serviceLocator,
		Gson gson
	) {
		super(appDataFacade, dataManager, dataStore, serviceLocator, gson);
	}

	/**
	 * Identity mapper for flatMapIterable: it turns a response's result List into an Iterable, so
	 * each element is emitted on its own and firstOrError can take the first one. Used by
	 * onDayListLoaded.
	 */
	private static Iterable asReportItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by loadRecords.
	 */
	private static Iterable asRecordItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by onSubmitResult for the nearest-office result.
	 */
	private static Iterable asOfficeItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by onReportResult.
	 */
	private static Iterable asPermissionItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by loadWeekEntries.
	 */
	private static Iterable asCycleItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by loadTimesheetItems.
	 */
	private static Iterable asTimesheetItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by onSubmitPunch.
	 */
	private static Iterable asCodeItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by onStatusChanged.
	 */
	private static Iterable asActionItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by loadHistory.
	 */
	private static Iterable asHistoryItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by loadDayEntries.
	 */
	private static Iterable asScheduleItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Same identity mapper, used by loadDetails.
	 */
	private static Iterable asContactItems(final List result) throws Throwable {
		return result;
	}

	/**
	 * Error sinks like this one drop the throwable with no logging and no view update, so a
	 * failure on the matching stream leaves the screen as it was. This one receives an empty or
	 * failing schedule list in loadDayEntries, in which case no schedule is saved at all.
	 */
	private static void ignoreScheduleItemError(final Throwable throwable) throws Throwable {
	}

	/**
	 * Receives save failures for a schedule taken from the server in submitAttendance.
	 */
	private static void ignoreScheduleSaveError(final Throwable throwable) throws Exception {
	}

	/**
	 * Receives network or parse failures from fetchSchedule.
	 */
	private static void ignoreScheduleError(final Throwable throwable) throws Throwable {
	}

	/**
	 * Receives save failures for the default full-day schedule in submitAttendance.
	 */
	private static void ignoreDefaultScheduleSaveError(final Throwable throwable) throws Exception {
	}

	/**
	 * Receives failures from fetchTodayStatus, including any exception thrown inside
	 * onStatusFetched.
	 */
	private static void ignoreDailyStatusError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreRecordSaveError(final Throwable throwable) throws Exception {
	}

	private static void ignoreOfficeListError(final Throwable throwable) throws Exception {
	}

	private static void ignoreBatchSaveError(final Throwable throwable) throws Exception {
	}

	private static void ignoreEntrySubmitError(final Throwable throwable) throws Exception {
	}

	private static void ignoreBatchUpdateError(final Throwable throwable) throws Exception {
	}

	/**
	 * Receives an empty result list from onDayListLoaded.
	 */
	private static void ignoreReportItemError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreApprovalsError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreCycleItemError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreTimesheetItemError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreActionItemError(final Throwable throwable) throws Throwable {
	}

	/**
	 * Receives failures of the tab status request started by loadNotificationCount.
	 */
	private static void ignoreCurrentStatusError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreCachedStatusError(final Throwable throwable) throws Exception {
	}

	private static void ignoreContactItemError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreFetchedStatusError(final Throwable throwable) throws Exception {
	}

	private static void ignoreRecordItemError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreRecordsError(final Throwable throwable) throws Throwable {
	}

	private static void ignoreOfficeSettingsError(final Throwable throwable) throws Exception {
	}

	private static void ignoreWorkCodesError(final Throwable throwable) throws Exception {
	}

	private static void ignoreLeaveTypesError(final Throwable throwable) throws Exception {
	}

	/**
	 * Receives an empty code list after an accepted punch; the attendance state has already been
	 * stored by then, but no confirm is shown.
	 */
	private static void ignorePunchItemError(final Throwable throwable) throws Throwable {
	}

	private static void ignorePendingItemsError(final Throwable throwable) throws Exception {
	}

	/**
	 * Completion callbacks like this one do nothing; they exist only to fill the doOnComplete slot
	 * of the local save chains.
	 */
	private static void onScheduleSaved() throws Exception {
	}

	private static void onDefaultScheduleSaved() throws Exception {
	}

	private static void onRecordSaved() throws Exception {
	}

	private static void onBatchSaved() throws Exception {
	}

	private static void onEntrySubmitted() throws Exception {
	}

	private static void onBatchUpdated() throws Exception {
	}

	private static void onEntrySaved() throws Exception {
	}

	/**
	 * Sends failures of loadBlog to Firebase Crashlytics only; the view is not told.
	 */
	private static void logMonthlyError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
	}

	/**
	 * Sends failures of fetchBanners to Firebase Crashlytics only.
	 */
	private static void logCycleError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
	}

	/**
	 * A true status sends the first schedule item through submitFromDay. A false status saves a
	 * default schedule that runs from today 00:00:00.000 to 23:59:00.000, with every tolerance 0
	 * and every mandatory flag false. A true status with an empty list saves nothing, because
	 * firstOrError routes it to ignoreScheduleItemError.
	 */
	private void loadDayEntries(final ScheduleResponse day) throws Throwable {
		if (day.getStatus()) {
			jf.f_2.just(day.getResult()).flatMapIterable(result -> asScheduleItems(result)).firstOrError()
				.subscribe(entry -> submitFromDay(entry), throwable -> ignoreScheduleItemError(throwable)).dispose();
		} else {
			final JustificationStatus status = new JustificationStatus(
				"ACME",
				DateUtils.todayDate() + " 00:00:00.000",
				DateUtils.todayDate() + " 23:59:00.000",
				0,
				false,
				0,
				false,
				0,
				false,
				0,
				false
			);
			submitAttendance(status);
		}
	}

	/**
	 * The last status date is set to today before the request is sent, so it moves forward even
	 * when the request fails. The request carries the is_fo flag, the device's default time zone
	 * ID, today's date and the session token.
	 */
	private void fetchTodayStatus() {
		getApi().setLastStatusDate(DateUtils.todayDate());
		getCompositeSubscription().add(getApi().fetchDailyStatus(getApi().getIsFo(), TimeZone.getDefault().getID(), DateUtils.todayDate(), getApi().getToken()).map(response -> fetchDayStatus(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(
			result -> onStatusFetched(result), throwable -> ignoreDailyStatusError(throwable)
		));
	}

	/**
	 * Only the first config item is saved; a false status or an empty list leaves the stored
	 * profile untouched.
	 */
	private void loadTimesheetItems(final EmployeeResponse timesheet) throws Throwable {
		if (timesheet.getStatus()) {
			jf.f_2.just(timesheet.getResult()).flatMapIterable(result -> asTimesheetItems(result)).firstOrError()
				.subscribe(entry -> saveTimesheet(entry), throwable -> ignoreTimesheetItemError(throwable)).dispose();
		}
	}

	/**
	 * Copies 23 profile values from the android section into saveFeatureConfig by position. The
	 * order must match that method's parameter list, because a swap between two arguments of the
	 * same type would still compile.
	 */
	private void saveTimesheet(final PlatformConfig config) throws Throwable {
		getApi().saveFeatureConfig(
			config.getAndroid().getFullname(), config.getAndroid().getNwAssignment(), config.getAndroid().getPosition(), config
				.getAndroid().getDepartment(), config.getAndroid().getProjectName(), config.getAndroid().getProject(), config
				.getAndroid().getLeader(), config.getAndroid().getProjmanager(), config.getAndroid().getContractStart(), config
				.getAndroid().getContractEnd(), config.getAndroid().getEmail(), config.getAndroid().getPhone(), config
				.getAndroid().getLocation(), config.getAndroid().getFoto(), config.getAndroid().getFaceDetector(), config
				.getAndroid().getHpIsVerified(), config.getAndroid().getDisableCameraSiteSurvey(), config
				.getAndroid().getEmergencyContact(), config.getAndroid().getKtpHash(), config.getAndroid().getNorekHash(), config
				.getAndroid().getBankName(), config.getAndroid().getChangeProfile(), config.getAndroid().getSisaCuti()
		);
	}

	/**
	 * A true status shows the first item's posts through showCycle; anything else is dropped.
	 */
	private void loadWeekEntries(final BlogResponse period) throws Throwable {
		if (period.getStatus()) {
			jf.f_2.just(period.getResult()).flatMapIterable(result -> asCycleItems(result)).firstOrError()
				.subscribe(entry -> showCycle(entry), throwable -> ignoreCycleItemError(throwable)).dispose();
		}
	}

	/**
	 * Stores the unread count first and then reads it back from getApi(), so the selected tab
	 * reflects the stored value.
	 */
	private void onSubmitDone(final ActionResponse actionResponse) throws Throwable {
		getApi().setUnread(actionResponse.getResult().getUnread());
		getView().setSelectedTab(getApi().getUnread());
	}

	/**
	 * The status chooses between the forced clock-out warning and onRefreshDone. Either way, the
	 * first result item then updates the unread count through onSubmitDone.
	 */
	private void onStatusChanged(final TabStatusResponse tabResponse) throws Throwable {
		if (tabResponse.getStatus()) {
			getView().showForcedClockOutWarning();
		} else {
			getView().onRefreshDone();
		}
		jf.f_2.just(tabResponse.getResult()).flatMapIterable(result -> asActionItems(result)).firstOrError()
			.subscribe(entry -> onSubmitDone(entry), throwable -> ignoreActionItemError(throwable)).dispose();
	}

	/**
	 * Both branches save with DROP backpressure and swallow failures. The default built here
	 * matches the one in loadDayEntries field for field.
	 */
	private void submitAttendance(final JustificationStatus period) {
		// Without a schedule a default full-day one is saved instead
		if (period != null) {
			getSubscription().add(
				getApi().saveJustificationStatus(period).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(
					() -> onScheduleSaved()).doOnError(throwable -> ignoreScheduleSaveError(throwable)).subscribe()
			);
		} else {
			final JustificationStatus status = new JustificationStatus(
				"ACME",
				DateUtils.todayDate() + " 00:00:00.000",
				DateUtils.todayDate() + " 23:59:00.000",
				0,
				false,
				0,
				false,
				0,
				false,
				0,
				false
			);
			getSubscription().add(getApi().saveJustificationStatus(status).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(() -> onDefaultScheduleSaved()).doOnError(throwable -> ignoreDefaultScheduleSaveError(throwable)).subscribe());
		}
	}

	/**
	 * A false status and an empty item list both end in getView().showProgress(), one directly and
	 * one through onHistoryFailed.
	 */
	private void loadHistory(final ItemsResponse response) throws Throwable {
		if (response.getStatus()) {
			jf.f_2.just(response.getResult()).flatMapIterable(result -> asHistoryItems(result)).firstOrError()
				.subscribe(entry -> showHistory(entry), throwable -> onHistoryFailed(throwable)).dispose();
		} else {
			getView().showProgress();
		}
	}

	/**
	 * Unlike the in-stream failures handled by onHistoryFailed, request and parse errors are also
	 * logged to Firebase Crashlytics.
	 */
	private void onHistoryError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().showProgress();
	}

	/**
	 * Hides the dialog opened by checkClockIn, then passes both the status flag and the status
	 * code on to setTabVisible.
	 */
	private void onStatusLoaded(final TabStatusResponse tabResponse) throws Throwable {
		getView().hideDialogProgress();
		getView().setTabVisible(tabResponse.getStatus(), tabResponse.getStatusCode());
	}

	private void onStatusError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().hideDialogProgress();
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * A stored log dated today means the user is still at work ("work", working true); an older
	 * one resets to "return" with working false. Used by loadAttendanceStatus.
	 */
	private void applyCachedStatus(final LocationLog location) throws Exception {
		if (DateUtils.isToday(location.getDate())) {
			getApi().setAttendanceStatus("work");
			getApi().setWorking(true);
		} else {
			getApi().setAttendanceStatus("return");
			getApi().setWorking(false);
		}
	}

	/**
	 * Same rule as applyCachedStatus; this copy is reached only from updateAttendanceStatus.
	 */
	private void applyFetchedStatus(final LocationLog location) throws Exception {
		if (DateUtils.isToday(location.getDate())) {
			getApi().setAttendanceStatus("work");
			getApi().setWorking(true);
		} else {
			getApi().setAttendanceStatus("return");
			getApi().setWorking(false);
		}
	}

	/**
	 * Hides the progress dialog from checkEmergencyContact for every parsed response, whether its
	 * status is true or false. The date parameter carries the title given to
	 * checkEmergencyContact, which is passed on as showDetails' type argument.
	 */
	private void loadDetails(final String date, final EmergencyContactResponse log) throws Throwable {
		getView().hideDialogProgress();
		if (log.getStatus()) {
			jf.f_2.just(log.getResults()).flatMapIterable(result -> asContactItems(result)).firstOrError()
				.subscribe(entry -> showDetails(date, entry), throwable -> ignoreContactItemError(throwable)).dispose();
		}
	}

	/**
	 * Only the first record's detail reaches the view; a false status or an empty list shows
	 * nothing.
	 */
	private void loadRecords(final RecordsResponse records) throws Throwable {
		if (records.getStatus()) {
			jf.f_2.just(records.getResult()).flatMapIterable(result -> asRecordItems(result)).firstOrError()
				.subscribe(entry -> showRecords(entry), throwable -> ignoreRecordItemError(throwable)).dispose();
		}
	}

	/**
	 * Handles the reply to loadNearestOffice and passes the punch-out flag through unchanged. A
	 * false status shows the server's message. An empty office list shows the localized message of
	 * the resulting error.
	 */
	private void onSubmitResult(final boolean punchOut, final OfficeResponse locationStatus) throws Throwable {
		getView().hideDialogProgress();
		if (locationStatus.getStatus()) {
			jf.f_2.just(locationStatus.getResult()).flatMapIterable(result -> asOfficeItems(result)).firstOrError()
				.subscribe(entry -> showSubmitResult(punchOut, entry), throwable -> showSubmitError(throwable)).dispose();
		} else {
			getView().showError(locationStatus.getMessage());
		}
	}

	private void onSubmitError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().hideDialogProgress();
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * An empty permission list shows the response's own message through showReportFailure, not the
	 * message of the throwable.
	 */
	private void onReportResult(final PermissionResponse permissionResponse) throws Throwable {
		getView().hideDialogProgress();
		if (permissionResponse.getStatus()) {
			jf.f_2.just(permissionResponse.getResult()).flatMapIterable(result -> asPermissionItems(
				result)).firstOrError().subscribe(entry -> showReportResult(entry), throwable -> showReportFailure(
				permissionResponse, throwable)).dispose();
		} else {
			getView().showError(permissionResponse.getMessage());
		}
	}

	private void onReportError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().hideDialogProgress();
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * Passes the photo and proof requirements from the response, together with the locally stored
	 * face detector flag, to setCounts.
	 */
	private void onLocationResult(final RequirementResponse locationResponse) throws Throwable {
		getView().hideDialogProgress();
		if (locationResponse.getStatus()) {
			getView().setCounts(locationResponse.getResult().getRequirePhoto(), locationResponse.getResult().getRequireProof(), getApi().getFaceDetector());
		} else {
			getView().showError(locationResponse.getMessage());
		}
	}

	private void onLocationError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().hideDialogProgress();
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * Runs only after submitAttendance gets a parsed reply; a true status commits the punch
	 * locally. Status mapping: "excused_absence" and "remote" are stored as "return", "moved" is
	 * stored as "work" and sets the moved flag, and anything else is stored as given. The working
	 * flag is not touched here. The switch is case-sensitive but the office check below is not;
	 * for example "Work" is stored as "Work" and still saves the office fields. "moving" is stored
	 * as-is and saves no office fields. saveAttendanceLocally repeats this mapping, so the two
	 * must change together.
	 */
	private void onSubmitPunch(final String location, final String status, final String office, final String officeCode, final String type, final String ip, final String wifi, final CodeResponse response) throws Throwable {
		getView().hideDialogProgress();
		if (response.getStatus()) {
			lastLocation = location;
			switch (status) {
				case "excused_absence":
				case "remote":
					getApi().setAttendanceStatus("return");
					break;
				case "moved":
					getApi().setAttendanceStatus("work");
					getApi().setMoved(true);
					break;
				default:
					getApi().setAttendanceStatus(status);
					break;
			}

			if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {
				getApi().setOffice(office);
				getApi().setOfficeCode(officeCode);
				getApi().setOfficeType(type);
				getApi().setOfficeIp(ip);
				getApi().setOfficeWifi(wifi);
			}

			// The confirm shows the raw status that was submitted, not the mapped value stored
			// above.
			jf.f_2.just(response.getResult()).flatMapIterable(result -> asCodeItems(result)).firstOrError()
				.subscribe(entry -> showPunchResult(status, entry), throwable -> ignorePunchItemError(throwable)).dispose();
		} else {
			getView().showError(response.getMessage());
		}
	}

	private void onPunchError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().hideDialogProgress();
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * Builds the schedule from the server data in the constructor's order: working type, start,
	 * end, then a value and a mandatory flag each for early check-in, late check-in, early
	 * check-out and late check-out.
	 */
	private void submitFromDay(final app.attendance2.PlatformConfig day) throws Throwable {
		final JustificationStatus status = new JustificationStatus(
			day.getAndroid().getData().getWorkingType(),
			day.getAndroid().getData().getStartWork(),
			day.getAndroid().getData().getEndWork(),
			day.getAndroid().getData().getEarlyCiTolerance(),
			day.getAndroid().getData().getMandatoryEarlyCiTolerance(),
			day.getAndroid().getData().getLateCiTolerance(),
			day.getAndroid().getData().getMandatoryLateCiTolerance(),
			day.getAndroid().getData().getEarlyCoTolerance(),
			day.getAndroid().getData().getMandatoryEarlyCoTolerance(),
			day.getAndroid().getData().getLateCoTolerance(),
			day.getAndroid().getData().getMandatoryLateCoTolerance()
		);
		submitAttendance(status);
	}

	private void showSubmitted(final boolean nextToday, final JustificationStatus items) throws Exception {
		getView().onScheduleLoaded(items, nextToday);
	}

	/**
	 * Uses a fresh default Gson instance instead of getGson(), unlike the other parse helpers.
	 */
	private static ScheduleResponse fetchDayInfo(String response) throws Throwable {
		return new Gson().fromJson(response, ScheduleResponse.class);
	}

	/**
	 * Reads the stored justification status and forwards nextToday untouched to onScheduleLoaded;
	 * read failures are swallowed.
	 */
	public void loadSchedule(boolean nextToday) {
		getSubscription().add(getApi().loadJustificationStatus().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(
			items -> showSubmitted(nextToday, items), throwable -> ignorePendingItemsError(throwable)));
	}

	/**
	 * Starts the chain that refreshes the stored schedule from the server; failures anywhere in it
	 * are silent.
	 */
	public void fetchSchedule() {
		getCompositeSubscription().add(
			getApi().fetchSchedule(getApi().getToken()).map(response -> fetchDayInfo(response)).subscribeOn(
				getScheduler().io()).observeOn(getScheduler().ui()).subscribe(result -> loadDayEntries(result),
				throwable -> ignoreScheduleError(throwable)
			));
	}

	private void showOfficeItems(final List items) throws Exception {
		getView().showAttendanceSummary(items);
	}

	/**
	 * The list loaded by loadMenus is shown as the attendance summary without any change.
	 */
	public void loadSummary() {
		getSubscription().add(getApi().loadMenus().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(
			scheduling.AndroidSchedulers.mainThread()).subscribe(items -> showOfficeItems(items), throwable -> ignoreOfficeListError(
			throwable)));
	}

	private BlogResponse fetchMonthlyReport(String response) throws Throwable {
		return getGson().fromJson(response, BlogResponse.class);
	}

	private void showReport(final PlatformTarget report) throws Throwable {
		getView().showBlogPosts(report.getAndroid().getBlog());
	}

	/**
	 * Banners are cleared before the request, so they stay cleared if it fails. Month and year are
	 * passed through unchecked.
	 */
	public void loadBlog(int month, int year) {
		getApi().clearBanners();
		getCompositeSubscription().add(getApi().fetchMonthlyReport(month, year, getApi().getToken()).map(
				response -> fetchMonthlyReport(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui())
			.subscribe(block -> onDayListLoaded(block), throwable -> logMonthlyError(throwable)));
	}

	/**
	 * A true status shows the first item's blog posts; an empty list is dropped.
	 */
	private void onDayListLoaded(final BlogResponse report) throws Throwable {
		if (report.getStatus()) {
			jf.f_2.just(report.getResult()).flatMapIterable(result -> asReportItems(result)).firstOrError()
				.subscribe(entry -> showReport(entry), throwable -> ignoreReportItemError(throwable)).dispose();
		}
	}

	/**
	 * Parses the same BlogResponse type as fetchMonthlyReport; only the view method that receives
	 * the result differs.
	 */
	private BlogResponse fetchCycle(String response) throws Throwable {
		return getGson().fromJson(response, BlogResponse.class);
	}

	private void showCycle(PlatformTarget report) throws Throwable {
		getView().showNotices(report.getAndroid().getBlog());
	}

	/**
	 * The parsed reply goes through loadWeekEntries to showNotices, not to showBlogPosts.
	 */
	public void fetchBanners() {
		getCompositeSubscription().add(getApi().fetchCycle(getApi().getToken()).map(response -> fetchCycle(response))
			.subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(log -> loadWeekEntries(log),
				throwable -> logCycleError(throwable)));
	}

	/**
	 * Uses only locally stored values; no request is made.
	 */
	public void loadProfile() {
		getView().showDialogMessage(getApi().getPersonName(), getApi().getPosition(), getApi().getEmployeeCode());
	}

	private ItemsResponse fetchPendingApprovals(String response) throws Throwable {
		return getGson().fromJson(response, ItemsResponse.class);
	}

	private void showHistory(final ItemsResult record) throws Throwable {
		getView().showRecords(record.getData().getItems());
	}

	private void onHistoryFailed(final Throwable throwable) throws Throwable {
		getView().showProgress();
	}

	/**
	 * Failures are logged to Firebase Crashlytics; an empty history shows progress.
	 */
	public void fetchAttendanceHistory() {
		getCompositeSubscription().add(getApi().fetchHistory(getApi().getToken()).map(response -> fetchPendingApprovals(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(group -> loadHistory(group), throwable -> onHistoryError(throwable)));
	}

	private EmergencyContactResponse fetchDetails(String response) throws Throwable {
		return getGson().fromJson(response, EmergencyContactResponse.class);
	}

	private void showDetails(final String type, final EmergencyContactResult item) throws Throwable {
		getView().showSearchResults(item.getPlatform().getContacts(), type);
	}

	/**
	 * Opens the progress dialog. A parsed reply closes it in loadDetails, and a request or parse
	 * failure closes it in hideProgressOnError.
	 */
	public void checkEmergencyContact(final String title) {
		getView().showDialogProgress(R.string.text_services_loading);
		getCompositeSubscription().add(getApi().fetchEmergencyContacts(getApi().getToken()).map(response -> fetchDetails(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(item -> loadDetails(title, item), throwable -> hideProgressOnError(throwable)));
	}

	private void hideProgressOnError(final Throwable throwable) throws Throwable {
		FirebaseCrashlytics.getInstance().recordException(throwable);
		getView().hideDialogProgress();
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * Keeps the order of MenuItem2.getAll() and keeps only items whose roles contain the stored
	 * privilege. If none match, the view gets an empty list.
	 */
	public void loadMenu() {
		ArrayList<MenuItem2> items = new ArrayList<>();
		for (MenuItem2 item : MenuItem2.getAll()) {
			if (item.getRoles().contains(getApi().getPrivilege())) {
				items.add(item);
			}
		}
		getView().showMenu(items);
	}

	private void showRecords(final RecordResult record) throws Throwable {
		getView().showDetail(record.getData().getDetail());
	}

	private void showSubmitResult(final boolean punchOut, final OfficeResult result) throws Throwable {
		getView().onNearestOffice(punchOut, result.getAndroid().getData(), getApi().getFaceDetector());
	}

	private void showSubmitError(final Throwable throwable) throws Throwable {
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * The token is valid from now until ten minutes later and carries latitude, longitude, the
	 * stored radius and the is_fo flag. It is sent along with the session token, and the reply
	 * goes to onSubmitResult together with isPunchOut.
	 */
	public void loadNearestOffice(final boolean isPunchOut, final String latitude, final String longitude) {
		getView().showDialogProgress(R.string.title_location_settings);
		final Calendar calendar = Calendar.getInstance();
		final Date issuedAt = calendar.getTime();
		calendar.add(Calendar.MINUTE, 10);
		final Date expiration = calendar.getTime();
		byte[] apiKeyBytes = "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
		final String token = Jwts.builder().setIssuer("https://acme.example").setIssuedAt(issuedAt).setExpiration(expiration).claim("latitude", latitude).claim("longitude", longitude).claim("radius", getApi().getRadius()).claim("is_fo", getApi().getIsFo()).signWith(SignatureAlgorithm.HS256, apiKeyBytes).compact();
		getCompositeSubscription().add(getApi().checkLocation(token, getApi().getToken()).map(item -> fetchLocationStatus(item)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(location -> onSubmitResult(isPunchOut, location), throwable -> onSubmitError(throwable)));
	}

	private RequirementResponse fetchLocation(String response) throws Throwable {
		return getGson().fromJson(response, RequirementResponse.class);
	}

	/**
	 * The id goes to fetchRequirement; the reply sets the photo and proof counts through
	 * onLocationResult.
	 */
	public void submitPermission(final String id) {
		getView().showDialogProgress(R.string.text_services_loading);
		getCompositeSubscription().add(getApi().fetchRequirement(id, getApi().getToken()).map(
			response -> fetchLocation(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(
			result -> onLocationResult(result), throwable -> onLocationError(throwable)));
	}

	/**
	 * Opens the report progress dialog; onReportResult and onReportError each close it.
	 */
	public void loadPermissionReasons() {
		getView().showDialogProgress(R.string.title_location_report);
		getCompositeSubscription().add(
			getApi().fetchPermissions(getApi().getToken()).map(response -> fetchReport(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(
				result -> onReportResult(result), throwable -> onReportError(throwable)));
	}

	private PermissionResponse fetchReport(String response) throws Throwable {
		return getGson().fromJson(response, PermissionResponse.class);
	}

	private void showReportResult(final PermissionResult result) throws Throwable {
		getView().showItems(result.getAndroid().getData());
	}

	private void showReportFailure(final PermissionResponse response, final Throwable throwable) throws Throwable {
		getView().showError(response.getMessage());
	}

	private OfficeResponse fetchLocationStatus(String response) throws Throwable {
		return getGson().fromJson(response, OfficeResponse.class);
	}

	/**
	 * blockingFirst blocks the calling thread until the first count arrives, and throws
	 * NoSuchElementException if the source completes empty.
	 */
	public int getPendingCount() {
		return getApi().getScheduleCount().blockingFirst();
	}

	public String getUserId() {
		return getApi().getEmployeeCode();
	}

	public boolean isShowLocationHint() {
		return getApi().isFlagged();
	}

	public String getTimezone() {
		return getApi().getTimezone();
	}

	/**
	 * Returns the same stored value that submitAttendance puts in the user_id claim.
	 */
	public String getUserName() {
		return getApi().getUserId();
	}

	public String getPhone() {
		return getApi().getPhone();
	}

	public String getOffice() {
		return getApi().getOffice();
	}

	public void hideProgress() {
		getView().hideDialogProgress();
	}

	public void saveLastDate(String key) {
		getApi().setLastStatusDate(key);
	}

	@Override
	public void detachView() {
		super.detachView();
	}

	public void setShowLocationHint(boolean value) {
		getApi().setFlagged(value);
	}

	public void setWorking(boolean value) {
		getApi().setWorking(value);
	}

	public void saveAttendanceStatus(String value) {
		getApi().setAttendanceStatus(value);
	}

	public void showProgress() {
		getView().showDialogProgress(R.string.text_services_loading);
	}

	public void showError(String error) {
		getView().showError(error);
	}

	public ApprovalListView getBaseView() {
		return getView();
	}

	/**
	 * Must be called before any method that uses getView().
	 */
	public void bindView(ApprovalListView view) {
		super.attachView(view);
	}

	public boolean isFirestoreEnabled() {
		return getApi().isSyncEnabled();
	}

	public void clearSchedule() {
		getApi().clearDrafts();
	}

	public int getLimit() {
		return getApi().getLimit();
	}

	/**
	 * Returns the stored value that loadAttendanceStatus and updateAttendanceStatus pass to
	 * DateUtils.isToday.
	 */
	public String getCurrentStatus() {
		return getApi().getAttendanceDays();
	}

	/**
	 * Blocks like getPendingCount; getEndHour does the same.
	 */
	public int getStartHour() {
		return getApi().getStartHour().blockingFirst();
	}

	public int getEndHour() {
		return getApi().getEndHour().blockingFirst();
	}

	public boolean isPictureRequired() {
		return getApi().isAllowed();
	}

	public String getPictureUrl() {
		return getApi().getPhotoUrl();
	}

	/**
	 * Unlike the other local saves, a failure here is shown to the user as its localized message.
	 */
	public void savePost(final Post day) {
		getSubscription().add(getApi().savePost(day).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(
			() -> onEntrySaved()).doOnError(throwable -> showLocalizedError(throwable)).subscribe());
	}

	private void showLocalizedError(final Throwable throwable) throws Exception {
		getView().showError(throwable.getLocalizedMessage());
	}

	/**
	 * Saved with DROP backpressure; failures are swallowed.
	 */
	public void saveCalendarDay(CalendarDay day) {
		getSubscription().add(getApi().saveAttendanceRecord(day).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(
			scheduling.AndroidSchedulers.mainThread()).doOnComplete(() -> onRecordSaved()).doOnError(throwable -> ignoreRecordSaveError(throwable))
			.subscribe());
	}

	/**
	 * Only the first element of batch is used, and the rest are ignored. An empty list throws
	 * IndexOutOfBoundsException from get(0) before anything is subscribed. A new AttendanceSummary
	 * is built from its six fields.
	 */
	public void insertSummary(final List<AttendanceSummary> batch) {
		final AttendanceSummary summary = batch.get(0);
		getSubscription().add(
			getApi().insertAttendanceSummary(new AttendanceSummary(summary.getEmployeeId(), summary.getDate(), summary.getCheckInTime(),
				summary.getCheckOutTime(), summary.getStatus(), summary.getNote())).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(
				() -> onBatchSaved()).doOnError(throwable -> ignoreBatchSaveError(throwable)).subscribe());
	}

	/**
	 * Saves the given schedule as it is; unlike submitAttendance, it has no fallback when summary
	 * is null.
	 */
	public void saveSchedule(final JustificationStatus summary) {
		getSubscription().add(
			getApi().saveJustificationStatus(summary).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(
				() -> onEntrySubmitted()).doOnError(throwable -> ignoreEntrySubmitError(throwable)).subscribe());
	}

	/**
	 * Follows the same first-element rule as insertSummary, but calls updateAttendanceSummary.
	 */
	public void updateSummary(final List<AttendanceSummary> batch) {
		final AttendanceSummary summary = batch.get(0);
		getSubscription().add(
			getApi().updateAttendanceSummary(new AttendanceSummary(summary.getEmployeeId(), summary.getDate(), summary.getCheckInTime(),
				summary.getCheckOutTime(), summary.getStatus(), summary.getNote())).toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).doOnComplete(
				() -> onBatchUpdated()).doOnError(throwable -> ignoreBatchUpdateError(throwable)).subscribe());
	}

	private EmployeeResponse fetchApprovals(String response) throws Throwable {
		return getGson().fromJson(response, EmployeeResponse.class);
	}

	/**
	 * Fetches the feature config and rewrites the stored profile through loadTimesheetItems and
	 * saveTimesheet; failures are silent.
	 */
	public void resetAttendance() {
		getCompositeSubscription().add(getApi().fetchFeatureConfig(getApi().getToken()).map(response -> fetchApprovals(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(timesheet -> loadTimesheetItems(timesheet), throwable -> ignoreApprovalsError(throwable)));
	}

	private TabStatusResponse fetchCurrentStatus(String response) throws Throwable {
		return getGson().fromJson(response, TabStatusResponse.class);
	}

	/**
	 * Shares the tab status endpoint with checkClockIn, but opens no dialog and continues through
	 * onStatusChanged.
	 */
	public void loadNotificationCount() {
		getCompositeSubscription().add(getApi().fetchTabStatus(getApi().getToken()).map(response -> fetchCurrentStatus(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(tab -> onStatusChanged(tab), throwable -> ignoreCurrentStatusError(throwable)));
	}

	private TabStatusResponse fetchStatusById(final String id) throws Throwable {
		return getGson().fromJson(id, TabStatusResponse.class);
	}

	/**
	 * fetchStatusById parses exactly like fetchCurrentStatus; this path opens a progress dialog
	 * and reports failures.
	 */
	public void checkClockIn() {
		getView().showDialogProgress(R.string.text_services_loading);
		getCompositeSubscription().add(getApi().fetchTabStatus(getApi().getToken()).map(response -> fetchStatusById(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(tab -> onStatusLoaded(tab), throwable -> onStatusError(throwable)));
	}

	public void loadAttendanceStatus() {
		// Prefers the stored location log; otherwise refreshes today's status or resets a stale one
		if (getApi().getLocationLogCount().blockingFirst() > 0) {
			getSubscription().add(getApi().loadLocationLog().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(
					location -> applyCachedStatus(location), throwable -> ignoreCachedStatusError(throwable)));

		} else if (getApi().getAttendanceDays().equalsIgnoreCase("")) {
			fetchTodayStatus();
		} else if (DateUtils.isToday(getApi().getAttendanceDays())) {
			fetchTodayStatus();
		} else {
			getApi().setLastStatusDate(DateUtils.todayDate());
			getApi().setAttendanceStatus("return");
			getApi().setWorking(false);
		}
	}

	public void updateAttendanceStatus(final String status) {
		// Same branches as loadAttendanceStatus, but a valid stored value applies the given status
		// locally through applyStatus instead of asking the server. A stale stored value resets to
		// "return" and ignores the status argument.
		if (getApi().getLocationLogCount().blockingFirst() > 0) {
			getSubscription().add(getApi().loadLocationLog().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(
					location -> applyFetchedStatus(location), throwable -> ignoreFetchedStatusError(throwable)));

		} else if (getApi().getAttendanceDays().equalsIgnoreCase("")) {
			applyStatus(status);
		} else if (DateUtils.isToday(getApi().getAttendanceDays())) {
			applyStatus(status);
		} else {
			getApi().setLastStatusDate(DateUtils.todayDate());
			getApi().setAttendanceStatus("return");
			getApi().setWorking(false);
		}
	}

	private RecordsResponse fetchRecordStatus(String response) throws Throwable {
		return getGson().fromJson(response, RecordsResponse.class);
	}

	/**
	 * The chart reply is parsed as RecordsResponse, and only the first record's detail reaches the
	 * view.
	 */
	public void fetchSummary() {
		getCompositeSubscription().add(getApi().getAttendanceChart(getApi().getToken()).map(response -> fetchRecordStatus(response)).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(records -> loadRecords(records), throwable -> ignoreRecordsError(throwable)));
	}

	private void showOfficeList(final List items) throws Exception {
		getView().showLists(items);
	}

	/**
	 * Items from loadAttendanceHours go to showLists; failures are swallowed.
	 */
	public void loadAttendanceHistory() {
		getSubscription().add(getApi().loadAttendanceHours().toFlowable(BackpressureStrategy.DROP).subscribeOn(Services.getClient()).observeOn(
			scheduling.AndroidSchedulers.mainThread()).subscribe(items -> showOfficeList(items), throwable -> ignoreOfficeSettingsError(
			throwable)));
	}

	private void showWorkCodes(final List items) throws Exception {
		getView().showDoneTasks(items);
	}

	/**
	 * loadWorkCodes is subscribed directly, without toFlowable, and its items go to showDoneTasks.
	 */
	public void loadAllBlog() {
		getSubscription().add(getApi().loadWorkCodes().subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(
			items -> showWorkCodes(items), throwable -> ignoreWorkCodesError(throwable)));
	}

	private void showLeaveTypes(final List items) throws Exception {
		getView().showTasks(items);
	}

	/**
	 * Items from loadTimeCategories go to showTasks.
	 */
	public void loadBanners() {
		getSubscription().add(getApi().loadTimeCategories().subscribeOn(Services.getClient()).observeOn(scheduling.AndroidSchedulers.mainThread()).subscribe(
			items -> showLeaveTypes(items), throwable -> ignoreLeaveTypesError(throwable)));
	}

	/**
	 * Today's date is stored first. "work" and "return" also set the working flag; any other value
	 * sets only the status and leaves the working flag as it was. The switch is case-sensitive, so
	 * "Work" takes the default branch.
	 */
	private void applyStatus(final String value) {
		getApi().setLastStatusDate(DateUtils.todayDate());
		switch (value) {
			case "work":
				getApi().setAttendanceStatus("work");
				getApi().setWorking(true);
				break;
			case "return":
				getApi().setAttendanceStatus("return");
				getApi().setWorking(false);
				break;
			default:
				getApi().setAttendanceStatus(value);
				break;
		}
		getView().onStatusUpdated();
	}

	private DailyStatusResponse fetchDayStatus(String response) throws Throwable {
		return getGson().fromJson(response, DailyStatusResponse.class);
	}

	/**
	 * Nothing happens unless isSuccess is true. Codes 200 and 204 store the first item's name, and
	 * an empty item list throws before onStatusUpdated is reached. Code 202 means at work and 203
	 * means returned. Any other code changes nothing but still calls onStatusUpdated.
	 */
	private void onStatusFetched(final DailyStatusResponse items) throws Throwable {
		if (items.isSuccess()) {
			switch (items.getCode()) {
				case 200:
				case 204:
					getApi().setAttendanceStatus(items.getItems().get(0).getName());
					break;
				case 202:
					getApi().setAttendanceStatus("work");
					getApi().setWorking(true);
					break;
				case 203:
					getApi().setAttendanceStatus("return");
					getApi().setWorking(false);
					break;
				default:
					break;
			}
			getView().onStatusUpdated();
		}
	}

	/**
	 * Applies the same status mapping and office storage as onSubmitPunch, but makes no request,
	 * leaves lastLocation alone and does not notify the view.
	 */
	public void saveAttendanceLocally(String status, String office, String ip, String wifi, String officeCode, String type) {
		switch (status) {
			case "excused_absence":
			case "remote":
				getApi().setAttendanceStatus("return");
				break;
			case "moved":
				getApi().setAttendanceStatus("work");
				getApi().setMoved(true);
				break;
			default:
				getApi().setAttendanceStatus(status);
				break;
		}
		if (status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moved")) {
			getApi().setOffice(office);
			getApi().setOfficeCode(officeCode);
			getApi().setOfficeType(type);
			getApi().setOfficeIp(ip);
			getApi().setOfficeWifi(wifi);
		}
	}

	public void submitAttendance(final String timezone, final String latitude, final String longitude, final String status, final String office, final String ip, final String wifi, final String officeCode, final String type, final String reason, final String ciJustification, final String coJustification, final Date startDate, final Date endDate, final String officeList) {
		getView().showDialogProgress(R.string.text_services_loading);
		// "moving" counts as a work status here when filling defaults, though onSubmitPunch stores
		// it unmapped and saves no office for it.
		boolean isWorkStatus = status.equalsIgnoreCase("work") || status.equalsIgnoreCase("moving") || status.equalsIgnoreCase(
			"moved");
		String officeValue = office;
		// Example: status "work" with an empty office sends the stored default office; status
		// "remote" with an empty office sends an empty string.
		if (office.equals("")) {
			if (isWorkStatus) {
				officeValue = getApi().getDefaultOffice();
			} else {
				officeValue = "";
			}
		}

		String typeValue = type;
		if (type.equals("")) {
			if (isWorkStatus) {
				typeValue = getApi().getDefaultType();
			} else {
				typeValue = "";
			}
		}

		final Date issuedAt;
		final Date expiration;
		// A given startDate and endDate set the token's validity window; otherwise the window runs
		// from now to ten minutes later.
		if (startDate != null) {
			issuedAt = startDate;
			expiration = endDate;
		} else {
			final Calendar calendar = Calendar.getInstance();
			issuedAt = calendar.getTime();
			calendar.add(Calendar.MINUTE, 10);
			expiration = calendar.getTime();
		}

		byte[] apiKeyBytes = "YOUR_JWT_SECRET".getBytes(StandardCharsets.UTF_8);

		final String token = Jwts.builder().setIssuer("https://acme.example").setIssuedAt(
			issuedAt).setExpiration(expiration).claim("user_id", getApi().getUserId()).claim(
			"status", status).claim("latitude", latitude).claim("longitude", longitude).claim(
			"timezone", timezone).claim("office", officeValue).claim("type", typeValue).claim("office_list", officeList)
			.claim("reason", reason).claim("ci_justification", ciJustification).claim(
				"co_justification", coJustification).claim("notes", "").claim("image_name", "").claim(
				"proof_name", "").claim("permission_id", "").claim("start_date", "").claim(
				"end_date", "").claim("app_version", 272).signWith(
			SignatureAlgorithm.HS256, apiKeyBytes).compact();

		// officeValue and typeValue are reassigned above, so they are not effectively final; these
		// final copies let the lambda below capture them.
		final String submittedOffice = officeValue;
		final String submittedType = typeValue;
		// A punch with the same longitude as the last accepted one is not sent again while the stored status already is the punch's
		if (!longitude.equalsIgnoreCase(lastLocation) || !status.equalsIgnoreCase(getApi().getEmployeeCode())) {
			// On success, onSubmitPunch gets the longitude, which it stores as lastLocation for
			// the next resend check.
			getCompositeSubscription().add(getApi().postAttendance(null, null, token, getApi().getToken()).map(
					response -> fetchPunchStatus(response)).subscribeOn(getScheduler().io()).observeOn(
					getScheduler().ui()).subscribe(
					result -> onSubmitPunch(longitude, status, submittedOffice, officeCode, submittedType, ip, wifi,
						result), throwable -> onPunchError(throwable)));
		} else {
			// Closes the dialog opened at the top; the view gets no confirm on this path.
			getView().hideDialogProgress();
		}
	}

	private CodeResponse fetchPunchStatus(String response) throws Throwable {
		return getGson().fromJson(response, CodeResponse.class);
	}

	/**
	 * The first argument to showConfirm is always true here, and the code comes from the first
	 * item of the punch reply.
	 */
	private void showPunchResult(final String status, final CodeResult detail) throws Throwable {
		getView().showConfirm(true, detail.getAndroid().getCode(), status);
	}

}
