/*
 * Hosts two tabs of material requests in a ViewPager2, with a toolbar that shows a back arrow.
 * onCreate injects the presenter, binds the views, attaches the presenter, and then connects the
 * pager adapter to the tab strip. onDestroy detaches the presenter.
 */
package net.pelnolia.mobile.features.main.home.material_request;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ls.MaterialRequestPagerAdapter;
import app.materialrequest.MaterialRequestPresenter;
import app.materialrequest.MaterialRequestView;

import app.base.BaseActivity;

public class MaterialRequestActivity extends BaseActivity implements MaterialRequestView {
    /**
     * Filled in by getActivityComponent().inject(this), and read only after that call.
     */
    MaterialRequestPresenter presenter;

    @BindView(R.id.toolbar_0c77)
    Toolbar toolbar;
    @BindView(R.id.tabLayout_0c6f)
    TabLayout tabLayout;
    @BindView(R.id.viewPager_0c6a)
    ViewPager2 viewPager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MaterialRequestActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_request);
        // Injection has to come before attachView below, which dereferences presenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        MaterialRequestPagerAdapter materialRequestPagerAdapter = new MaterialRequestPagerAdapter(this);
        viewPager.setAdapter(materialRequestPagerAdapter);
        // The mediator calls setTabTitle with each page position to label that page's tab, and
        // attach() keeps swiping and tab taps in step.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                setTabTitle(tab, position)).attach();
    }

    /**
     * Positions 0 and 1 get fixed labels; any other position leaves its tab without text.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Request");
                break;
            case 1:
                tab.setText("History");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
