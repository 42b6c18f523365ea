/*
 * Hosts the four asset tabs: once its presenter is injected and bound, it asks the presenter for
 * details, installs the toolbar, fills a ViewPager2 from AssetsPagerAdapter and links it to the
 * TabLayout with a mediator. It then replaces each tab's default look with a custom icon-and-title
 * view. A tab's title takes the highlight colour when selected and turns grey when unselected. As
 * the SyncView callback, sendItem decides whether the tabbed screen or the alternate
 * assets_feature layout stays visible. The presenter is bound in onCreate and detached in
 * onDestroy.
 */
package net.pelnolia.mobile.features.main.home.assets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.sync.SyncPresenter;
import app.sync.SyncView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

import net.pelnolia.mobile.R;

public class AssetsActivity extends BaseActivity implements SyncView {

    SyncPresenter presenter;

    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager2 viewPager;
    @BindView(R.id.assetsToolbar) Toolbar assetsToolbar;
    @BindView(R.id.assets_feature) LinearLayout assetsFeature;

    /**
     * Icons and titles are read by tab position in the custom-view loop, so each array needs at
     * least as many entries as the adapter has pages (four); a shorter array throws
     * ArrayIndexOutOfBoundsException there.
     */
    private final int[] tabIcons = new int[]{
            R.drawable.ic_assigned,
            R.drawable.ic_assign,
            R.drawable.ic_received,
            R.drawable.ic_send
    };

    private final int[] tabTitles = new int[]{
            R.string.assets_tab_warehouse,
            R.string.assets_tab_assigning,
            R.string.assets_tab_assigned,
            R.string.assets_tab_sending
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_assets);
        // Injection has to come before bindView, since presenter stays null until the component
        // fills it; ButterKnife.bind follows setContentView because it looks views up in the
        // inflated layout.
        getActivityComponent().injectAssetsActivity(this);
        ButterKnife.bind(this);
        presenter.bindView(this);

        presenter.submitDetails();

        setSupportActionBar(assetsToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_keyboard_arrow_left);
        }

        AssetsPagerAdapter pagerAdapter = new AssetsPagerAdapter(getSupportFragmentManager(), getLifecycle());

        viewPager.setAdapter(pagerAdapter);

        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> onTabPrepared(tab, position));

        // attach creates one tab per adapter page, so the tab count read by the loop below is only
        // known after this call.
        mediator.attach();

        // With four pages, a limit of three keeps every other page alive on both sides of the
        // current one, so all four fragments are retained whichever tab is shown.
        viewPager.setOffscreenPageLimit(3);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            LinearLayout avatarView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_asset_tab, null);

            TextView title = avatarView.findViewById(R.id.text_tab);
            ImageView image = avatarView.findViewById(R.id.image_tab);

            title.setText(getResources().getString(tabTitles[i]));
            // Only the first tab starts highlighted: it is selected by default during attach, and
            // the listener added below comes later and never sees that initial selection.
            if (i == 0) {
                title.setTextColor(ContextCompat.getColor(this, R.color.primaryColorA700));
            }

            image.setImageResource(tabIcons[i]);

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            Objects.requireNonNull(tab).setCustomView(avatarView);

        }

        // getCustomView is non-null in these callbacks because every tab was given a custom view
        // in the loop above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.text_tab);
                text.setTextColor(ContextCompat.getColor(AssetsActivity.this, R.color.primaryColorA700));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = tab.getCustomView().findViewById(R.id.text_tab);
                text.setTextColor(ContextCompat.getColor(AssetsActivity.this, R.color.grey600));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void sendItem(String pl_name, String hasRole) {
        // Both comparisons ignore case; a match hides the alternate layout and keeps the tabs,
        // otherwise toolbar, pager and tabs are hidden and only that layout is shown.
        if (pl_name.equalsIgnoreCase("Project Admin FAT") || hasRole.equalsIgnoreCase("74") || hasRole.equalsIgnoreCase("2087")) {
            assetsFeature.setVisibility(View.GONE);
        } else {
            assetsToolbar.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            assetsFeature.setVisibility(View.VISIBLE);
        }
    }

    private static void onTabPrepared(TabLayout.Tab tab, int position) {
        // Tab views are set up in onCreate once the mediator is attached.
    }

    public static Intent getStartIntent(Context context) {

        return new Intent(context, AssetsActivity.class);
    }

}
