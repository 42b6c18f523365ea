/*
 * Shows one PDF certificate on its own screen. onCreate binds the views, sets the loading state
 * and reads the "name" and "url" extras. A non-empty url starts a DownloadPager download that
 * receives this activity as its Downloader.DownloadListener, while a null or empty url shows the
 * empty state. On onSuccess, a PDFPagerAdapter built from the downloaded file is set on that same
 * pager, the pager replaces the root layout's contents and the content state is shown; onError
 * shows the error state instead.
 */
package net.pelnolia.mobile.features.main.home.certificate.all.detailcertificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.download.Downloader;
import app.reader.DownloadPager;
import app.ui.account.AccountPresenter;
import app.ui.account.AccountView;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.documentation.files.DocumentationFilesActivity;

public class DetailCertificateActivity extends BaseActivity implements AccountView,
        Downloader.DownloadListener {

    @BindView(R.id.toolbar_detail_certificate)
    Toolbar toolbar;
    @BindView(R.id.layout_root_detail_certificate)
    LinearLayout layout_root;
    @BindView(R.id.state_detail_certificate)
    MultiStateView state;

    /**
     * Created in loadCertificate and reused in onSuccess, so onSuccess relies on loadCertificate
     * having run with a non-empty url first.
     */
    private DownloadPager recyclerView;
    /**
     * Set only after a successful download, which is why onDestroy checks it for null before
     * clearing it.
     */
    private PDFPagerAdapter certificateAdapter;

    @Inject
    AccountPresenter presenter;

    /**
     * A null bundle means the activity was started with no extras at all, such as the bare intent
     * from getStartIntent, so it closes at once. A missing key gives a null string, which
     * loadCertificate treats like an empty url.
     */
    private void loadArguments(Bundle bundle) {
        if (bundle != null) {
            String name = bundle.getString("name");
            String url = bundle.getString("url");
            loadCertificate(url, name);
        } else {
            finish();
        }
    }


    /**
     * Both null and "" end in the EMPTY state, and no download starts. The name is used only as
     * the toolbar title.
     */
    private void loadCertificate(String certificate_url, String name) {
        if (certificate_url != null) {
            if (!certificate_url.equals("")) {
                recyclerView = new DownloadPager(DetailCertificateActivity.this,
                        certificate_url,
                        this);

                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(name);
                }
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            state.setViewState(MultiStateView.ViewState.EMPTY);
        }


    }


    @Override
    public void onSuccess(String path, String message) {
        // The adapter is given the file name taken from the downloaded path, not the path itself.
        certificateAdapter = new PDFPagerAdapter(DetailCertificateActivity.this, FileUtil.extractFileNameFromURL(path));
        recyclerView.setAdapter(certificateAdapter);

        // Drops whatever the root layout held before, so the pager becomes its only child.
        layout_root.removeAllViewsInLayout();
        layout_root.addView(recyclerView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_certificate);

        getActivityComponent().inject(this);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }

        state.setViewState(MultiStateView.ViewState.LOADING);
        // Runs after LOADING is set, so a missing or empty url switches the screen straight to
        // EMPTY.
        loadArguments(getIntent().getExtras());


        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (certificateAdapter != null)
            certificateAdapter.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's up arrow closes the screen, but every item is reported as handled
        // because the method returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
        }
        return true;
    }

    /**
     * The intent carries no extras. Callers must add the "name" and "url" strings, or the activity
     * finishes as soon as it starts.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, DetailCertificateActivity.class);
        return intent;
    }

}
