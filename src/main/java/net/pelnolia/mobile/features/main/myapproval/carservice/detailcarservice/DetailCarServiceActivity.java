/*
 * Shows one car service request and lets the user act on it according to the view name the server
 * sends: edit estimation amounts, edit actual amounts and add or remove extra items with a vendor,
 * cost and attached file, or approve or reject. onCreate attaches the presenter and loads the
 * request from the "id" extra, and the presenter answers through showCarServiceItem. That method
 * fills the header, copies the detail rows into serviceItems and picks which buttons show. Row
 * taps come back through onRequestResult. One shared AlertDialog built by showFormDialog collects
 * input, and submitForm checks it, updates the running totals and calls the presenter. Picking a
 * file closes the dialog; the picker result goes through AttachmentHelper to onFileDownloaded,
 * which reopens it in pendingMode.
 */
package net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.ConfirmDialogListener;
import app.callback2.ItemActionListener2;

import carrepair.CarRepairDetail;
import carrepair.CarRepairItem;

import app.carservice.CarServicePresenter;
import app.carservice.CarServiceView;

import com.kennyc.view.MultiStateView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.model2.Item;
import app.model2.LabelPair;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.reusable.pdfviewer.PdfViewerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;
import app.util.CurrencyFormatter;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;

public class DetailCarServiceActivity extends BaseActivity implements CarServiceView, ItemActionListener2, PhotoPickerCallback {
    /**
     * Running totals, always rebuilt from scratch by summing Integer.parseInt over the lists, so
     * every stored amount must be a plain integer string. actualTotal starts at 0, is summed when an
     * actual-mode request loads and changes in the "actual form" branch. extraTotal changes only
     * when extra items are added or deleted.
     */
    private int estimationTotal = 0;
    private int actualTotal = 0;
    private int extraTotal = 0;
    /**
     * View name from the last loaded detail; onRequestResult reads it to choose which edit dialog
     * a row tap opens.
     */
    private String currentMode = "";
    private String requestId;
    /**
     * Name and path of the attached file, set in onFileDownloaded and cleared after a reject or
     * actual submit or on cancel; showFormDialog reads fileName to fill the file field, and the
     * actual submit uploads filePath.
     */
    private String fileName = "";
    private String filePath = "";
    /**
     * Mode of the dialog last opened, kept so the dialog can be rebuilt in the same mode after the
     * file picker returns or is cancelled.
     */
    private String pendingMode = "";
    /**
     * Content URI from the picker, copied to the download path in onFileDownloaded on Android Q
     * and later.
     */
    private Uri pendingUri;
    private AttachmentHelper attachmentHelper;
    private ActivityResultLauncher<Intent> filePickerLauncher;
    /**
     * Main-thread handler used only to post the delayed cost-label refreshes.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Item per detail row, with the estimation amount held in name and the actual amount in
     * description; rebuilt on each load and kept in step with the adapter by submitForm.
     */
    private List<Item> serviceItems;
    /**
     * Extra cost items added in this session as description and amount pairs; they feed extraTotal
     * and go out as the second JSON array of the actual submit.
     */
    private List<LabelPair> extraItems;
    private DetailCarServiceItemAdapter itemAdapter;
    /**
     * Points at this activity and is handed to each new item adapter, so row events arrive in
     * onRequestResult and confirmDeleteItem.
     */
    private ItemActionListener2 itemListener;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.state)
    MultiStateView state;

    //info CarService
    @BindView(R.id.no_spk)
    TextView noSpk;

    @BindView(R.id.no_ge)
    TextView noGe;

    @BindView(R.id.no_invoice)
    TextView noInvoice;

    @BindView(R.id.tv_bengkel_name)
    TextView tv_bengkel_name;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.requestor)
    TextView requestor;

    @BindView(R.id.vehicle)
    TextView vehicle;

    @BindView(R.id.pcode)
    TextView pcode;

    @BindView(R.id.driver)
    TextView driver;

    @BindView(R.id.km_before)
    TextView kmBefore;

    @BindView(R.id.km_service)
    TextView kmService;

    @BindView(R.id.date)
    TextView date;

    @BindView(R.id.finish)
    TextView finish;

    //spk_item
    @BindView(R.id.recycler_item)
    RecyclerView recyclerItem;

    @BindView(R.id.recycler_step)
    RecyclerView recyclerStep;

    //biaya
    @BindView(R.id.estimation_cost)
    TextView estimationCost;

    @BindView(R.id.actual_cost)
    TextView actualCost;

    //state approve/reject
    @BindView(R.id.approval_layout)
    LinearLayout approval_layout;

    @BindView(R.id.btn_reject)
    Button btn_reject;

    @BindView(R.id.btn_accept)
    Button btn_accept;

    @BindView(R.id.add_item_layout)
    LinearLayout addItemLayout;

    @BindView(R.id.add_item_view)
    View addItemView;

    @BindView(R.id.btn_estimation)
    Button btn_estimation;

    @BindView(R.id.btn_actual)
    Button btn_actual;

    //CardView
    @BindView(R.id.cost_attachment)
    CardView costAttachment;

    //information reject
    @BindView(R.id.rejectTitle)
    TextView rejectTitle;

    @BindView(R.id.rejectLayout)
    LinearLayout rejectLayout;

    @BindView(R.id.remarkReject)
    TextView remarkReject;

    @Inject
    CarServicePresenter presenter;

    /**
     * Pull-to-refresh handler; when the presenter delivers the detail, showCarServiceItem sets the
     * content state and stops the spinner.
     */
    private void reload() {
        state.setViewState(MultiStateView.ViewState.LOADING);
        presenter.loadCarServiceDetail(requestId);
    }

    /**
     * Gets the picker result. OK hands the URI to AttachmentHelper, which later calls
     * onFileDownloaded. Cancel rebuilds the dialog the pick closed, and any other code only shows
     * a toast, so the dialog stays closed.
     */
    private void onFilePicked(ActivityResult result) {
        switch (result.getResultCode()) {
            case RESULT_OK:
                // requireNonNull throws if an OK result carries no Intent, so a picker that
                // returns OK with no data ends the app here.
                pendingUri = Objects.requireNonNull(result.getData()).getData();
                attachmentHelper.onFileSelected(Objects.requireNonNull(result.getData()).getData(), Build.VERSION.SDK_INT);
                break;
            case RESULT_CANCELED:
                // Rebuilt with index 0; edit modes need no index here because only the
                // file-bearing modes reach the picker.
                showFormDialog(pendingMode, 0);
                break;
            default:
                AppUtils.showToast(this, getString(R.string.failed_to_take_picture));
                break;
        }
    }

    /**
     * Opens the attachment URL from the master data in the PDF viewer in browser mode; the
     * coordinate extras are passed as "0.0" strings.
     */
    private void openCostAttachment(CarRepairDetail carRepairDetail, View view) {
        Intent i = PdfViewerActivity.getStartIntent(this);
        i.putExtra("has_toolbar", true);
        i.putExtra("title", getString(R.string.cost_attachment));
        i.putExtra("mode", "browser");
        i.putExtra("url", carRepairDetail.getDataMaster().getActualCostAttachment());
        i.putExtra("lat", "0.0");
        i.putExtra("lng", "0.0");
        startActivity(i);
    }

    /** Static entry so app.carservice.SubmitClickListener reaches the private submitForm. */
    public static void dispatchSubmitForm(DetailCarServiceActivity activity, String pendingMode, EditText editTextReason, TextView textReason, AlertDialog alertDialog, EditText editTextFile, TextView textFile, EditText editTextVendor, TextView textVendor, EditText editTextCost, TextView textCost, EditText editTextAmountAct, TextView textAmountAct, EditText editTextDescOther, TextView textDescOther, int idx, EditText editTextAmountEst, TextView textAmountEst, View view) {
        activity.submitForm(pendingMode, editTextReason, textReason, alertDialog, editTextFile, textFile, editTextVendor, textVendor, editTextCost, textCost, editTextAmountAct, textAmountAct, editTextDescOther, textDescOther, idx, editTextAmountEst, textAmountEst, view);
    }

    /**
     * Validates and applies one dialog's input, picked by the mode the dialog opened with. A
     * failed check only shows the matching error label and leaves the dialog open; success
     * dismisses it first. The two edit branches and the extra-item branch only change local lists
     * and totals, while the reject and actual branches call the server and clear the file state.
     */
    private void submitForm(String pendingMode, EditText editTextReason, TextView textReason, AlertDialog alertDialog, EditText editTextFile, TextView textFile, EditText editTextVendor, TextView textVendor, EditText editTextCost, TextView textCost, EditText editTextAmountAct, TextView textAmountAct, EditText editTextDescOther, TextView textDescOther, int idx, EditText editTextAmountEst, TextView textAmountEst, View view) {
        switch (pendingMode) {
            case "estimation form":
                // An empty amount is refused, but any other text reaches Integer.parseInt below,
                // so a value that is not a plain integer throws NumberFormatException.
                if (editTextAmountEst.getText().toString().trim().length() < 1) {
                    textAmountEst.setVisibility(View.VISIBLE);
                } else {
                    alertDialog.dismiss();
                    estimationTotal = 0;

                    // idx is matched against Item.getId(), so the item whose id equals idx takes
                    // the new estimation amount.
                    for (Item item : serviceItems) {
                        if (item.getId() == idx) {
                            item.setName(editTextAmountEst.getText().toString().trim());
                        }
                    }

                    itemAdapter.updateItemAmount(idx, "estimation", editTextAmountEst.getText().toString().trim());

                    // Sums every estimation amount again, for example rows "100" and "200" with
                    // the second edited to "350" give 450.
                    for (Item item : serviceItems) {
                        estimationTotal = estimationTotal + Integer.parseInt(item.getName());
                    }

                    // The label is redrawn 1.5 seconds later and reads the field at that moment,
                    // so any later edit before it fires is what shows.
                    handler.postDelayed(this::refreshEstimationCost, 1500);
                }
                break;
            case "actual form":
                if (editTextAmountAct.getText().toString().trim().length() < 1) {
                    textAmountAct.setVisibility(View.VISIBLE);
                } else {
                    alertDialog.dismiss();
                    actualTotal = 0;

                    // Same flow as the estimation branch but on description, the actual amount;
                    // actualTotal leaves out extraTotal, which the refresh adds back.
                    for (Item item : serviceItems) {
                        if (item.getId() == idx) {
                            item.setDescription(editTextAmountAct.getText().toString().trim());
                        }
                    }

                    itemAdapter.updateItemAmount(idx, "actual", editTextAmountAct.getText().toString().trim());

                    for (Item item : serviceItems) {
                        actualTotal = actualTotal + Integer.parseInt(item.getDescription());
                    }

                    handler.postDelayed(this::refreshActualCostAfterEdit, 1500);
                }
                break;
            case "form approval":
                // The reject reason must be at least 3 characters after trimming.
                if (editTextReason.getText().toString().trim().length() < 3) {
                    textReason.setVisibility(View.VISIBLE);
                } else {
                    alertDialog.dismiss();
                    // Sends the "reject" action with the reason; the other string slots are empty
                    // and the file is new File(""), as for every action that carries no file.
                    presenter.submitCarService(requestId, "reject", editTextReason.getText().toString().trim(), "", "", "", "", new File(""), "", "");
                    this.pendingMode = "";
                    fileName = "";
                    filePath = "";
                }
                break;
            case "form input actual":
                // File name, vendor and cost each need at least 3 trimmed characters, checked in
                // that order, so only the first failing field shows its error.
                if (editTextFile.getText().toString().trim().length() < 3) {
                    textFile.setVisibility(View.VISIBLE);
                } else if (editTextVendor.getText().toString().trim().length() < 3) {
                    textVendor.setVisibility(View.VISIBLE);
                } else if (editTextCost.getText().toString().trim().length() < 3) {
                    textCost.setVisibility(View.VISIBLE);
                } else {
                    alertDialog.dismiss();

                    JSONArray jsonArray = new JSONArray();

                    // Builds one object per service item with its id and actual amount under
                    // nominal_biaya.
                    for (Item item : serviceItems) {
                        JSONObject jsonObject = new JSONObject();

                        try {
                            jsonObject.put("id", item.getId());
                            jsonObject.put("nominal_biaya", item.getDescription());

                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            DialogFactory.showDataRosterDialog(
                                    this,
                                    getString(R.string.no_data),
                                    false,
                                    getString(R.string.ok),
                                    () -> {
                                        //do nothing
                                    }
                            );
                        }
                    }

                    //extra
                    JSONArray jsonArray1 = new JSONArray();

                    // Extra items go in a second array with description and nominal_biaya, in the
                    // order they were added.
                    for (LabelPair item : extraItems) {
                        JSONObject jsonObject = new JSONObject();

                        try {
                            jsonObject.put("description", item.getFirst());
                            jsonObject.put("nominal_biaya", item.getSecond());

                            jsonArray1.put(jsonObject);
                        } catch (JSONException e) {
                            DialogFactory.showDataRosterDialog(
                                    this,
                                    getString(R.string.no_data),
                                    false,
                                    getString(R.string.ok),
                                    () -> {
                                        //do nothing
                                    }
                            );
                        }
                    }

                    // The total sent is actualTotal plus extraTotal from the fields, e.g. 400000
                    // actual plus 50000 extras sends "450000". Vendor and cost come from the
                    // dialog and the file from filePath.
                    presenter.submitCarService(requestId, "actual", "", "", String.valueOf(actualTotal + extraTotal), editTextVendor.getText().toString().trim(), editTextCost.getText().toString().trim(), new File(filePath), jsonArray.toString(), jsonArray1.toString());
                    this.pendingMode = "";
                    fileName = "";
                    filePath = "";
                }

                break;
            case "form input other":
                // An extra item needs an amount of at least 1 character and a description of at
                // least 3.
                if (editTextAmountAct.getText().toString().trim().length() < 1) {
                    textAmountAct.setVisibility(View.VISIBLE);
                } else if (editTextDescOther.getText().toString().trim().length() < 3) {
                    textDescOther.setVisibility(View.VISIBLE);
                } else {
                    alertDialog.dismiss();
                    extraTotal = 0;

                    // Added to both extraItems and the adapter, because deletes and the submit
                    // read extraItems while the adapter only drives the list on screen.
                    extraItems.add(new LabelPair(editTextDescOther.getText().toString().trim(), editTextAmountAct.getText().toString().trim()));

                    itemAdapter.addItem(editTextDescOther.getText().toString().trim(), editTextAmountAct.getText().toString().trim());
                    // The list may have been hidden because the request had no detail rows, so it
                    // is shown once an extra exists.
                    recyclerItem.setVisibility(View.VISIBLE);

                    // Recomputed from all extras; with amounts 150000 and 50000 extraTotal becomes
                    // 200000, and the label shows actualTotal plus that.
                    for (LabelPair item : extraItems) {
                        extraTotal = extraTotal + Integer.parseInt(item.getSecond());
                    }

                    handler.postDelayed(this::refreshActualCost, 1500);
                }

        }
    }

    /**
     * Closes the form and launches the file picker; onFilePicked reopens the form when the result
     * comes back.
     */
    private void pickFileFromStorage(AlertDialog alertDialog, View view1) {
        alertDialog.dismiss();

        Intent intent;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        // setType clears the data URI chosen above and setAction turns the intent into
        // ACTION_GET_CONTENT, so the launched intent asks for any content type.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        filePickerLauncher.launch(intent);
    }

    /**
     * Same intent as pickFileFromStorage; it is bound to the file text field, while the other is
     * bound to the file row.
     */
    private void pickFileFromDevice(AlertDialog alertDialog, View view1) {
        alertDialog.dismiss();

        Intent intent;
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        filePickerLauncher.launch(intent);
    }

    /**
     * Dropping pendingMode and the file fields means the next dialog starts without the earlier
     * attachment.
     */
    private void cancelForm(AlertDialog alertDialog, View view) {
        pendingMode = "";
        fileName = "";
        filePath = "";
        alertDialog.dismiss();
    }

    @Override
    public void showProgress() {
        state.setViewState(MultiStateView.ViewState.ERROR);
        swipe.setRefreshing(false);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> permissionAsk, boolean isPermissionDenied, String message) {
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void onDataCleared() {
    }

    /**
     * Presenter callback with the loaded request. Fills the header, the cost labels, the item and
     * step lists and the attachment card, then uses the view name and the active-button flag to
     * decide which actions show.
     */
    @Override
    public void showCarServiceItem(CarRepairDetail carRepairDetail) {
        noSpk.setText(carRepairDetail.getDataMaster().getNoSpk());
        noGe.setText(carRepairDetail.getDataMaster().getNomorGe());
        noInvoice.setText(carRepairDetail.getDataMaster().getNomorInvoice());
        requestor.setText(carRepairDetail.getDataMaster().getRequestor());
        vehicle.setText(carRepairDetail.getDataMaster().getKendaraan());
        pcode.setText(carRepairDetail.getDataMaster().getProjectCode());
        driver.setText(carRepairDetail.getDataMaster().getDriver());
        DecimalFormat formatter = new DecimalFormat("#");
        // Kilometres arrive as strings and are parsed as floats, then the "#" pattern rounds to a
        // whole number, so "12345.6" shows as 12346; a non-numeric string throws
        // NumberFormatException.
        kmBefore.setText(formatter.format(Float.parseFloat(carRepairDetail.getDataMaster().getKmServiceSebelumnya())));
        kmService.setText(formatter.format(Float.parseFloat(carRepairDetail.getDataMaster().getKmService())));
        date.setText(DateUtils.reformatDate(carRepairDetail.getDataMaster().getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        finish.setText(DateUtils.reformatDate(carRepairDetail.getDataMaster().getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy"));
        tv_bengkel_name.setText(carRepairDetail.getDataMaster().getBengkelName());
        status.setText(carRepairDetail.getDataMaster().getStatusApproval());

        // The reject title and remark only show when the remark is not empty.
        if (!carRepairDetail.getDataMaster().getRemarkReject().equalsIgnoreCase("")) {
            rejectTitle.setVisibility(View.VISIBLE);
            rejectLayout.setVisibility(View.VISIBLE);
            remarkReject.setText(carRepairDetail.getDataMaster().getRemarkReject());
        } else {
            rejectTitle.setVisibility(View.GONE);
            rejectLayout.setVisibility(View.GONE);
        }

        // Totals use the server values here; the local running totals only replace these labels
        // after an edit.
        actualCost.setText("IDR " + CurrencyFormatter.format(carRepairDetail.getTotalActualCost()));
        estimationCost.setText("IDR " + CurrencyFormatter.format(carRepairDetail.getTotalEstimationCost()));

        // Cleared first so a reload does not append rows to those from the last load.
        serviceItems.clear();
        if (!(carRepairDetail.getDataDetail().size() <= 0)) {
            for (CarRepairItem carRepairItem : carRepairDetail.getDataDetail()) {
                //id estimasi_biaya nominal_biaya
                serviceItems.add(new Item(carRepairItem.getId(), carRepairItem.getEstimasiBiaya(), carRepairItem.getNominalBiaya()));
            }

            // The adapter gets the server's detail list, not serviceItems, so the two are separate
            // lists kept in step through updateItemAmount.
            itemAdapter = new DetailCarServiceItemAdapter(this, carRepairDetail.getDataDetail(), itemListener);
            recyclerItem.setAdapter(itemAdapter);
        } else {
            // An adapter is still set when there are no rows, so a later extra item has one to be
            // added to; the list stays hidden until then.
            itemAdapter = new DetailCarServiceItemAdapter(this, carRepairDetail.getDataDetail(), itemListener);
            recyclerItem.setAdapter(itemAdapter);
            recyclerItem.setVisibility(View.GONE);
        }

        if (!(carRepairDetail.getDataStep().size() <= 0)) {
            DetailCarServiceApprovalAdapter approvalAdapter = new DetailCarServiceApprovalAdapter(carRepairDetail.getDataStep());
            recyclerStep.setAdapter(approvalAdapter);
        } else {
            recyclerStep.setVisibility(View.GONE);
        }

        // The attachment card shows only when the URL is not empty, and a tap opens it through
        // openCostAttachment.
        if (!carRepairDetail.getDataMaster().getActualCostAttachment().equalsIgnoreCase("")) {
            costAttachment.setVisibility(View.VISIBLE);
            costAttachment.setOnClickListener(view1 -> openCostAttachment(carRepairDetail, view1));
        } else {
            costAttachment.setVisibility(View.GONE);
        }

    /*
        form input estimation = input estimasi
        form input actual = input actual
        form approval = approval mode

        btn_estimation = estimasi button
        btn_actual = actual button
        btn_accept = btn accept
        btn_reject = btn reject
    */
        String mode = carRepairDetail.getDataMaster().getViewName();

        // Kept for onRequestResult, which picks the edit dialog from it.
        currentMode = mode;

        // Each known view name shows one set of buttons: estimation submit, actual submit with the
        // add-item row, or accept and reject. Any other name hides the whole button row.
        switch (mode) {
            case "form input estimation":
                addItemView.setVisibility(View.GONE);
                addItemLayout.setVisibility(View.GONE);
                approval_layout.setVisibility(View.VISIBLE);
                btn_actual.setVisibility(View.GONE);
                btn_accept.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.VISIBLE);
                break;
            case "form input actual":
                // actualTotal starts from the loaded actual amounts in this mode only, so the
                // actual submit and the labels begin from server values.
                actualTotal = 0;
                for (Item item : serviceItems) {
                    actualTotal = actualTotal + Integer.parseInt(item.getDescription());
                }
                addItemView.setVisibility(View.VISIBLE);
                addItemLayout.setVisibility(View.VISIBLE);
                approval_layout.setVisibility(View.VISIBLE);
                btn_actual.setVisibility(View.VISIBLE);
                btn_accept.setVisibility(View.GONE);
                btn_reject.setVisibility(View.GONE);
                btn_estimation.setVisibility(View.GONE);
                break;
            case "form approval":
                addItemView.setVisibility(View.GONE);
                addItemLayout.setVisibility(View.GONE);
                approval_layout.setVisibility(View.VISIBLE);
                btn_actual.setVisibility(View.GONE);
                btn_accept.setVisibility(View.VISIBLE);
                btn_reject.setVisibility(View.VISIBLE);
                btn_estimation.setVisibility(View.GONE);
                break;
            default:
                approval_layout.setVisibility(View.GONE);
                break;
        }

        // The server flag overrides the mode, so an inactive request never shows the buttons even
        // in an input mode.
        if (!carRepairDetail.getActiveButton()) {
            approval_layout.setVisibility(View.GONE);
        }

        state.setViewState(MultiStateView.ViewState.CONTENT);
        swipe.setRefreshing(false);
    }

    /**
     * Presenter callback after a submit succeeds: RESULT_OK tells the caller something changed,
     * the buttons are hidden, and closing the dialog finishes the activity.
     */
    @Override
    public void showSaved() {
        setResult(RESULT_OK, new Intent());
        approval_layout.setVisibility(View.GONE);

        DialogFactory.showTextOkDialog(
                this,
                getString(R.string.success_save_record),
                false, getString(R.string.close),
                () -> finish()
        );
    }

    /**
     * Opens the actual-submit form with vendor, cost and file fields.
     */
    @OnClick(R.id.btn_actual)
    public void onActualClick() {
        showFormDialog("form input actual", 0);
    }

    /**
     * Opens the form for a new extra item.
     */
    @OnClick(R.id.add_item_layout)
    public void onAddOtherClick() {
        showFormDialog("form input other", 0);
    }

    /**
     * Order matters: the layout is set before injection and binding, the lists and listener exist
     * before any data can arrive, and the file launcher is registered during creation as the
     * activity result API requires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_carservice_detail);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        serviceItems = new ArrayList<>();
        extraItems = new ArrayList<>();
        itemListener = this;

        registerFilePicker();
        // This activity is passed three times, as context and as callbacks; AttachmentHelper
        // reports back through onFileDownloaded.
        attachmentHelper = new AttachmentHelper(this, this, this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // The view is attached before handleIntentExtras starts the load, so the presenter has a
        // view to call back.
        presenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        handleIntentExtras(bundle);

        state.setViewState(MultiStateView.ViewState.LOADING);
        swipe.setOnRefreshListener(this::reload);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerItem.setLayoutManager(linearLayoutManager1);
        recyclerItem.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        recyclerStep.setLayoutManager(linearLayoutManager2);
        recyclerStep.setNestedScrollingEnabled(false);
    }

    /**
     * The helper is released only when the activity is truly finishing, so a rotation keeps it;
     * the presenter is detached in both cases.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!this.isChangingConfigurations()) {
            attachmentHelper.release(this);
        }

        presenter.detachView();
    }

    /**
     * After a yes in the confirmation dialog, sends each item id with its estimation amount, taken
     * from Item.getName, under estimasi_biaya as the "estimation" action.
     */
    @OnClick(R.id.btn_estimation)
    public void onEstimationClick() {
        String title = getString(R.string.confirmation);
        String posBtnTxt = getString(R.string.yes);
        String negBtnTxt = getString(R.string.cancel);

        DialogFactory.showTitledTwoButtonDialog(
                this,
                title,
                false, posBtnTxt, negBtnTxt,
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        JSONArray jsonArray = new JSONArray();

                        for (Item item : serviceItems) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", item.getId());
                                jsonObject.put("estimasi_biaya", item.getName());

                                jsonArray.put(jsonObject);
                            } catch (JSONException ex) {
                                DialogFactory.showDataRosterDialog(
                                        DetailCarServiceActivity.this,
                                        getString(R.string.no_data),
                                        false,
                                        getString(R.string.ok),
                                        () -> {
                                            //do nothing
                                        }
                                );
                            }
                        }

                        presenter.submitCarService(requestId, "estimation", "", jsonArray.toString(), "", "", "", new File(""), "", "");
                    }

                    @Override
                    public void onCancel() {
                        //do nothing
                    }
                });
    }

    /**
     * Sends "approve" at once with no confirmation and no extra data.
     */
    @OnClick(R.id.btn_accept)
    public void onAcceptClick() {
        presenter.submitCarService(requestId, "approve", "", "", "", "", "", new File(""), "", "");
    }

    /**
     * Up closes the screen; true is returned for every item, so no menu item is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    /**
     * Reject opens the reason form; the request is only sent from submitForm.
     */
    @OnClick(R.id.btn_reject)
    public void onRejectClick() {
        showFormDialog("form approval", 0);
    }

    @Override
    public void onDialogDismissed(int dialogTag) {
    }

    /**
     * Row callback from the adapter. A type of 0 means delete, and any other type opens the edit
     * dialog for the current mode. The type is passed on as the index that submitForm matches
     * against Item.getId(). In other modes a non-zero type does nothing.
     */
    @Override
    public void onRequestResult(int i, int type, String desc, String price) {


        if (type != 0) {
            switch (currentMode) {
                case "form input estimation":
                    showFormDialog("estimation form", type);
                    break;
                case "form input actual":
                    showFormDialog("actual form", type);
                    break;
            }

        } else {
            confirmDeleteItem(i, desc, price);
        }
    }

    /**
     * Called by AttachmentHelper once the picked file is ready; it records the file and reopens
     * the form in pendingMode.
     */
    @Override
    public void onFileDownloaded(String localFile, boolean inline, boolean success, boolean fullCircle, String message) {
        // Keeps only the name after the last slash, so "/storage/docs/bill.pdf" gives "bill.pdf".
        fileName = localFile.substring(localFile.lastIndexOf("/") + 1);

        // On Android Q and later the picked URI is copied to the download path; any old file with
        // the same name is deleted first. The dialog reopens only if that destination exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.deleteOldFile(this, fileName);
            File destinationFile = new File(FileUtils.getDownloadPath());
            FileUtils.copyUriToFile(this, pendingUri, destinationFile);
            if (destinationFile.exists()) {
                filePath = FileUtils.getDownloadPath();
                showFormDialog(pendingMode, 0);
            }
        } else {
            // Before Q the local path given by the helper is used directly.
            filePath = localFile;
            showFormDialog(pendingMode, 0);
        }
    }

    /**
     * Asks first, then removes an extra item from both extraItems and the adapter and recomputes
     * extraTotal.
     */
    @Override
    public void confirmDeleteItem(int idx, String first, String second) {
        String title = getString(R.string.confirm_delete_item);
        String posBtnTxt = getString(R.string.yes);
        String negBtnTxt = getString(R.string.cancel);

        DialogFactory.showTitledTwoButtonDialog(
                this,
                title,
                false, posBtnTxt, negBtnTxt,
                new ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        extraTotal = 0;

                        Iterator<LabelPair> iterator = extraItems.iterator();

                        while (iterator.hasNext()) {
                            LabelPair item = iterator.next();

                            // Case-insensitive match on both description and amount, so the first
                            // extra equal in both fields is removed.
                            if (first.equalsIgnoreCase(item.getFirst()) && second.equalsIgnoreCase(item.getSecond())) {
                                iterator.remove();
                                break;
                            }
                        }

                        // The adapter row is removed by its index even when no matching pair was
                        // found above, so the list on screen and extraItems can then differ.
                        itemAdapter.removeItem(idx);

                        // Sums the extras left, e.g. removing 50000 from 150000 and 50000 leaves
                        // extraTotal at 150000.
                        for (LabelPair item : extraItems) {
                            extraTotal = extraTotal + Integer.parseInt(item.getSecond());
                        }

                        // Same 1.5-second delay as the other label refreshes; the label shows
                        // actual plus extras.
                        handler.postDelayed(this::refreshCostLabel, 1500);
                    }

                    private void refreshCostLabel() {
                        actualCost.setText("IDR " + CurrencyFormatter.format(String.valueOf(actualTotal + extraTotal)));
                    }

                    @Override
                    public void onCancel() {
                        //do nothing
                    }
                });
    }

    /**
     * Needs an extras bundle; without one the activity finishes. With one, it reads the request
     * id, starts the detail load and, if notif_id is not zero, also asks the presenter to load by
     * that id.
     */
    private void handleIntentExtras(Bundle bundle) {
        if (bundle != null) {
            requestId = bundle.getString("id");
            presenter.loadCarServiceDetail(requestId);

            int notifId = bundle.getInt("notif_id", 0);

            if (!(notifId == 0)) {
                int id = bundle.getInt("notif_id");
                presenter.loadCarServiceItem(id);
            }
        } else {
            finish();
        }
    }

    /**
     * Callers must add the "id" extra, and may add "notif_id", before starting the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DetailCarServiceActivity.class);
    }

    private void refreshEstimationCost() {
        estimationCost.setText("IDR " + CurrencyFormatter.format(String.valueOf(estimationTotal)));
    }

    /**
     * Run through post so the text is set after the dialog field is attached.
     */
    private void fillFileName(EditText editText) {
        editText.setText(fileName);
    }

    /**
     * Used after an extra is added; refreshActualCostAfterEdit below does the same after an actual
     * edit.
     */
    private void refreshActualCost() {
        actualCost.setText("IDR " + CurrencyFormatter.format(String.valueOf(actualTotal + extraTotal)));
    }

    private void refreshActualCostAfterEdit() {
        actualCost.setText("IDR " + CurrencyFormatter.format(String.valueOf(actualTotal + extraTotal)));
    }

    /**
     * Sends every picker result to onFilePicked.
     */
    private void registerFilePicker() {
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFilePicked
        );
    }

    /**
     * Inflates a new form, so fields typed before a file pick are not kept; only fileName carries
     * over. The mode decides which sections show and what the submit button says. The mode is
     * stored in pendingMode for the file-pick round trip, and idx goes to submitForm.
     */
    private void showFormDialog(String pendMode, int idx) {
        pendingMode = pendMode;

        AlertDialog.Builder builder = new AlertDialog.Builder(DetailCarServiceActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_form_spk, null);
        builder.setView(view);

        //common part
        LinearLayout linearFile = view.findViewById(R.id.linearFile);
        LinearLayout layoutFile = view.findViewById(R.id.layoutFile);
        ImageView imgFile = view.findViewById(R.id.imgFile);
        EditText editTextFile = view.findViewById(R.id.editTextFile);
        TextView textFile = view.findViewById(R.id.textFile);

        editTextFile.post(() -> fillFileName(editTextFile));

        // A file already chosen shows the blue-stroke frame.
        if (!fileName.equals("")) {
            imgFile.setImageDrawable(ContextCompat.getDrawable(DetailCarServiceActivity.this, R.drawable.bg_stroke_blue));
        }

        LinearLayout linearAmountAct = view.findViewById(R.id.linearAmountAct);
        TextView textAmountAct = view.findViewById(R.id.textAmountAct);
        // Shows the running total of actual and extra amounts.
        textAmountAct.setText("IDR " + CurrencyFormatter.format(String.valueOf(actualTotal + extraTotal)));

        //approval reason layout
        LinearLayout layoutReason = view.findViewById(R.id.layoutReason);
        EditText editTextReason = view.findViewById(R.id.editTextReason);
        TextView textReason = view.findViewById(R.id.textReason);

        //actual part
        LinearLayout linearVendor = view.findViewById(R.id.linearVendor);
        EditText editTextVendor = view.findViewById(R.id.editTextVendor);
        TextView textVendor = view.findViewById(R.id.textVendor);

        LinearLayout linearCost = view.findViewById(R.id.linearCost);
        EditText editTextCost = view.findViewById(R.id.editTextCost);
        TextView textCost = view.findViewById(R.id.textCost);

        //amount part (actual form and other item)
        LinearLayout linearAmountActual = view.findViewById(R.id.linearAmountActual);
        EditText editTextAmountAct = view.findViewById(R.id.editTextAmountActual);
        TextView textAmountActual = view.findViewById(R.id.textAmountActual);

        //estimation part
        LinearLayout layoutAmount = view.findViewById(R.id.linearAmountEstimation);
        EditText editTextAmount = view.findViewById(R.id.editTextAmountEstimation);
        TextView textAmount = view.findViewById(R.id.textAmountEstimation);

        //other item description part
        LinearLayout linearDescOther = view.findViewById(R.id.linearDescOther);
        EditText editTextDescOther = view.findViewById(R.id.editTextDescOther);
        TextView textDescOther = view.findViewById(R.id.textDescOther);

        // Any mode not listed leaves the layout's default visibility.
        switch (pendMode) {
            case "form input other":
                linearFile.setVisibility(View.GONE);
                linearAmountAct.setVisibility(View.GONE);
                linearCost.setVisibility(View.GONE);
                layoutReason.setVisibility(View.GONE);
                linearVendor.setVisibility(View.GONE);

                linearAmountActual.setVisibility(View.VISIBLE);
                linearDescOther.setVisibility(View.VISIBLE);
                layoutAmount.setVisibility(View.GONE);
                break;
            case "form input actual":
                linearFile.setVisibility(View.VISIBLE);
                linearAmountAct.setVisibility(View.VISIBLE);

                linearVendor.setVisibility(View.VISIBLE);
                linearCost.setVisibility(View.VISIBLE);
                layoutReason.setVisibility(View.GONE);
                layoutAmount.setVisibility(View.GONE);
                linearAmountActual.setVisibility(View.GONE);
                linearDescOther.setVisibility(View.GONE);
                break;
            case "form approval":
                linearFile.setVisibility(View.GONE);
                linearAmountAct.setVisibility(View.GONE);
                linearCost.setVisibility(View.GONE);

                linearVendor.setVisibility(View.GONE);
                layoutReason.setVisibility(View.VISIBLE);
                layoutAmount.setVisibility(View.GONE);
                linearAmountActual.setVisibility(View.GONE);
                linearDescOther.setVisibility(View.GONE);
                break;
            case "estimation form":
                linearFile.setVisibility(View.GONE);
                linearAmountAct.setVisibility(View.GONE);
                linearCost.setVisibility(View.GONE);

                linearVendor.setVisibility(View.GONE);
                layoutAmount.setVisibility(View.VISIBLE);
                layoutReason.setVisibility(View.GONE);
                linearAmountActual.setVisibility(View.GONE);
                break;
            case "actual form":
                linearFile.setVisibility(View.GONE);
                linearAmountAct.setVisibility(View.GONE);
                linearCost.setVisibility(View.GONE);

                linearVendor.setVisibility(View.GONE);
                layoutAmount.setVisibility(View.GONE);
                layoutReason.setVisibility(View.GONE);
                linearAmountActual.setVisibility(View.VISIBLE);
                break;
        }

        // Not cancelable, so the dialog closes only through submit, cancel or a file pick.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();

        // Both file controls close this dialog and start the picker; onFilePicked or
        // onFileDownloaded rebuilds it afterwards.
        layoutFile.setOnClickListener(view1 -> pickFileFromStorage(alertDialog, view1));

        editTextFile.setOnClickListener(view1 -> pickFileFromDevice(alertDialog, view1));

        Button cancel = view.findViewById(R.id.cancel);
        Button submit = view.findViewById(R.id.submit);

        switch (pendMode) {
            case "form input other":
            case "estimation form":
            case "actual form":
                cancel.setText(getString(R.string.cancel));
                submit.setText(getString(R.string.update));
                break;
            case "form input actual":
            case "form approval":
                cancel.setText(getString(R.string.cancel));
                submit.setText(getString(R.string.submit));
                break;
        }

        cancel.setOnClickListener(view1 -> cancelForm(alertDialog, view1));

        // The lambda keeps the mode the dialog opened with. The label for empty amounts in the
        // actual-edit and extra-item branches is textAmountActual, not the total label above.
        submit.setOnClickListener(view1 -> submitForm(pendMode, editTextReason, textReason, alertDialog, editTextFile, textFile, editTextVendor, textVendor, editTextCost, textCost, editTextAmountAct, textAmountActual, editTextDescOther, textDescOther, idx, editTextAmount, textAmount, view1));

        alertDialog.show();
    }

}
