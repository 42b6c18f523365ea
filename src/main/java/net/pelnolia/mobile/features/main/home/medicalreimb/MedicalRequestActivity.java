/*
 * Hosts a two-tab pager for medical reimbursement, labeled Request and History, under a toolbar
 * with an up arrow. onCreate must inflate the layout, inject the presenter and bind the views in
 * that order. Binding needs the inflated views, and bindView needs the injected presenter. The
 * presenter is detached again in onDestroy. MedicalPagerAdapter supplies the pages, and
 * TabLayoutMediator labels each tab by its position through configureTab.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.pelnolia.mobile.R;

import app.pager.MedicalPagerAdapter;
import app.pager.PagerPresenter;
import app.pager.PagerView;

public class MedicalRequestActivity extends BaseActivity implements PagerView {
    PagerPresenter presenter;
    @BindView
    TabLayout tabLayout;
    @BindView
    Toolbar toolbar;
    @BindView
    ViewPager2 viewPager;

    /**
     * Any position past 1 leaves its tab without a label.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Request");
                return;
            case 1:
                tab.setText("History");
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pager);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.presenter.bindView(this);
        setSupportActionBar(this.toolbar);
        // The up arrow is set only when an action bar is actually present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        }
        this.viewPager.setAdapter(new MedicalPagerAdapter(this));
        // attach() keeps tab selection and page swipes in step and calls configureTab once for
        // each page the adapter reports.
        new TabLayoutMediator(this.tabLayout, this.viewPager, (tab, position) -> configureTab(tab, position)).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MedicalRequestActivity.class);
    }
}
