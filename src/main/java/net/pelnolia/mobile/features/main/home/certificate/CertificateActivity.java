/*
 * Screen with a back-arrow toolbar over two swipeable tabs: the first holds WAHFragment and the
 * second AllCertificateFragment. onCreate sets the layout, injects the presenter, binds the views
 * and installs the toolbar. It then connects CertificatePagerAdapter to the pager and
 * TabLayoutMediator to the tabs, and attaches the presenter last; onDestroy detaches it. Tab
 * labels come from configureTab, whose positions must stay in step with the adapter's
 * createFragment.
 */
package net.pelnolia.mobile.features.main.home.certificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import app.feature.FeaturePresenter;
import app.feature.FeatureView;

public class CertificateActivity extends BaseActivity implements FeatureView{

    @Inject
    FeaturePresenter presenter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.grab_toolbar)
    Toolbar grabToolbar;

    /**
     * Positions 0 and 1 match the two pages that CertificatePagerAdapter creates; any other
     * position leaves the tab without text.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("WAH");
                break;
            case 1:
                tab.setText("Certificate");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(grabToolbar);
        // The back arrow is set only when an action bar exists; tapping it is handled in
        // onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        CertificatePagerAdapter adapter = new CertificatePagerAdapter(this);
        viewPager.setAdapter(adapter);

        // attach must run after setAdapter, because the mediator builds one tab per adapter item,
        // two here.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position)).attach();

        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow does anything, by finishing the activity, yet every item
        // returns true and so counts as consumed.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    /**
     * Builds an explicit intent with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, CertificateActivity.class);
    }
}
