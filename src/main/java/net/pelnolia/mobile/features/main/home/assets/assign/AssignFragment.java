/*
 * Lists assets in the assigning stage, one batch at a time, through TransferPresenter, and opens
 * the detail screen or the assign cart from the list and the menu. Every fresh load runs the same
 * steps: show loading, zero the offset, clear the shared list, reset the scroll listener, then
 * call submitTransfer. The swipe, retry, search and resume paths each repeat them. showResults and
 * showFailure are the presenter's callbacks; they append rows to the list AssignAdapter reads and
 * switch the state view between content, empty and error.
 */
package net.pelnolia.mobile.features.main.home.assets.assign;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.callback2.AssetClickListener;
import app.callback2.EndlessScrollListener;
import app.transfer.TransferPresenter;
import app.transfer.TransferView;

import asset.opname.Asset;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assets.cart.assign.CartAssignActivity;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

public class AssignFragment extends BaseFragment implements TransferView, AssetClickListener {

    TransferPresenter presenter;

    @BindView(R.id.swipe) SwipeRefreshLayout swipe;
    @BindView(R.id.state) MultiStateView state;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    @BindView(R.id.search) EditTextField search;
    @BindView(R.id.spinner) Spinner spinner;

    MenuItem cartMenuItem;

    private AssignAdapter assetAdapter;
    private EndlessScrollListener scrollListener;
    /**
     * Holds a row offset rather than a page index: showResults adds each batch's size, e.g. 20
     * rows then 15 more gives 35, and that value is sent as the first argument of the next
     * request.
     */
    private int currentPage = 0;
    /**
     * Set by the spinner; it stays empty until an item is selected, and a change only takes effect
     * on the next request.
     */
    private String groupBy = "";

    private String searchQuery = "";
    /**
     * The same list instance backs AssignAdapter, so it is cleared and appended in place, never
     * replaced.
     */
    private final List<Asset> assets = new ArrayList<>();

    private void reloadAssets() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        assets.clear();
        // scrollListener is null until onCreateView runs, so no load path may be called before
        // then.
        scrollListener.reset();
        presenter.submitTransfer(currentPage, "all", groupBy, searchQuery, "assigning");
    }

    /**
     * Reads the field on every key event but acts only on Enter key-down, storing the query and
     * reloading from offset zero; returning false for other keys leaves them to the text field.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        String value = search.getText().toString();
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            searchQuery = value;
            state.setViewState(MultiStateView.ViewState.LOADING);
            currentPage = 0;
            assets.clear();
            scrollListener.reset();
            presenter.submitTransfer(currentPage, "all", groupBy, searchQuery, "assigning");

            return true;
        }
        return false;
    }

    public static AssignFragment newInstance() {

        Bundle args = new Bundle();


        AssignFragment fragment = new AssignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Renders the user_avatar layout with the letter A into a bitmap used as the cart menu icon.
     * Measuring with UNSPECIFIED lets the view take its natural size, and layout gives it those
     * bounds; a view with no size has no drawing cache to copy.
     */
    private Drawable createAvatarDrawable() {
        View avatarView = LayoutInflater.from(requireActivity()).inflate(R.layout.user_avatar, null);

        avatarView.setBackgroundResource(R.drawable.bg_avatar_circle);

        TextView text = avatarView.findViewById(R.id.text);

        text.setText("A");

        avatarView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        avatarView.layout(0, 0, avatarView.getMeasuredWidth(), avatarView.getMeasuredHeight());

        avatarView.setDrawingCacheEnabled(true);
        avatarView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The bitmap is taken while the cache is enabled, since disabling it afterwards releases
        // the cache.
        Bitmap bitmap = Bitmap.createBitmap(avatarView.getDrawingCache());

        avatarView.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }


    private void onRetryClick(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        assets.clear();
        scrollListener.reset();
        presenter.submitTransfer(currentPage, "all", groupBy, searchQuery, "assigning");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.assets_change, menu);

        cartMenuItem = menu.findItem(R.id.action_cart_change);
        Drawable drawable = createAvatarDrawable();
        // The menu item's icon is replaced by the rendered avatar; action_cart_change must exist
        // in the inflated menu, or findItem returns null.
        cartMenuItem.setIcon(drawable);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_assets_add, container, false);

        // Injection comes before attachView at the end of this method, and binding comes before
        // every view access below.
        getHostActivityComponent().injectAssignFragment(this);
        ButterKnife.bind(this, view);

        // requireNonNull fails fast if the state view has no error layout; tapping that layout
        // reloads from offset zero.
        Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::onRetryClick);

        swipe.setOnRefreshListener(this::reloadAssets);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        assetAdapter = new AssignAdapter(assets, this);
        recyclerView.setAdapter(assetAdapter);

        // The page number passed in is ignored; the request uses currentPage, the running row
        // offset kept by showResults.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView withView) {
                presenter.submitTransfer(currentPage, "all", groupBy, searchQuery, "assigning");
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(requireActivity(),
                R.array.group_assets_arrays, android.R.layout.simple_spinner_item);

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(spinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View itemSelected, int selectedItemPosition, long selectedId) {

                // Positions map to grouping keys in the order of group_assets_arrays; any other
                // position leaves groupBy as it was, and selecting never starts a reload.
                switch (selectedItemPosition) {
                    case 0:
                        groupBy = "asset";
                        break;

                    case 1:
                        groupBy = "additional_information";
                        break;

                    case 2:
                        groupBy = "asset_group";
                        break;

                }

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        search.setOnKeyListener(this::onSearchKey);

        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onCreateView, so the presenter stays attached only while this
        // fragment has a view.
        presenter.detachView();
    }


    @Override
    public void showResults(List<Asset> results) {

        // On a fresh load (offset 0) an empty result shows the empty state; on a later page an
        // empty result leaves the list and the offset unchanged.
        if (currentPage == 0) {
            if (results.size() > 0) {
                currentPage += results.size();
                assets.addAll(results);
                assetAdapter.notifyDataSetChanged();

                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            currentPage += results.size();
            assets.addAll(results);
            assetAdapter.notifyDataSetChanged();
        }

        swipe.setRefreshing(false);
    }

    @Override
    public void showFailure() {
        // A failure on a fresh load shows the error state; a later page keeps the loaded rows.
        // Either way the refresh spinner stops.
        if (currentPage == 0) {
            state.setViewState(MultiStateView.ViewState.ERROR);
        }
        swipe.setRefreshing(false);

    }


    @Override
    public void onFilterChanged(int offset, String filter, String search, String criteria, String sort) {

    }

    @Override
    public void onPageRequested(int page, String filter, String search, String sort) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:    // Press Back Icon
                requireActivity().finish();
                break;

            case R.id.action_cart_change:
                startActivity(CartAssignActivity.getStartIntent(requireContext()));
                break;

        }

        // Returns true for every item, including ones not handled above, so each selection counts
        // as consumed.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset zero on every resume, so coming back from the detail or cart screen
        // shows fresh data.
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        assets.clear();
        scrollListener.reset();
        presenter.submitTransfer(currentPage, "all", groupBy, searchQuery, "assigning");

    }

    @Override
    public void openAssetDetail(int position, int id) {
        Intent intent = AssetsDetailActivity.getStartIntent(requireActivity());
        // The detail screen receives the asset id under the extra key id.
        intent.putExtra("id", id);

        startActivity(intent);

    }
}
