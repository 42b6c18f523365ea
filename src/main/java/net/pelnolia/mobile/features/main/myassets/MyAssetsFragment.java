/*
 * Hosts a tab bar over a ViewPager2 whose first two tabs are titled, and passes a tab index from
 * its AssetTabPresenter up to the host activity. The presenter is bound to this fragment in
 * onCreateView, asked to load status on every onResume, and unbound in onDestroyView.
 */
package net.pelnolia.mobile.features.main.myassets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.assets.AssetPagerAdapter;

import app.assets.AssetTabPresenter;

import app.assets.AssetTabView;

import app.base.BaseFragment;

import net.pelnolia.mobile.R;

public class MyAssetsFragment
        extends BaseFragment
        implements AssetTabView
{
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    AssetTabPresenter presenter;
    /**
     * Set in onAttach only when the host context implements PageSelectionListener; otherwise it
     * stays null.
     */
    PageSelectionListener pageListener;

    private void setTabTitle(TabLayout.Tab tab, int position)
    {
        // Only positions 0 and 1 get a title; a tab at any other position is left without text.
        switch (position)
        {
            case 0:
                tab.setText(getResources().getString(R.string.my_assets));
                break;
            case 1:
                tab.setText(getResources().getString(R.string.history));
                break;
        }
    }

    public static MyAssetsFragment newInstance()
    {
        Bundle args = new Bundle();
        MyAssetsFragment fragment = new MyAssetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host (MainActivity) takes the tab the status call selects.
        if (context instanceof PageSelectionListener) {
            pageListener = (PageSelectionListener) context;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_my_asset, container, false);
        // presenter is used a few lines below by bindView, so it has to be assigned by this point.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, v);

        viewPager.setAdapter(new AssetPagerAdapter(requireActivity()));
        // With a limit of 2, up to two pages on each side of the current one stay built, so
        // switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);

        // attach keeps tab selection and page swipes in step and calls setTabTitle once for each
        // tab.
        new TabLayoutMediator(tabLayout, viewPager, this::setTabTitle).attach();

        presenter.bindView(this);

        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with bindView in onCreateView, so each created view is bound once and released
        // here.
        presenter.unbindView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, so status is reloaded each time the fragment comes back into view.
        presenter.loadStatus();
    }

    @Override
    public void showTab(int index)
    {
        // Forwards the index unchanged; this fragment does not move its own ViewPager2 here.
        pageListener.onPageIndexChanged(index);
    }

    public interface PageSelectionListener
    {
        void onPageIndexChanged(int index);
    }

}
