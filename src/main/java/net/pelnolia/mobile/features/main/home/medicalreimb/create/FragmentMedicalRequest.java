/*
 * Runs the medical reimbursement request form: the user adds clinic expense items and described
 * file attachments, writes a justification, and submits everything to ReimbursementPresenter as
 * three JSON strings. Items go through submitItem and attachments through uploadAttachment. The
 * presenter answers through the view callbacks, and showBudgets and showCategories redraw the item
 * and attachment lists from the data they receive, two seconds after each call. The
 * clearClinicInputs flag carries a request to empty the item fields from a save callback to the
 * next showBudgets.
 */
package net.pelnolia.mobile.features.main.home.medicalreimb.create;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.AttachmentListener;
import callback.ClinicListener;
import app.callback2.ConfirmDialogListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.config2.MedicalReimbAttachment;
import app.config2.MedicalReimbClinic;

import net.pelnolia.mobile.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import attachment.AttachmentHelper;
import attachment.PhotoPickerCallback;

import app.reimbursement.ReimbursementPresenter;
import app.reimbursement.ReimbursementView;

import app.attachment2.FileInfo;

import app.util.AppUtils;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.FileUtils;
import androidx.activity.result.contract.ActivityResultContracts;

public class FragmentMedicalRequest extends BaseFragment implements ReimbursementView, ClinicListener, PhotoPickerCallback, AttachmentListener {
    @BindView
    RecyclerView ClinicData;
    /**
     * Created in onCreateView with this fragment as its PhotoPickerCallback; onAttachmentResult
     * hands it each picked URI.
     */
    private AttachmentHelper fileHelper;
    @BindView
    TextView alert_desc_attachment;
    @BindView
    TextView alert_justification;
    /**
     * Copy of the last non-empty list passed to showCategories; onSubmitClick reads it to build
     * the attachment array.
     */
    ArrayList<MedicalReimbAttachment> attachmentItems;
    private AttachmentListener attachmentListener;
    /**
     * Registered in onCreateView; onAddAttachClick launches it, and its results arrive in
     * onAttachmentResult.
     */
    private ActivityResultLauncher<Intent> attachPicker;
    /**
     * Set in onAttachmentResult and read by onDownload as the copy source on Android 10 and later.
     */
    private Uri attachmentUri;
    /**
     * Copy of the last non-empty list passed to showBudgets; onSubmitClick turns each entry into
     * one JSON item.
     */
    ArrayList<MedicalReimbClinic> clinicItems;
    private ClinicListener clinicListener;
    @BindView
    EditText et_description_attach;
    @BindView
    TextInputEditText inputedit_amount;
    @BindView
    TextInputEditText inputedit_charge;
    @BindView
    TextInputEditText inputedit_clinic;
    @BindView
    TextInputEditText inputedit_date;
    @BindView
    TextInputEditText inputedit_desc;
    @BindView
    TextInputLayout inputlayout_amount;
    @BindView
    TextInputLayout inputlayout_charge;
    @BindView
    TextInputLayout inputlayout_clinic;
    @BindView
    TextInputLayout inputlayout_date;
    @BindView
    TextInputLayout inputlayout_desc;
    @BindView
    EditText justification;
    @BindView
    ProgressBar pb_loadAttachment;
    @BindView
    ProgressBar pb_loadClinic;
    @BindView
    TextView requestor_reimb;
    @BindView
    RecyclerView rv_attachment;
    ReimbursementPresenter presenter;
    /**
     * The picked date in yyyy-MM-dd form, sent with each new item while inputedit_date shows the
     * long form; it stays empty until a date is picked.
     */
    private String reimbDate = "";
    /**
     * The path handed to uploadAttachment: the app-owned copy on Android 10 and later, otherwise
     * the incoming path.
     */
    private String savedFilePath = "";
    /**
     * Set by onSaveResult and showItemSaved, then read and reset by the next showBudgets.
     */
    private boolean clearClinicInputs;

    private void finishWithResult() {
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, and the empty intent carries no data back to the caller.
        requireActivity().setResult(-1, intent);
        requireActivity().finish();
    }

