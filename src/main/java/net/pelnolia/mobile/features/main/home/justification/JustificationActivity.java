/*
 * Hosts a two-tab screen, Justification and History, on a ViewPager2 whose adapter receives the
 * date passed in the "date" extra. onCreate injects the presenter, binds views, attaches itself to
 * the presenter and asks it to load history before it sets up the toolbar and pager. onDestroy
 * detaches the presenter again.
 */
package net.pelnolia.mobile.features.main.home.justification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import javax.inject.Inject;

import justification.JustificationPagerAdapter;
import justification.JustificationPresenter;
import justification.JustificationView;

import net.pelnolia.mobile.R;

public class JustificationActivity extends BaseActivity implements JustificationView {

    @BindView
    TabLayout tabLayout;

    @BindView
    ViewPager2 viewPager;

    @BindView
    Toolbar justificationToolbar;

    /**
     * Stays "" when the intent has no extras, as with getStartIntent, but becomes null if extras
     * exist without a "date" key.
     */
    String selectedDate = "";

    @Inject
    JustificationPresenter presenter;

    /**
     * Positions other than 0 and 1 leave the tab text unset.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Justification");
                break;
            case 1:
                tab.setText("History");
                break;
        }
    }

    private void readArguments(Bundle args) {
        if (args != null) {
            selectedDate = args.getString("date");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_justification);
        // Injection must come before attachView below, which needs the presenter already set.
        getActivityComponent().inject(JustificationActivity.this);

        ButterKnife.bind(this);

        presenter.attachView(this);
        // Must run before the adapter is built at the end of onCreate, because the adapter takes
        // selectedDate at construction.
        readArguments(getIntent().getExtras());

        presenter.loadHistory();

        setSupportActionBar(justificationToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.justification));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        JustificationPagerAdapter adapter = new JustificationPagerAdapter(this, selectedDate);
        viewPager.setAdapter(adapter);

        // The mediator calls configureTab once per pager page to label its tab.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position)).attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each menu selection counts as handled even when it is
        // not the home button.
        return true;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, JustificationActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
