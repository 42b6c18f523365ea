/*
 * Hosts a two-tab pager for requests and history under a toolbar whose cart action shows a count
 * badge. onCreate binds views, connects ERPagerAdapter to the ViewPager2, labels the tabs through
 * TabLayoutMediator and then binds itself to the injected presenter. The cart menu item is
 * captured in onCreateOptionsMenu and redrawn by refreshCartIcon from presenter.getLimit(), both
 * at that point and on each onResume. Tapping the cart opens ERCartActivity.
 */
package net.pelnolia.mobile.features.main.home.er;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import app.content.ContentPresenter;
import app.content.ContentView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.er.cart.ERCartActivity;

public class ERActivity extends BaseActivity implements ContentView {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.er_toolbar)
    Toolbar toolbar;

    /**
     * Null until onCreateOptionsMenu runs, which can be after onResume; refreshCartIcon skips the
     * update while it is null.
     */
    private MenuItem cartMenuItem;

    ContentPresenter presenter;

    // Renders the badge layout into a bitmap so it can be used as the menu icon.
    private Drawable createCartBadge(int mCartItemCount) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.toolbar_badge, null);

        view.setBackgroundResource(R.drawable.ic_cart_outline_white_24dp);

        RelativeLayout badgeLayout = view.findViewById(R.id.badge_layout);
        // A count of 0 hides the badge; a count of 3 shows it with the text "3".
        if (mCartItemCount == 0) {
            badgeLayout.setVisibility(View.GONE);
        } else {
            badgeLayout.setVisibility(View.VISIBLE);
            TextView textView = view.findViewById(R.id.actionbar_notifcation_textview);
            textView.setText(String.valueOf(mCartItemCount));
        }

        // The view is never attached to a window, so it is measured at its natural size and laid
        // out by hand. Without the layout step its size is zero and there is no cache to copy.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Copied because the drawing cache is released when it is disabled on the next line.
        Bitmap cacheBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), cacheBitmap);
    }

    /**
     * The labels follow ERPagerAdapter's page order; any other position keeps an empty label.
     */
    private static void configureTab(TabLayout.Tab tab, int pos) {
        switch (pos) {
            case 0:
                tab.setText("Request");
                break;
            case 1:
                tab.setText("History");
                break;
        }
    }

    public void refreshCartIcon() {
        if (cartMenuItem != null) {
            // The badge number comes from presenter.getLimit(), so the presenter must be injected
            // before the menu is built.
            cartMenuItem.setIcon(createCartBadge(presenter.getLimit()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_content_fragment);

        getActivityComponent().inject(this);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white_24dp);
        }

        ERPagerAdapter adapter = new ERPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // attach needs the adapter already set on the ViewPager2, so it comes after setAdapter.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position)).attach();

        presenter.bindView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.content_menu, menu);

        this.cartMenuItem = menu.findItem(R.id.action_cart);
        this.refreshCartIcon();

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with bindView in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item is reported as handled: a cart tap opens the cart screen and Up closes this
        // one.
        switch (id) {
            case R.id.action_cart:
                startActivity(ERCartActivity.getStartIntent(this));

                break;
            case android.R.id.home:
                finish();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recomputes the badge each time the screen returns to the foreground, for example after
        // coming back from ERCartActivity.
        refreshCartIcon();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ERActivity.class);
    }
}
