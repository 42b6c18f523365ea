/*
 * Hosts a two-tab screen whose pager shows the attendance and leave fragments under a toolbar with
 * a back arrow. onCreate sets the layout, injects dependencies, binds views, attaches itself to
 * the profile presenter and asks it to fetch data, then sets up the pager, picks a starting page
 * and links the tabs to the pages. The presenter is detached in onDestroy. On every resume,
 * connectivity is checked, and when offline a dialog is shown whose action finishes the activity.
 */
package net.pelnolia.mobile.features.main.home.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.util.CurrencyFormatter;

import app.util.DialogFactory;

import app.profile.ProfilePresenter;

import app.profile.ProfileView;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;

public class WorkActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.grab_toolbar)
    Toolbar grabToolbar;

    ProfilePresenter presenter;

    /**
     * TabLayoutMediator calls this for each tab; positions follow WorkPagerAdapter, so 0 is
     * attendance and 1 is leave.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(getString(R.string.text_attendance));

                break;
            case 1:
                tab.setText(getString(R.string.text_leave_request));

                break;
        }
    }

    private void selectInitialPage(@Nullable Bundle bundle) {
        if (bundle != null) {
            // The "navigation" extra picks the start page; for example 1 opens the leave tab,
            // while no extras keep page 0.
            final int page = bundle.getInt("navigation", 0);
            viewPager.setCurrentItem(page, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_work);
        // presenter has no value until injection runs, so this must come before attachView.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        presenter.fetchData();
        // Setting the Toolbar title and navigation icon
        setSupportActionBar(grabToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.work_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // Setup adapter
        final WorkPagerAdapter pagerAdapter = new WorkPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // The page is chosen only after the adapter is set, since the pager has no pages before
        // that.
        selectInitialPage(getIntent().getExtras());

        new TabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        final boolean isConnected = CurrencyFormatter.isOnline(this);
        if (!isConnected) {
            DialogFactory.showDataRosterDialog(this, getString(R.string.text_no_connection), false, getString(R.string.action_dismiss), this::finish);
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WorkActivity.class);
    }
}
