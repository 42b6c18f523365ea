/*
 * Hosts three tabbed pages in a swipeable pager below a toolbar with a back arrow. onCreate
 * inflates the layout, lets the injector fill the presenter, binds the views and attaches itself
 * to the presenter. It then pairs the tab strip with the pager, so each tab title comes from
 * configureTab for the same position the pager adapter uses. getStartIntent builds the intent
 * other screens use to open it.
 */
package net.pelnolia.mobile.features.main.home.hse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.profile6.ProfilePresenter;
import app.profile6.ProfileView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.pelnolia.mobile.R;

public class HSEActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.profile_toolbar)
    Toolbar carToolbar;

    ProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hse);

        // Injection must come before presenter.bindView, because presenter is only set here; views
        // are bound after setContentView so the id lookups find the inflated layout.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        //bind view
        presenter.bindView(this);

        setSupportActionBar(carToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        HSEPagerAdapter adapter = new HSEPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The mediator asks configureTab for each position, and positions 0 to 2 line up with the
        // fragments HSEPagerAdapter creates, so reordering one means reordering the other.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> HSEActivity.configureTab(tab, position)).attach();
    }

    /**
     * A position outside 0 to 2 leaves the tab text unset.
     */
    private static void configureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("Safety Checklist");
                break;
            case 1:
                tab.setText("SIKA");
                break;
            case 2:
                tab.setText("SWMS");
                break;
        }
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HSEActivity.class);
    }

}
