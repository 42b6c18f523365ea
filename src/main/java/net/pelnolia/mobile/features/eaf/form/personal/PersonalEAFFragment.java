package net.pelnolia.mobile.features.eaf.form.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;

import app.approval.stepper.StepperPresenter;
import app.approval.stepper.StepperView;
import app.base.BaseFragment;
import app.callback2.EAFHostCallback;
import app.config2.Employee;
import app.util.AppUtils;
import app.model2.Label;
import app.util.FileUtils;

import butterknife.ButterKnife;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.io.File;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.form.personal.preview.PreviewEAFActivity;
import net.pelnolia.mobile.shared.views.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The personal step of the employee application form. It shows the candidate's personal row (kept
 * locally when the EAF sign-in stored the profile), checks the required fields, stores the edited
 * row, sends it signed to user/update-eaf, and uploads the documents picked for its attachment
 * blocks to user/upload-attachment: the photo and the signature after PreviewEAFActivity shows them
 * (it posts the uploaded block's Label), the other documents at once. Its views are bound by
 * PersonalEAFFragment_ViewBinding.
 */
public class PersonalEAFFragment extends BaseFragment implements StepperView, BlockingStep {

    EditText fullname;
    TextView fullname_alert;
    EditText identity;
    TextView identity_alert;
    EditText identity_master;
    TextView identity_master_alert;
    EditText city_origin;
    TextView city_origin_alert;
    EditText address_fixed;
    TextView address_fixed_alert;
    EditText phone_home;
    TextView phone;
    TextView email;
    EditText current_address;
    TextView current_address_alert;
    Spinner ptkp;
    EditText age;
    TextView age_alert;
    CardView birthdate_layout;
    EditText birthdate;
    TextView birthdate_alert;
    EditText birth_place;
    TextView birth_place_alert;
    Spinner status;
    Spinner gender;
    Spinner blood;
    EditText religion;
    TextView religion_alert;
    CardView vaccine_one_layout;
    EditText vaccine_one;
    TextView vaccine_one_alert;
    CardView vaccine_two_layout;
    EditText vaccine_two;
    TextView vaccine_two_alert;
    CardView vaccine_third_layout;
    EditText vaccine_third;
    TextView vaccine_third_alert;
    EditText national;
    TextView national_alert;
    EditText dialect;
    EditText tribe;
    EditText npwp;
    EditText bpjs;
    EditText passport_no;
    EditText passport_country;
    CardView passport_exp_layout;
    EditText passport_exp;
    EditText bank_number;
    TextView bank_number_alert;
    EditText bank_name;
    TextView bank_name_alert;
    EditText bank_branch;
    TextView bank_branch_alert;
    EditText bank_address;
    TextView bank_address_alert;
    EditText expected_salary;
    TextView expected_salary_alert;
    CardView join_date_layout;
    EditText join_date;
    TextView join_date_alert;
    LinearLayout signature_detail_layout;
    RoundedImageView signature_detail_preview;
    TextView signature_detail_name;
    TextView signature_detail_birthday;
    TextView signature_detail_city;
    TextView signature_alert;
    LinearLayout photo_detail_layout;
    RoundedImageView photo_detail_preview;
    TextView photo_detail_name;
    TextView photo_detail_birthday;
    TextView photo_detail_city;
    TextView photo_alert;
    LinearLayout ktp_detail_layout;
    RoundedImageView ktp_detail_preview;
    TextView ktp_detail_nik;
    TextView ktp_detail_name;
    TextView ktp_detail_city;
    TextView ktp_alert;
    LinearLayout kk_detail_layout;
    RoundedImageView kk_detail_preview;
    TextView kk_detail_name;
    TextView kk_detail_city;
    TextView kk_alert;
    LinearLayout npwp_detail_layout;
    RoundedImageView npwp_detail_preview;
    TextView npwp_detail_number;
    TextView npwp_detail_name;
    TextView npwp_detail_city;
    LinearLayout bank_detail_layout;
    RoundedImageView bank_detail_preview;
    TextView bank_detail_name;
    TextView bank_detail_number;
    TextView bank_detail_account;
    TextView bank_alert;
    LinearLayout diploma_detail_layout;
    RoundedImageView diploma_detail_preview;
    TextView diploma_detail_name;
    TextView diploma_detail_education;
    TextView diploma_alert;
    LinearLayout cv_detail_layout;
    RoundedImageView cv_detail_preview;
    TextView cv_detail_name;
    TextView cv_detail_education;
    TextView cv_detail_city;
    TextView cv_alert;
    LinearLayout one_attachment_detail_layout;
    RoundedImageView one_attachment_detail_preview;
    TextView one_attachment_detail_nik;
    TextView one_attachment_detail_name;
    TextView one_attachment_detail_date;
    TextView one_attachment_alert;
    LinearLayout two_attachment_detail_layout;
    RoundedImageView two_attachment_detail_preview;
    TextView two_attachment_detail_nik;
    TextView two_attachment_detail_name;
    TextView two_attachment_detail_date;
    TextView two_attachment_alert;
    LinearLayout third_attachment_detail_layout;
    RoundedImageView third_attachment_detail_preview;
    TextView third_attachment_detail_nik;
    TextView third_attachment_detail_name;
    TextView third_attachment_detail_date;
    TextView third_attachment_alert;

    @Inject
    StepperPresenter presenter;

    private EAFHostCallback callback;
    private Employee employee;
    private ActivityResultLauncher<Intent> pickerLauncher;
    /** The attachment block whose picker is open: its upload name, e.g. "ktp_attachment". */
    private String pendingAttachment = "";

    public PersonalEAFFragment() {
        /* Required empty public constructor */
    }

    public static PersonalEAFFragment newInstance() {
        Bundle args = new Bundle();
        PersonalEAFFragment fragment = new PersonalEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (EAFHostCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_eaf, container, false);
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData() != null && result.getData().getData() != null) {
                        uploadPicked(result.getData().getData());
                    }
                });
        presenter.attachView(this);
        presenter.loadVacancyDetail();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Subscribe
    public void onUploaded(Label label) {
        showAttachmentUrl(label.getText());
    }

    @Override
    public void showSubmitResult(Employee object) {
        employee = object;
        fullname.setText(object.getName());
        identity.setText(object.getIdentity());
        identity_master.setText(object.getIdentityMaster());
        city_origin.setText(object.getCity());
        address_fixed.setText(object.getAddress());
        phone_home.setText(object.getPhoneHome());
        phone.setText(object.getPhone());
        email.setText(object.getEmail());
        current_address.setText(object.getCurrentAddress());
        age.setText(object.getAge());
        birthdate.setText(object.getBirthDate());
        birth_place.setText(object.getBirth());
        religion.setText(object.getReligion());
        national.setText(object.getCountry());
        dialect.setText(object.getDialect());
        tribe.setText(object.getTribe());
        npwp.setText(object.getTaxNumber());
        bpjs.setText(object.getHealthNumber());
        passport_no.setText(object.getPassportNumber());
        passport_country.setText(object.getPassportCountry());
        passport_exp.setText(object.getPassportDate());
        bank_number.setText(object.getBankNumber());
        bank_name.setText(object.getBankName());
        bank_branch.setText(object.getBankOffice());
        bank_address.setText(object.getBankAddress());
        expected_salary.setText(object.getSalary());
        join_date.setText(object.getJoinDate());
        vaccine_one.setText(object.getVaccineOne());
        vaccine_two.setText(object.getVaccineTwo());
        vaccine_third.setText(object.getVaccineThird());
        signature_detail_name.setText(object.getSignature());
        ktp_detail_name.setText(object.getKtpAttachment());
        kk_detail_name.setText(object.getFamilyCard());
        npwp_detail_name.setText(object.getTaxCard());
        bank_detail_name.setText(object.getBankBook());
        diploma_detail_name.setText(object.getCertificate());
        cv_detail_name.setText(object.getCvAttachment());
        photo_detail_name.setText(object.getProfileAttachment());
        choose(ptkp, object.getTax());
        choose(status, object.getStatus());
        choose(gender, object.getGender());
        choose(blood, object.getBlood());
    }

    // Shows the stored value as the spinner's choice.
    private static void choose(Spinner spinner, String value) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(value)) {
                spinner.setSelection(i);
            }
        }
    }

    // The required fields: each empty one shows its alert.
    private boolean isFormValid() {
        EditText[] fields = {fullname, identity, identity_master, city_origin, address_fixed, current_address,
                birthdate, birth_place, religion, national, bank_number, bank_name, bank_branch, bank_address,
                expected_salary, join_date};
        TextView[] alerts = {fullname_alert, identity_alert, identity_master_alert, city_origin_alert,
                address_fixed_alert, current_address_alert, birthdate_alert, birth_place_alert, religion_alert,
                national_alert, bank_number_alert, bank_name_alert, bank_branch_alert, bank_address_alert,
                expected_salary_alert, join_date_alert};
        boolean valid = true;
        for (int i = 0; i < fields.length; i++) {
            boolean empty = text(fields[i]).isEmpty();
            alerts[i].setVisibility(empty ? View.VISIBLE : View.GONE);
            valid &= !empty;
        }
        return valid;
    }

    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    private static String selected(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item == null ? "" : item.toString();
    }

    private Employee readForm() {
        Employee e = employee;
        return new Employee(text(fullname), text(identity), text(identity_master), text(city_origin),
                text(address_fixed), text(phone_home), text(phone), text(email), text(current_address),
                selected(ptkp), text(age), text(birthdate), text(birth_place), selected(status), selected(gender),
                selected(blood), text(religion), text(national), text(dialect), text(tribe), text(npwp), text(bpjs),
                text(passport_no), text(passport_country), text(passport_exp), text(bank_number), text(bank_name),
                text(bank_branch), text(bank_address), text(expected_salary), text(join_date),
                e == null ? "" : e.getSignature(), e == null ? "" : e.getSignaturePath(),
                e == null ? "" : e.getFamilyCard(), e == null ? "" : e.getFamilyCardPath(),
                e == null ? "" : e.getTaxCard(), e == null ? "" : e.getTaxCardPath(),
                e == null ? "" : e.getBankBook(), e == null ? "" : e.getBankBookPath(),
                e == null ? "" : e.getCertificate(), e == null ? "" : e.getCertificatePath(),
                e == null ? Integer.parseInt(presenter.getUserId()) : e.getId(),
                text(vaccine_one), e == null ? "" : e.getVaccineOneAttach(), e == null ? "" : e.getVaccineOneAttachPath(),
                text(vaccine_two), e == null ? "" : e.getVaccineTwoAttach(), e == null ? "" : e.getVaccineTwoAttachPath(),
                text(vaccine_third), e == null ? "" : e.getVaccineThirdAttach(), e == null ? "" : e.getVaccineThirdAttachPath(),
                e == null ? "" : e.getVaccine(), e == null ? "" : e.getProfileAttachment(),
                e == null ? "" : e.getProfileAttachmentPath(), e == null ? "" : e.getKtpAttachment(),
                e == null ? "" : e.getKtpAttachmentPath(), e == null ? "" : e.getCvAttachment(),
                e == null ? "" : e.getCvAttachmentPath(), e == null ? "" : e.getEducation());
    }

    private static String toJson(Employee e) {
        JSONObject job = new JSONObject();
        try {
            job.put("id", e.getId());
            job.put("fullname", e.getName());
            job.put("ktp", e.getIdentity());
            job.put("kk", e.getIdentityMaster());
            job.put("kota_asal", e.getCity());
            job.put("alamat", e.getAddress());
            job.put("telp_rumah", e.getPhoneHome());
            job.put("hp", e.getPhone());
            job.put("email", e.getEmail());
            job.put("alamat_sekarang", e.getCurrentAddress());
            job.put("ptkp", e.getTax());
            job.put("usia", e.getAge());
            job.put("tgl_lahir", e.getBirthDate());
            job.put("tempat_lahir", e.getBirth());
            job.put("status", e.getStatus());
            job.put("jenis_kelamin", e.getGender());
            job.put("gol_darah", e.getBlood());
            job.put("agama", e.getReligion());
            job.put("kewarganegaraan", e.getCountry());
            job.put("bahasa_daerah", e.getDialect());
            job.put("suku", e.getTribe());
            job.put("npwp", e.getTaxNumber());
            job.put("bpjs", e.getHealthNumber());
            job.put("passport_no", e.getPassportNumber());
            job.put("passport_country", e.getPassportCountry());
            job.put("expired_passport", e.getPassportDate());
            job.put("no_rekening", e.getBankNumber());
            job.put("nama_bank", e.getBankName());
            job.put("cabang_bank", e.getBankOffice());
            job.put("alamat_bank", e.getBankAddress());
            job.put("expected_salary", e.getSalary());
            job.put("join_date", e.getJoinDate());
            job.put("vaccine_1_date", e.getVaccineOne());
            job.put("vaccine_2_date", e.getVaccineTwo());
            job.put("vaccine_3_date", e.getVaccineThird());
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers, which none of these are.
        }
        return job.toString();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        if (!isFormValid()) {
            AppUtils.showToast(requireActivity(), getString(R.string.data_required));
            return;
        }
        callback.getStepperLayout().showProgress(getString(R.string.please_wait));
        employee = readForm();
        presenter.submitStep(employee, callback);
    }

    @Override
    public void showStepSubmitted(StepperLayout.OnNextClickedCallback callback) {
        presenter.submitEncodedRequest(toJson(employee), callback);
    }

    @Override
    public void showStepSuccess(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().hideProgress();
        callback.goToNextStep();
    }

    @Override
    public void showStepError(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().hideProgress();
    }

    @Override
    public void hideStepProgress(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().hideProgress();
    }

    @Override
    public void showAttachmentUrl(String uploadCode) {
        AppUtils.showToast(requireActivity(), getString(R.string.upload_successful));
        TextView alert = alertOf(uploadCode);
        if (alert != null) {
            alert.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPicName(String picName, String areaMapping) {
        AppUtils.showToast(requireActivity(), picName);
    }

    private TextView alertOf(String attachment) {
        switch (attachment) {
            case "signature": return signature_alert;
            case "profile_photo": return photo_alert;
            case "ktp_attachment": return ktp_alert;
            case "kk_attachment": return kk_alert;
            case "bank_attachment": return bank_alert;
            case "ijazah_attachment": return diploma_alert;
            case "cv_attachment": return cv_alert;
            case "vaccine_1_attach": return one_attachment_alert;
            case "vaccine_2_attach": return two_attachment_alert;
            case "vaccine_3_attach": return third_attachment_alert;
            default: return null;
        }
    }

    private void pick(String attachment) {
        pendingAttachment = attachment;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        pickerLauncher.launch(intent);
    }

    // The picked document is copied to a file made for the block and sent under the block's name;
    // the photo and the signature are shown first in the preview, which sends them. A copy that
    // fails is reported and nothing is sent.
    private void uploadPicked(Uri uri) {
        FileUtils.prepareTargetFile(requireActivity(), pendingAttachment + "_" + FileUtils.getFileName(requireActivity(), uri));
        File file = new File(FileUtils.getTargetPath());
        FileUtils.copyUriToFile(requireActivity(), uri, file);
        if (file.length() == 0) {
            showError(R.string.title_choose_file_failed);
            return;
        }
        if (pendingAttachment.equals("signature") || pendingAttachment.equals("profile_photo")) {
            Intent preview = PreviewEAFActivity.getStartIntent(requireActivity());
            preview.putExtra("file", file.getPath());
            preview.putExtra("filename", pendingAttachment);
            preview.putExtra("prefix", presenter.getUserId());
            preview.putExtra("remark", pendingAttachment);
            preview.putExtra("name", text(fullname));
            preview.putExtra("date", text(birthdate));
            startActivity(preview);
        } else {
            presenter.uploadAttachment(file, pendingAttachment, presenter.getUserId(), pendingAttachment);
        }
    }

    public void onSignatureClick() {
        pick("signature");
    }

    public void onPhotoClick() {
        pick("profile_photo");
    }

    public void onKtpClick() {
        pick("ktp_attachment");
    }

    public void onKkClick() {
        pick("kk_attachment");
    }

    public void onNpwpClick() {
        pick("npwp_attachment");
    }

    public void onBankClick() {
        pick("bank_attachment");
    }

    public void onDiplomaClick() {
        pick("ijazah_attachment");
    }

    public void onCvClick() {
        pick("cv_attachment");
    }

    public void onVaccineOneClick() {
        pick("vaccine_1_attach");
    }

    public void onVaccineTwoClick() {
        pick("vaccine_2_attach");
    }

    public void onVaccineThirdClick() {
        pick("vaccine_3_attach");
    }

    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
        if (callback != null) {
            callback.setCanProceed(true);
        }
    }

    @Override
    public void onError(VerificationError error) {
        AppUtils.showToast(requireActivity(), error.getMessage());
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }
}
