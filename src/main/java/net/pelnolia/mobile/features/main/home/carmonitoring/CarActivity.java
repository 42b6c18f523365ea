/*
 * Hosts a two-tab screen for car requests and their history, with a toolbar whose home button
 * shows a back arrow. onCreate lays out the screen, injects the presenter, fills the bound view
 * fields, attaches this activity to the presenter and asks it to load the profile. It then sets a
 * CarPagerAdapter on the ViewPager2 and uses a TabLayoutMediator to create one labelled tab per
 * page. The presenter stays attached from onCreate until onDestroy.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import employee.profile.ProfilePresenter;

import app.base.BaseActivity;

import employee.profile.ProfileView;

/**
 * Receives profile callbacks as the ProfileView that is bound to the presenter in onCreate.
 */
public class CarActivity extends BaseActivity implements ProfileView {

    /**
     * Filled by getActivityComponent().inject in onCreate, so it is null before that call.
     */
    @Inject
    ProfilePresenter presenter;

    /**
     * These three fields are null until ButterKnife.bind runs, and they are only usable after
     * setContentView.
     */
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager2 viewPager;
    @BindView(R.id.car_toolbar) Toolbar carToolbar;

    /* SCREEN */
    //======================================================================================//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        // Injection has to come before presenter.bindView, or the presenter field would still be
        // null.
        getActivityComponent().inject(this);
        // Binding looks views up in the layout set just above, so it must follow setContentView.
        ButterKnife.bind(this);
        presenter.bindView(this);
        presenter.loadProfile();

        setSupportActionBar(carToolbar);

        // The guard skips back-arrow setup if no action bar is available.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        CarPagerAdapter pagerAdapter = new CarPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // attach builds one tab for each adapter page and calls configureTab for each, so it must
        // run after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> configureTab(tab, position)
        ).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this activity once the activity is
        // destroyed.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //======================================================================================//

    /* FUNCTION */
    //======================================================================================//
    private static void configureTab(TabLayout.Tab tab, int pos) {
        // Labels follow CarPagerAdapter's page order: 0 is the request page and 1 is the history
        // page. Any other position leaves the tab without text.
        switch (pos) {
            case 0:
                tab.setText("Request");
                break;
            case 1:
                tab.setText("History");
                break;
        }
    }
    //======================================================================================//

    /* HELPER */
    //======================================================================================//
    public static Intent getStartIntent(Context context) {
        // Builds an explicit intent with no extras, because the screen needs no input.
        return new Intent(context, CarActivity.class);
    }
    //======================================================================================//

}
