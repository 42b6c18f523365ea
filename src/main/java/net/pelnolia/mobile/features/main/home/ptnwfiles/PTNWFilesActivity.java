/*
 * Shows one of two fragments in a shared container and swaps them with a two-position toggle
 * switch. The files fragment is added on first creation. Toggling replaces the container's content
 * with the files instance (position 0) or the storage instance (position 1), both built in the
 * same onCreate. The injected presenter is attached after view binding and detached in onDestroy,
 * back presses go to a static listener, and swipe-to-refresh only stops the spinner.
 */
package net.pelnolia.mobile.features.main.home.ptnwfiles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import detail2.DetailPresenter;
import detail2.DetailView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.ptnwfiles.files.FilesFragment;
import net.pelnolia.mobile.features.main.home.ptnwfiles.storage.StorageFragment;

public class PTNWFilesActivity extends BaseActivity implements DetailView {

    @Inject
    DetailPresenter presenter;

    @BindView(R.id.change_type)
    ToggleSwitch change_type;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    public static Intent getStartIntent(Context context) {

        return new Intent(context, PTNWFilesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind looks up its views, and injection must
        // come before attachView because injection supplies the presenter.
        setContentView(R.layout.activity_detail_main);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // New instances are made on every onCreate, and the toggle listener captures these two.
        StorageFragment storage = new StorageFragment();
        FilesFragment files = new FilesFragment();

        // After recreation the fragment manager restores its own fragments, so the files fragment
        // is added only on first creation to avoid a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_container, files)
                .commit();
        }

        change_type.setCheckedPosition(0);
        change_type.setOnChangeListener(position -> {

            switchFragment(files, storage, position);
        });

        state.setViewState(MultiStateView.ViewState.CONTENT);
        // A refresh reloads nothing; the listener just turns the spinner off.
        swipe.setOnRefreshListener(this::stopRefresh);
    }

    /**
     * Position 0 replaces the container with the files fragment, 1 with the storage fragment, and
     * any other value throws.
     */
    private void switchFragment(FilesFragment actionFragment, StorageFragment animeFragment, int position) {

        switch (position) {

            case 0:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout_container, actionFragment)
                        .commit();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.layout_container, animeFragment)
                        .commit();
                break;
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {

        // The default back handling is not called, so the listener alone decides what back does;
        // the static field must hold a listener before the first back press.
        backPressListener.onBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bookmark, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item, handled or not, is reported as consumed.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;
            case R.id.download:
                Log.e("test", "test");
                break;
            default:
                break;
        }

        return true;
    }

    private void stopRefresh() {

        swipe.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public static BackPressListener backPressListener;
    public interface BackPressListener {

        void onBack();
    }
}
