/*
 * Hosts a two-tab screen whose pages come from TransportPagerAdapter inside a ViewPager2. onCreate
 * inflates the layout, injects the presenter, binds the views through ButterKnife and attaches
 * itself as the presenter's view. It then makes the toolbar the action bar with an up arrow and
 * links the pager to the tab strip with TabLayoutMediator, which names each tab through
 * setTabTitle. onDestroy detaches the view, pairing with the attach in onCreate.
 */
package net.pelnolia.mobile.features.main.home.transportprice;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.transport.tabs.TransportPagerAdapter;

import app.transport.tabs.TransportTabsPresenter;
import app.transport.tabs.TransportTabsView;

import app.base.BaseActivity;

public class TransportationTabActivity extends BaseActivity
        implements TransportTabsView {

    @BindView(R.id.toolbar_11ee) Toolbar toolbar;
    @BindView(R.id.tabLayout_11ed) TabLayout tabLayout;
    @BindView(R.id.viewPager_11e9) ViewPager2 viewPager;

    TransportTabsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transportation_tab);
        // Injection must come before attachView, because presenter stays null until the component
        // sets it.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        TransportPagerAdapter adapter = new TransportPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // attach needs an adapter already set on the pager, so it has to run after setAdapter.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, TransportationTabActivity.class);
    }

    /**
     * Only positions 0 and 1 get a title; any other position leaves its tab without text.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Request");
                break;
            case 1:
                tab.setText("List Price");
                break;
        }
    }
}
