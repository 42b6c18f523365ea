package net.pelnolia.mobile.features.main.home.materialrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.materialrequest.MaterialPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.materialrequest.warehouse.MaterialWarehouseAct;

/**
 * Material stock board (home menu id 18): the employee's material tabs, My Material, To Receive
 * and Installed, in the order app.materialrequest.MaterialPagerAdapter gives its pages. Its
 * Warehouse action opens the warehouse's stock (MaterialWarehouseAct).
 */
public class BoardMaterialReqActivity extends BaseActivity {

    private static final String[] TAB_TITLES = {"My Material", "To Receive", "Installed"};
    private static final int MENU_WAREHOUSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_material_req);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager2 viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new MaterialPagerAdapter(this));
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_WAREHOUSE, Menu.NONE, R.string.material_warehouse);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_WAREHOUSE) {
            startActivity(MaterialWarehouseAct.getStartIntent(this));
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The intent carries no extras. */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, BoardMaterialReqActivity.class);
    }
}
