/*
 * Shows one vacancy from the launching intent's extras and lets the user apply to it. onCreate
 * inflates the layout, injects, binds views, fills them through bindVacancy, attaches the
 * presenter, then wires refresh and scroll handlers. Scrolling, touch and pull-to-refresh all swap
 * which of the collapse and expand frames is visible, animated from transitionRoot. The apply
 * button sends vacancyId to the presenter, which answers through showItems or showEmpty. Picking
 * an item from the resulting dialog opens PasswordActivity with that item's id.
 */
package net.pelnolia.mobile.features.registration.vacancy.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ListCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kennyc.view.MultiStateView;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.DialogFactory;

import app.vacancy.VacancyDetail;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.features.registration.register.password.PasswordActivity;

import app.base.BaseActivity;

import app.list.ListPresenter;
import app.list.ListView2;
import androidx.transition.TransitionManager;


public class DetailVacancyActivity extends BaseActivity implements ListView2 {

    /**
     * Stays 0 until bindVacancy runs, and Bundle.getInt also yields 0 when "id" is absent; it is
     * the value passed to presenter.loadList on apply.
     */
    private int vacancyId = 0;

    @BindView(R2.id.vacancy_collapse)
    FrameLayout collapse;
    @BindView(R2.id.vacancy_expand)
    FrameLayout expand;
    @BindView(R2.id.vacancy_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R2.id.vacancy_state)
    MultiStateView state;
    @BindView(R2.id.vacancy_nested)
    NestedScrollView nested;
    @BindView(R2.id.vacancy_image)
    ImageView image;
    @BindView(R2.id.vacancy_title)
    TextView title;
    @BindView(R2.id.vacancy_author)
    TextView author;
    @BindView(R2.id.vacancy_date)
    TextView date;
    @BindView(R2.id.vacancy_content)
    TextView content;

    private ViewGroup transitionRoot;
    /**
     * Filled in showItems and emptied when the dialog ends by selection or dismissal, so the next
     * result is not appended to the previous one.
     */
    private final List<VacancyDetail> operators = new ArrayList<>();

    @Inject
    ListPresenter presenter;

    // Shows the collapsed header again once the touch gesture ends.
    private boolean onContentTouch(View v, MotionEvent event) {
        // Acts only when the finger lifts or the gesture is cancelled, and only if the collapsed
        // header is hidden, so moves in between change nothing.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (collapse.getVisibility() == View.GONE) {
                // Must come before the visibility changes so the framework captures the old layout
                // and animates to the new one.
                TransitionManager.beginDelayedTransition(transitionRoot);
                collapse.setVisibility(View.VISIBLE);
                expand.setVisibility(View.GONE);
                collapse.requestLayout();
                expand.requestLayout();
            }
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls.
        return false;
    }

    // Switches to the expanded header when scrolled back to the top.
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == 0 && collapse.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(transitionRoot);
            collapse.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
            collapse.requestLayout();
            expand.requestLayout();
        }
        // The touch listener is attached only once the first scroll event arrives and is replaced
        // by an equal lambda on every later scroll.
        view.setOnTouchListener((v, event) -> onContentTouch(v, event));
    }

    private void onRefresh() {
        // The spinner is stopped at once; a refresh reloads nothing and only reveals the expanded
        // header.
        swipe.setRefreshing(false);
        if (collapse.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(transitionRoot);
            collapse.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
            collapse.requestLayout();
            expand.requestLayout();
        }
    }

    /**
     * A null bundle means no extras were sent, and the screen closes instead of showing empty
     * fields.
     */
    private void bindVacancy(Bundle bundle) {
        if (bundle != null) {
            int id = bundle.getInt("id");
            vacancyId = id;
            String t = bundle.getString("title");
            String op = bundle.getString("operator");
            String start = bundle.getString("start");
            String end = bundle.getString("end");
            String project = bundle.getString("project");
            String image = bundle.getString("gambar");
            String desc = bundle.getString("description");
            // A missing image URL falls back to a fixed remote image, so the header is never left
            // blank.
            if(image != null) {
                Glide.with(this).load(image).apply(RequestOptions.centerCropTransform()).into(this.image);
            }else{
                Glide.with(this).load("https://media.example/assets/media/5g/home1.jpg").apply(RequestOptions.centerCropTransform()).into(this.image);
            }
            title.setText(t);
            author.setText("Operator : " + op);
            // Both dates are reformatted from the yyyy-MM-dd pattern to day, full month name and
            // year, joined by " - ".
            date.setText("Date : " + DateUtils.reformatDate(start, "yyyy-MM-dd", "dd MMMM yyyy") + " - " + DateUtils.reformatDate(end, "yyyy-MM-dd", "dd MMMM yyyy"));
            // From API 24 the two-argument fromHtml with legacy mode is used; older devices use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                content.setText(Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY));
            else
                content.setText(Html.fromHtml(desc));
            state.setViewState(MultiStateView.ViewState.CONTENT);
            swipe.setRefreshing(false);
        } else
            finish();
    }

    @Override
    public void showItems(List<VacancyDetail> list) {
        // An empty list shows no dialog and leaves operators untouched.
        if(list.size() > 0){
            operators.addAll(list);
            DialogFactory.showListDialog(this, operators, true, getString(R.string.cancel), new ListCallback() {
                @Override
                public void onItemSelected(VacancyDetail item) {
                    operators.clear();
                    // The extra carries the selected item's id, not vacancyId.
                    startActivity(PasswordActivity.getStartIntent(DetailVacancyActivity.this).putExtra("id", item.getId()));
                }

                @Override
                public void onDismiss() {
                    operators.clear();
                }
            });
        }
    }

    @Override
    public void showEmpty() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // bindVacancy writes to the views.
        setContentView(R.layout.fragment_vacancy_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        ActivityUtils.makeStatusBarTransparent(this);
        bindVacancy(this.getIntent().getExtras());
        presenter.attachView(this);
        swipe.setOnRefreshListener(this::onRefresh);
        transitionRoot = findViewById(R.id.transitionRoot);
        setupScrollListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void setupScrollListener() {
        // The cast picks NestedScrollView's own listener interface for the method reference.
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    @OnClick({R2.id.vacancy_back, R2.id.vacancy_back_alt})
    public void onBackClick() {
        finish();
    }

    @OnClick(R2.id.vacancy_apply)
    public void onApplyClick() { presenter.loadList(vacancyId); }

    /**
     * Adds no extras, so callers must put "id", "title" and the other keys themselves or
     * bindVacancy will finish the screen.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailVacancyActivity.class);
    }
}
