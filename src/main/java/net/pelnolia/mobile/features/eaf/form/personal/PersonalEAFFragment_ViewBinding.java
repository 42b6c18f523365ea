package net.pelnolia.mobile.features.eaf.form.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.pelnolia.mobile.shared.views.RoundedImageView;

/**
 * This class pairs one PersonalEAFFragment with one inflated view. It fills the fragment's view
 * fields and routes clicks to its handler methods. An instance is single-use: after unbind it
 * cannot be bound again, and a new view needs a new instance.
 */
public class PersonalEAFFragment_ViewBinding implements Unbinder {
    /**
     * This field holds the fragment from construction until unbind. Its null state is the only
     * record that the binding has already been released.
     */
    private PersonalEAFFragment fragment;
    /**
     * These click views are kept only so that unbind can reach them again to detach their
     * listeners. They play no part in finding or reading form values. Each handler has a primary
     * and a secondary view. Both must be stored and both must be cleared, or one of them keeps its
     * listener.
     */
    private View signatureClickPrimary;
    private View signatureClickSecondary;
    private View photoClickPrimary;
    private View photoClickSecondary;
    private View ktpClickPrimary;
    private View ktpClickSecondary;
    private View kkClickPrimary;
    private View kkClickSecondary;
    private View npwpClickPrimary;
    private View npwpClickSecondary;
    private View bankClickPrimary;
    private View bankClickSecondary;
    private View diplomaClickPrimary;
    private View diplomaClickSecondary;
    private View cvClickPrimary;
    private View cvClickSecondary;
    private View vaccineOneClickPrimary;
    private View vaccineOneClickSecondary;
    private View vaccineTwoClickPrimary;
    private View vaccineTwoClickSecondary;
    private View vaccineThirdClickPrimary;
    private View vaccineThirdClickSecondary;

