/*
 * Hosts a two-tab pager whose pages come from SIPPagerAdapter and whose tab titles come from
 * configureTab. onCreate inflates the layout, injects dependencies, binds views and attaches the
 * activity to the WishlistPresenter. It then sets up the toolbar and the pager. TabLayoutMediator
 * keeps the selected tab and the visible page in step.
 */
package net.pelnolia.mobile.features.main.home.sip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.wishlist.WishlistPresenter;
import app.wishlist.WishlistView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class SIPActivity extends BaseActivity implements WishlistView {
    @Inject
    WishlistPresenter presenter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    @BindView(R.id.car_toolbar)
    Toolbar carToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_suggest_activity);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        setSupportActionBar(carToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        SIPPagerAdapter adapter = new SIPPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // The mediator asks configureTab for a title for each page position the adapter reports.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position));
        // The adapter is set first because TabLayoutMediator.attach requires the ViewPager2 to
        // already have one.
        mediator.attach();
    }

    /**
     * Titles must follow the page order in SIPPagerAdapter.createFragment. Positions other than 0
     * and 1 leave the tab untitled.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0: tab.setText("Advance"); break;
            case 1: tab.setText("Clearance"); break;
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SIPActivity.class);
    }
}
