/*
 * Shows a two-page product screen with a toolbar and a tab strip whose second title depends on the
 * user's group and menu. onCreate binds the views, attaches the injected InfoPresenter and asks it
 * to load info; showInfo, the InfoView callback, then builds the pager, the custom tab views and
 * the selection colouring from its two arguments. The presenter is detached again in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.product;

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
import app.transport.info.InfoPresenter;
import app.transport.info.InfoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

import net.pelnolia.mobile.R;

public class ProductActivity extends BaseActivity implements InfoView{

    @BindView(R.id.productToolbar)
    Toolbar toolbar;
    @BindView(R.id.productViewPager)
    ViewPager2 viewPager;
    @BindView(R.id.productTabLayout)
    TabLayout tabLayout;

    InfoPresenter presenter;

    /** Tab icons */
    private final int[] tabIcons = {
            2131231031,
            2131231027
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_00a1);
        // Injection and binding must come before the presenter and toolbar are used below, and
        // ButterKnife.bind needs the content view set just above.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }

        presenter.attachView(this);
        presenter.loadInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, ending the presenter's link to this activity.
        presenter.detachView();
    }


    @Override
    public void showInfo(String  Group_ID, String  MenuID) {

        int[] tabTitles;
        // Comparisons ignore case, and a null argument throws NullPointerException. For example
        // Group_ID "project admin fat" or MenuID "2087" picks the first pair, while Group_ID
        // "Viewer" with MenuID "12" picks the second.
        if( Group_ID.equalsIgnoreCase("Project Admin FAT")  || MenuID.equalsIgnoreCase("74")  || MenuID.equalsIgnoreCase("2087") ){
            tabTitles = new int[] {2131886954, 2131887161};
        }else {
            tabTitles = new int[] {2131886954, 2131887113};
        }

        ProductPagerAdapter pagerAdapter = new ProductPagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(pagerAdapter);

        // attach creates one tab per adapter item, two here, so the loop below must run after it;
        // both tabTitles and tabIcons hold two entries to match.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> onConfigureTab(tab, position));
        tabLayoutMediator.attach();
        // With only two pages this keeps both alive while the other is shown.
        viewPager.setOffscreenPageLimit(2);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LinearLayout tabLinearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_product_0267, null);
            TextView tabTitleTextView = tabLinearLayout.findViewById(R.id.tabTitleTextView);
            ImageView tabImageView = tabLinearLayout.findViewById(R.id.tabTitleImageView);
            tabTitleTextView.setText(getResources().getString(tabTitles[i]));

            // Only tab 0 starts with the colour that b applies, matching page 0 being shown first.
            if(i == 0){
                tabTitleTextView.setTextColor(ContextCompat.getColor(ProductActivity.this, 2131099728));
            }

            // Setup current tab
            tabImageView.setImageResource(tabIcons[i]);

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // requireNonNull cannot fail here because i stays below getTabCount.
            Objects.requireNonNull(tab).setCustomView(tabLinearLayout);
        }

        // Recolours the tab titles as the selection changes
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void b(TabLayout.Tab tab) {
                TextView txt = tab.getCustomView().findViewById(R.id.tabTitleTextView);
                txt.setTextColor(ContextCompat.getColor(ProductActivity.this, 2131099728));
            }

            @Override
            public void c(TabLayout.Tab tab) {
                TextView txt = tab.getCustomView().findViewById(R.id.tabTitleTextView);
                txt.setTextColor(ContextCompat.getColor(ProductActivity.this, 2131099685));
            }

            @Override
            public void a(TabLayout.Tab tab) {
                // do nothing
            }
        });
    }

    private static void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Returns an explicit intent with no extras; the caller must start it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ProductActivity.class);
    }
}
