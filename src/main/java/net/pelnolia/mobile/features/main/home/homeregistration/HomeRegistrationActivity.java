/*
 * Hosts a toolbar with an up arrow and a two-tab pager whose pages come from HomePagerAdapter,
 * with tabs titled by position. onCreate sets the layout, injects the presenter and binds views
 * before it touches the toolbar or the pager, because those fields are null until binding. The
 * presenter is attached at the end of onCreate and detached in onDestroy. getStartIntent builds
 * the explicit intent that opens this activity.
 */
package net.pelnolia.mobile.features.main.home.homeregistration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseActivity;
import app.home.HomePagerAdapter;
import app.home.RegistrationPresenter;
import app.home.RegistrationView;

import net.pelnolia.mobile.R;

public class HomeRegistrationActivity extends BaseActivity implements RegistrationView {

    // Components
    RegistrationPresenter presenter;

    // Views
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager2 viewPager;
    @BindView(R.id.grab_toolbar) Toolbar grabToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceIndex) {
        super.onCreate(savedInstanceIndex);
        setContentView(R.layout.activity_home_registration);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // setSupportActionBar must come first so that getSupportActionBar below returns this
        // toolbar.
        setSupportActionBar(grabToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_30dp);
        }

        // Adapting Tabs and View Pagers
        HomePagerAdapter adapter = new HomePagerAdapter(this);
        viewPager.setAdapter(adapter);

        // attach() links the tabs to the pager. The lambda is called for each position the adapter
        // reports, and setTabTitle names that tab.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();
        presenter.attachView(this);
    }

    /**
     * Positions other than 0 and 1 get no text, so an adapter with more pages would show blank
     * tabs.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Registration");
                break;
            case 1:
                tab.setText("History");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the up arrow finishes the activity, but every menu item is reported as handled
        // because true is returned in all cases.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeRegistrationActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
