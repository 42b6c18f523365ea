/*
 * Lists assets page by page with search and a spinner filter, and sends a chosen asset's tag code
 * to the presenter, which reports back through the HistoryView callbacks. A full reload runs the
 * same steps each time: show loading, zero offset, clear the shared assets list and notify the
 * adapter, reset the scroll listener, then fetch from offset 0 with the current assetType and
 * searchQuery. onResume, pull-to-refresh, a tap on the error view, the Enter key and showSuccess
 * each start one. showItems appends each page and advances offset by its size, so each load-more
 * fetch continues where the last page ended. The presenter is attached in onCreateView and
 * detached in onDestroyView, and the cart icon is redrawn from totalCount after every page.
 */
package net.pelnolia.mobile.features.main.home.assetrequest.request;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetRequestListener;

import com.kennyc.view.MultiStateView;

import app.util.DialogFactory;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assetrequest.cart.CartAssetActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseFragment;

import history.HistoryView;
import history.HistoryPresenter;

import app.callback2.EndlessScrollListener;

import asset.request.AssetRow;

public class RequestAssetFragment extends BaseFragment implements HistoryView, AssetRequestListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.search)
    EditTextField search;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Package-visible rather than private so that RequestAssetFragmentBinder can assign it. It
     * must be set before onCreateView calls attachView.
     */
    HistoryPresenter presenter;

    /**
     * Assigned in onCreateOptionsMenu, then given a new badge icon by showItems whenever a page
     * arrives.
     */
    private MenuItem cartMenuItem;

    /**
     * Backing list shared with the adapter, which reads it directly. Each clear or addAll here is
     * followed by a notify call or a new adapter so the RecyclerView stays in step.
     */
    private final List<AssetRow> assets = new ArrayList<>();
    private EndlessScrollListener scrollListener;
    private AssetRequestListener assetListener;
    /**
     * Number of rows already loaded, sent as the start of the next fetch. When it is 0, showItems
     * treats the incoming page as a fresh list.
     */
    private int offset = 0;
    /**
     * Last count reported by the presenter, drawn on the cart badge.
     */
    private int totalCount = 0;
    /**
     * Set only by the spinner. Changing it does not fetch; the new value is used by the next
     * fetch.
     */
    private String assetType = "";
    private String searchQuery = "";

    /**
     * v is the tapped error view and is not used; the reload keeps the current type and query.
     */
    private void reloadOnError(View v) {
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        notifyAssetsChanged();
        scrollListener.reset();
        presenter.fetchHistory(offset, assetType, searchQuery);
    }

    /**
     * The null check covers reloads that run before showItems has set any adapter.
     */
    private void notifyAssetsChanged() {
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void reloadOnRefresh() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        notifyAssetsChanged();
        scrollListener.reset();
        presenter.fetchHistory(offset, assetType, searchQuery);
    }

    /**
     * Runs for every key event, but only Enter on key down stores the query and reloads, returning
     * true to consume the event. Every other event returns false so the field still handles it.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        final String query = search.getText().toString();
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
            searchQuery = query;

            state.setViewState(MultiStateView.ViewState.LOADING);
            offset = 0;
            assets.clear();
            notifyAssetsChanged();
            scrollListener.reset();
            presenter.fetchHistory(offset, assetType, searchQuery);
            return true;
        }
        return false;
    }

    /**
     * The arguments bundle is empty, and this class reads no arguments.
     */
    public static RequestAssetFragment newInstance() {
        final Bundle b = new Bundle();

        final RequestAssetFragment fragment = new RequestAssetFragment();

        fragment.setArguments(b);

        return fragment;
    }

    /**
     * Renders the badge layout off screen into a bitmap, because a menu icon needs a Drawable. It
     * measures with UNSPECIFIED specs to get the natural size, lays out at that size, then copies
     * the drawing cache. The copy is taken before the cache is disabled, since disabling releases
     * the cached bitmap.
     */
    private Drawable createCartBadgeIcon() {
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_cart_badge, null);
        view.setBackgroundResource(R.drawable.ic_cart_badge_icon);
        ((TextView) view.findViewById(R.id.cart_badge_text)).setText(String.valueOf(totalCount));

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_barang_sewa, menu);
        // The badge starts at totalCount, which stays 0 until the first page reports a count.
        cartMenuItem = menu.findItem(R.id.action_cart_request);
        cartMenuItem.setIcon(createCartBadgeIcon());
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_request, parent, false);
        // Runs before binding and before attachView below, which needs presenter set.
        getActivityComponent().inject(this);

        ButterKnife.bind(this, view);


        // Rows built later by showItems send their clicks back to requestAsset on this fragment.
        assetListener = this;

        View view1 = state.getView(MultiStateView.ViewState.ERROR);
        // requireNonNull throws at once if the state view has no error layout.
        Objects.requireNonNull(view1).setOnClickListener(this::reloadOnError);

        swipe.setOnRefreshListener(this::reloadOnRefresh);

        LinearLayoutManager lm = new LinearLayoutManager(requireActivity());
        recycler.setLayoutManager(lm);
        recycler.setNestedScrollingEnabled(true);
        // page and totalItemsCount are ignored, and the fetch starts at offset instead. For
        // example, after two pages of 10 rows, offset is 20, so the next fetch starts at 20.
        scrollListener = new EndlessScrollListener(lm) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.fetchHistory(offset, assetType, searchQuery);
            }
        };
        recycler.addOnScrollListener(scrollListener);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(requireActivity(),
                R.array.spinner_items, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions follow the order of spinner_items, and any other position leaves
                // assetType unchanged.
                switch (position) {
                    case 0:
                        assetType = "asset";
                        break;
                    case 1:
                        assetType = "additional_information";
                        break;
                    case 2:
                        assetType = "asset_group";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        search.setOnKeyListener(this::onSearchKey);

        // Attached last, once the views and listeners it may drive through the callbacks exist.
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onCreateView.
        presenter.detachView();
    }

    @Override
    public void showSuccess() {
        // Unlike the other reloads, this one also empties the search box and searchQuery, so the
        // list restarts without a text filter. assetType is kept.
        AppUtils.showToast(getContext(), getString(R.string.asset_request_add_success));
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        notifyAssetsChanged();
        searchQuery = "";
        search.setText("");
        scrollListener.reset();
        presenter.fetchHistory(offset, assetType, searchQuery);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                requireActivity().finish();
                break;
            case R.id.action_cart_request:
                startActivity(CartAssetActivity.getStartIntent(getContext()));
                break;
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first after onCreateView and each return from the
        // cart screen, so the list is always refetched from the first page.
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        notifyAssetsChanged();
        scrollListener.reset();
        presenter.fetchHistory(offset, assetType, searchQuery);
    }

    @Override
    public void showNoData() {
        // Also stops the pull-to-refresh indicator.
        state.setViewState(MultiStateView.ViewState.EMPTY);
        swipe.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        // Only shows a dialog. The view state and the refresh indicator are left as they are.
        DialogFactory.showDataRosterDialog(requireActivity(), message, false, getString(R.string.label_ok), RequestAssetFragment::noOp);
    }

    @Override
    public void showItems(List<AssetRow> items, int count) {
        // Stored before branching so that the badge drawn at the end shows this count.
        totalCount = count;
        // A zero offset means a reload. A non-empty first page gets a new adapter over assets,
        // while an empty one shows the empty state and leaves offset at 0.
        if (offset == 0) {
            if (items.size() > 0) {
                offset += items.size();
                assets.addAll(items);

                RecyclerView.Adapter<RequestAssetAdapter.RequestAssetViewHolder> adapter = new RequestAssetAdapter(requireActivity(), assets, assetListener);
                recycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            // A later page is appended, and the inserted range starts at the old size. For
            // example, with 20 rows loaded and 10 arriving, assets.size() is 30, so positions 20
            // to 29 are announced.
            offset += items.size();
            assets.addAll(items);

            RecyclerView.Adapter<?> adapter = recycler.getAdapter();
            // If no adapter exists yet one is set; otherwise only the new range is announced.
            if (adapter == null) {
                recycler.setAdapter(new RequestAssetAdapter(requireActivity(), assets, assetListener));
            } else {
                adapter.notifyItemRangeInserted(assets.size() - items.size(), items.size());
            }
        }
        // Redrawn after every page, so the badge follows the latest count.
        cartMenuItem.setIcon(createCartBadgeIcon());
        swipe.setRefreshing(false);
    }

    /**
     * Callback for the error dialog's button; it does nothing.
     */
    private static void noOp() {

    }

    @Override
    public void requestAsset(int position, int id, String tagCode) {
        presenter.loadHistoryList(tagCode);
    }
}
