/*
 * Shows a paged, pull-to-refresh list of approval items and a five-field form for starting a new
 * entry. Items arrive through the injected presenter. Each request passes the count of items
 * already loaded, and showItems appends the batch and picks the loading, content, empty or error
 * state. The form keeps its choices in five string fields, and each field is filled by a search
 * screen started through its own result launcher. Every launcher result, picked or cancelled,
 * calls onAdvanceCreate again to reopen the form, and a complete form or a tapped list item opens
 * the detail screen with the codes as extras.
 */
package net.pelnolia.mobile.features.main.home.sip.advance;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.EndlessScrollListener;
import app.callback2.ClearanceActionListener;

import com.google.android.material.button.MaterialButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.kennyc.view.MultiStateView;

import app.util.FileUtils;

import app.items.model.ApprovalItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.sip.advance.detail.DetailAdvanceActivity;
import net.pelnolia.mobile.features.main.home.sip.search.SIPSearchActivity;

import app.items3.ItemListPresenter;
import app.items3.ItemListView;

import app.base.BaseFragment;

/**
 * Acts both as the presenter's view and as the adapter's click listener; the presenter and the
 * bound views are set in onCreateView by the host activity component and ButterKnife.
 */
public class AdvanceFragment extends BaseFragment implements ItemListView, ClearanceActionListener {

    @Inject
    ItemListPresenter presenter;

    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AdvanceAdapter adapter;
    /**
     * Offset sent to the presenter: the number of items loaded so far, not a page index; 0 marks
     * the first request after a reset.
     */
    private int currentPage = 0;
    private EndlessScrollListener endlessScrollListener;
    /**
     * Backing list handed to the adapter; every reset clears it and showItems appends to it.
     */
    private final List<ApprovalItem> items = new ArrayList<ApprovalItem>();

    /**
     * One launcher per form field, registered in onCreateView; each writes the picked code into
     * the matching field below.
     */
    private ActivityResultLauncher<Intent> categoryPicker;
    private ActivityResultLauncher<Intent> operatorPicker;
    private ActivityResultLauncher<Intent> projectPicker;
    private ActivityResultLauncher<Intent> regionPicker;
    private ActivityResultLauncher<Intent> vendorPicker;

    /**
     * Codes chosen in the form, where an empty string means not chosen and Apply rejects it. They
     * live on the fragment rather than the dialog, so a reopened form shows earlier picks.
     */
    private String category = "";
    private String operator = "";
    private String project = "";
    private String region = "";
    private String vendor = "";


    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static AdvanceFragment newInstance() {
        Bundle args = new Bundle();
        AdvanceFragment fragment = new AdvanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advance, container, false);
        // Injection must come before any presenter use below, including the permission callbacks
        // and attachView.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        // registerForActivityResult must be called before the fragment reaches STARTED, and
        // onCreateView runs earlier than that.
        registerVendorPicker();
        registerOperatorPicker();
        registerRegionPicker();
        registerProjectPicker();
        registerCategoryPicker();

