/*
 * Shows one history record. On start it reads an "id" from the launching intent's extras and asks
 * the injected SearchPresenter to search for it. The presenter answers through the SearchView
 * callbacks: showSearchResults fills the employee details, the asset list, five amount lines, the
 * step list and up to three attachment cards, then switches the MultiStateView to CONTENT, while
 * showSearchEmpty switches it to ERROR. Swipe-to-refresh reruns the search with the stored id. The
 * asset and amount sections are expandable panels whose arrows rotate with them, and each
 * attachment card opens PdfViewerActivity on its own URL.
 */
package net.pelnolia.mobile.features.main.home.ec.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.search6.SearchPresenter;
import app.search6.SearchView;
import app.util.AnimationUtils2;
import app.util.CurrencyFormatter;
import app.util.DateUtils;

import model.ApprovalResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import java.text.DecimalFormat;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;

public class ECHistoryActivity extends BaseActivity implements SearchView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.state)
    MultiStateView state;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.nik)
    TextView nik;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.designation)
    TextView designation;
    @BindView(R.id.pcode)
    TextView pcode;
    @BindView(R.id.pname)
    TextView pname;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.last_day)
    TextView lastDay;
    @BindView(R.id.exit_date)
    TextView exitDate;
    @BindView(R.id.create_at)
    TextView createAt;
    @BindView(R.id.asset_layout)
    LinearLayout assetLayout;
    @BindView(R.id.total_asset)
    TextView totalAsset;
    @BindView(R.id.arrow_asset)
    ImageView arrowAsset;
    @BindView(R.id.asset)
    ExpandableRelativeLayout asset;
    @BindView(R.id.asset_list)
    RecyclerView assetList;
    @BindView(R.id.amount_layout)
    LinearLayout amountLayout;
    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.amount)
    ExpandableRelativeLayout amount;
    @BindView(R.id.amount_fat)
    TextView amountFAT;
    @BindView(R.id.amount_sip)
    TextView amountSIP;
    @BindView(R.id.amount_pc)
    TextView amountPC;
    @BindView(R.id.amount_risk)
    TextView amountRisk;
    @BindView(R.id.step)
    RecyclerView step;
    @BindView(R.id.title_attachment)
    TextView titleAttachment;
    @BindView(R.id.sip_attachment)
    CardView sipAttachment;
    @BindView(R.id.pc_attachment)
    CardView pcAttachment;
    @BindView(R.id.risk_attachment)
    CardView riskAttachment;

    /**
     * Supplied by getActivityComponent().inject(this) in onCreate, so it is null until then and
     * must be set before attachView or search is called.
     */
    SearchPresenter presenter;

    /**
     * Id of the record being searched for. It holds "0" from the constructor until
     * loadFromArguments reads the extras, and requestData reuses it on every refresh.
     */
    private String currentId;

    public ECHistoryActivity() {
        this.currentId = "0";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ec_history);
        // Injection has to come before presenter.attachView below, because presenter is only set
        // here.
        getActivityComponent().inject(this);
        // Fills every @BindView field from the inflated layout; all view fields used below are
        // null before this call.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);
        }

        // The view is attached before loadFromArguments starts the first search, so the presenter
        // has a view to report results to.
        presenter.attachView(this);
        loadFromArguments(getIntent().getExtras());
        setupExpandListeners();

        state.setViewState(MultiStateView.ViewState.LOADING);
        // A pull reruns the search for currentId; showSearchResults and showSearchEmpty both stop
        // the spinner again.
        swipe.setOnRefreshListener(this::requestData);

        // asset list
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        assetList.setLayoutManager(layoutManager);
        // Nested scrolling is turned off for both lists, so they do not take part in nested
        // scrolling with the layout around them.
        assetList.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManagerStep = new LinearLayoutManager(this);
        step.setLayoutManager(layoutManagerStep);
        step.setNestedScrollingEnabled(false);
    }

    /**
     * Detaches the presenter, pairing with attachView in onCreate.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Closes the screen when the toolbar's up arrow is pressed; every item, not only home, is
     * reported as handled.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    /**
     * Called by the presenter with a found record. It reads getEmployee(), getAmount() and
     * getAttachment() without null checks, so all three must be present for the method to reach
     * the CONTENT state at the end.
     */
    @Override
    public void showSearchResults(ApprovalResult result) {
        info.setText(result.getInfo());

        // user detail
        nik.setText(result.getEmployee().getNik());
        user.setText(result.getEmployee().getName());
        username.setText(result.getEmployee().getUsername());
        designation.setText(result.getEmployee().getDesignation());
        pcode.setText(result.getEmployee().getPcode());
        pname.setText(result.getEmployee().getPname());
        region.setText(result.getEmployee().getRegion());
        location.setText(result.getEmployee().getLocation());
        lastDay.setText(DateUtils.reformatDate(result.getEmployee().getLastDay(), "yyyy-MM-dd", "dd MMMM yyyy"));
        exitDate.setText(DateUtils.reformatDate(result.getEmployee().getExitDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
        // The creation timestamp is parsed with a time part and shown with hours and minutes plus
        // a fixed " WIB" suffix, unlike the two date-only fields above it.
        createAt.setText(DateUtils.reformatDate(result.getEmployee().getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy, HH:mm") + " WIB");

        // asset
        totalAsset.setText(result.getAssets().size() + " " + getString(R.string.txt_name_asset));
        // The count label uses the list size, so three assets give "3 " followed by the
        // txt_name_asset string. A new adapter is built on every result and replaces the previous
        // list.
        ECHistoryAssetAdapter assetAdapter = new ECHistoryAssetAdapter(result.getAssets());
        assetList.setAdapter(assetAdapter);

        // amount
        if (result.getAmount().getTotal() != null && result.getAmount().getTotal() > 0) {
            // Only positive totals are formatted; null, zero and negative values show "IDR 0".
            // String.valueOf plus parseDouble turns any numeric type into a double, and
            // DecimalFormat("#") drops the fraction with half-even rounding, so 1250.75 becomes
            // "1251" before it is passed to CurrencyFormatter.
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String amountFormat = decimalFormat.format(Double.parseDouble(String.valueOf(result.getAmount().getTotal())));

            totalAmount.setText("IDR " + CurrencyFormatter.format(amountFormat));
        } else {
            totalAmount.setText("IDR 0");
        }

        // The FAT, SIP, PC and risk lines repeat the same positive-only rule and formatting as the
        // total.
        if (result.getAmount().getFat() != null && result.getAmount().getFat() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String amountFormat = decimalFormat.format(Double.parseDouble(String.valueOf(result.getAmount().getFat())));
            amountFAT.setText("IDR " + CurrencyFormatter.format(amountFormat));
        } else {
            amountFAT.setText("IDR 0");
        }

        if (result.getAmount().getSip() != null && result.getAmount().getSip() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String amountFormat = decimalFormat.format(Double.parseDouble(String.valueOf(result.getAmount().getSip())));
            amountSIP.setText("IDR " + CurrencyFormatter.format(amountFormat));
        } else {
            amountSIP.setText("IDR 0");
        }

        if (result.getAmount().getPc() != null && result.getAmount().getPc() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String amountFormat = decimalFormat.format(Double.parseDouble(String.valueOf(result.getAmount().getPc())));
            amountPC.setText("IDR " + CurrencyFormatter.format(amountFormat));
        } else {
            amountPC.setText("IDR 0");
        }

        if (result.getAmount().getRisk() != null && result.getAmount().getRisk() > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#");
            String amountFormat = decimalFormat.format(Double.parseDouble(String.valueOf(result.getAmount().getRisk())));
            amountRisk.setText("IDR " + CurrencyFormatter.format(amountFormat));
        } else {
            amountRisk.setText("IDR 0");
        }

        // step
        ECHistoryAdapter ecAdapter = new ECHistoryAdapter(result.getSteps());
        // Like the asset list, the step list gets a fresh ECHistoryAdapter on each result.
        step.setAdapter(ecAdapter);

        // attachment
        if ((result.getAttachment().getSipUrl() == null) && (result.getAttachment().getPcUrl() == null) && (result.getAttachment().getRiskUrl() == null))
            titleAttachment.setVisibility(View.GONE);

        // The attachment heading above is hidden only when all three URLs are null. Each card
        // below is shown, with a click handler, only when its own URL is non-null.
        if (result.getAttachment().getSipUrl() != null) {
            sipAttachment.setVisibility(View.VISIBLE);
            // The lambda captures this result, so a click opens the URL of the record that was
            // shown when the handler was set.
            sipAttachment.setOnClickListener((view) -> openSipAttachment(result, view));
        } else {
            sipAttachment.setVisibility(View.GONE);
        }

        if (result.getAttachment().getPcUrl() != null) {
            pcAttachment.setVisibility(View.VISIBLE);
            pcAttachment.setOnClickListener((view) -> this.openPcAttachment(result, view));
        } else {
            pcAttachment.setVisibility(View.GONE);
        }

        if (result.getAttachment().getRiskUrl() != null) {
            riskAttachment.setVisibility(View.VISIBLE);
            riskAttachment.setOnClickListener((view) -> this.openRiskAttachment(result, view));
        } else {
            riskAttachment.setVisibility(View.GONE);
        }

        // CONTENT is shown only after every section has been filled.
        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    @Override
    public void showSearchEmpty() {
        // No record found: shows the ERROR state and stops any running refresh spinner.
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    /**
     * Starts both panels collapsed and makes each header row toggle its panel. The listeners
     * rotate the header arrow from 0 to 180 degrees on expand and back on collapse, so the arrow's
     * angle follows the panel's state.
     */
    private void setupExpandListeners() {
        asset.collapse();
        amount.collapse();

        assetLayout.setOnClickListener(this::toggleAsset);
        amountLayout.setOnClickListener(this::toggleAmount);

        asset.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(arrowAsset, 180f, 0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(arrowAsset, 0f, 180f).start();
            }
        });
        amount.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onCollapse() {
                AnimationUtils2.createRotation(arrow, 180f, 0f).start();
            }

            @Override
            public void onExpand() {
                AnimationUtils2.createRotation(arrow, 0f, 180f).start();
            }
        });
    }

    /**
     * Shows LOADING and repeats the search for currentId; swipe refresh calls this.
     */
    private void requestData() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.search(this.currentId);
    }

    /**
     * Opens the SIP URL in PdfViewerActivity in "browser" mode, with a toolbar and the certificate
     * title; lat and lng are passed as the string "0.0". The view parameter is there only to match
     * the click listener's shape.
     */
    private void openSipAttachment(ApprovalResult result, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.txt_name_page_certificate));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", result.getAttachment().getSipUrl());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Works like openSipAttachment but passes the PC URL; it reuses the same certificate title.
     */
    private void openPcAttachment(ApprovalResult result, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.txt_name_page_certificate));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", result.getAttachment().getPcUrl());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }
    /**
     * Works the same way again, with the risk URL and the txt_risk_attachment title.
     */
    private void openRiskAttachment(ApprovalResult result, View view) {
        Intent intent = PdfViewerActivity.getStartIntent(this);
        intent.putExtra("has_toolbar", true);
        intent.putExtra("title", getString(R.string.txt_risk_attachment));
        intent.putExtra("mode", "browser");
        intent.putExtra("url", result.getAttachment().getRiskUrl());
        intent.putExtra("lat", "0.0");
        intent.putExtra("lng", "0.0");
        startActivity(intent);
    }

    /**
     * Stores the "id" extra and starts the first search; when the intent has no extras at all, the
     * screen finishes instead. Extras without an "id" key leave currentId null, and that null is
     * passed on to the presenter as is.
     */
    private void loadFromArguments(Bundle bundle) {
        if (bundle != null) {
            currentId = bundle.getString("id");
            presenter.search(currentId);
        } else {
            finish();
        }
    }

    private void toggleAsset(View view) {
        asset.toggle();
    }

    private void toggleAmount(View view) {
        amount.toggle();
    }

    /**
     * Builds a bare intent for this screen. Callers must add the "id" extra, because an intent
     * with no extras makes the screen finish at once.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ECHistoryActivity.class);
    }
}
