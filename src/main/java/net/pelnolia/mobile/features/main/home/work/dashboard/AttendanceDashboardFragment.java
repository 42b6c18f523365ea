/*
 * Shows an attendance dashboard made of a pie chart and a read-only calendar. The
 * DashboardPresenter loads the summary counts for the chart, and the calendar colours each pending
 * day by its status. onCreateView configures the chart, wires retry and pull-to-refresh to reload,
 * builds the calendar from the application's pending task list, and binds the presenter. onResume
 * then requests a load every time the fragment comes back to the foreground. The presenter answers
 * through showChart or showLoadError, and both stop the refresh spinner and switch the
 * MultiStateView. When the pending list is null, the calendar is hidden and a dialog offers to
 * finish the activity.
 */
package net.pelnolia.mobile.features.main.home.work.dashboard;

import net.pelnolia.mobile.R;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.ConfirmDialogListener;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.kennyc.view.MultiStateView;
import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;

import app.util.DateUtils;
import app.util.DialogFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.PTNWApp;

import app.base.BaseFragment;

import dashboard.DashboardPresenter;
import dashboard.DashboardView;

import summary.SummaryCounts;

import calendar.AttendanceItem;

public class AttendanceDashboardFragment extends BaseFragment implements DashboardView {

    @BindView
    PieChart chart;

    @BindView
    TextView cut_off;

    @BindView
    MultiStateView multiStateView;

    @BindView
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView
    LinearLayout calendar_layout;

    @BindView
    CalendarPickerView tanggalan;

    /**
     * Package-private so AttendanceDashboardInjector can assign it during inject.
     */
    DashboardPresenter presenter;

    /**
     * Decorators handed to the calendar. It holds the one set when onCreateView finds pending tasks.
     */
    private final List<CalendarCellDecorator> decorators = new ArrayList<>();

    /**
     * Builds the chart's centre text in three ranges of the 28-character string. Indices 0 to 11
     * cover the first line, which is enlarged 1.2 times. Indices 11 to 24 run up to four
     * characters before the end and are shrunk to 0.65, grey and normal. Indices 24 to 28, the
     * last four characters, are italic and holo blue.
     */
    private SpannableString generateCenterSpannableText() {

        SpannableString s = new SpannableString("Sample Apps\ndeveloped by XYZ");

        s.setSpan(new RelativeSizeSpan(1.2f), 0, 11, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 11, s.length() - 4, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 11, s.length() - 4, 0);
        s.setSpan(new RelativeSizeSpan(.65f), 11, s.length() - 4, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 4, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 4, s.length(), 0);

        return s;
    }

    /**
     * Switches to the loading state before asking the presenter to reload, so the error screen is
     * replaced while the request runs.
     */
    private void retryLoad(View view) {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDashboard();
    }

    /**
     * Pull-to-refresh path; showChart or showLoadError later stops the spinner.
     */
    private void reloadData() {
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDashboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_attendance_dashboard_016a, container, false);

        // Injection comes first because the presenter field stays null until it runs, and
        // ButterKnife.bind must follow inflation because it looks ids up in v.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, v);

        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        // The extra right offset of 80 leaves room for the vertical legend, which is drawn inside
        // the chart at the top right.
        chart.setExtraOffsets(0.f, 0.f, 80.f, 0.f);

        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterTextTypeface(lightTypeface);
        chart.setCenterText(generateCenterSpannableText());

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(50);

        // The translucent ring is 4 units wider than the hole (70 versus 66), which gives a thin
        // pale band around the centre text.
        chart.setHoleRadius(66f);
        chart.setTransparentCircleRadius(70f);

        chart.setDrawCenterText(true);

