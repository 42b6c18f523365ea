package net.pelnolia.mobile.features.main.home.materialrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import net.pelnolia.mobile.R;

/**
 * Material stock board (home menu id 18): the employee's material tabs, My Material, To Receive
 * and Installed, in the order app.materialrequest.MaterialPagerAdapter gives its pages. Until
 * those tab fragments (employee.mymaterial, employee.toreceive, employee.installed) compile, the
 * pages are empty frames; once they do, the pager takes MaterialPagerAdapter in their place.
 */
public class BoardMaterialReqActivity extends AppCompatActivity {

    private static final String[] TAB_TITLES = {"My Material", "To Receive", "Installed"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_material_req);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().r(true);
            getSupportActionBar().t(R.drawable.ic_arrow_back);
        }

        TabLayout tabLayout = findViewById(R.id.tabs);
        ViewPager2 viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PageAdapter());
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.r(TAB_TITLES[position])).a();
    }

    /** The intent carries no extras. */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, BoardMaterialReqActivity.class);
    }

    /** One empty page a tab. */
    private static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return TAB_TITLES.length;
        }
    }
}
