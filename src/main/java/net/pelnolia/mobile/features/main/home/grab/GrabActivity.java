/*
 * Hosts two tabs, Order and History, in a ViewPager2 linked to a TabLayout. The toolbar shows a
 * cart icon whose badge displays ProfileFormPresenter's pending count. The presenter is bound and
 * asked to load items in onCreate, and detached in onDestroy. The badge is redrawn when the menu
 * is created and on each onResume, so returning from CartActivity refreshes it. The icon is built
 * by inflating a layout, laying it out off-screen and copying it to a bitmap.
 */
package net.pelnolia.mobile.features.main.home.grab;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseActivity;
import app.profile3.ProfileFormPresenter;
import app.profile3.ProfileFormView;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.grab.cart.CartActivity;

public class GrabActivity extends BaseActivity implements ProfileFormView {

  @Inject
  ProfileFormPresenter presenter;
  @BindView(R.id.main_content)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager2 viewPager;
  @BindView(R.id.grab_toolbar)
  Toolbar grabToolbar;

  /**
   * Null until onCreateOptionsMenu runs. onResume can come first, so updateCartIcon skips its work
   * until then.
   */
  private MenuItem cartMenuItem;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_grab);
    getActivityComponent().inject(this);

    ButterKnife.bind(this);
    presenter.bindView(this);
    presenter.loadItems();

    setSupportActionBar(grabToolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
    }

    GrabPagerAdapter pagerAdapter = new GrabPagerAdapter(this);
    viewPager.setAdapter(pagerAdapter);

    // attach makes the mediator call configureTab for each adapter page. In GrabPagerAdapter, page
    // 0 is OrderFragment and page 1 is HistoryFragment, so the titles line up with the pages.
    new TabLayoutMediator(tabLayout, viewPager, (tab, i) -> configureTab(tab, i)).attach();
  }

  private static void configureTab(TabLayout.Tab tab, int i) {
    // Positions other than 0 and 1 would leave the tab without text; the pager has only these two.
    switch (i) {
      case 0:
        tab.setText("Order");
        break;
      case 1:
        tab.setText("History");
        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_grab, menu);
    cartMenuItem = menu.findItem(R.id.action_cart);
    updateCartIcon();
    return true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  public void updateCartIcon() {
    if (cartMenuItem != null) {
      cartMenuItem.setIcon(createCartBadgeIcon(presenter.getPendingCount()));
    }
  }

  private Drawable createCartBadgeIcon(int count) {
    // Inflated with no parent because the view is never attached; it exists only to be drawn into
    // a bitmap.
    View view = LayoutInflater.from(this).inflate(R.layout.cart_layout, null);
    view.setBackgroundResource(R.drawable.ic_cart_24dp);

    RelativeLayout circleLayout = view.findViewById(R.id.badge_layout);
    // A count of zero hides the badge circle. For 3, the circle shows and the text reads "3".
    if (count == 0) {
      circleLayout.setVisibility(View.GONE);
    } else {
      circleLayout.setVisibility(View.VISIBLE);
      TextView textView = view.findViewById(R.id.cart_badge);
      textView.setText(count + "");
    }

    // UNSPECIFIED lets the view take its natural size from its layout. The layout call then places
    // it at the origin, so the drawing cache has a non-zero size.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    view.setDrawingCacheEnabled(true);
    view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    // The cache bitmap is copied before caching is disabled, because disabling it releases that
    // bitmap.
    Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
    view.setDrawingCacheEnabled(false);
    return new BitmapDrawable(getResources(), bitmap);

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      case R.id.action_cart:
        // This screen stays in the back stack, and its onResume updates the badge when the user
        // returns.
        startActivity(CartActivity.getStartIntent(GrabActivity.this));
        break;
    }
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    updateCartIcon();
  }
}
