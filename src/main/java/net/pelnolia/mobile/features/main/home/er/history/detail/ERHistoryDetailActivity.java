/*
 * Shows one vacancy in full: header image, title, author, date range and description, plus a list
 * of its detail rows. The vacancy id comes from the "id" intent extra. onCreate attaches the
 * presenter, prepares the adapter over a shared list and requests that id, and the result arrives
 * in showResult or showErrorMessage. Two header frames, collapse and expand, swap visibility with
 * an animated transition. The expanded frame returns at the top of the scroll or on refresh, and
 * the collapsed frame returns when a touch on the scroll view ends.
 */
package net.pelnolia.mobile.features.main.home.er.history.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.kennyc.view.MultiStateView;

import app.list.presenter.ListPresenter;
import app.list.presenter.ListView2;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import app.response.vacancy.VacancyDetail;
import app.response.vacancy.VacancyItem;

import app.util.ActivityUtils;
import app.util.DateUtils;

public class ERHistoryDetailActivity extends BaseActivity implements ListView2 {

    ListPresenter presenter;

    @BindView(R.id.detail_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;

    @BindView(R.id.collapse)
    FrameLayout collapse;
    @BindView(R.id.expand)
    FrameLayout expand;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.detail_title)
    TextView title;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.detail_recycler)
    RecyclerView recycler;

    private ERHistoryDetailAdapter adapter;
    private List<VacancyDetail> items;
    private ViewGroup stateContainer;
    /**
     * This is zero until readIntent sets it, and onRefresh reloads whatever id is stored here.
     */
    private int detailId = 0;

    /**
     * Returns false so the scroll view still handles the touch itself. Only a finished or
     * cancelled gesture switches to the collapsed header, and only if that header is hidden.
     */
    private boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (collapse.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(stateContainer);
                    collapse.setVisibility(View.VISIBLE);
                    expand.setVisibility(View.GONE);
                    collapse.requestLayout();
                    expand.requestLayout();
                }
        }
        return false;
    }

    /**
     * Of the four scroll values only the second, the new vertical offset, is used, and zero means
     * the view is at its top.
     */
    private void onScrolled(NestedScrollView view, int i, int i1, int i2, int i3) {
        // Scrolled back to the top: show the expanded header again
        if (i1 == 0) {
            if (collapse.getVisibility() == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(stateContainer);
                collapse.setVisibility(View.GONE);
                expand.setVisibility(View.VISIBLE);
                collapse.requestLayout();
                expand.requestLayout();
            }
        }
        // The touch handler is installed from here, so it takes effect only once the scroll view
        // has reported a scroll.
        view.setOnTouchListener(this::onTouch);
    }

    /**
     * Reloads the stored id and resets the header to its expanded form. The swipe spinner is
     * stopped later in showResult or showErrorMessage.
     */
    private void onRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadItem(detailId);
        if (collapse.getVisibility() == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(stateContainer);
            collapse.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
            collapse.requestLayout();
            expand.requestLayout();
        }
    }

    @OnClick
    public void onBackClick() {
        finish();
    }

    /**
     * The parameter receives the intent extras. If the extras exist but lack "id", getInt returns
     * 0 and that id is loaded. Without extras, the activity finishes.
     */
    private void readIntent(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            detailId = savedInstanceState.getInt("id");
            presenter.loadItem(detailId);
        } else {
            finish();
        }
    }

    @Override
    public void showErrorMessage(String s) {
        // The message text is not displayed. The screen only switches to the ERROR state and stops
        // the swipe spinner.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void showResult(VacancyItem vacancyItem) {
        // A vacancy with no image gets a fixed placeholder image address instead, and both loads
        // are center-cropped into the header.
        if (vacancyItem.getVacancy().getImage() != null) {
            Glide.with(this)
                    .load(vacancyItem.getVacancy().getImage())
                    .apply(RequestOptions.centerCropTransform())
                    .into(image);
        } else {
            Glide.with(this)
                    .load("https://cdn.example/assets/media/5g/home1.jpg")
                    .apply(RequestOptions.centerCropTransform())
                    .into(image);
        }
        title.setText(vacancyItem.getVacancy().getTitle());
        // The author text is the name and info joined by " - ", so a name A and info B give "A -
        // B".
        String a = vacancyItem.getVacancy().getAuthorName()+" - "+vacancyItem.getVacancy().getAuthorInfo();
        author.setText(a);
        String d = DateUtils.reformatDate(vacancyItem.getVacancy().getStartDate(),"yyyy-MM-dd","dd MMMM yyyy") +
                " - " + DateUtils.reformatDate(vacancyItem.getVacancy().getEndDate(),"yyyy-MM-dd","dd MMMM yyyy");
        date.setText(d);
        detail.setText(vacancyItem.getVacancy().getDetail());
        // Earlier detail rows are replaced; new rows are added only when present. CONTENT is shown either way.
        items.clear();
        if (vacancyItem.getVacancyDetail().size() > 0) {
            items.addAll(vacancyItem.getVacancyDetail());
        }
        adapter.notifyDataSetChanged();
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erhistory_detail);

        // Injection fills the presenter, so it must come before attachView and before the load
        // call in readIntent below.
        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        ActivityUtils.makeStatusBarTransparent(ERHistoryDetailActivity.this);

        items = new ArrayList<>();

        presenter.attachView(this);

        adapter = new ERHistoryDetailAdapter(items,this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);

        state.setViewState(MultiStateView.ViewState.LOADING);

        swipe.setOnRefreshListener(this::onRefresh);

        // The header transitions animate inside this container, so it is looked up before the
        // scroll listener is installed.
        stateContainer = findViewById(R.id.stateContainer);

        // This runs after the adapter and state view are ready, since it starts the load whose
        // result fills them.
        readIntent(getIntent().getExtras());

        setupScrollListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private void setupScrollListener() {
        nested.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrolled);
    }

    /**
     * Callers must add the "id" extra themselves, as ERHistoryFragment.openDetail does.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ERHistoryDetailActivity.class);
    }
}
