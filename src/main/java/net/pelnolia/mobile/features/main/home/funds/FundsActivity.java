/*
 * Hosts a two-tab funds screen, with a Request page and a History page in a ViewPager2 whose tabs
 * are kept in step by TabLayoutMediator. onCreate injects and binds, attaches itself to
 * SummaryPresenter and calls loadDetails, and only then sets up the toolbar and the pager.
 * onDestroy detaches the presenter. Tab titles come from configureTab by position and have to line
 * up with the page order in FundsPagerAdapter.
 */
package net.pelnolia.mobile.features.main.home.funds;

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

import app.summary.SummaryView;
import app.summary.SummaryPresenter;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;

public class FundsActivity extends BaseActivity implements SummaryView {

    @Inject
    SummaryPresenter presenter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.pager)
    ViewPager2 viewPager;

    @BindView(R.id.funds_toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // loadDetails is called before the toolbar and pager are configured, so any synchronous
        // answer arrives while they are still unset.
        presenter.loadDetails();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        toolbar.setOverflowIcon(getDrawable(R.drawable.ic_info_round));

        FundsPagerAdapter adapter = new FundsPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // attach() is what links the tabs to the pager; without it the TabLayout gets no tabs from
        // the pager.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> configureTab(tab, position)
        ).attach();
    }

    /**
     * Positions 0 and 1 match the fragments in FundsPagerAdapter. Any other position leaves the
     * tab without text.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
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

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FundsActivity.class);

    }


}
