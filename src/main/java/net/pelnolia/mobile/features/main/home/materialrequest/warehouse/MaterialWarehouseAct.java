/*
 * Hosts a toolbar and four titled tabs over a ViewPager2 whose pages come from
 * WarehousePagerAdapter. onCreate must set the layout before binding views, and must inject the
 * presenter before attaching this activity as its view. The presenter is detached again in
 * onDestroy. TabLayoutMediator asks setTabTitle for each tab's text by page position.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.warehouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseActivity;

import javax.inject.Inject;

import net.pelnolia.mobile.R;

import app.catalog.detail.DetailPresenter;
import app.catalog.detail.DetailView;
import warehouse.WarehousePagerAdapter;

public class MaterialWarehouseAct extends BaseActivity implements DetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager2 viewPager;

    @Inject
    DetailPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up the toolbar, tabs and viewpager ids in
        // this layout.
        setContentView(R.layout.act_material_warehouse);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // presenter is only non-null after the inject call above, so this line cannot move before
        // it.
        presenter.attachView(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }


        //create the adapter for the viewpager
        WarehousePagerAdapter adapter = new WarehousePagerAdapter(this);

        //set the adapter on the viewpager
        viewPager.setAdapter(adapter);

        //Connect the tab layout with the view pager and set the tab titles
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();

    }

    /**
     * Positions 0 to 3 get fixed titles. Any other position falls through the switch and leaves
     * that tab without text.
     */
    private static void setTabTitle(TabLayout.Tab tab, int i) {
        switch (i) {
            case 0:
                tab.setText("On Warehouse");
                break;
            case 1:
                tab.setText("Sending");
                break;
            case 2:
                tab.setText("Assigning");
                break;
            case 3:
                tab.setText("To-Store");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Builds an explicit Intent for this activity with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MaterialWarehouseAct.class);
    }

}
