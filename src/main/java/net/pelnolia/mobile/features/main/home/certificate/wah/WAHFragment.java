/*
 * Shows one PDF that a QueryPresenter locates, inside a fragment. onCreateView binds the views,
 * sets the loading state, asks the presenter to load its query and attaches the fragment as the
 * ResultView. showResult starts a DownloadPager download for a non-empty url, with this fragment
 * as its listener; a null or empty url shows the empty state. onSuccess sets a PDFPagerAdapter on
 * that pager and swaps the pager into the root layout, while onError shows the error state.
 */
package net.pelnolia.mobile.features.main.home.certificate.wah;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.BaseFragment;
import app.download.Downloader;
import app.reader.DownloadPager;
import app.search3.QueryPresenter;
import app.search3.ResultView;
import app.util.AppUtils;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class WAHFragment extends BaseFragment implements ResultView, Downloader.DownloadListener {
    /**
     * The arguments bundle is empty, and the fragment reads nothing from it.
     */
    public static WAHFragment newInstance() {
        Bundle args = new Bundle();
        WAHFragment fragment = new WAHFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    QueryPresenter presenter;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;

    /**
     * Set only in showResult with a non-empty url; onSuccess reads it, so a download result must
     * follow such a call.
     */
    private DownloadPager recyclerView;
    private PDFPagerAdapter certificateAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wah, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, v);

        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadQuery();
        presenter.attachView(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The PDF adapter exists only if a download has succeeded, hence the null check.
        presenter.detachView();
        if (certificateAdapter != null)
            certificateAdapter.clear();
    }

    @Override
    public void onSuccess(String path, String message) {
        certificateAdapter = new PDFPagerAdapter(getContext(), FileUtil.extractFileNameFromURL(path));
        recyclerView.setAdapter(certificateAdapter);

        layout_root.removeAllViewsInLayout();
        layout_root.addView(recyclerView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The pager has replaced the root layout's earlier children before the content state is
        // shown.
        state.setViewState(MultiStateView.ViewState.CONTENT);

    }

    @Override
    public void onError(Exception e) {
        state.setViewState(MultiStateView.ViewState.ERROR);
    }

    @Override
    public void onProgress(int current, int total) {

    }

    @Override
    public void showResult(String url, String name) {
        // A null url and an empty url both end in the EMPTY state, with no download started.
        if (url != null) {
            if (!url.equals("")) {
                recyclerView = new DownloadPager(getContext(), url, this);

            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }
    }

    @Override
    public void showNoResults() {
        AppUtils.showToast(getContext(), getString(R.string.no_results));
    }
}