    /**
     * This binds the views under the given root onto the fragment's fields, then wires the click
     * handlers. The lookups run before the listeners are set, so the fields are already filled by
     * the time any handler can be reached. Each field is written directly on the fragment, so
     * those fields must stay accessible from this package.
     */
    public PersonalEAFFragment_ViewBinding(PersonalEAFFragment fragment, View view) {
        this.fragment = fragment;
        // Each lookup gives the number to search for under the root view, a label naming the
        // fragment field, and the type the result is used as. Keep the type argument in step with
        // the declared type of the matching fragment field.
        fragment.fullname = Utils.findRequiredViewAsType(view, 2131365385, "field 'fullname'", EditText.class);
        fragment.fullname_alert = Utils.findRequiredViewAsType(view, 2131365386, "field 'fullname_alert'", TextView.class);
        fragment.identity = Utils.findRequiredViewAsType(view, 2131365363, "field 'identity'", EditText.class);
        fragment.identity_alert = Utils.findRequiredViewAsType(view, 2131365364, "field 'identity_alert'", TextView.class);
        fragment.identity_master = Utils.findRequiredViewAsType(view, 2131365365, "field 'identity_master'", EditText.class);
        fragment.identity_master_alert = Utils.findRequiredViewAsType(view, 2131365366, "field 'identity_master_alert'", TextView.class);
        fragment.city_origin = Utils.findRequiredViewAsType(view, 2131365340, "field 'city_origin'", EditText.class);
        fragment.city_origin_alert = Utils.findRequiredViewAsType(view, 2131365341, "field 'city_origin_alert'", TextView.class);
        fragment.address_fixed = Utils.findRequiredViewAsType(view, 2131365314, "field 'address_fixed'", EditText.class);
        fragment.address_fixed_alert = Utils.findRequiredViewAsType(view, 2131365315, "field 'address_fixed_alert'", TextView.class);
        fragment.phone_home = Utils.findRequiredViewAsType(view, 2131365402, "field 'phone_home'", EditText.class);
        // Phone and email are bound as TextView, while the neighbouring form fields are EditText.
        // A change to either type needs the fragment field and this argument changed together.
        fragment.phone = Utils.findRequiredViewAsType(view, 2131365401, "field 'phone'", TextView.class);
        fragment.email = Utils.findRequiredViewAsType(view, 2131365359, "field 'email'", TextView.class);
        fragment.current_address = Utils.findRequiredViewAsType(view, 2131365312, "field 'current_address'", EditText.class);
        fragment.current_address_alert = Utils.findRequiredViewAsType(view, 2131365313, "field 'current_address_alert'", TextView.class);
        // Ptkp, status, gender and blood are Spinner views. They have no paired alert TextView,
        // unlike most of the text fields.
        fragment.ptkp = Utils.findRequiredViewAsType(view, 2131365411, "field 'ptkp'", Spinner.class);
        fragment.age = Utils.findRequiredViewAsType(view, 2131365316, "field 'age'", EditText.class);
        fragment.age_alert = Utils.findRequiredViewAsType(view, 2131365317, "field 'age_alert'", TextView.class);
        fragment.birthdate_layout = Utils.findRequiredViewAsType(view, 2131365350, "field 'birthdate_layout'", CardView.class);
        fragment.birthdate = Utils.findRequiredViewAsType(view, 2131365334, "field 'birthdate'", EditText.class);
        fragment.birthdate_alert = Utils.findRequiredViewAsType(view, 2131365335, "field 'birthdate_alert'", TextView.class);
        fragment.birth_place = Utils.findRequiredViewAsType(view, 2131365336, "field 'birth_place'", EditText.class);
        fragment.birth_place_alert = Utils.findRequiredViewAsType(view, 2131365337, "field 'birth_place_alert'", TextView.class);
        fragment.status = Utils.findRequiredViewAsType(view, 2131365422, "field 'status'", Spinner.class);
        fragment.gender = Utils.findRequiredViewAsType(view, 2131365362, "field 'gender'", Spinner.class);
        fragment.blood = Utils.findRequiredViewAsType(view, 2131365338, "field 'blood'", Spinner.class);
        fragment.religion = Utils.findRequiredViewAsType(view, 2131365412, "field 'religion'", EditText.class);
        fragment.religion_alert = Utils.findRequiredViewAsType(view, 2131365413, "field 'religion_alert'", TextView.class);
        fragment.vaccine_one_layout = Utils.findRequiredViewAsType(view, 2131365434, "field 'vaccine_one_layout'", CardView.class);
        fragment.vaccine_one = Utils.findRequiredViewAsType(view, 2131365432, "field 'vaccine_one'", EditText.class);
        fragment.vaccine_one_alert = Utils.findRequiredViewAsType(view, 2131365433, "field 'vaccine_one_alert'", TextView.class);
        fragment.vaccine_two_layout = Utils.findRequiredViewAsType(view, 2131365456, "field 'vaccine_two_layout'", CardView.class);
        fragment.vaccine_two = Utils.findRequiredViewAsType(view, 2131365454, "field 'vaccine_two'", EditText.class);
        fragment.vaccine_two_alert = Utils.findRequiredViewAsType(view, 2131365455, "field 'vaccine_two_alert'", TextView.class);
        fragment.vaccine_third_layout = Utils.findRequiredViewAsType(view, 2131365445, "field 'vaccine_third_layout'", CardView.class);
        fragment.vaccine_third = Utils.findRequiredViewAsType(view, 2131365443, "field 'vaccine_third'", EditText.class);
        fragment.vaccine_third_alert = Utils.findRequiredViewAsType(view, 2131365444, "field 'vaccine_third_alert'", TextView.class);
        fragment.national = Utils.findRequiredViewAsType(view, 2131365387, "field 'national'", EditText.class);
        fragment.national_alert = Utils.findRequiredViewAsType(view, 2131365388, "field 'national_alert'", TextView.class);
        fragment.dialect = Utils.findRequiredViewAsType(view, 2131365351, "field 'dialect'", EditText.class);
        fragment.tribe = Utils.findRequiredViewAsType(view, 2131365423, "field 'tribe'", EditText.class);
        fragment.npwp = Utils.findRequiredViewAsType(view, 2131365389, "field 'npwp'", EditText.class);
        fragment.bpjs = Utils.findRequiredViewAsType(view, 2131365339, "field 'bpjs'", EditText.class);
        fragment.passport_no = Utils.findRequiredViewAsType(view, 2131365400, "field 'passport_no'", EditText.class);
        fragment.passport_country = Utils.findRequiredViewAsType(view, 2131365397, "field 'passport_country'", EditText.class);
        fragment.passport_exp_layout = Utils.findRequiredViewAsType(view, 2131365399, "field 'passport_exp_layout'", CardView.class);
        fragment.passport_exp = Utils.findRequiredViewAsType(view, 2131365398, "field 'passport_exp'", EditText.class);
        fragment.bank_number = Utils.findRequiredViewAsType(view, 2131365332, "field 'bank_number'", EditText.class);
        fragment.bank_number_alert = Utils.findRequiredViewAsType(view, 2131365333, "field 'bank_number_alert'", TextView.class);
        fragment.bank_name = Utils.findRequiredViewAsType(view, 2131365330, "field 'bank_name'", EditText.class);
        fragment.bank_name_alert = Utils.findRequiredViewAsType(view, 2131365331, "field 'bank_name_alert'", TextView.class);
        fragment.bank_branch = Utils.findRequiredViewAsType(view, 2131365328, "field 'bank_branch'", EditText.class);
        fragment.bank_branch_alert = Utils.findRequiredViewAsType(view, 2131365329, "field 'bank_branch_alert'", TextView.class);
        fragment.bank_address = Utils.findRequiredViewAsType(view, 2131365318, "field 'bank_address'", EditText.class);
        fragment.bank_address_alert = Utils.findRequiredViewAsType(view, 2131365319, "field 'bank_address_alert'", TextView.class);
        fragment.expected_salary = Utils.findRequiredViewAsType(view, 2131365360, "field 'expected_salary'", EditText.class);
        fragment.expected_salary_alert = Utils.findRequiredViewAsType(view, 2131365361, "field 'expected_salary_alert'", TextView.class);
        fragment.join_date_layout = Utils.findRequiredViewAsType(view, 2131365369, "field 'join_date_layout'", CardView.class);
        fragment.join_date = Utils.findRequiredViewAsType(view, 2131365367, "field 'join_date'", EditText.class);
        fragment.join_date_alert = Utils.findRequiredViewAsType(view, 2131365368, "field 'join_date_alert'", TextView.class);
        // Each attachment block from here on follows one pattern: a LinearLayout holding the
        // details, a RoundedImageView preview, a few TextView detail lines, and usually an alert
        // TextView. The detail lines differ per attachment, so a block cannot be assumed to have
        // the same fields as its neighbour.
        fragment.signature_detail_layout = Utils.findRequiredViewAsType(view, 2131365418, "field 'signature_detail_layout'", LinearLayout.class);
        fragment.signature_detail_preview = Utils.findRequiredViewAsType(view, 2131365420, "field 'signature_detail_preview'", RoundedImageView.class);
        fragment.signature_detail_name = Utils.findRequiredViewAsType(view, 2131365419, "field 'signature_detail_name'", TextView.class);
        fragment.signature_detail_birthday = Utils.findRequiredViewAsType(view, 2131365416, "field 'signature_detail_birthday'", TextView.class);
        fragment.signature_detail_city = Utils.findRequiredViewAsType(view, 2131365417, "field 'signature_detail_city'", TextView.class);
        fragment.signature_alert = Utils.findRequiredViewAsType(view, 2131365415, "field 'signature_alert'", TextView.class);
        fragment.photo_detail_layout = Utils.findRequiredViewAsType(view, 2131365407, "field 'photo_detail_layout'", LinearLayout.class);
        fragment.photo_detail_preview = Utils.findRequiredViewAsType(view, 2131365409, "field 'photo_detail_preview'", RoundedImageView.class);
        fragment.photo_detail_name = Utils.findRequiredViewAsType(view, 2131365408, "field 'photo_detail_name'", TextView.class);
        fragment.photo_detail_birthday = Utils.findRequiredViewAsType(view, 2131365405, "field 'photo_detail_birthday'", TextView.class);
        fragment.photo_detail_city = Utils.findRequiredViewAsType(view, 2131365406, "field 'photo_detail_city'", TextView.class);
        fragment.photo_alert = Utils.findRequiredViewAsType(view, 2131365404, "field 'photo_alert'", TextView.class);
        fragment.ktp_detail_layout = Utils.findRequiredViewAsType(view, 2131365380, "field 'ktp_detail_layout'", LinearLayout.class);
        fragment.ktp_detail_preview = Utils.findRequiredViewAsType(view, 2131365383, "field 'ktp_detail_preview'", RoundedImageView.class);
        fragment.ktp_detail_nik = Utils.findRequiredViewAsType(view, 2131365382, "field 'ktp_detail_nik'", TextView.class);
        fragment.ktp_detail_name = Utils.findRequiredViewAsType(view, 2131365381, "field 'ktp_detail_name'", TextView.class);
        fragment.ktp_detail_city = Utils.findRequiredViewAsType(view, 2131365379, "field 'ktp_detail_city'", TextView.class);
        fragment.ktp_alert = Utils.findRequiredViewAsType(view, 2131365378, "field 'ktp_alert'", TextView.class);
        fragment.kk_detail_layout = Utils.findRequiredViewAsType(view, 2131365373, "field 'kk_detail_layout'", LinearLayout.class);
        fragment.kk_detail_preview = Utils.findRequiredViewAsType(view, 2131365375, "field 'kk_detail_preview'", RoundedImageView.class);
        fragment.kk_detail_name = Utils.findRequiredViewAsType(view, 2131365374, "field 'kk_detail_name'", TextView.class);
        fragment.kk_detail_city = Utils.findRequiredViewAsType(view, 2131365372, "field 'kk_detail_city'", TextView.class);
        fragment.kk_alert = Utils.findRequiredViewAsType(view, 2131365371, "field 'kk_alert'", TextView.class);
        // The npwp attachment block binds no alert view, so no npwp attachment alert field is set
        // or cleared here.
        fragment.npwp_detail_layout = Utils.findRequiredViewAsType(view, 2131365392, "field 'npwp_detail_layout'", LinearLayout.class);
        fragment.npwp_detail_preview = Utils.findRequiredViewAsType(view, 2131365395, "field 'npwp_detail_preview'", RoundedImageView.class);
        fragment.npwp_detail_number = Utils.findRequiredViewAsType(view, 2131365394, "field 'npwp_detail_number'", TextView.class);
        fragment.npwp_detail_name = Utils.findRequiredViewAsType(view, 2131365393, "field 'npwp_detail_name'", TextView.class);
        fragment.npwp_detail_city = Utils.findRequiredViewAsType(view, 2131365391, "field 'npwp_detail_city'", TextView.class);
        fragment.bank_detail_layout = Utils.findRequiredViewAsType(view, 2131365323, "field 'bank_detail_layout'", LinearLayout.class);
        fragment.bank_detail_preview = Utils.findRequiredViewAsType(view, 2131365326, "field 'bank_detail_preview'", RoundedImageView.class);
        fragment.bank_detail_name = Utils.findRequiredViewAsType(view, 2131365324, "field 'bank_detail_name'", TextView.class);
        fragment.bank_detail_number = Utils.findRequiredViewAsType(view, 2131365325, "field 'bank_detail_number'", TextView.class);
        fragment.bank_detail_account = Utils.findRequiredViewAsType(view, 2131365322, "field 'bank_detail_account'", TextView.class);
        fragment.bank_alert = Utils.findRequiredViewAsType(view, 2131365321, "field 'bank_alert'", TextView.class);
        fragment.diploma_detail_layout = Utils.findRequiredViewAsType(view, 2131365355, "field 'diploma_detail_layout'", LinearLayout.class);
        fragment.diploma_detail_preview = Utils.findRequiredViewAsType(view, 2131365357, "field 'diploma_detail_preview'", RoundedImageView.class);
        fragment.diploma_detail_name = Utils.findRequiredViewAsType(view, 2131365356, "field 'diploma_detail_name'", TextView.class);
        fragment.diploma_detail_education = Utils.findRequiredViewAsType(view, 2131365354, "field 'diploma_detail_education'", TextView.class);
        fragment.diploma_alert = Utils.findRequiredViewAsType(view, 2131365353, "field 'diploma_alert'", TextView.class);
        fragment.cv_detail_layout = Utils.findRequiredViewAsType(view, 2131365346, "field 'cv_detail_layout'", LinearLayout.class);
        fragment.cv_detail_preview = Utils.findRequiredViewAsType(view, 2131365348, "field 'cv_detail_preview'", RoundedImageView.class);
        fragment.cv_detail_name = Utils.findRequiredViewAsType(view, 2131365347, "field 'cv_detail_name'", TextView.class);
        fragment.cv_detail_education = Utils.findRequiredViewAsType(view, 2131365345, "field 'cv_detail_education'", TextView.class);
        fragment.cv_detail_city = Utils.findRequiredViewAsType(view, 2131365344, "field 'cv_detail_city'", TextView.class);
        fragment.cv_alert = Utils.findRequiredViewAsType(view, 2131365343, "field 'cv_alert'", TextView.class);
        // The one, two and third attachment blocks appear in the same order as the vaccine_one,
        // vaccine_two and vaccine_third layouts bound above. Each of these blocks carries nik,
        // name and date lines.
        fragment.one_attachment_detail_layout = Utils.findRequiredViewAsType(view, 2131365427, "field 'one_attachment_detail_layout'", LinearLayout.class);
        fragment.one_attachment_detail_preview = Utils.findRequiredViewAsType(view, 2131365430, "field 'one_attachment_detail_preview'", RoundedImageView.class);
        fragment.one_attachment_detail_nik = Utils.findRequiredViewAsType(view, 2131365429, "field 'one_attachment_detail_nik'", TextView.class);
        fragment.one_attachment_detail_name = Utils.findRequiredViewAsType(view, 2131365428, "field 'one_attachment_detail_name'", TextView.class);
        fragment.one_attachment_detail_date = Utils.findRequiredViewAsType(view, 2131365426, "field 'one_attachment_detail_date'", TextView.class);
        fragment.one_attachment_alert = Utils.findRequiredViewAsType(view, 2131365425, "field 'one_attachment_alert'", TextView.class);
        fragment.two_attachment_detail_layout = Utils.findRequiredViewAsType(view, 2131365449, "field 'two_attachment_detail_layout'", LinearLayout.class);
        fragment.two_attachment_detail_preview = Utils.findRequiredViewAsType(view, 2131365452, "field 'two_attachment_detail_preview'", RoundedImageView.class);
        fragment.two_attachment_detail_nik = Utils.findRequiredViewAsType(view, 2131365451, "field 'two_attachment_detail_nik'", TextView.class);
        fragment.two_attachment_detail_name = Utils.findRequiredViewAsType(view, 2131365450, "field 'two_attachment_detail_name'", TextView.class);
        fragment.two_attachment_detail_date = Utils.findRequiredViewAsType(view, 2131365448, "field 'two_attachment_detail_date'", TextView.class);
        fragment.two_attachment_alert = Utils.findRequiredViewAsType(view, 2131365447, "field 'two_attachment_alert'", TextView.class);
        fragment.third_attachment_detail_layout = Utils.findRequiredViewAsType(view, 2131365438, "field 'third_attachment_detail_layout'", LinearLayout.class);
        fragment.third_attachment_detail_preview = Utils.findRequiredViewAsType(view, 2131365441, "field 'third_attachment_detail_preview'", RoundedImageView.class);
        fragment.third_attachment_detail_nik = Utils.findRequiredViewAsType(view, 2131365440, "field 'third_attachment_detail_nik'", TextView.class);
        fragment.third_attachment_detail_name = Utils.findRequiredViewAsType(view, 2131365439, "field 'third_attachment_detail_name'", TextView.class);
        fragment.third_attachment_detail_date = Utils.findRequiredViewAsType(view, 2131365437, "field 'third_attachment_detail_date'", TextView.class);
        fragment.third_attachment_alert = Utils.findRequiredViewAsType(view, 2131365436, "field 'third_attachment_alert'", TextView.class);
        // Every attachment handler is wired to two views, a primary and a secondary, and both call
        // the same fragment method. Adding a handler means adding two fields, two lookups here and
        // two detach pairs in unbind. The lists must stay in step.
        signatureClickPrimary = Utils.findRequiredView(view, 2131365421, "method 'onSignatureClick'");
        // The listener calls the constructor's fragment parameter, not the field, so setting the
        // field to null in unbind does not cut it off. The handler stays reachable until the
        // listener is removed from the view, which is why unbind detaches every listener
        // explicitly.
        signatureClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onSignatureClick();
            }
        });
        signatureClickSecondary = Utils.findRequiredView(view, 2131365414, "method 'onSignatureClick'");
        signatureClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onSignatureClick();
            }
        });
        photoClickPrimary = Utils.findRequiredView(view, 2131365410, "method 'onPhotoClick'");
        photoClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onPhotoClick();
            }
        });
        photoClickSecondary = Utils.findRequiredView(view, 2131365403, "method 'onPhotoClick'");
        photoClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onPhotoClick();
            }
        });
        ktpClickPrimary = Utils.findRequiredView(view, 2131365384, "method 'onKtpClick'");
        ktpClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKtpClick();
            }
        });
        ktpClickSecondary = Utils.findRequiredView(view, 2131365377, "method 'onKtpClick'");
        ktpClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKtpClick();
            }
        });
        kkClickPrimary = Utils.findRequiredView(view, 2131365376, "method 'onKkClick'");
        kkClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKkClick();
            }
        });
        kkClickSecondary = Utils.findRequiredView(view, 2131365370, "method 'onKkClick'");
        kkClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKkClick();
            }
        });
        npwpClickPrimary = Utils.findRequiredView(view, 2131365396, "method 'onNpwpClick'");
        npwpClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onNpwpClick();
            }
        });
        npwpClickSecondary = Utils.findRequiredView(view, 2131365390, "method 'onNpwpClick'");
        npwpClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onNpwpClick();
            }
        });
        bankClickPrimary = Utils.findRequiredView(view, 2131365327, "method 'onBankClick'");
        bankClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onBankClick();
            }
        });
        bankClickSecondary = Utils.findRequiredView(view, 2131365320, "method 'onBankClick'");
        bankClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onBankClick();
            }
        });
        diplomaClickPrimary = Utils.findRequiredView(view, 2131365358, "method 'onDiplomaClick'");
        diplomaClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onDiplomaClick();
            }
        });
        diplomaClickSecondary = Utils.findRequiredView(view, 2131365352, "method 'onDiplomaClick'");
        diplomaClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onDiplomaClick();
            }
        });
        cvClickPrimary = Utils.findRequiredView(view, 2131365349, "method 'onCvClick'");
        cvClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onCvClick();
            }
        });
        cvClickSecondary = Utils.findRequiredView(view, 2131365342, "method 'onCvClick'");
        cvClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onCvClick();
            }
        });
        vaccineOneClickPrimary = Utils.findRequiredView(view, 2131365431, "method 'onVaccineOneClick'");
        vaccineOneClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineOneClick();
            }
        });
        vaccineOneClickSecondary = Utils.findRequiredView(view, 2131365424, "method 'onVaccineOneClick'");
        vaccineOneClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineOneClick();
            }
        });
        vaccineTwoClickPrimary = Utils.findRequiredView(view, 2131365453, "method 'onVaccineTwoClick'");
        vaccineTwoClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineTwoClick();
            }
        });
        vaccineTwoClickSecondary = Utils.findRequiredView(view, 2131365446, "method 'onVaccineTwoClick'");
        vaccineTwoClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineTwoClick();
            }
        });
        vaccineThirdClickPrimary = Utils.findRequiredView(view, 2131365442, "method 'onVaccineThirdClick'");
        vaccineThirdClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineThirdClick();
            }
        });
        vaccineThirdClickSecondary = Utils.findRequiredView(view, 2131365435, "method 'onVaccineThirdClick'");
        vaccineThirdClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineThirdClick();
            }
        });
    }

    /**
     * This undoes the constructor. Every fragment field it set becomes null, and every click view
     * loses its listener and is dropped. Once it returns, fragment code that touches any of these
     * fields must expect null, for example a callback that arrives after the view is gone.
     */
    @Override
    public void unbind() {
        // The local copy lets the field be cleared at once while the fields are still reset
        // through this reference.
        PersonalEAFFragment target = fragment;
        // A second call to unbind fails here, before anything is cleared. Callers must call it
        // exactly once per binding. Code that may run twice needs its own guard, because this one
        // throws rather than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other work, so a later call hits the check above even if
        // something below throws partway. Partial clearing is never retried.
        fragment = null;

        // This list mirrors the assignments in the constructor one for one. A field bound above
        // but not cleared here keeps a view reachable from the fragment after unbind.
        target.fullname = null;
        target.fullname_alert = null;
        target.identity = null;
        target.identity_alert = null;
        target.identity_master = null;
        target.identity_master_alert = null;
        target.city_origin = null;
        target.city_origin_alert = null;
        target.address_fixed = null;
        target.address_fixed_alert = null;
        target.phone_home = null;
        target.phone = null;
        target.email = null;
        target.current_address = null;
        target.current_address_alert = null;
        target.ptkp = null;
        target.age = null;
        target.age_alert = null;
        target.birthdate_layout = null;
        target.birthdate = null;
        target.birthdate_alert = null;
        target.birth_place = null;
        target.birth_place_alert = null;
        target.status = null;
        target.gender = null;
        target.blood = null;
        target.religion = null;
        target.religion_alert = null;
        target.vaccine_one_layout = null;
        target.vaccine_one = null;
        target.vaccine_one_alert = null;
        target.vaccine_two_layout = null;
        target.vaccine_two = null;
        target.vaccine_two_alert = null;
        target.vaccine_third_layout = null;
        target.vaccine_third = null;
        target.vaccine_third_alert = null;
        target.national = null;
        target.national_alert = null;
        target.dialect = null;
        target.tribe = null;
        target.npwp = null;
        target.bpjs = null;
        target.passport_no = null;
        target.passport_country = null;
        target.passport_exp_layout = null;
        target.passport_exp = null;
        target.bank_number = null;
        target.bank_number_alert = null;
        target.bank_name = null;
        target.bank_name_alert = null;
        target.bank_branch = null;
        target.bank_branch_alert = null;
        target.bank_address = null;
        target.bank_address_alert = null;
        target.expected_salary = null;
        target.expected_salary_alert = null;
        target.join_date_layout = null;
        target.join_date = null;
        target.join_date_alert = null;
        target.signature_detail_layout = null;
        target.signature_detail_preview = null;
        target.signature_detail_name = null;
        target.signature_detail_birthday = null;
        target.signature_detail_city = null;
        target.signature_alert = null;
        target.photo_detail_layout = null;
        target.photo_detail_preview = null;
        target.photo_detail_name = null;
        target.photo_detail_birthday = null;
        target.photo_detail_city = null;
        target.photo_alert = null;
        target.ktp_detail_layout = null;
        target.ktp_detail_preview = null;
        target.ktp_detail_nik = null;
        target.ktp_detail_name = null;
        target.ktp_detail_city = null;
        target.ktp_alert = null;
        target.kk_detail_layout = null;
        target.kk_detail_preview = null;
        target.kk_detail_name = null;
        target.kk_detail_city = null;
        target.kk_alert = null;
        target.npwp_detail_layout = null;
        target.npwp_detail_preview = null;
        target.npwp_detail_number = null;
        target.npwp_detail_name = null;
        target.npwp_detail_city = null;
        target.bank_detail_layout = null;
        target.bank_detail_preview = null;
        target.bank_detail_name = null;
        target.bank_detail_number = null;
        target.bank_detail_account = null;
        target.bank_alert = null;
        target.diploma_detail_layout = null;
        target.diploma_detail_preview = null;
        target.diploma_detail_name = null;
        target.diploma_detail_education = null;
        target.diploma_alert = null;
        target.cv_detail_layout = null;
        target.cv_detail_preview = null;
        target.cv_detail_name = null;
        target.cv_detail_education = null;
        target.cv_detail_city = null;
        target.cv_alert = null;
        target.one_attachment_detail_layout = null;
        target.one_attachment_detail_preview = null;
        target.one_attachment_detail_nik = null;
        target.one_attachment_detail_name = null;
        target.one_attachment_detail_date = null;
        target.one_attachment_alert = null;
        target.two_attachment_detail_layout = null;
        target.two_attachment_detail_preview = null;
        target.two_attachment_detail_nik = null;
        target.two_attachment_detail_name = null;
        target.two_attachment_detail_date = null;
        target.two_attachment_alert = null;
        target.third_attachment_detail_layout = null;
        target.third_attachment_detail_preview = null;
        target.third_attachment_detail_nik = null;
        target.third_attachment_detail_name = null;
        target.third_attachment_detail_date = null;
        target.third_attachment_alert = null;

        // Detaching is what stops a click that arrives after unbind from calling a handler on a
        // fragment whose view fields are already null. Every click view assigned in the
        // constructor needs a matching setOnClickListener(null) here. A view left attached keeps
        // the fragment referenced for as long as the view lives.
        signatureClickPrimary.setOnClickListener(null);
        // The reference is dropped after its listener is removed, so the binding holds no views
        // once unbind returns.
        signatureClickPrimary = null;
        signatureClickSecondary.setOnClickListener(null);
        signatureClickSecondary = null;
        photoClickPrimary.setOnClickListener(null);
        photoClickPrimary = null;
        photoClickSecondary.setOnClickListener(null);
        photoClickSecondary = null;
        ktpClickPrimary.setOnClickListener(null);
        ktpClickPrimary = null;
        ktpClickSecondary.setOnClickListener(null);
        ktpClickSecondary = null;
        kkClickPrimary.setOnClickListener(null);
        kkClickPrimary = null;
        kkClickSecondary.setOnClickListener(null);
        kkClickSecondary = null;
        npwpClickPrimary.setOnClickListener(null);
        npwpClickPrimary = null;
        npwpClickSecondary.setOnClickListener(null);
        npwpClickSecondary = null;
        bankClickPrimary.setOnClickListener(null);
        bankClickPrimary = null;
        bankClickSecondary.setOnClickListener(null);
        bankClickSecondary = null;
        diplomaClickPrimary.setOnClickListener(null);
        diplomaClickPrimary = null;
        diplomaClickSecondary.setOnClickListener(null);
        diplomaClickSecondary = null;
        cvClickPrimary.setOnClickListener(null);
        cvClickPrimary = null;
        cvClickSecondary.setOnClickListener(null);
        cvClickSecondary = null;
        vaccineOneClickPrimary.setOnClickListener(null);
        vaccineOneClickPrimary = null;
        vaccineOneClickSecondary.setOnClickListener(null);
        vaccineOneClickSecondary = null;
        vaccineTwoClickPrimary.setOnClickListener(null);
        vaccineTwoClickPrimary = null;
        vaccineTwoClickSecondary.setOnClickListener(null);
        vaccineTwoClickSecondary = null;
        vaccineThirdClickPrimary.setOnClickListener(null);
        vaccineThirdClickPrimary = null;
        vaccineThirdClickSecondary.setOnClickListener(null);
        vaccineThirdClickSecondary = null;
    }
}