    public static FragmentMedicalRequest newInstance() {
        Bundle bundle = new Bundle();
        FragmentMedicalRequest fragmentMedicalRequest = new FragmentMedicalRequest();
        fragmentMedicalRequest.setArguments(bundle);
        return fragmentMedicalRequest;
    }

    /**
     * Counts raw characters, so a description made only of spaces passes; the inline alert is
     * shown or hidden to match the result.
     */
    private boolean validateAttachment() {
        int length = this.et_description_attach.getText().length();
        boolean valid = true;
        if (length <= 0) {
            this.alert_desc_attachment.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            this.alert_desc_attachment.setVisibility(View.GONE);
        }
        return valid;
    }

    /**
     * Checks all three required fields before returning, so every missing one shows its error at
     * once; for example, an empty date and an empty description both get errors. Charge and amount
     * are optional.
     */
    private boolean validateForm() {
        boolean valid = true;
        if (((Editable) Objects.requireNonNull(this.inputedit_date.getText())).toString().trim().length() == 0) {
            this.inputlayout_date.setErrorEnabled(true);
            this.inputlayout_date.setError(requireActivity().getString(R.string.required_date));
            valid = false;
        } else {
            this.inputlayout_date.setErrorEnabled(false);
        }
        if (((Editable) Objects.requireNonNull(this.inputedit_clinic.getText())).toString().trim().length() == 0) {
            this.inputlayout_clinic.setErrorEnabled(true);
            this.inputlayout_clinic.setError(requireActivity().getString(R.string.required_clinic));
            valid = false;
        } else {
            this.inputlayout_clinic.setErrorEnabled(false);
        }
        if (((Editable) Objects.requireNonNull(this.inputedit_desc.getText())).toString().trim().length() == 0) {
            this.inputlayout_desc.setErrorEnabled(true);
            this.inputlayout_desc.setError(requireActivity().getString(R.string.required_desc));
            return false;
        }
        this.inputlayout_desc.setErrorEnabled(false);
        return valid;
    }

    /**
     * monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged; the view
     * argument is not used.
     */
    private void updateDate(Calendar myCalendar, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        this.inputedit_date.setText(DateUtils.formatCalendar(myCalendar, "dd MMMM yyyy"));
        this.reimbDate = DateUtils.formatCalendar(myCalendar, "yyyy-MM-dd");
    }

