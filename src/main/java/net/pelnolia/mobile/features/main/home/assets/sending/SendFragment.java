/*
 * Shows the assets in the "sending" state as a paged, searchable list with loading, empty and
 * error states. Every load goes through presenter.submitRequest, and the results come back through
 * showItems or showFailure. offset counts how many assets are loaded and is sent as the next
 * page's start. Every fresh load (resume, swipe, retry, Enter in search) sets LOADING, sets offset
 * to 0, clears the list and resets the scroll listener before it submits. Tapping a row opens the
 * asset detail screen, and the cart menu item opens the send cart.
 */
package net.pelnolia.mobile.features.main.home.assets.sending;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback2.AssetClickListener;
import app.callback2.EndlessScrollListener;

import com.kennyc.view.MultiStateView;

import app.request2.RequestPresenter;
import request.RequestView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.R2;
import net.pelnolia.mobile.features.main.home.assets.cart.send.CartSendActivity;
import net.pelnolia.mobile.features.main.home.assets.detail.AssetsDetailActivity;
import net.pelnolia.mobile.shared.views.EditTextField;

import app.base.BaseFragment;

import asset.opname.Asset;

public class SendFragment extends BaseFragment implements RequestView, AssetClickListener {

    @BindView(R2.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R2.id.state)
    MultiStateView state;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.search)
    EditTextField search;
    @BindView(R2.id.spinner)
    Spinner spinner;
    @Inject
    RequestPresenter presenter;

    MenuItem cartMenuItem;

    /**
     * Created in onCreateView; each reload calls reset() on it, so those paths run only after the
     * view exists.
     */
    private EndlessScrollListener scrollListener;
    private SendAdapter adapter;
    /**
     * Number of assets loaded so far, used as the paging start; 0 also tells showItems that a
     * response is the first page.
     */
    private int offset = 0;
    /**
     * Stays empty until the spinner reports a selection; a change is sent only with the next
     * request and does not reload by itself.
     */
    private String filterType = "";
    /**
     * Updated only when Enter is pressed in the search field, not on every keystroke.
     */
    private String searchQuery = "";
    /**
     * The same list the adapter displays; reloads clear it and showItems appends to it.
     */
    private final List<Asset> assets = new ArrayList<>();

    /**
     * Pull-to-refresh handler; it repeats the same full reload as resume, retry and search.
     */
    private void refresh() {

        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        scrollListener.reset();
        presenter.submitRequest(offset, "all", filterType, searchQuery, "sending");
    }

    /**
     * Only the Enter key-down commits the field text as the query and reloads, and it returns true
     * so the event is consumed; every other key or action returns false and passes through.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {

        final String search_query = search.getText().toString();
        if((event.getAction() == KeyEvent.ACTION_DOWN) &&
                (keyCode == KeyEvent.KEYCODE_ENTER)) {

            searchQuery = search_query;
            state.setViewState(MultiStateView.ViewState.LOADING);
            offset = 0;
            assets.clear();
            scrollListener.reset();
            presenter.submitRequest(offset, "all", filterType, searchQuery, "sending");

            return true;
        }

        return false;
    }

    /**
     * The fragment is created with an empty arguments bundle.
     */
    public static SendFragment newInstance() {

        Bundle args = new Bundle();
        SendFragment fragment = new SendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the cart icon by rendering the cart_item layout, with the letter "S" on a red circle,
     * off-screen into a bitmap.
     */
    private Drawable createCartIcon() {

        View view = LayoutInflater.from(requireActivity()).inflate(R2.layout.cart_item, null);
        view.setBackgroundResource(R2.drawable.cart_circle_red);
        TextView textView = view.findViewById(R2.id.cart_content);
        textView.setText("S");
        // Measuring with UNSPECIFIED lets the view take its natural size, and layout() must give
        // it bounds before its drawing cache can hold anything.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The cache bitmap is copied before the cache is turned off, because turning it off
        // releases the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Handler for taps on the error view; does a full reload from offset 0.
     */
    private void onRetryClick(final View v) {

        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        scrollListener.reset();
        presenter.submitRequest(offset, "all", filterType, searchQuery, "sending");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without this call the fragment would not receive onCreateOptionsMenu, and the cart item
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R2.menu.location_cart, menu);

        cartMenuItem = menu.findItem(R2.id.action_cart);
        cartMenuItem.setIcon(createCartIcon());

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R2.layout.fragment_sending_assets, container, false);

        // The presenter is injected here, before any code that uses it, including attachView
        // below.
        getHostActivityComponent().inject(this);

        ButterKnife.bind(this, v);

        // Fails right away if the state view has no error layout, instead of silently having no
        // retry tap target.
        final View errorView = Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR));
        errorView.setOnClickListener(this::onRetryClick);
        swipe.setOnRefreshListener(this::refresh);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        adapter = new SendAdapter(assets, this);
        recyclerView.setAdapter(adapter);

        // The page number is ignored; the next request starts at offset. For example, after pages
        // of 20 and 20, offset is 40.
        scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.submitRequest(offset, "all", filterType, searchQuery, "sending");
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> spinner_adapter = ArrayAdapter.createFromResource(requireActivity(), R.array.search_dropdown, android.R.layout.simple_spinner_item);

        // Specify the layout to use when the list of choices appears
        spinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        spinner.setAdapter(spinner_adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 to 2 map to the server's filter field names; any other position
                // leaves filterType unchanged.
                switch(position) {
                    case 0:
                        filterType = "asset";
                        break;
                    case 1:
                        filterType = "additional_information";
                        break;
                    case 2:
                        filterType = "asset_group";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        search.setOnKeyListener(this::onSearchKey);

        // Attached last, once the views, adapter and scroll listener exist; it is detached again
        // in onDestroyView.
        presenter.attachView(this);

        return v;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Home closes the host activity and the cart item opens the send cart; true is returned
        // for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                requireActivity().finish();
                break;
            case R2.id.action_cart:
                startActivity(CartSendActivity.getStartIntent(getContext()));
                break;
        }

        return true;
    }

    @Override
    public void onSearchParamsChanged(int index, String search_query, String option, String filtercode, String search_type) {
    }

    /**
     * Reloads from scratch each time the fragment resumes, for example when returning from the
     * detail or cart screen, so the list reflects the latest data.
     */
    @Override
    public void onResume() {

        super.onResume();
        state.setViewState(MultiStateView.ViewState.LOADING);
        offset = 0;
        assets.clear();
        scrollListener.reset();
        presenter.submitRequest(offset, "all", filterType, searchQuery, "sending");
    }

    @Override
    public void onRequestFailed(int requestCode, String requestMessage, String result, String inquiryNo) { }

    /**
     * On the first page (offset 0), 20 items set offset to 20 and show CONTENT, while 0 items show
     * EMPTY. Later pages are appended and offset grows by their size, so a later empty page leaves
     * the list unchanged.
     */
    @Override
    public void showItems(List<Asset> items) {

        if (offset == 0) {
            if (items.size() > 0) {
                offset += items.size();
                assets.addAll(items);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            offset += items.size();
            assets.addAll(items);
            adapter.notifyDataSetChanged();
        }

        swipe.setRefreshing(false);
    }

    @Override
    public void showFailure() {

        // A failure shows ERROR when nothing is loaded, and keeps any loaded assets in view.
        if (assets.isEmpty()) {
            state.setViewState(MultiStateView.ViewState.ERROR);
        } else {
            state.setViewState(MultiStateView.ViewState.CONTENT);
        }
        // The swipe indicator is stopped in both cases, so a failed pull-to-refresh does not keep
        // spinning.
        swipe.setRefreshing(false);
    }

    /**
     * Only the asset id is passed, under the extra key "id"; the position is not sent.
     */
    @Override
    public void openAssetDetail(final int position, final int id) {

        Intent intent = AssetsDetailActivity.getStartIntent(requireActivity());
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
