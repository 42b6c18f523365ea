/*
 * Shows the user's clearance requests as a refreshable list and opens the detail screen for a
 * tapped request. onCreateView injects the presenter, binds the views, asks for storage
 * permissions and starts a download once they are granted. It then wires the adapter to the
 * fragment's own list and attaches the fragment to the presenter. Each onResume, swipe or
 * error-view tap clears the list, resets offset and the scroll listener, and asks the presenter
 * for "clearance" items from the start. The presenter answers through showItems or showEmpty,
 * which move the MultiStateView between loading, content, empty and error.
 */
package net.pelnolia.mobile.features.main.home.sip.clearance;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callback2.EndlessScrollListener;
import app.callback2.ClearanceActionListener;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.util.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.sip.clearance.detail.DetailClearanceActivity;

import app.base.BaseFragment;

import app.items4.ItemListView;
import app.items4.ItemListPresenter;
import app.items.model.ApprovalItem;

public class ClearanceFragment extends BaseFragment implements ItemListView, ClearanceActionListener {

  /**
   * Created in onCreateView; onResume calls reset on it and relies on onCreateView having run
   * first.
   */
  private EndlessScrollListener paginationListener;
  private Unbinder unbinder;

  @BindView(R.id.swipe)
  SwipeRefreshLayout swipe;
  @BindView(R.id.state)
  MultiStateView state;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private ClearanceAdapter adapter;

  /**
   * Count of items received since the last reset, where zero means the next showItems answer is
   * the first page.
   */
  private int offset = 0;
  /**
   * The adapter reads this same instance, so changes made here appear in the list once the adapter
   * is notified.
   */
  private final List<ApprovalItem> items = new ArrayList<>();

  @Inject
  ItemListPresenter presenter;

  /**
   * Bound to the error view's click, it reloads from the first page exactly as a swipe refresh
   * does.
   */
  private void retryLoad(View v) {
    state.setViewState(MultiStateView.ViewState.LOADING);

    offset = 0;
    items.clear();
    paginationListener.reset();
    presenter.loadItems(offset, "clearance", "");
  }

  private void refreshData() {
    state.setViewState(MultiStateView.ViewState.LOADING);

    offset = 0;
    items.clear();
    paginationListener.reset();
    presenter.loadItems(offset, "clearance", "");
  }

  public static ClearanceFragment newInstance() {
    Bundle args = new Bundle();
    ClearanceFragment fragment = new ClearanceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void showEmpty() {
    // An empty answer switches to the ERROR view, whose click calls retryLoad, and also stops any
    // spinner a pull-to-refresh started.
    state.setViewState(MultiStateView.ViewState.ERROR);

    swipe.setRefreshing(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_sip_clearance, container, false);
    // Injection comes first because the permission callbacks and attachView below use presenter.
    getHostActivityComponent().inject(this);
    // Binding must come before every use of swipe, state and recyclerView, and the Unbinder is
    // kept for onDestroyView.
    unbinder = ButterKnife.bind(this, view);

    // From Android 10 on only read access is requested
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Dexter.withContext(requireContext())
        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        .withListener(new MultiplePermissionsListener() {
          @Override
          public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
            // A denial or partial grant skips the download without any message.
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
              FileUtils.download(requireActivity(), presenter.getUsername());
            }
          }

          @Override
          public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            // Continues straight to the system permission dialog without showing a custom
            // rationale.
            permissionToken.continuePermissionRequest();
          }
        }).check();
    } else {
      Dexter.withContext(requireContext())
        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(new MultiplePermissionsListener() {
          @Override
          public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
            if (multiplePermissionsReport.areAllPermissionsGranted()) {
              FileUtils.download(requireActivity(), presenter.getUsername());
            }
          }

          @Override
          public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
            permissionToken.continuePermissionRequest();
          }
        }).check();
    }

    state.setViewState(MultiStateView.ViewState.LOADING);
    // requireNonNull fails here if the MultiStateView has no error layout, rather than at a later
    // tap.
    Objects.requireNonNull(state.getView(MultiStateView.ViewState.ERROR)).setOnClickListener(this::retryLoad);
    swipe.setOnRefreshListener(this::refreshData);

    LinearLayoutManager manager = new LinearLayoutManager(requireContext());
    recyclerView.setLayoutManager(manager);
    recyclerView.setNestedScrollingEnabled(true);
    // The adapter gets the shared items list and the fragment itself as its
    // ClearanceActionListener.
    adapter = new ClearanceAdapter(requireContext(), items, this);
    recyclerView.setAdapter(adapter);
    paginationListener = new EndlessScrollListener(manager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

      }
    };
    recyclerView.addOnScrollListener(paginationListener);

    // Attached here so the presenter is ready when onResume, which follows onCreateView, starts
    // the first load.
    presenter.attachView(this);

    return view;
  }

  @Override
  public void onDestroyView() {
    // The presenter is detached before the views are unbound, the reverse of the setup order.
    presenter.detachView();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Every return to the fragment discards the loaded rows and fetches again from offset 0.
    state.setViewState(MultiStateView.ViewState.LOADING);

    offset = 0;
    items.clear();
    paginationListener.reset();
    presenter.loadItems(offset, "clearance", "");
  }

  @Override
  public void showItems(List<ApprovalItem> items) {
    // Example: after a reset, a first answer of 20 items sets offset to 20 and shows CONTENT, and
    // a later answer of 15 raises it to 35 and only appends; an empty first answer shows EMPTY and
    // leaves the list untouched.
    if (offset == 0) {
      if (items.size() > 0) {
        offset += items.size();

        this.items.addAll(items);

        adapter.notifyDataSetChanged();
        state.setViewState(MultiStateView.ViewState.CONTENT);
      } else {
        state.setViewState(MultiStateView.ViewState.EMPTY);
      }
    } else {
      offset += items.size();
      this.items.addAll(items);

      adapter.notifyDataSetChanged();
    }

    // Stops the pull-to-refresh spinner on every path.
    swipe.setRefreshing(false);
  }

  @Override
  public void openDetail(String id, String status) {
    // Both values are passed as string extras under the keys "id" and "status".
    Intent detailIntent = DetailClearanceActivity.getStartIntent(requireContext());
    detailIntent.putExtra("id", id);
    detailIntent.putExtra("status", status);
    startActivity(detailIntent);
  }
}
