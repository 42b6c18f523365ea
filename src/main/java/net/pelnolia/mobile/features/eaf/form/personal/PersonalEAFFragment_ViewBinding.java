/*
 * Binds a personal-form fragment to its inflated layout. The constructor resolves each required
 * child view by resource id into the fragment's fields and attaches click listeners, and unbind
 * undoes both steps. Data flows one way: from the root view passed in, into the fragment's fields.
 * Control flows back from 22 clickable views into eleven fragment handler methods, two views per
 * handler. The fragment's bound fields are usable only between construction and unbind, so the
 * constructor must run on a fully inflated hierarchy and unbind must run before that hierarchy is
 * dropped. A second unbind call throws instead of silently passing.
 */
package net.pelnolia.mobile.features.eaf.form.personal;

import net.pelnolia.mobile.R;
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
 * Keeps the fragment plus the 22 views that carry listeners, because unbind must detach each
 * listener itself. The plain lookups need no such bookkeeping, since nulling the fragment's fields
 * is enough to release them.
 */
public class PersonalEAFFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Unbind treats null here as its
     * already-cleared marker, so this field doubles as the binding's state flag.
     */
    private PersonalEAFFragment fragment;
    /**
     * Each of the eleven handlers is reachable from two views, stored as a Primary and a Secondary
     * field, and either view of a pair leads to the same fragment method. The names only order the
     * pair; neither view takes precedence.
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
     * Every lookup is required. Utils.findRequiredViewAsType throws IllegalStateException when the
     * id is absent under view or the found view is not the given class, and the quoted string
     * names the field in that message. Lookups run top to bottom, so if one fails, the fragment
     * fields assigned above it stay set and those below stay unassigned. No listener is attached
     * yet at that point, because all listeners come after the field lookups.
     */
    public PersonalEAFFragment_ViewBinding(PersonalEAFFragment fragment, View view) {
        // Kept only so unbind can reach the fragment later. The listeners below capture the
        // constructor parameter, which shadows this field, so clearing this field alone does not
        // cut them off from the fragment.
        this.fragment = fragment;
        // Example of the type check: if personal_eaf_name were a plain TextView in the layout
        // rather than an EditText, this line throws and the message names field 'fullname'. The
        // cast happens here, once, so fragment code can use the field without casting.
        fragment.fullname = Utils.findRequiredViewAsType(view, R.id.personal_eaf_name, "field 'fullname'", EditText.class);
        fragment.fullname_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_name_alert, "field 'fullname_alert'", TextView.class);
        fragment.identity = Utils.findRequiredViewAsType(view, R.id.personal_eaf_identity, "field 'identity'", EditText.class);
        fragment.identity_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_identity_alert, "field 'identity_alert'", TextView.class);
        fragment.identity_master = Utils.findRequiredViewAsType(view, R.id.personal_eaf_identity_master, "field 'identity_master'", EditText.class);
        fragment.identity_master_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_identity_master_alert, "field 'identity_master_alert'", TextView.class);
        fragment.city_origin = Utils.findRequiredViewAsType(view, R.id.personal_eaf_city_origin, "field 'city_origin'", EditText.class);
        fragment.city_origin_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_city_origin_alert, "field 'city_origin_alert'", TextView.class);
        fragment.address_fixed = Utils.findRequiredViewAsType(view, R.id.personal_eaf_address_fixed, "field 'address_fixed'", EditText.class);
        fragment.address_fixed_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_address_fixed_alert, "field 'address_fixed_alert'", TextView.class);
        fragment.phone_home = Utils.findRequiredViewAsType(view, R.id.personal_eaf_phone_home, "field 'phone_home'", EditText.class);
        // phone and email are bound as TextView rather than EditText. Fragment code that fills or
        // reads them works through the TextView API only, and changing them to EditText needs both
        // this class argument and the field type changed together.
        fragment.phone = Utils.findRequiredViewAsType(view, R.id.personal_eaf_phone, "field 'phone'", TextView.class);
        fragment.email = Utils.findRequiredViewAsType(view, R.id.personal_eaf_email, "field 'email'", TextView.class);
        fragment.current_address = Utils.findRequiredViewAsType(view, R.id.personal_eaf_address_current, "field 'current_address'", EditText.class);
        fragment.current_address_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_address_current_alert, "field 'current_address_alert'", TextView.class);
        // The Spinner fields (ptkp, status, gender, blood) hold a selected item or position rather
        // than typed text, so the fragment reads and restores them differently from the EditText
        // inputs around them.
        fragment.ptkp = Utils.findRequiredViewAsType(view, R.id.ptkp, "field 'ptkp'", Spinner.class);
        fragment.age = Utils.findRequiredViewAsType(view, R.id.personal_eaf_age, "field 'age'", EditText.class);
        fragment.age_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_age_alert, "field 'age_alert'", TextView.class);
        // The date inputs (birthdate, the three vaccines, passport expiry, join date) each bind a
        // CardView container separately from the EditText inside it. This gives the fragment both
        // a larger touch or visibility target and the value field.
        fragment.birthdate_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_date_layout, "field 'birthdate_layout'", CardView.class);
        fragment.birthdate = Utils.findRequiredViewAsType(view, R.id.personal_eaf_birth_date, "field 'birthdate'", EditText.class);
        fragment.birthdate_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_birth_date_alert, "field 'birthdate_alert'", TextView.class);
        fragment.birth_place = Utils.findRequiredViewAsType(view, R.id.personal_eaf_birth_place, "field 'birth_place'", EditText.class);
        fragment.birth_place_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_birth_place_alert, "field 'birth_place_alert'", TextView.class);
        // The id status_0e2e must match the generated R.id name exactly, suffix included. A rename
        // in the layout breaks this lookup at run time, not at compile time, only if the old R.id
        // constant still exists.
        fragment.status = Utils.findRequiredViewAsType(view, R.id.status_0e2e, "field 'status'", Spinner.class);
        fragment.gender = Utils.findRequiredViewAsType(view, R.id.personal_eaf_gender, "field 'gender'", Spinner.class);
        fragment.blood = Utils.findRequiredViewAsType(view, R.id.personal_eaf_blood, "field 'blood'", Spinner.class);
        fragment.religion = Utils.findRequiredViewAsType(view, R.id.religion, "field 'religion'", EditText.class);
        fragment.religion_alert = Utils.findRequiredViewAsType(view, R.id.religion_alert, "field 'religion_alert'", TextView.class);
        fragment.vaccine_one_layout = Utils.findRequiredViewAsType(view, R.id.vaccine_one_layout, "field 'vaccine_one_layout'", CardView.class);
        fragment.vaccine_one = Utils.findRequiredViewAsType(view, R.id.vaccine_one, "field 'vaccine_one'", EditText.class);
        fragment.vaccine_one_alert = Utils.findRequiredViewAsType(view, R.id.vaccine_one_alert, "field 'vaccine_one_alert'", TextView.class);
        fragment.vaccine_two_layout = Utils.findRequiredViewAsType(view, R.id.vaccine_two_layout, "field 'vaccine_two_layout'", CardView.class);
        fragment.vaccine_two = Utils.findRequiredViewAsType(view, R.id.vaccine_two, "field 'vaccine_two'", EditText.class);
        fragment.vaccine_two_alert = Utils.findRequiredViewAsType(view, R.id.vaccine_two_alert, "field 'vaccine_two_alert'", TextView.class);
        fragment.vaccine_third_layout = Utils.findRequiredViewAsType(view, R.id.vaccine_third_layout, "field 'vaccine_third_layout'", CardView.class);
        fragment.vaccine_third = Utils.findRequiredViewAsType(view, R.id.vaccine_third, "field 'vaccine_third'", EditText.class);
        fragment.vaccine_third_alert = Utils.findRequiredViewAsType(view, R.id.vaccine_third_alert, "field 'vaccine_third_alert'", TextView.class);
        fragment.national = Utils.findRequiredViewAsType(view, R.id.personal_eaf_national, "field 'national'", EditText.class);
        fragment.national_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_national_alert, "field 'national_alert'", TextView.class);
        // Not every input has a paired *_alert TextView. dialect, tribe, npwp, bpjs, phone_home
        // and the passport fields are bound without one, so a validation message for them has no
        // bound view to show in.
        fragment.dialect = Utils.findRequiredViewAsType(view, R.id.personal_eaf_dialect, "field 'dialect'", EditText.class);
        fragment.tribe = Utils.findRequiredViewAsType(view, R.id.tribe, "field 'tribe'", EditText.class);
        fragment.npwp = Utils.findRequiredViewAsType(view, R.id.personal_eaf_npwp, "field 'npwp'", EditText.class);
        fragment.bpjs = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bpjs, "field 'bpjs'", EditText.class);
        fragment.passport_no = Utils.findRequiredViewAsType(view, R.id.personal_eaf_passport_no, "field 'passport_no'", EditText.class);
        fragment.passport_country = Utils.findRequiredViewAsType(view, R.id.personal_eaf_passport_country, "field 'passport_country'", EditText.class);
        // Passport expiry follows the date pattern of a CardView plus an EditText, but without an
        // alert view, unlike birthdate and join date.
        fragment.passport_exp_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_passport_exp_layout, "field 'passport_exp_layout'", CardView.class);
        fragment.passport_exp = Utils.findRequiredViewAsType(view, R.id.personal_eaf_passport_exp, "field 'passport_exp'", EditText.class);
        fragment.bank_number = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_number, "field 'bank_number'", EditText.class);
        fragment.bank_number_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_number_alert, "field 'bank_number_alert'", TextView.class);
        fragment.bank_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_name, "field 'bank_name'", EditText.class);
        fragment.bank_name_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_name_alert, "field 'bank_name_alert'", TextView.class);
        fragment.bank_branch = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_branch, "field 'bank_branch'", EditText.class);
        fragment.bank_branch_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_branch_alert, "field 'bank_branch_alert'", TextView.class);
        fragment.bank_address = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_address, "field 'bank_address'", EditText.class);
        fragment.bank_address_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_address_alert, "field 'bank_address_alert'", TextView.class);
        fragment.expected_salary = Utils.findRequiredViewAsType(view, R.id.personal_eaf_expected_salary, "field 'expected_salary'", EditText.class);
        fragment.expected_salary_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_expected_salary_alert, "field 'expected_salary_alert'", TextView.class);
        fragment.join_date_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_join_date_layout, "field 'join_date_layout'", CardView.class);
        fragment.join_date = Utils.findRequiredViewAsType(view, R.id.personal_eaf_join_date, "field 'join_date'", EditText.class);
        fragment.join_date_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_join_date_alert, "field 'join_date_alert'", TextView.class);
        // From here on, each attachment group binds a container LinearLayout, a RoundedImageView
        // preview and several detail TextViews, most groups also bind an alert TextView. The npwp
        // group binds no alert view.
        fragment.signature_detail_layout = Utils.findRequiredViewAsType(view, R.id.signature_detail_layout, "field 'signature_detail_layout'", LinearLayout.class);
        fragment.signature_detail_preview = Utils.findRequiredViewAsType(view, R.id.signature_detail_preview, "field 'signature_detail_preview'", RoundedImageView.class);
        fragment.signature_detail_name = Utils.findRequiredViewAsType(view, R.id.signature_detail_name, "field 'signature_detail_name'", TextView.class);
        fragment.signature_detail_birthday = Utils.findRequiredViewAsType(view, R.id.signature_detail_birthday, "field 'signature_detail_birthday'", TextView.class);
        fragment.signature_detail_city = Utils.findRequiredViewAsType(view, R.id.signature_detail_city, "field 'signature_detail_city'", TextView.class);
        fragment.signature_alert = Utils.findRequiredViewAsType(view, R.id.signature_alert, "field 'signature_alert'", TextView.class);
        fragment.photo_detail_layout = Utils.findRequiredViewAsType(view, R.id.photo_detail_layout, "field 'photo_detail_layout'", LinearLayout.class);
        fragment.photo_detail_preview = Utils.findRequiredViewAsType(view, R.id.photo_detail_preview, "field 'photo_detail_preview'", RoundedImageView.class);
        fragment.photo_detail_name = Utils.findRequiredViewAsType(view, R.id.photo_detail_name, "field 'photo_detail_name'", TextView.class);
        // Field and id names diverge here. photo_detail_birthday comes from
        // personal_eaf_photo_attachment_detail_birthday, and photo_alert from
        // personal_eaf_photo_attachment_alert, while the other photo views use photo_detail_* ids.
        // A layout rename must follow the id, not the field name.
        fragment.photo_detail_birthday = Utils.findRequiredViewAsType(view, R.id.personal_eaf_photo_attachment_detail_birthday, "field 'photo_detail_birthday'", TextView.class);
        fragment.photo_detail_city = Utils.findRequiredViewAsType(view, R.id.photo_detail_city, "field 'photo_detail_city'", TextView.class);
        fragment.photo_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_photo_attachment_alert, "field 'photo_alert'", TextView.class);
        // The ktp, kk, npwp, bank, diploma and cv groups all use the
        // personal_eaf_<type>_attachment_* id prefix. Their detail fields differ per type (nik,
        // number, account, education), so the fragment fills each group with its own set.
        fragment.ktp_detail_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_ktp_attachment_detail_layout, "field 'ktp_detail_layout'", LinearLayout.class);
        fragment.ktp_detail_preview = Utils.findRequiredViewAsType(view, R.id.personal_eaf_ktp_attachment_detail_preview, "field 'ktp_detail_preview'", RoundedImageView.class);
        fragment.ktp_detail_nik = Utils.findRequiredViewAsType(view, R.id.personal_eaf_ktp_attachment_detail_nik, "field 'ktp_detail_nik'", TextView.class);
        fragment.ktp_detail_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_ktp_attachment_detail_name, "field 'ktp_detail_name'", TextView.class);
        fragment.ktp_detail_city = Utils.findRequiredViewAsType(view, R.id.personal_eaf_ktp_attachment_detail_city, "field 'ktp_detail_city'", TextView.class);
        fragment.ktp_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_ktp_attachment_alert, "field 'ktp_alert'", TextView.class);
        fragment.kk_detail_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_kk_attachment_detail_layout, "field 'kk_detail_layout'", LinearLayout.class);
        fragment.kk_detail_preview = Utils.findRequiredViewAsType(view, R.id.personal_eaf_kk_attachment_detail_preview, "field 'kk_detail_preview'", RoundedImageView.class);
        fragment.kk_detail_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_kk_attachment_detail_name, "field 'kk_detail_name'", TextView.class);
        fragment.kk_detail_city = Utils.findRequiredViewAsType(view, R.id.personal_eaf_kk_attachment_detail_city, "field 'kk_detail_city'", TextView.class);
        fragment.kk_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_kk_attachment_alert, "field 'kk_alert'", TextView.class);
        fragment.npwp_detail_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_npwp_attachment_detail_layout, "field 'npwp_detail_layout'", LinearLayout.class);
        fragment.npwp_detail_preview = Utils.findRequiredViewAsType(view, R.id.personal_eaf_npwp_attachment_detail_preview, "field 'npwp_detail_preview'", RoundedImageView.class);
        fragment.npwp_detail_number = Utils.findRequiredViewAsType(view, R.id.personal_eaf_npwp_attachment_detail_number, "field 'npwp_detail_number'", TextView.class);
        fragment.npwp_detail_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_npwp_attachment_detail_name, "field 'npwp_detail_name'", TextView.class);
        fragment.npwp_detail_city = Utils.findRequiredViewAsType(view, R.id.personal_eaf_npwp_attachment_detail_city, "field 'npwp_detail_city'", TextView.class);
        fragment.bank_detail_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_attachment_detail_layout, "field 'bank_detail_layout'", LinearLayout.class);
        fragment.bank_detail_preview = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_attachment_detail_preview, "field 'bank_detail_preview'", RoundedImageView.class);
        fragment.bank_detail_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_attachment_detail_name, "field 'bank_detail_name'", TextView.class);
        fragment.bank_detail_number = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_attachment_detail_number, "field 'bank_detail_number'", TextView.class);
        fragment.bank_detail_account = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_attachment_detail_account, "field 'bank_detail_account'", TextView.class);
        fragment.bank_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_bank_attachment_alert, "field 'bank_alert'", TextView.class);
        fragment.diploma_detail_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_diploma_attachment_detail_layout, "field 'diploma_detail_layout'", LinearLayout.class);
        fragment.diploma_detail_preview = Utils.findRequiredViewAsType(view, R.id.personal_eaf_diploma_attachment_detail_preview, "field 'diploma_detail_preview'", RoundedImageView.class);
        fragment.diploma_detail_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_diploma_attachment_detail_name, "field 'diploma_detail_name'", TextView.class);
        fragment.diploma_detail_education = Utils.findRequiredViewAsType(view, R.id.personal_eaf_diploma_attachment_detail_education, "field 'diploma_detail_education'", TextView.class);
        fragment.diploma_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_diploma_attachment_alert, "field 'diploma_alert'", TextView.class);
        fragment.cv_detail_layout = Utils.findRequiredViewAsType(view, R.id.personal_eaf_cv_attachment_detail_layout, "field 'cv_detail_layout'", LinearLayout.class);
        fragment.cv_detail_preview = Utils.findRequiredViewAsType(view, R.id.personal_eaf_cv_attachment_detail_preview, "field 'cv_detail_preview'", RoundedImageView.class);
        fragment.cv_detail_name = Utils.findRequiredViewAsType(view, R.id.personal_eaf_cv_attachment_detail_name, "field 'cv_detail_name'", TextView.class);
        fragment.cv_detail_education = Utils.findRequiredViewAsType(view, R.id.personal_eaf_cv_attachment_detail_education, "field 'cv_detail_education'", TextView.class);
        fragment.cv_detail_city = Utils.findRequiredViewAsType(view, R.id.personal_eaf_cv_attachment_detail_city, "field 'cv_detail_city'", TextView.class);
        fragment.cv_alert = Utils.findRequiredViewAsType(view, R.id.personal_eaf_cv_attachment_alert, "field 'cv_alert'", TextView.class);
        // The one, two and third attachment groups use ids with hex-like suffixes such as _0e33,
        // which must match the R.id names exactly. Each of these groups binds the same six fields:
        // layout, preview, nik, name, date and alert.
        fragment.one_attachment_detail_layout = Utils.findRequiredViewAsType(view, R.id.one_attachment_detail_layout_0e33, "field 'one_attachment_detail_layout'", LinearLayout.class);
        fragment.one_attachment_detail_preview = Utils.findRequiredViewAsType(view, R.id.one_attachment_detail_preview_0e36, "field 'one_attachment_detail_preview'", RoundedImageView.class);
        fragment.one_attachment_detail_nik = Utils.findRequiredViewAsType(view, R.id.one_attachment_detail_nik_0e35, "field 'one_attachment_detail_nik'", TextView.class);
        fragment.one_attachment_detail_name = Utils.findRequiredViewAsType(view, R.id.one_attachment_detail_name_0e34, "field 'one_attachment_detail_name'", TextView.class);
        fragment.one_attachment_detail_date = Utils.findRequiredViewAsType(view, R.id.one_attachment_detail_date_0e32, "field 'one_attachment_detail_date'", TextView.class);
        fragment.one_attachment_alert = Utils.findRequiredViewAsType(view, R.id.one_attachment_alert_0e31, "field 'one_attachment_alert'", TextView.class);
        fragment.two_attachment_detail_layout = Utils.findRequiredViewAsType(view, R.id.two_attachment_detail_layout_0e49, "field 'two_attachment_detail_layout'", LinearLayout.class);
        fragment.two_attachment_detail_preview = Utils.findRequiredViewAsType(view, R.id.two_attachment_detail_preview_0e4c, "field 'two_attachment_detail_preview'", RoundedImageView.class);
        fragment.two_attachment_detail_nik = Utils.findRequiredViewAsType(view, R.id.two_attachment_detail_nik_0e4b, "field 'two_attachment_detail_nik'", TextView.class);
        fragment.two_attachment_detail_name = Utils.findRequiredViewAsType(view, R.id.two_attachment_detail_name_0e4a, "field 'two_attachment_detail_name'", TextView.class);
        fragment.two_attachment_detail_date = Utils.findRequiredViewAsType(view, R.id.two_attachment_detail_date_0e48, "field 'two_attachment_detail_date'", TextView.class);
        fragment.two_attachment_alert = Utils.findRequiredViewAsType(view, R.id.two_attachment_alert_0e47, "field 'two_attachment_alert'", TextView.class);
        fragment.third_attachment_detail_layout = Utils.findRequiredViewAsType(view, R.id.third_attachment_detail_layout_0e3e, "field 'third_attachment_detail_layout'", LinearLayout.class);
        fragment.third_attachment_detail_preview = Utils.findRequiredViewAsType(view, R.id.third_attachment_detail_preview_0e41, "field 'third_attachment_detail_preview'", RoundedImageView.class);
        fragment.third_attachment_detail_nik = Utils.findRequiredViewAsType(view, R.id.third_attachment_detail_nik_0e40, "field 'third_attachment_detail_nik'", TextView.class);
        fragment.third_attachment_detail_name = Utils.findRequiredViewAsType(view, R.id.third_attachment_detail_name_0e3f, "field 'third_attachment_detail_name'", TextView.class);
        fragment.third_attachment_detail_date = Utils.findRequiredViewAsType(view, R.id.third_attachment_detail_date_0e3d, "field 'third_attachment_detail_date'", TextView.class);
        fragment.third_attachment_alert = Utils.findRequiredViewAsType(view, R.id.third_attachment_alert_0e3c, "field 'third_attachment_alert'", TextView.class);
        // Click views use Utils.findRequiredView without a type check, because only
        // setOnClickListener, which every View has, is needed. The quoted method name appears in
        // the exception message if the id is missing. The View is kept in a field so unbind can
        // remove the listener.
        signatureClickPrimary = Utils.findRequiredView(view, R.id.signature_0e2d, "method 'onSignatureClick'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click from any such listener is still pending. A quick double tap on one view, or two
        // taps on different bound views, therefore yields a single handler call.
        signatureClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls through the captured constructor parameter. This listener keeps the
                // fragment reachable for as long as the view holds the listener, which is why
                // unbind replaces it with null.
                fragment.onSignatureClick();
            }
        });
        // Second trigger for the same handler. A tap on signature_0e2d or on signature_0e26 both
        // end in onSignatureClick, so the handler cannot tell which view was tapped.
        signatureClickSecondary = Utils.findRequiredView(view, R.id.signature_0e26, "method 'onSignatureClick'");
        signatureClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onSignatureClick();
            }
        });
        // The photo pair mixes id styles: the primary is photo_0e22, and the secondary is the
        // attachment view personal_eaf_photo_attachment.
        photoClickPrimary = Utils.findRequiredView(view, R.id.photo_0e22, "method 'onPhotoClick'");
        photoClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onPhotoClick();
            }
        });
        photoClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_photo_attachment, "method 'onPhotoClick'");
        photoClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onPhotoClick();
            }
        });
        // For each document type, the primary trigger is the *_attachment_layout container and the
        // secondary is the *_attachment view. The same pairing repeats for kk, npwp, bank, diploma
        // and cv below, each routing to its own on<Type>Click method.
        ktpClickPrimary = Utils.findRequiredView(view, R.id.personal_eaf_ktp_attachment_layout, "method 'onKtpClick'");
        ktpClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKtpClick();
            }
        });
        ktpClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_ktp_attachment, "method 'onKtpClick'");
        ktpClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKtpClick();
            }
        });
        kkClickPrimary = Utils.findRequiredView(view, R.id.personal_eaf_kk_attachment_layout, "method 'onKkClick'");
        kkClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKkClick();
            }
        });
        kkClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_kk_attachment, "method 'onKkClick'");
        kkClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onKkClick();
            }
        });
        // The npwp triggers call onNpwpClick, even though the npwp attachment group above binds no
        // alert view. The handler can only report through views bound elsewhere.
        npwpClickPrimary = Utils.findRequiredView(view, R.id.personal_eaf_npwp_attachment_layout, "method 'onNpwpClick'");
        npwpClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onNpwpClick();
            }
        });
        npwpClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_npwp_attachment, "method 'onNpwpClick'");
        npwpClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onNpwpClick();
            }
        });
        bankClickPrimary = Utils.findRequiredView(view, R.id.personal_eaf_bank_attachment_layout, "method 'onBankClick'");
        bankClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onBankClick();
            }
        });
        bankClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_bank_attachment, "method 'onBankClick'");
        bankClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onBankClick();
            }
        });
        diplomaClickPrimary = Utils.findRequiredView(view, R.id.personal_eaf_diploma_attachment_layout, "method 'onDiplomaClick'");
        diplomaClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onDiplomaClick();
            }
        });
        diplomaClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_diploma_attachment, "method 'onDiplomaClick'");
        diplomaClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onDiplomaClick();
            }
        });
        // Last of the document-attachment pairs. The remaining three pairs route to the vaccine
        // handlers instead of a document handler.
        cvClickPrimary = Utils.findRequiredView(view, R.id.personal_eaf_cv_attachment_layout, "method 'onCvClick'");
        cvClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onCvClick();
            }
        });
        cvClickSecondary = Utils.findRequiredView(view, R.id.personal_eaf_cv_attachment, "method 'onCvClick'");
        cvClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onCvClick();
            }
        });
        // Vaccine triggers pair two ids with a shared prefix and different suffixes, here
        // vaccineOne_0e37 and vaccineOne_0e30. Both call onVaccineOneClick, and the two and third
        // pairs below follow the same scheme.
        vaccineOneClickPrimary = Utils.findRequiredView(view, R.id.vaccineOne_0e37, "method 'onVaccineOneClick'");
        vaccineOneClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineOneClick();
            }
        });
        vaccineOneClickSecondary = Utils.findRequiredView(view, R.id.vaccineOne_0e30, "method 'onVaccineOneClick'");
        vaccineOneClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineOneClick();
            }
        });
        vaccineTwoClickPrimary = Utils.findRequiredView(view, R.id.vaccineTwo_0e4d, "method 'onVaccineTwoClick'");
        vaccineTwoClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineTwoClick();
            }
        });
        vaccineTwoClickSecondary = Utils.findRequiredView(view, R.id.vaccineTwo_0e46, "method 'onVaccineTwoClick'");
        vaccineTwoClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineTwoClick();
            }
        });
        // The third-vaccine pair is named Third rather than Three in both fields and handler. A
        // search for the handler must use onVaccineThirdClick.
        vaccineThirdClickPrimary = Utils.findRequiredView(view, R.id.vaccineThird_0e42, "method 'onVaccineThirdClick'");
        vaccineThirdClickPrimary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineThirdClick();
            }
        });
        // Final listener attached. Only after this line has completed are all 22 click fields
        // non-null, which is the state unbind relies on.
        vaccineThirdClickSecondary = Utils.findRequiredView(view, R.id.vaccineThird_0e3b, "method 'onVaccineThirdClick'");
        vaccineThirdClickSecondary.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onVaccineThirdClick();
            }
        });
    }

    /**
     * Must be called once per binding, before the fragment's view is destroyed. Afterwards every
     * field this class assigned on the fragment is null, so fragment code that still touches them
     * must check first or not run.
     */
    @Override
    public void unbind() {
        // Copies the field into a local before clearing it. The rest of the method still reaches
        // the fragment after the cleared marker is set.
        PersonalEAFFragment target = fragment;
        // Repeat calls fail fast. Unbind followed by a second unbind throws here, because fragment
        // is already null, before any other field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that the binding stops holding the fragment and any later call hits
        // the check above.
        fragment = null;

        // Nulls exactly the 123 fields the constructor assigned, in the same order. Adding a
        // lookup in the constructor needs a matching line here, or the fragment keeps a reference
        // to a view from a destroyed hierarchy.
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

        // Each listener is removed before its field is nulled. The listener holds the
        // constructor's fragment reference, so nulling only the field would leave the view calling
        // into the fragment and keeping it reachable. These dereferences have no null check and
        // assume the constructor ran to completion.
        signatureClickPrimary.setOnClickListener(null);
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
        // Last pair. After this line the binding holds neither views nor the fragment, and calling
        // unbind again only throws IllegalStateException at the check above.
        vaccineThirdClickSecondary.setOnClickListener(null);
        vaccineThirdClickSecondary = null;
    }
}
