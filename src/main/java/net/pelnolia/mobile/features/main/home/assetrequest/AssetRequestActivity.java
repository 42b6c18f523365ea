/*
 * Hosts a tabbed screen with a toolbar, tabs and a ViewPager2 paged by AssetPagerAdapter. onCreate
 * sets the layout, injects the PaymentDetailPresenter, binds the views and attaches the presenter.
 * It then wires the tabs to the pager. onDestroy detaches the presenter again.
 */
package net.pelnolia.mobile.features.main.home.assetrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.payment.detail.PaymentDetailPresenter;
import app.payment.detail.PaymentDetailView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

public class AssetRequestActivity extends BaseActivity implements PaymentDetailView {

    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager2 viewPager;
    @BindView(R.id.asset_request_toolbar) Toolbar assetRequestToolbar;
    @Inject PaymentDetailPresenter presenter;

    @Override public void onResume() {
        super.onResume();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_request);
        // Injection must come before attachView below, since the presenter field is still null
        // until this call fills it.
        getActivityComponent().inject(this);
        // Binding must happen after setContentView, because the views are looked up in the layout
        // inflated just above.
        ButterKnife.bind(this);
        presenter.attachView(this);

        setSupportActionBar(assetRequestToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        // A new adapter is built on every onCreate, with this activity as its owner for the page
        // fragments.
        AssetPagerAdapter pagerAdapter = new AssetPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // The mediator asks configureTabTitle for each position and keeps tab selection and pager
        // position in step once attach is called.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTabTitle(tab, position)).attach();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Positions 0 and 1 get the "Request" and "History" titles, matching the page order in
     * AssetPagerAdapter. Any other position leaves the tab without text.
     */
    private static void configureTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Request");
                break;
            case 1:
                tab.setText("History");
        }
    }

    /**
     * Builds an explicit intent for this activity, with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AssetRequestActivity.class);
    }
}