        // A rotation of -90 degrees starts the first slice at the top instead of the right.
        chart.setRotationAngle(-90);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Animates the slices in along the Y axis over 1400 ms with ease-in-out.
        chart.animateY(1400, Easing.EaseInOutQuad);
        chart.setDrawEntryLabels(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // requireNonNull makes a layout without an error view fail here rather than on a later
        // tap.
        Objects.requireNonNull(multiStateView.getView(MultiStateView.ViewState.ERROR))
                .setOnClickListener(view -> retryLoad(view));

        swipeRefreshLayout.setOnRefreshListener(() -> reloadData());

        tanggalan.setNestedScrollingEnabled(true);

        // The first and last entries are treated as the start and end of the range. The first
        // entry also sets the calendar's earliest date, so the list is expected to be ordered by
        // date.
        List<AttendanceItem> pendingTasks = ((PTNWApp) requireActivity().getApplication()).getPendingTasks();

        if (pendingTasks != null) {
            if (pendingTasks.size() > 0) {

                // Each yyyy-MM-dd date is rewritten as day, full month name and year, and the two
                // dates are joined with " - ".
                String cut_off_text = DateUtils.reformatDate(pendingTasks.get(0).getDate(), "yyyy-MM-dd", "dd MMMM yyyy") +
                        " - " + DateUtils.reformatDate(pendingTasks.get(pendingTasks.size() - 1).getDate(), "yyyy-MM-dd", "dd MMMM yyyy");

                cut_off.setText(cut_off_text);

                CalendarCellDecorator tanggal = (view, date) -> decorateCell(pendingTasks, view, date);

                // Clearing first keeps a single decorator when onCreateView runs again on the same
                // fragment instance, because the list is a field that outlives the view.
                decorators.clear();
                decorators.add(tanggal);

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

                Date min_date = null;
                try {
                    // If the first date does not parse as yyyy-MM-dd, the whole calendar setup is
                    // skipped and the exception is only printed.
                    min_date = df.parse(pendingTasks.get(0).getDate());

                    // max_date is set to tomorrow because the calendar's upper bound is exclusive,
                    // which keeps today inside the range.
                    Calendar tomorrow = Calendar.getInstance();
                    tomorrow.add(Calendar.DAY_OF_YEAR, 1);
                    Date max_date = tomorrow.getTime();

                    tanggalan.setDecorators(decorators);

                    // displayOnly stops the user from selecting dates, so the calendar acts purely
                    // as a status display.
                    tanggalan.init(min_date, max_date).displayOnly();

                    // Steps back one day to today, then selects it and scrolls the calendar there.
                    tomorrow.add(Calendar.DAY_OF_YEAR, -1);
                    tanggalan.selectDate(tomorrow.getTime(), true);

                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }

            } else {
                // An empty list hides the calendar without any prompt.
                calendar_layout.setVisibility(View.GONE);
            }
        } else {
            // A null list hides the calendar and asks the user whether to leave. The positive
            // button finishes the host activity, and the negative button does nothing.
            calendar_layout.setVisibility(View.GONE);

            DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.msg_submit), true, getString(R.string.no),
                    getString(R.string.yes), new ConfirmDialogListener() {
                        @Override
                        public void onPositiveClick() {
                            requireActivity().finish();
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
        }

        // Bound after all view setup, so presenter callbacks find every view ready.
        presenter.bindView(this);

        return v;
    }

    // Inflates the custom day cell and tints it.
    private static void decorateCell(List pendingTasks, CalendarCellView view, Date date) {
        View anView;

        LayoutInflater inflater = LayoutInflater.from(view.getContext());

        // A fresh cell layout replaces the cell's children on every decoration call, and its text
        // view becomes the day-of-month label.
        anView = inflater.inflate(R.layout.fragment_attendance_dashboard_00e8, view, false);
        view.setDayOfMonthTextView(anView.findViewById(2131362637));

        view.removeAllViews();
        view.addView(anView);

        colorDays(pendingTasks, date, view);
    }

    // Colours the cell according to the attendance status recorded for its date.
    private static void colorDays(List pendingTasks, Date date, CalendarCellView view) {
        // For each cell, this walks every task. When several tasks share a date, the last match
        // wins because each match overwrites the background. Cells with no matching date, and
        // statuses outside the listed cases, keep their default background.
        for (AttendanceItem attendance : (List<AttendanceItem>) pendingTasks) {
            switch (attendance.getStatus()) {
                case "no_clock_out": {
                    // Dates are compared as yyyy-MM-dd text, ignoring case, so the task dates must
                    // use exactly that format.
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(255, 191, 128));
                    }
                    break;
                }

                case "no_attendance": {
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(255, 153, 153));
                    }
                    break;
                }

