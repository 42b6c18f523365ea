/*
 * Certificate list page that asks a ListPresenter for attachments, shows them through
 * AllCertificateAdapter, and opens DetailCertificateActivity with a tapped item's name and url. A
 * MultiStateView switches among loading, content, empty and error. A tap on the error view and a
 * swipe-to-refresh both set loading, empty the shared list and call loadData again. Results come
 * back through showItems or showEmpty, and both stop the refresh spinner. The adapter reads the
 * same certificates list instance, so each reload clears it before new results are appended.
 */
package net.pelnolia.mobile.features.main.home.certificate.all;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.CertificateListener;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate.DetailCertificateActivity;

import app.presenter.list.ListView2;
import app.presenter.list.ListPresenter;

import app.base.BaseFragment;

import attachment.Attachment;

public class AllCertificateFragment extends BaseFragment implements ListView2, CertificateListener {

    @Inject
    ListPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Owned here and shared with the adapter, this list is cleared before each reload so that the
     * addAll in showItems does not stack results. Otherwise 3 shown items plus 3 reloaded ones
     * would list 6.
     */
    private final List<Attachment> certificates = new ArrayList<>();

    private AllCertificateAdapter adapter;

    private void onRetryClick(View v) {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        certificates.clear();
        presenter.loadData();
    }

    private void loadCertificates() {
        stateView.setViewState(MultiStateView.ViewState.LOADING);
        certificates.clear();
        presenter.loadData();
    }

    public static AllCertificateFragment newInstance() {
        Bundle args = new Bundle();

        AllCertificateFragment fragment = new AllCertificateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_certificate, container, false);
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        stateView.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadData();
        // requireNonNull fails at once if the state view has no error layout, instead of failing
        // later on a null click target.
        Objects.requireNonNull(stateView.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(v -> onRetryClick(v));
        // Pull-to-refresh follows the same reset-and-reload path as the retry tap.
        swipeRefreshLayout.setOnRefreshListener(this::loadCertificates);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // The adapter gets the shared list and this fragment as its CertificateListener, so row
        // taps end in openCertificate.
        adapter = new AllCertificateAdapter(certificates, this);
        recyclerView.setAdapter(adapter);

        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void showItems(List<Attachment> items) {

        // An empty result shows the empty state and leaves the list as it was cleared; otherwise
        // the items are appended and the whole list is redrawn.
        if (items.size() > 0) {
            certificates.addAll(items);
            adapter.notifyDataSetChanged();
            stateView.setViewState(MultiStateView.ViewState.CONTENT);
        } else
            stateView.setViewState(MultiStateView.ViewState.EMPTY);

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Stops the spinner and shows the error state, whose view was wired to retry in
        // onCreateView.
        swipeRefreshLayout.setRefreshing(false);
        stateView.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void openCertificate(String url, String name) {
        Intent intent = DetailCertificateActivity.getStartIntent(getContext());
        // Name and url travel as string extras under the keys "name" and "url", so any reader of
        // this intent must use exactly these keys.
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