        // From API 29 on only read access is requested
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Storage is prepared for the current user only when every requested permission is
            // granted; a denial skips it without telling the user.
            Dexter.withContext(requireActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            FileUtils.prepareStorage(requireContext(), presenter.getUsername());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Goes straight on to the system prompt without showing a custom rationale
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
        } else {
            // Below API 29 write access is requested alongside read; the granted path is the same
            // as above.
            Dexter.withContext(requireActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            FileUtils.prepareStorage(requireContext(), presenter.getUsername());
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();
                    }
                })
                .check();
        }

        // Starts in LOADING; the first request is sent from onResume, not from here.
        state.setViewState(MultiStateView.ViewState.LOADING);
        // The whole error-state view acts as the retry control; requireNonNull throws if the
        // layout defines no error view.
        View btnRetry = state.getView(MultiStateView.ViewState.ERROR);
        // Retry, pull-to-refresh and onResume run the same reset: offset 0, empty list, scroll
        // listener reset, then a new request with empty filter arguments.
        Objects.requireNonNull(btnRetry).setOnClickListener(v -> {
            state.setViewState(MultiStateView.ViewState.LOADING);
            currentPage = 0;
            items.clear();
            // endlessScrollListener is assigned further down, but this lambda only runs after
            // onCreateView returns, so it is set by then.
            endlessScrollListener.reset();
            presenter.requestItems(currentPage, "", "");
        });

        swipe.setOnRefreshListener(() -> {
            state.setViewState(MultiStateView.ViewState.LOADING);
            currentPage = 0;
            items.clear();
            endlessScrollListener.reset();
            presenter.requestItems(currentPage, "", "");
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);

        // The adapter gets this fragment as its ClearanceActionListener, so item taps arrive in
        // onItemClick.
        adapter = new AdvanceAdapter(requireActivity(), items, this);
        recyclerView.setAdapter(adapter);

        // The page argument is ignored; the request uses currentPage, which holds the number of
        // items already loaded.
        endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.requestItems(currentPage, "", "");
            }
        };
        recyclerView.addOnScrollListener(endlessScrollListener);

        // Attached last, once every view and listener it may update exists.
        presenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches before super.onDestroyView, which pairs it with attachView in onCreateView.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first item on every resume, including returns from the detail and
        // search screens. This relies on onCreateView having already created
        // endlessScrollListener.
        state.setViewState(MultiStateView.ViewState.LOADING);
        currentPage = 0;
        items.clear();
        endlessScrollListener.reset();
        presenter.requestItems(currentPage, "", "");
    }

    /**
     * Appends one batch and advances the offset by its size. Only the first batch chooses between
     * CONTENT and EMPTY; later batches only append, so an empty later batch changes nothing.
     * Example: a first batch of 20 sets currentPage to 20 and shows CONTENT, and a second batch of
     * 15 moves it to 35, so the next scroll request starts at 35.
     */
    @Override public void showItems(List<ApprovalItem> apps) {
        if (currentPage == 0) {
            if (apps.size() > 0) {
                currentPage += apps.size();
                items.addAll(apps);
                adapter.notifyDataSetChanged();
                state.setViewState(MultiStateView.ViewState.CONTENT);
            } else {
                state.setViewState(MultiStateView.ViewState.EMPTY);
            }
        } else {
            currentPage += apps.size();
            items.addAll(apps);
            adapter.notifyDataSetChanged();
        }

        // Stops the pull-to-refresh spinner whether or not any items arrived.
        swipe.setRefreshing(false);
    }

    /**
     * A failed request, first or later, switches to the error view, and tapping that view retries
     * from offset 0.
     */
    @Override public void showLoadError() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Opens the detail screen for an existing item with its id and status and all five codes
     * empty, the reverse of the form's Apply path.
     */
    @Override public void onItemClick(String id, String status) {
        Intent startIntent = DetailAdvanceActivity.getStartIntent(requireActivity());
        startIntent.putExtra("id", id);
        startIntent.putExtra("vendor", "");
        startIntent.putExtra("operator", "");
        startIntent.putExtra("region", "");
        startIntent.putExtra("project", "");
        startIntent.putExtra("category", "");
        startIntent.putExtra("status", status);
        startActivity(startIntent);
    }

    /**
     * Builds a new form dialog on each call, from the create button or from any picker result, and
     * pre-fills it from the five fields. Back presses and outside taps cannot close it; only a
     * field tap, Clear or a successful Apply dismisses it.
     */
    @SuppressLint("InflateParams")
    @OnClick(R.id.btn_advance_create) public void onAdvanceCreate() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());

        final LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_advance_add, null);
        dialogBuilder.setView(dialogView);

        LinearLayout layoutVendor = dialogView.findViewById(R.id.layout_vendor);
        TextView tvVendor = dialogView.findViewById(R.id.tv_vendor);
        TextView tvVendorError = dialogView.findViewById(R.id.tv_vendor_error);
        tvVendor.setText(vendor);

        LinearLayout layoutOperator = dialogView.findViewById(R.id.layout_operator);
        TextView tvOperator = dialogView.findViewById(R.id.tv_operator);
        TextView tvOperatorError = dialogView.findViewById(R.id.tv_operator_error);
        tvOperator.setText(operator);

        LinearLayout layoutRegion = dialogView.findViewById(R.id.layout_region);
        TextView tvRegion = dialogView.findViewById(R.id.tv_region);
        TextView tvRegionError = dialogView.findViewById(R.id.tv_region_error);
        tvRegion.setText(region);

        LinearLayout layoutProject = dialogView.findViewById(R.id.layout_project);
        TextView tvProject = dialogView.findViewById(R.id.tv_project);
        TextView tvProjectError = dialogView.findViewById(R.id.tv_project_error);
        tvProject.setText(project);

        LinearLayout layoutCategory = dialogView.findViewById(R.id.layout_category);
        TextView tvCategory = dialogView.findViewById(R.id.tv_category);
        TextView tvCategoryError = dialogView.findViewById(R.id.tv_category_error);
        tvCategory.setText(category);

        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();

        // The field row and its text both open the same search screen. The dialog is dismissed
        // first because the picker's result callback builds a new one.
        layoutVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "vendor");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", "");
                vendorPicker.launch(startIntent);

            }
        });
        tvVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "vendor");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", "");
                vendorPicker.launch(startIntent);

            }
        });

        layoutOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "operator");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", "");
                operatorPicker.launch(startIntent);

            }
        });
        tvOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "operator");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", "");
                operatorPicker.launch(startIntent);

            }
        });

        layoutRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "region");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", "");
                regionPicker.launch(startIntent);

            }
        });
        tvRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "region");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", "");
                regionPicker.launch(startIntent);

            }
        });

        // The project search receives the vendor and operator chosen so far, while the vendor,
        // operator and region searches get empty values.
        layoutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "project");
                startIntent.putExtra("vendor", vendor);
                startIntent.putExtra("operator", operator);
                startIntent.putExtra("project", "");
                projectPicker.launch(startIntent);

            }
        });
        tvProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "project");
                startIntent.putExtra("vendor", vendor);
                startIntent.putExtra("operator", operator);
                startIntent.putExtra("project", "");
                projectPicker.launch(startIntent);

            }
        });

        // The category search receives the chosen project code.
        layoutCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "category");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", project);
                categoryPicker.launch(startIntent);

            }
        });
        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent startIntent = SIPSearchActivity.getStartIntent(requireActivity());
                startIntent.putExtra("type", "category");
                startIntent.putExtra("vendor", "");
                startIntent.putExtra("operator", "");
                startIntent.putExtra("project", project);
                categoryPicker.launch(startIntent);

            }
        });

        MaterialButton btnClear = dialogView.findViewById(R.id.btn_clear);
        btnClear.setText(getString(R.string.btn_reset));
        MaterialButton btnApply = dialogView.findViewById(R.id.btn_apply);
        btnApply.setText(getString(R.string.title_apply));

        // Clear empties all five fields and closes the form without reopening it, so the next open
        // shows a blank form.
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vendor = "";
                operator = "";
                region = "";
                project = "";
                category = "";
                dialog.dismiss();
            }
        });

        // Checks the fields in a fixed order (vendor, operator, region, project, category),
        // reveals only the first missing field's error and leaves the dialog open. Example: with
        // vendor set and operator empty, only the operator error appears even if the later fields
        // are empty too. Nothing hides an error label again until the dialog is rebuilt.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vendor.length() < 1) {
                    tvVendorError.setVisibility(View.VISIBLE);
                } else {
                    if (operator.length() < 1) {
                        tvOperatorError.setVisibility(View.VISIBLE);
                    } else {
                        if (region.length() < 1) {
                            tvRegionError.setVisibility(View.VISIBLE);
                        } else {
                            if (project.length() < 1) {
                                tvProjectError.setVisibility(View.VISIBLE);
                            } else {
                                if (category.length() < 1) {
                                    tvCategoryError.setVisibility(View.VISIBLE);
                                } else {
                                    // A complete form opens the detail screen with id "0", an
                                    // empty status and the five codes. The fields are then cleared
                                    // so the next form starts blank.
                                    dialog.dismiss();
                                    Intent startIntent = DetailAdvanceActivity.getStartIntent(requireActivity());
                                    startIntent.putExtra("id", "0");
                                    startIntent.putExtra("vendor", vendor);
                                    startIntent.putExtra("operator", operator);
                                    startIntent.putExtra("region", region);
                                    startIntent.putExtra("project", project);
                                    startIntent.putExtra("category", category);
                                    startIntent.putExtra("status", "");
                                    startActivity(startIntent);

                                    vendor = "";
                                    operator = "";
                                    region = "";
                                    project = "";
                                    category = "";
                                }
                            }
                        }
                    }
                }

            }
        });

        dialog.show();
    }

    // Each picker stores the chosen code and reopens the form, also when cancelled
    private void registerCategoryPicker() {
        categoryPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Only RESULT_OK changes the field; after a cancel the previous code stays.
                category = result.getData().getStringExtra("code");
            }
            onAdvanceCreate();
        });
    }

    private void registerOperatorPicker() {
        operatorPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                operator = result.getData().getStringExtra("code");
            }
            onAdvanceCreate();
        });
    }

    private void registerProjectPicker() {
        projectPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // A new project does not clear a category picked earlier for another project.
                project = result.getData().getStringExtra("code");
            }
            onAdvanceCreate();
        });
    }

    private void registerRegionPicker() {
        regionPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                region = result.getData().getStringExtra("code");
            }
            onAdvanceCreate();
        });
    }

    private void registerVendorPicker() {
        vendorPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                vendor = result.getData().getStringExtra("code");
            }
            onAdvanceCreate();
        });
    }
}