                // work uses the same green as moving, in_office and moved, so these statuses
                // cannot be told apart on the calendar.
                case "work": {
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(153, 230, 153));
                    }
                    break;
                }

                case "return": {
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(204, 230, 255));
                    }
                    break;
                }

                case "excused_absence": {
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(179, 179, 255));
                    }
                    break;
                }

                case "holiday": {
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(230, 230, 230));
                    }
                    break;
                }

                case "moving":
                case "in_office":
                case "moved": {
                    if (String.valueOf(DateFormat.format("yyyy-MM-dd", date)).equalsIgnoreCase(attendance.getDate())) {
                        view.setBackgroundColor(Color.rgb(153, 230, 153));
                    }

                    break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindView in onCreateView, so a recreated view binds the presenter again.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the loading state and requests fresh data, including the first
        // display right after onCreateView.
        multiStateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadDashboard();
    }

    @Override
    public void showLoadError() {
        // Both load outcomes stop the pull-to-refresh spinner; this one shows the error view,
        // whose tap retries.
        swipeRefreshLayout.setRefreshing(false);
        multiStateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void showChart(SummaryCounts summary) {
        List<PieEntry> pieSummary = new ArrayList<>();

        // There are six slices in a fixed order. Each label starts with the count's string form
        // followed by the category name. The chart draws the counts as percentages because
        // setUsePercentValues is on.
        pieSummary.add(new PieEntry(summary.getNoClockOut().intValue(), summary.getNoClockOut() + " - No Clock Out"));
        pieSummary.add((new PieEntry(summary.getNoAttendance().intValue(), summary.getNoAttendance() + " - No Attendance")));
        pieSummary.add((new PieEntry(summary.getJustificationRequest().intValue(), summary.getJustificationRequest() + " - Justification Request")));
        pieSummary.add((new PieEntry(summary.getPermission().intValue(), summary.getPermission() + " - Permission")));
        pieSummary.add((new PieEntry(summary.getPermissionRequest().intValue(), summary.getPermissionRequest() + " - Permission Request")));
        pieSummary.add((new PieEntry(summary.getCico().intValue(), summary.getCico() + " - CI/CO")));

        PieDataSet dataSet = new PieDataSet(pieSummary, "Data Periode Cut Off 16 s/d 15");
        dataSet.setSliceSpace(2f);

        dataSet.setSelectionShift(5f);

        // Colours pair with entries by position, from No Clock Out through CI/CO. The first two
        // match the calendar's no_clock_out and no_attendance tints, and the last matches its work
        // green.
        int[] colorClass = new int[]{
                Color.rgb(255, 191, 128),
                Color.rgb(255, 153, 153),
                Color.rgb(179, 179, 204),
                Color.rgb(179, 179, 255),
                Color.rgb(255, 128, 255),
                Color.rgb(153, 230, 153),
        };

        // setColors takes a List of Integer, so the int array is boxed into one.
        ArrayList<Integer> NO_COLORS = new ArrayList<>();

        for (int c : colorClass) {
            NO_COLORS.add(c);
        }

        dataSet.setColors(NO_COLORS);

        // Values are not drawn on the slices; the legend labels carry the counts instead.
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        // The formatter, size, colour and typeface take effect only if value drawing is turned
        // back on.
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(lightTypeface);

        chart.setData(data);

        // Clears any slice highlighted from earlier data, then forces a redraw with the new data.
        chart.highlightValues(null);
        chart.invalidate();

        multiStateView.setViewState(MultiStateView.ViewState.CONTENT);
        swipeRefreshLayout.setRefreshing(false);
    }
}