    private void onAttachmentResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK; every other code except a cancel shows the failure toast.
        if (result.getResultCode() != -1) {
            // A cancelled pick (result code 0) is silently ignored
            if (result.getResultCode() != 0) {
                AppUtils.showToast(getActivity(), getString(R.string.post_create_fail));
                return;
            }
            return;
        }
        if (result.getData() != null) {
            // Saved before resolvePath so that onDownload can later read it as the copy source.
            this.attachmentUri = result.getData().getData();
            this.fileHelper.resolvePath(result.getData().getData(), Build.VERSION.SDK_INT);
            return;
        }
        AppUtils.showToast(getActivity(), getString(R.string.post_create_fail));
    }

    @Override
    public void onSaveResult(int result, long reimb_id) {
        // The pending check only decides which toast appears; in both cases the item fields are
        // cleared on the next budget refresh.
        if (this.presenter.hasPendingRecord(reimb_id)) {
            AppUtils.showToast(requireActivity(), getString(R.string.msg_reimb_pending));
        } else {
            AppUtils.showToast(requireActivity(), getString(R.string.msg_reimb_save));
        }
        this.clearClinicInputs = true;
        this.presenter.loadBudgets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medical, container, false);
        // Injection comes first so that presenter exists before attachView and the loads below.
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        this.clinicListener = this;
        this.attachmentListener = this;
        // registerForActivityResult must run before the fragment is started, and onCreateView runs
        // early enough.
        initAttachmentPicker();
        this.fileHelper = new AttachmentHelper(requireContext(), this, requireActivity());
        this.presenter.attachView(this);
        this.presenter.loadBudgets();
        this.presenter.loadCategories();
        this.requestor_reimb.setText(":   " + this.presenter.getDataManager().getUserCode() + " - " + this.presenter.getDataManager().getUserName());
        // The list fields are created here, and the results of the loads above are shown through
        // them only after the two-second delay in showBudgets and showCategories.
        this.clinicItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        this.ClinicData.setLayoutManager(layoutManager);
        this.attachmentItems = new ArrayList<>();
        LinearLayoutManager layoutManagerModules = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        this.rv_attachment.setLayoutManager(layoutManagerModules);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Override
    public void onClinicResult(int result, int reimb_id) {
        // Picks the toast from the pending check, then reloads the attachment list through
        // loadCategories.
        if (this.presenter.hasPendingCategory(reimb_id)) {
            AppUtils.showToast(requireActivity(), getString(R.string.msg_reimb_pending));
        } else {
            AppUtils.showToast(requireActivity(), getString(R.string.msg_reimb_save));
        }
        this.presenter.loadCategories();
    }

    @Override
    public void showBudgets(final List<MedicalReimbClinic> requests) {
        // The spinner shows for two seconds before the list appears, and each call builds a fresh
        // adapter over clinicItems.
        this.pb_loadClinic.setVisibility(View.VISIBLE);
        this.ClinicData.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentMedicalRequest.this.pb_loadClinic.setVisibility(View.GONE);
                // An empty result hides the recycler and leaves clinicItems holding its previous
                // entries.
                if (requests.size() > 0) {
                    FragmentMedicalRequest.this.ClinicData.setVisibility(View.VISIBLE);
                    FragmentMedicalRequest.this.clinicItems.clear();
                    FragmentMedicalRequest.this.clinicItems.addAll(requests);
                    MedicalDetailAdapter adapter = new MedicalDetailAdapter(FragmentMedicalRequest.this.requireActivity(), FragmentMedicalRequest.this.clinicItems, FragmentMedicalRequest.this.clinicListener);
                    FragmentMedicalRequest.this.ClinicData.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    return;
                }
                FragmentMedicalRequest.this.ClinicData.setVisibility(View.GONE);
            }
        }, 2000L);
        // Runs at once rather than after the delay, and only once per save, because the flag is
        // reset here.
        if (this.clearClinicInputs) {
            this.clearClinicInputs = false;
            this.inputedit_date.setText("");
            this.inputedit_charge.setText("");
            this.inputedit_amount.setText("");
            this.inputedit_clinic.setText("");
            this.inputedit_desc.setText("");
        }
    }

    @Override
    public void showItemSaved() {
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.msg_item_save));
        this.clearClinicInputs = true;
        this.presenter.loadBudgets();
    }

    @Override
    public void hideError() {
        Toast.makeText(requireActivity(), requireActivity().getString(R.string.msg_warning), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFilesChanged(ArrayList<String> arrayList, boolean z6, String str) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void showReceiptDetail(FileInfo fileInfo, String description, String filename) {
        // Entries with an ID of 0 are skipped; otherwise the attachment URL is the file's path
        // appended to a fixed base.
        if (fileInfo.getId().intValue() != 0) {
            this.presenter.submitRequest(new MedicalReimbAttachment(fileInfo.getId(), description, filename, "https://files.example/" + fileInfo.getPath(), fileInfo.getFileType()));
        }
    }

    @Override
    public void onCountChanged(int newSize) {
    }

    @Override
    public void onEmpty() {
    }

    /**
     * A last path segment with no dot gives an empty extension. For ".../scan.pdf", filename2 is
     * "scan.pdf" and extension is ".pdf", dot included.
     */
    @Override
    public void onDownload(String urlPath, boolean isCamera, boolean isImage, boolean isVideo, String directory) {
        String filename;
        String filename2 = urlPath.substring(urlPath.lastIndexOf("/") + 1);
        String extension = filename2.lastIndexOf(".") >= 0 ? filename2.substring(filename2.lastIndexOf(".")) : "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Scoped storage: copy the picked content into an app-owned file first
            filename = "Medical_Reimbursement_" + this.presenter.getDataManager().getUserId() + "_" + System.currentTimeMillis() + extension;
            FileUtils.prepareOutputFile(requireActivity(), filename);
            // getOutputFilePath is read after prepareOutputFile has been given the new name.
            File targetFile = new File(FileUtils.getOutputFilePath());
            FileUtils.copyUriToFile(requireActivity(), this.attachmentUri, targetFile);
            // If the copy produced no file, the failure toast is shown and nothing is uploaded.
            if (targetFile.exists()) {
                this.savedFilePath = FileUtils.getOutputFilePath();
            } else {
                AppUtils.showToast(getActivity(), getString(R.string.post_create_fail));
                return;
            }
        } else {
            // Below Android 10 the incoming path is uploaded in place under its own last segment.
            filename = filename2;
            this.savedFilePath = urlPath;
        }
        // The trimmed attachment description is sent with the file, and showCategories clears that
        // field later.
        this.presenter.uploadAttachment(new File(this.savedFilePath), this.savedFilePath, filename, extension, this.et_description_attach.getText().toString().trim());
    }

    @Override
    public void onResume() {
        // Together with onCreateView, this reloads both lists on first display and again each time
        // the screen resumes.
        super.onResume();
        this.presenter.loadBudgets();
        this.presenter.loadCategories();
    }

    @Override
    public void showCategories(final List<MedicalReimbAttachment> attachments) {
        // Follows the same two-second pattern as showBudgets for the attachment list; the
        // description box is cleared at once, not after the delay.
        this.pb_loadAttachment.setVisibility(View.VISIBLE);
        this.rv_attachment.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentMedicalRequest.this.pb_loadAttachment.setVisibility(View.GONE);
                if (attachments.size() > 0) {
                    FragmentMedicalRequest.this.rv_attachment.setVisibility(View.VISIBLE);
                    FragmentMedicalRequest.this.attachmentItems.clear();
                    FragmentMedicalRequest.this.attachmentItems.addAll(attachments);
                    MedicalAttachmentAdapter adapter = new MedicalAttachmentAdapter(FragmentMedicalRequest.this.requireActivity(), FragmentMedicalRequest.this.attachmentItems, FragmentMedicalRequest.this.attachmentListener);
                    FragmentMedicalRequest.this.rv_attachment.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    return;
                }
                FragmentMedicalRequest.this.rv_attachment.setVisibility(View.GONE);
            }
        }, 2000L);
        this.et_description_attach.setText("");
    }

    @Override
    public void showSuccess() {
        // Clears the data manager's stored items and attachments before the success dialog;
        // pressing OK then finishes the activity with RESULT_OK.
        this.presenter.getDataManager().clearClinicItems();
        this.presenter.getDataManager().clearAttachmentItems();
        DialogFactory.showHtmlOkDialog(requireActivity(), getString(R.string.msg_reimb_successfully), false, getString(R.string.button_info_ok), () -> finishWithResult());
    }

    @Override
    public void showRequestSaved() {
        AppUtils.showToast(requireActivity(), requireActivity().getString(R.string.msg_item_save));
        this.presenter.loadCategories();
    }

    private void initAttachmentPicker() {
        this.attachPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onAttachmentResult(result));
    }

    @OnClick
    public void onAddAttachClick() {
        if (!validateAttachment()) {
            AppUtils.showToast(requireContext(), requireContext().getString(R.string.data_required));
            return;
        }
        Intent intent;
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if (!Environment.getExternalStorageState().equalsIgnoreCase("mounted")) {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        // setType also clears the data URI set above, and setAction replaces PICK, so the launched
        // request is GET_CONTENT for any MIME type.
        intent.setType("*/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.attachPicker.launch(intent);
    }

    @OnClick
    public void onAddClinicClick() {
        if (!validateForm()) {
            AppUtils.showToast(requireContext(), requireContext().getString(R.string.data_required));
            return;
        }
        // An empty charge or amount becomes "0", the current time in milliseconds becomes the
        // item's ID, and reimbDate supplies the date in yyyy-MM-dd form.
        this.presenter.submitItem(new MedicalReimbClinic(System.currentTimeMillis(), this.reimbDate, this.inputedit_charge.getText().length() <= 0 ? String.valueOf(0) : this.inputedit_charge.getText().toString().trim(), this.inputedit_amount.getText().length() <= 0 ? String.valueOf(0) : this.inputedit_amount.getText().toString().trim(), ((Editable) Objects.requireNonNull(this.inputedit_clinic.getText())).toString().trim(), ((Editable) Objects.requireNonNull(this.inputedit_desc.getText())).toString().trim()));
    }

    @OnClick
    public void onDateClick() {
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datedt = (view, year, monthOfYear, dayOfMonth) -> updateDate(myCalendar, view, year, monthOfYear, dayOfMonth);
        // 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on today's
        // date.
        new DatePickerDialog(requireContext(), datedt, myCalendar.get(1), myCalendar.get(2), myCalendar.get(5)).show();
    }

    @OnClick
    public void onSubmitClick() {
        // Counts untrimmed characters, so 10 or more pass even if some are spaces; a 9-character
        // justification shows the alert and moves focus to the field.
        if (this.justification.getText().toString().length() < 10) {
            this.alert_justification.setVisibility(View.VISIBLE);
            this.justification.requestFocus();
            return;
        }
        this.alert_justification.setVisibility(View.GONE);
        final JSONObject jsonObject = new JSONObject();
        final JSONArray jsonArrayItems = new JSONArray();
        final JSONArray jsonArrayAttach = new JSONArray();
        String requestor_name = this.presenter.getDataManager().getUserCode() + " - " + this.presenter.getDataManager().getUserName();
        // A JSONException only shows a toast; building continues and the confirmation dialog still
        // appears.
        try {
            jsonObject.put("reimbursement_type", "MEF");
            jsonObject.put("cash_type", "General");
            jsonObject.put("justifikasi", this.justification.getText().toString().trim());
            jsonObject.put("requestor", Integer.parseInt(this.presenter.getDataManager().getUserId()));
            jsonObject.put("users_name", requestor_name);
        } catch (JSONException e) {
            AppUtils.showToast(requireActivity(), getString(R.string.msg_failed));
        }
        // Each clinic item becomes one object in the items array, in list order.
        for (MedicalReimbClinic data : this.clinicItems) {
            try {
                JSONObject jsonObjItems = new JSONObject();
                jsonObjItems.put("date_reimbursement", data.getDate());
                jsonObjItems.put("actual_charge", data.getActualCharge());
                jsonObjItems.put("amount", data.getAmount());
                jsonObjItems.put("company", data.getCompany());
                jsonObjItems.put("description", data.getDescription());
                jsonArrayItems.put(jsonObjItems);
            } catch (JSONException e) {
                AppUtils.showToast(requireActivity(), getString(R.string.msg_failed));
            }
        }
        for (MedicalReimbAttachment datas : this.attachmentItems) {
            try {
                JSONObject jsonObjAttach = new JSONObject();
                String filter = "";
                // Matching is exact and case-sensitive on the extension including its dot, so
                // ".PNG" or ".docx" leave the type empty.
                switch (datas.getExtension()) {
                    case ".csv":
                    case ".xls":
                    case ".xlsb":
                    case ".xlsm":
                    case ".xlsx":
                        filter = "excel";
                        break;
                    case ".jfif":
                    case ".jpeg":
                    case ".jpg":
                    case ".png":
                        filter = "image";
                        break;
                    case ".pdf":
                        filter = "pdf";
                        break;
                }
                jsonObjAttach.put("description", datas.getDescription());
                jsonObjAttach.put("attachment_id", datas.getAttachmentId());
                jsonObjAttach.put("url", datas.getUrl());
                jsonObjAttach.put("filename", datas.getFilename());
                // "file" repeats the attachment_id value.
                jsonObjAttach.put("file", datas.getAttachmentId());
                jsonObjAttach.put("type", filter);
                jsonArrayAttach.put(jsonObjAttach);
            } catch (JSONException e) {
                AppUtils.showToast(requireActivity(), getString(R.string.msg_failed));
            }
        }
        // Nothing is sent until the user confirms; dismissing the dialog leaves the form
        // unchanged.
        DialogFactory.showTitledTwoButtonDialog(requireActivity(), getString(R.string.msg_submit), true, getString(R.string.yes), getString(R.string.no), new ConfirmDialogListener() {
            public void onDismiss() {
            }

            @Override
            public void onConfirm() {
                // The three payloads built above are sent as JSON strings.
                FragmentMedicalRequest.this.presenter.submitForm(jsonObject.toString(), jsonArrayItems.toString(), jsonArrayAttach.toString());
            }
        });
    }
}
