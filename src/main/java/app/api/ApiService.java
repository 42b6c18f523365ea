/*
 * Assembles the client's server requests: each builder method copies fields from its DTO or
 * arguments, usually with a session token, into a fresh FormParams and passes it to
 * ApiRequestBuilder with POST, a path under baseUrl and DefaultRetryPolicy(0, -1, default
 * multiplier), then returns what build() yields. The builder methods write no shared state and
 * never touch a RequestQueue, so sending the request and reading the reply are left to whoever
 * takes the returned object. Several DTOs are reused with their getters mapped to unrelated field
 * names, so each method's own mapping, not the getter name, fixes what the server receives. The
 * four upload methods differ: they build Volley PUT requests to a full URL held in a DataCarrier
 * and enqueue them on one static RequestQueue created from the first Context supplied.
 */
package app.api;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.FileUtils;

import form.FormParams;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;


import app.dto.AccessCodeForm;
import dto.AccessCodeOnly;
import app.dto.AccessCodeQuery;
import app.dto.AccessCodeRequest;
import app.dto.ActionPajakRemark;
import dto.AgreementForm;
import dto.ApprovalFileReason;
import app.dto.ApprovalForm;
import dto.AssetIdHolder;
import dto.CategoryQuery;
import app.dto.ClaimRecord;
import app.dto.DataBlock;
import app.dto.DataBox;
import app.dto.DataCarrier;
import app.dto.DataCell;
import app.dto.DataEnvelope;
import app.dto.ApprovalRecord;
import app.dto.EmailFilenameRemark;
import app.dto.IdActionRemarkReject;
import app.dto.DataHolder;
import app.dto.DataImages;
import app.dto.DataItem;
import app.dto.DataListPair;
import app.dto.DataNode;
import app.dto.DataPayload;
import app.dto.DataRecord;
import app.dto.DataRequest;
import app.dto.DataSlot;
import dto.EmergencyReport;
import dto.ExitReasonQuery;
import app.dto.ExpeditionStepRequest;
import dto.FatData;
import app.dto.FilenamePrefix;
import app.dto.HashHolder;
import app.dto.HashStatusLocation;
import app.dto.IdActionPair;
import app.dto.IdActionReason;
import app.dto.IdActionRemark;
import app.dto.IdHolder;
import app.dto.IdLevelExperience;
import app.dto.IdLookup;
import app.dto.IdNote;
import app.dto.IdOffset;
import app.dto.IdOnly;
import app.dto.IdOnlyRequest;
import dto.IdOrOffset;
import app.dto.IdQuery;
import app.dto.IdRecord;
import app.dto.IdRequest;
import app.dto.IdSingle;
import app.dto.IdStepForm;
import app.dto.IdStepRequest;
import app.dto.IdTemplateHolder;
import app.dto.IdTemplateSite;
import app.dto.IdWrapper;
import app.dto.IsFoTimezoneDate;
import app.dto.LatitudeLongitudePost;
import app.dto.MasterIdHolder;
import app.dto.MasterIdOnly;
import app.dto.MasterIdRequest;
import app.dto.MasterIdStatusData;
import dto.NegotiationForm;
import app.dto.NextStepEstimation;
import dto.NotaQuery;
import dto.NotifIdDetail;
import dto.NotifIdOnly;
import app.dto.OffsetFilterParamSearch;
import app.dto.OffsetHolder;
import app.dto.OffsetMarker;
import app.dto.OffsetMasterId;
import app.dto.OffsetOnly;
import app.dto.OffsetParamSearchStatusTab;
import app.dto.OffsetParent;
import app.dto.OffsetRequest;
import app.dto.OffsetStatusTask;
import app.dto.OffsetTaskId;
import app.dto.OffsetValue;
import app.dto.PageNumber;
import dto.PayloadHolder;
import app.dto.PoNumberRelease;
import dto.Preview;
import dto.PulsaApproval;
import dto.QualitySelector;
import app.dto.ReasonRequest;
import dto.Recording;
import dto.RegistrationForm;
import dto.ReviseReimbursementForm;
import dto.SipApprovalForm;
import dto.SipAttachmentQuery;
import dto.SipSubmission;
import app.dto.StatusEnvelope;
import app.dto.TimezoneHolder;
import app.dto.UserDataRecord;
import app.dto.UserProfile;
import app.dto.UserSkillData;
import app.dto.VacancyInterviewDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;

import callback.ResponseCallback;

import builder.ApiRequestBuilder;


import model.ApiResponse;

/**
 * Operation class for handling communication with API
 */

public class ApiService {

    /**
     * Prefix for every builder URL except listIdCardApproval's; it ends in a slash, so each path
     * is appended bare, as in baseUrl + "user/signin". It is public, static and not final, and
     * every method concatenates it at call time, so a reassignment anywhere redirects every
     * request built afterwards while objects already built keep the old address.
     */
    public static String baseUrl    = "https://api.portal.example/v1/";

    /** The one queue that uploadFile and uploadFileJson send on, made at the first upload. */
    private static RequestQueue uploadQueue;

    /**
     * Posts only the access code, under "accesscode", and no token field. signOut, resetPassword,
     * forgotPassword, checkTokenReset and checkEafAuthorized build the same one-field body and
     * differ only in DTO type and path, so a change to how the code is sent has to be made in all
     * six.
     */
    public jf.f_2<ApiResponse> signIn(AccessCodeForm post) {

        FormParams formData = new FormParams();
        formData.putValue("accesscode", post.getAccessCode());

        // In Volley's DefaultRetryPolicy the retry count is checked against attempts already made,
        // so -1 permits no resend after the first failure. Every builder call and both upload
        // methods use this same policy, so a change to timeout or retries has to be repeated in
        // each method; nothing shares it.
        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/signin")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same accesscode-only body as signIn but from AccessCodeQuery; with no token field, the
     * access code is the only thing in this request that names the caller.
     */
    public jf.f_2<ApiResponse> signOut(AccessCodeQuery post) {

        FormParams formData = new FormParams();
        formData.putValue("accesscode", post.getAccessCode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/signout")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Takes AccessCodeRequest, the same DTO type checkTokenReset takes, so one object can feed
     * both calls; the body is only accesscode.
     */
    public jf.f_2<ApiResponse> resetPassword(AccessCodeRequest post) {

        FormParams formData = new FormParams();
        formData.putValue("accesscode", post.getAccessCode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/reset-password")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Uses AccessCodeOnly from the dto package rather than app.dto; the body is still just
     * accesscode, posted without a token.
     */
    public jf.f_2<ApiResponse> forgotPassword(AccessCodeOnly post) {

        FormParams formData = new FormParams();
        formData.putValue("accesscode", post.getAccessCode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/forgot")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The token goes through putString and the timezone through putValue. Most methods below keep
     * this split, token via putString and payload via putValue or putInt; the exceptions are noted
     * where they occur.
     */
    public jf.f_2<ApiResponse> refreshUser(TimezoneHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("timezone", post.getTimezone());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/refresh")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * One-field body from AccessCodeRequest, as in resetPassword; only the path differs between
     * the two.
     */
    public jf.f_2<ApiResponse> checkTokenReset(AccessCodeRequest post) {

        FormParams formData = new FormParams();
        formData.putValue("accesscode", post.getAccessCode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/check-token-reset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Shares AccessCodeForm and the body with signIn, so only the path tells the server this is an
     * authorization check rather than a sign-in.
     */
    public jf.f_2<ApiResponse> checkEafAuthorized(AccessCodeForm post) {

        FormParams formData = new FormParams();
        formData.putValue("accesscode", post.getAccessCode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/eaf-authorized")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Type 1 uses "all-module", any other value uses "all-module-no-chace"
    public jf.f_2<ApiResponse> listAllModules(String token, Integer type) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        // type is an Integer compared with ==, which unboxes it: a null type throws
        // NullPointerException here before any request exists, 1 selects the first path and 0, 2
        // or any other value selects the second.
        String url = (type==1) ? "approval/all-module" : "approval/all-module-no-chace";

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+url)
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Posts the token and nothing else; the request carries no filter, so its result depends only
     * on who the token identifies.
     */
    public jf.f_2<ApiResponse> getTotalGarreDex(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"approval/total-belum-stock-opname")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Sends the raw username with putValue and no token; finishVacancy builds the same
     * single-field body for a different path.
     */
    public jf.f_2<ApiResponse> listVacancySkills(String username) {

        FormParams formData = new FormParams();
        formData.putValue("username", username);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/list-skill")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Sends an empty FormParams, so every call produces an identical request; getAppResign and
     * getPrivacyPolicy are the other two calls with no fields at all.
     */
    public jf.f_2<ApiResponse> listVacancies() {

        FormParams formData = new FormParams();

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/list-vacancy")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The vacancy id goes through putString, the method otherwise reserved for the token, and no
     * token is sent; getBlogDetail is built the same way.
     */
    public jf.f_2<ApiResponse> getVacancyDetail(IdSingle post) {

        FormParams formData = new FormParams();
        formData.putString("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/detail-vacancy")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request; any detail it returns is chosen by the server from the token alone.
     */
    public jf.f_2<ApiResponse> viewVacancyDetailNeeded(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/view-detail-needed")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdSingle's id is sent as "userid", whereas getVacancyDetail sends the same getter as "id",
     * so what this DTO's id means is decided per call site.
     */
    public jf.f_2<ApiResponse> getVacancyViewDetail(IdSingle post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("userid", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/view-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * id_skill goes through putInt while level and experience go through putValue; getExperience
     * feeds the field named experience_in_year.
     */
    public jf.f_2<ApiResponse> updateVacancySkill(IdLevelExperience post, String token) {

        FormParams formData = new FormParams();
        formData.putValue("username", token);
        formData.putInt("id_skill", post.getId());
        formData.putValue("level", post.getLevel());
        formData.putValue("experience_in_year", post.getExperience());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/update-skill")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Copies every RegistrationForm getter into its own field with no token: id_detail_vacancy
     * through putInt and all the rest through putValue.
     */
    public jf.f_2<ApiResponse> registerVacancy(RegistrationForm post) {

        FormParams formData = new FormParams();
        formData.putInt("id_detail_vacancy", post.getIdDetailVacancy());
        formData.putValue("email", post.getEmail());
        formData.putValue("password", post.getPassword());
        formData.putValue("ktp", post.getKtp());
        formData.putValue("nama", post.getNama());
        formData.putValue("jenis_kelamin", post.getJenisKelamin());
        formData.putValue("hp", post.getHp());
        formData.putValue("tgl_lahir", post.getTglLahir());
        formData.putValue("kota_asal", post.getKotaAsal());
        formData.putValue("alamat", post.getAlamat());
        formData.putValue("education", post.getEducation());
        formData.putValue("passport_no", post.getPassportNo());
        formData.putValue("passport_country", post.getPassportCountry());
        formData.putValue("expired_passport", post.getExpiredPassport());
        formData.putValue("availability", post.getAvailability());
        formData.putValue("join_date", post.getJoinDate());
        formData.putValue("salary", post.getSalary());
        // The photo and the ktp, kk and cv attachments are sent as values, not with putFile, so
        // they carry whatever the form holds, with no file contents attached by this method.
        formData.putValue("foto", post.getFoto());
        formData.putValue("ktp_attachment", post.getKtpAttachment());
        formData.putValue("kk_attachment", post.getKkAttachment());
        formData.putValue("cv_attachment", post.getCvAttachment());

        // Each of the three vaccine doses is sent as a date and attachment pair, dose 1 to dose 3,
        // all as plain values.
        formData.putValue("vaccine_1_date", post.getVaccine1Date());
        formData.putValue("vaccine_1_attach", post.getVaccine1Attach());
        formData.putValue("vaccine_2_date", post.getVaccine2Date());
        formData.putValue("vaccine_2_attach", post.getVaccine2Attach());
        formData.putValue("vaccine_3_date", post.getVaccine3Date());
        formData.putValue("vaccine_3_attach", post.getVaccine3Attach());

        // certificates is one value, so any list of certificates must already be packed into that
        // single getter's result.
        formData.putValue("certificates", post.getCertificates());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/registration")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Posts only the email, with no token, so it can be built before the user has a session.
     */
    public jf.f_2<ApiResponse> checkVacancyEmail(String email) {

        FormParams formData = new FormParams();
        formData.putValue("email", email);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/cek-email")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset goes through putInt and filter through putValue under fixed names, but the search
     * field's name is not fixed.
     */
    public jf.f_2<ApiResponse> listApplicants(OffsetFilterParamSearch post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("filter", post.getFilter());
        // The field name comes from post.getParam() and the value from getSearch(), so param
        // "name" with search "x" adds name=x; listRequestAssetItems, by contrast, sends the same
        // DTO's filter under the fixed name "param".
        formData.putValue(post.getParam(), post.getSearch());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/list-applicant")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request with no paging or filter fields.
     */
    public jf.f_2<ApiResponse> listEr(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/list-er")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's single value is sent as id_vacancy; elsewhere the same getter feeds userid, id,
     * offset and id_master, so its meaning is set by each call site.
     */
    public jf.f_2<ApiResponse> listVacancyErDetail(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_vacancy", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/list-detail-er")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Takes offset and search as plain arguments instead of a DTO; offset goes through putInt and
     * search through putValue, and a zero offset is sent as 0, not omitted.
     */
    public jf.f_2<ApiResponse> listErApproval(String token, int offset, String search) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", offset);
        formData.putValue("search", search);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/er-list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same username-only, token-free body as listVacancySkills, posted to the finish path.
     */
    public jf.f_2<ApiResponse> finishVacancy(String username) {

        FormParams formData = new FormParams();
        formData.putValue("username", username);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/finish")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Vacancy, interviewer and priority go through putInt and screening_date through putValue;
     * getVacancy feeds id_apply_vacancy.
     */
    public jf.f_2<ApiResponse> setVacancyInterviewer(VacancyInterviewDate post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_apply_vacancy", post.getVacancy());
        formData.putInt("interviewer", post.getInterviewer());
        formData.putValue("screening_date", post.getDate());
        formData.putInt("vacancy_priority", post.getPriority());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/set-interviewer")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value is sent through putInt as userid, together with the token.
     */
    public jf.f_2<ApiResponse> viewInterviewNegotiation(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("userid", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/view-interview-negotiation")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * No token is sent; the caller is identified by email alongside filename and remark.
     */
    public jf.f_2<ApiResponse> uploadVacancyFile(File file, EmailFilenameRemark post) {

        FormParams formData = new FormParams();
        formData.putValue("email", post.getEmail());
        formData.putValue("filename", post.getFilename());
        formData.putValue("remark", post.getRemark());
        // A null file leaves the file part out rather than failing, so the call can post only
        // email, filename and remark.
        if (file!=null) {
            formData.putFile("file", file);
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/upload-file")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request to the ER detail path.
     */
    public jf.f_2<ApiResponse> getErNeededDetail(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/detail-er-needed")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Sends id_apply_vacancy and userid as ints with the negotiation data as one value, so any
     * structure in that data is whatever its getter returns.
     */
    public jf.f_2<ApiResponse> submitVacancyNegotiation(NegotiationForm post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_apply_vacancy", post.getIdApplyVacancy());
        formData.putInt("userid", post.getUserId());
        formData.putValue("data_negotiation", post.getDataNegotiation());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/submit-negotiation")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * getId feeds id_apply_vacancy and getUserid feeds userid; interview data and skill data go as
     * two separate values.
     */
    public jf.f_2<ApiResponse> submitTechnicalInterview(UserSkillData post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_apply_vacancy", post.getId());
        formData.putInt("userid", post.getUserid());
        formData.putValue("data_interview", post.getData());
        formData.putValue("data_skill_interview", post.getSkill());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/submit-technical-interview")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataNode's data is sent as one "data" value; createGrabOrder builds the same body from the
     * same DTO type.
     */
    public jf.f_2<ApiResponse> getErSubmittedDetail(DataNode post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/detail-er-submited")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Both the agreement id and the signature id go through putInt alongside the token.
     */
    public jf.f_2<ApiResponse> submitAgreement(AgreementForm post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_agreement", post.getIdAgreement());
        formData.putInt("id_signature", post.getIdSignature());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"agreement/submit-agreement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Takes the id as a bare Integer argument, not a DTO, and sends it through putInt with the
     * token.
     */
    public jf.f_2<ApiResponse> submitPrivacyPolicy(String token, Integer id) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", id);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"agreement/submit-user-privacy-policy")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only post; the declaration itself is identified by the token alone.
     */
    public jf.f_2<ApiResponse> submitDeclaration(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/submit-declaration")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The path prefix is "assets/" here but "asset/" in listLocations; both spellings occur
     * throughout this class, and each must match its own route.
     */
    public jf.f_2<ApiResponse> listRegions(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/region")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request under the singular "asset/" prefix.
     */
    public jf.f_2<ApiResponse> listLocations(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/list-location")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request to the exit-clearance authorization path.
     */
    public jf.f_2<ApiResponse> getSoldaVanAuthorized(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/get-authorized")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The exit reason goes through putInt as exit_reason, with the token.
     */
    public jf.f_2<ApiResponse> getExitFactor(ExitReasonQuery post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("exit_reason", post.getExitReason());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/get-exit-factor")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Looks up by title only, with no token, so it can be built before sign-in; getAnnouncement
     * has the same shape.
     */
    public jf.f_2<ApiResponse> getAgreement(String title) {

        FormParams formData = new FormParams();
        formData.putValue("title", title);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"agreement/get-agreement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Title-only, token-free body, as in getAgreement, posted to the announcement path.
     */
    public jf.f_2<ApiResponse> getAnnouncement(String title) {

        FormParams formData = new FormParams();
        formData.putValue("title", title);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"announcement/get-announcement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Empty body, so every call builds the same request.
     */
    public jf.f_2<ApiResponse> getAppResign() {

        FormParams formData = new FormParams();

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"agreement/get-app-resign")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Empty body, like getAppResign, posted to the privacy policy path.
     */
    public jf.f_2<ApiResponse> getPrivacyPolicy() {

        FormParams formData = new FormParams();

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"agreement/get-app-privacy-policy-new")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for e-patrol settings.
     */
    public jf.f_2<ApiResponse> getEpatrolSettings(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"epatrol/get-settings")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for general settings.
     */
    public jf.f_2<ApiResponse> getGeneralSettings(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/general-settings")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request; despite what it returns, it sits under the vacancy path prefix.
     */
    public jf.f_2<ApiResponse> getAccessModule(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vacancy/get-access-module")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only post to the HSE refresh path.
     */
    public jf.f_2<ApiResponse> refreshHse(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/refresh")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value goes through putInt as id.
     */
    public jf.f_2<ApiResponse> listCsmCp(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/list-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Only the offset goes with the token, through putInt; the page size is not part of the
     * request.
     */
    public jf.f_2<ApiResponse> listAttendance(OffsetRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/list-attendance-v3")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request under the home prefix rather than attendance.
     */
    public jf.f_2<ApiResponse> listHomeAttendance(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"home/list-attendance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for attendance chart data.
     */
    public jf.f_2<ApiResponse> getAttendanceChart(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-data-chart")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request under the home prefix for the chart summary.
     */
    public jf.f_2<ApiResponse> getAttendanceChartSummary(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"home/chart-attendance-summary")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataPayload's data is sent as one "data" value; getHseNearestSite and
     * getInspectionNearestSite build the same body for their own paths.
     */
    public jf.f_2<ApiResponse> getNearestOffice(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/nearestoffice")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the roster.
     */
    public jf.f_2<ApiResponse> getRoster(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-roster")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * is_fo goes through putInt and timezone and date through putValue, with the token.
     */
    public jf.f_2<ApiResponse> checkAttendanceStatus(IsFoTimezoneDate post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("is_fo", post.getIsFo());
        formData.putValue("timezone", post.getTimezone());
        formData.putValue("date", post.getDate());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/statuschecker-v2")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * data always goes in; the two File arguments are optional and independent of each other.
     */
    public jf.f_2<ApiResponse> submitNewAttendance(File file, File proof, DataSlot data, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", data.getData());

        // A null file or proof just omits that part, so with file set and proof null only the
        // "file" part is attached.
        if (file!=null) {
            formData.putFile("file", file);
        }
        
        if (proof!=null) {
            formData.putFile("proof", proof);
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/new-attendance-v2")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Only the proof file is optional here; data and token are always added.
     */
    public jf.f_2<ApiResponse> confirmAttendance(File proof, DataItem data, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", data.getData());

        if (proof!=null) {
            formData.putFile("proof", proof);
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/confirm")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOnly's id is sent through putValue as id.
     */
    public jf.f_2<ApiResponse> approveAttendance(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/approve")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The note is sent as reject_note next to the id.
     */
    public jf.f_2<ApiResponse> rejectAttendance(IdNote post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("reject_note", post.getNote());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/reject")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the attendance popup.
     */
    public jf.f_2<ApiResponse> getAttendancePopup(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/popup-mobile")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only list with no offset, unlike listAttendancePermissions.
     */
    public jf.f_2<ApiResponse> listAttendanceApprovals(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-attendance-approvals")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Detail lookup by IdOnly id sent as id.
     */
    public jf.f_2<ApiResponse> getAttendanceApprovalDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-attendance-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for permission reasons.
     */
    public jf.f_2<ApiResponse> getPermissionReasons(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/permissionreason")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetHolder's offset goes through putInt, with the token.
     */
    public jf.f_2<ApiResponse> listAttendancePermissions(OffsetHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-attendance-permissions")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * MasterIdHolder's value is sent as master_id rather than id.
     */
    public jf.f_2<ApiResponse> getAttendancePermissionDetail(MasterIdHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("master_id", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-attendance-permission-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Detail lookup by IdOnly id, same body as getAttendanceApprovalDetail.
     */
    public jf.f_2<ApiResponse> getJustificationApprovalDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-justification-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetValue's offset goes through putInt.
     */
    public jf.f_2<ApiResponse> listJustificationApprovals(OffsetValue post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-justification-approvals")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request.
     */
    public jf.f_2<ApiResponse> getNeededJustification(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-needed-justification")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetHolder offset through putInt, like listAttendancePermissions.
     */
    public jf.f_2<ApiResponse> getJustificationHistory(OffsetHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-justification-history")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Detail lookup by IdOnly id.
     */
    public jf.f_2<ApiResponse> getJustificationHistoryDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-justification-history-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdActionReason maps straight to id, action and reason here; processClearanceApproval sends
     * the same DTO under hash, action and reject_reason.
     */
    public jf.f_2<ApiResponse> submitJustificationApproval(IdActionReason post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());
        formData.putValue("reason", post.getReason());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/submit-justification-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The hash identifies the request and the status getter supplies the action.
     */
    public jf.f_2<ApiResponse> setApprovalRequestDana(HashStatusLocation post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());
        formData.putValue("action", post.getStatus());
        formData.putValue("reject_reason", post.getLatitude());
        formData.putValue("payment_date", post.getLongitude());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/set-approval-request-dana")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the request-dana approval list.
     */
    public jf.f_2<ApiResponse> getApprovalRequestDana(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-request-dana")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id is sent under the name "hash", not "id".
     */
    public jf.f_2<ApiResponse> getApprovalDetailRequestDana(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-detail-request-dana")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * One field fewer than setApprovalRequestDana: there is no payment_date.
     */
    public jf.f_2<ApiResponse> setApprovalBudget(HashStatusLocation post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());
        formData.putValue("action", post.getStatus());
        formData.putValue("reject_reason", post.getLatitude());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/set-approval-budget")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the budget approval list.
     */
    public jf.f_2<ApiResponse> getApprovalBudget(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-budget")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id is sent as hash, as in the other approval detail lookups.
     */
    public jf.f_2<ApiResponse> getApprovalDetailBudget(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-detail-budget")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same four fields as setApprovalRequestDana, posted to the clearance path.
     */
    public jf.f_2<ApiResponse> setApprovalClearance(HashStatusLocation post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());
        formData.putValue("action", post.getStatus());
        formData.putValue("reject_reason", post.getLatitude());
        formData.putValue("payment_date", post.getLongitude());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/set-approval-clearance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the clearance approval list.
     */
    public jf.f_2<ApiResponse> getApprovalClearance(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-clearance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id goes in as hash.
     */
    public jf.f_2<ApiResponse> getApprovalDetailClearance(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-detail-clearance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id goes in as hash for the clearance attachment lookup.
     */
    public jf.f_2<ApiResponse> getAttachmentClearance(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-attachment-clearance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Here IdRecord's id is sent as "data", not hash.
     */
    public jf.f_2<ApiResponse> validateAttachment(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/attachment-validation")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOnly's id is sent as hash under the advanceclearance prefix, not advance-sip.
     */
    public jf.f_2<ApiResponse> getClearanceDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advanceclearance/detail-clearance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request under the advanceclearance prefix.
     */
    public jf.f_2<ApiResponse> listClearanceApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advanceclearance/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOnly's id goes in as hash, like getClearanceDetail, for the advance detail path.
     */
    public jf.f_2<ApiResponse> getAdvanceClearanceDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advanceclearance/detail-advance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same four fields as setApprovalRequestDana, posted to the floating path.
     */
    public jf.f_2<ApiResponse> setApprovalFloating(HashStatusLocation post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());
        formData.putValue("action", post.getStatus());
        formData.putValue("reject_reason", post.getLatitude());
        formData.putValue("payment_date", post.getLongitude());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/set-approval-floating")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the floating approval list.
     */
    public jf.f_2<ApiResponse> getApprovalFloating(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-floating")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id goes in as hash.
     */
    public jf.f_2<ApiResponse> getApprovalDetailFloating(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-approval-detail-floating")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    public jf.f_2<ApiResponse> processContractApproval(DataListPair post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // DataListPair's data slot carries the contract hash and its list slot the action.
        // rejectSoldaVan maps the same two slots to id and remark.
        formData.putValue("hash", post.getData());
        formData.putValue("action", post.getList());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"contract-ext/process-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * HashHolder's hash is sent as hash.
     */
    public jf.f_2<ApiResponse> getContractApprovalDetail(HashHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"contract-ext/detail-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the contract approval list.
     */
    public jf.f_2<ApiResponse> listContractApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"contract-ext/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Sends the payload as the request body
    public jf.f_2<ApiResponse> saveIomCef(PayloadHolder put, String token) {

        FormParams formData = new FormParams();
        // The token still goes in as a named field even though the payload itself becomes the
        // body.
        formData.putString("token", token);
        formData.putBody(put.getData());

        // saveIomCef and approveRequestAsset are the only two methods that call putBody, and also
        // the only two that call setType(1), so in this class the pair goes together.
        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"contract-ext/save-iom-cef")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .setType(1)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the asset list.
     */
    public jf.f_2<ApiResponse> listAssets(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/list-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get request asset
    public jf.f_2<ApiResponse> getRequestAsset(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value goes through putInt as id.
     */
    public jf.f_2<ApiResponse> getAssetJustificationApprovalDetail(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/get-approval-detail-asset-justification")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the justification approval list.
     */
    public jf.f_2<ApiResponse> getApprovalAssetJustification(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/get-approval-asset-justification")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetMasterId's slots are reused: the offset carries the record id and the master id
     * carries the action, and the separate requestString argument becomes reason; offset 42 posts
     * id=42.
     */
    public jf.f_2<ApiResponse> processAssetJustificationApproval(OffsetMasterId post, String token, String requestString) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getOffset());
        formData.putValue("action", post.getMasterId());
        formData.putValue("reason", requestString);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/process-approval-asset-justification")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request under the plural "assets/" prefix.
     */
    public jf.f_2<ApiResponse> listSendingAssets(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/list-sending")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the temporary sending list.
     */
    public jf.f_2<ApiResponse> listSendingTemp(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/list-sending-temp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * AssetIdHolder's id is sent as id under the singular prefix.
     */
    public jf.f_2<ApiResponse> getAssetDetail(AssetIdHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/detail-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as getAssetDetail, posted under "assets/" to the warehouse path.
     */
    public jf.f_2<ApiResponse> getWarehouseAssetDetail(AssetIdHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/detail-asset-wh")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Posts id to assets/store, the same path submitWarehouseOpname uses when isReceiveMultiAssets
     * is true, where it sends data and a file instead of an id.
     */
    public jf.f_2<ApiResponse> storeAsset(IdOnlyRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/store")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Returns nothing and reports nothing; the outcome is lost in uploadFile's empty listeners.
     */
    public void uploadFileBytes(boolean amazon,
                                File file,
                                DataCarrier uploadPath,
                                Context context) {

        // The whole file is loaded into one byte array before sending, so memory use grows with
        // file size.
        byte[] content = FileUtils.readBytes(file);
        uploadFile(amazon, content, uploadPath, context);
    }

    // Sends the raw bytes with method 2 to the given upload URL
    public void uploadFile(final boolean amazon,
                           final byte[] fileContents,
                           DataCarrier uploadPath,
                           Context context) {

        // The URL comes verbatim from uploadPath.getData(), not from baseUrl, so the carrier must
        // already hold a complete upload address. Success and failure go to the empty handlers
        // below.
        StringRequest stringRequest = new StringRequest(Request.Method.PUT,
            uploadPath.getData(),
            response -> onUploadResponse(response),
            error -> onUploadError(error)) {

            @Override
            public Map<String, String> getHeaders() {
                // A fresh map is built each time Volley asks. The amazon flag picks one of two
                // header sets: true sends only an octet-stream content type, false sends an
                // image/jpeg content type plus a public-read ACL header.
                Map<String, String> headers = new HashMap<String, String>();
                if (amazon) {
                    headers.put("Content-Type", "application/octet-stream");
                } else {
                    headers.put("Content-Type", "image/jpeg");
                    headers.put("x-amz-acl","public-read");
                }
                return headers;
            }

            @Override
            public byte[] getBody() {
                // Returns the caller's array itself, not a copy, so changes to that array before
                // the request goes out change what is sent.
                return fileContents;
            }

        };

        // With -1 retries Volley gives up after the first failure, so an interrupted upload is not
        // resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue is static and made only once, from whichever Context reaches this line first;
        // later calls, from either upload method, reuse it and ignore their own context for this.
        if (uploadQueue == null) uploadQueue = Volley.newRequestQueue(context);
        RequestQueue rq = uploadQueue;
        // The shared queue's cache is emptied each time an upload is added.
        rq.getCache().clear();
        rq.add(stringRequest);
    }

    // Upload responses are not processed
    private static void onUploadResponse(String response) {
    }

    /**
     * Errors are dropped too, so a failed PUT from uploadFile leaves no trace; uploadFileJson is
     * the upload path that reports anything back.
     */
    private static void onUploadError(VolleyError error) {
    }

    /**
     * Loads the file into a byte array and delegates to uploadFileJson, so the callback rules
     * there apply.
     */
    public void uploadFileBytesJson(File file,
                                    DataCarrier uploadPath,
                                    Context context,
                                    ResponseCallback responseCallback) {

        byte[] content = FileUtils.readBytes(file);
        uploadFileJson(content, uploadPath, context, responseCallback);
    }

    public void uploadFileJson(final byte[] fileContents,
                               DataCarrier uploadPath,
                               Context context,
                               ResponseCallback responseCallback) {

        // Passing null as the JSON body changes nothing on the wire, because getBody below returns
        // the raw file bytes instead.
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.PUT,
            uploadPath.getData(),
            null,
            object -> onJsonUploadResponse(object),
            error -> onJsonUploadError(error)) {

            @Override
            public Map<String, String> getHeaders() {
                // Unlike uploadFile there is no flag: every JSON upload sends an octet-stream
                // content type and the public-read ACL header.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/octet-stream");
                headers.put("x-amz-acl", "public-read");
                return headers;
            }

            @Override
            public byte[] getBody() {
                return fileContents;
            }

            // Reports whether the upload returned HTTP 200 before parsing
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Runs on a Volley network thread, not the main thread, so the callback must not
                // touch views directly. Volley only reaches this method for 2xx replies; other
                // statuses go to the error listener and the callback is not called at all, while a
                // 201 or 204 reports false. responseCallback must not be null.
                responseCallback.onResult(response.statusCode == 200);

                String jsonString = null;
                try {
                    // The charset comes from the Content-Type header, with utf-8 when none is
                    // given. The body must parse as a JSON object, so an empty 200 reply has
                    // already reported true above and then fails here as a ParseError, which
                    // onJsonUploadError discards.
                    jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(new JSONObject(jsonString),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    // Raised when the reply names a charset the platform does not know; the upload
                    // outcome has still been reported above.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }
        };

        // Same no-retry policy as uploadFile.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Shares the one static queue with uploadFile, so both kinds of upload go through the same
        // dispatchers and cache.
        if (uploadQueue == null) uploadQueue = Volley.newRequestQueue(context);
        RequestQueue rq = uploadQueue;
        rq.getCache().clear();
        rq.add(stringRequest);
    }

    // Upload responses are not processed
    private static void onJsonUploadResponse(JSONObject object) {
    }

    /**
     * Parse failures and non-2xx replies both end here and are dropped.
     */
    private static void onJsonUploadError(VolleyError error) {
    }

    /**
     * The record string is sent as "data"; deleteAdditionalOpname sends the same body to its own
     * path.
     */
    public jf.f_2<ApiResponse> submitAdditionalOpname(String record, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", record);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/submit-additional-opname")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as submitAdditionalOpname, so only the path decides between adding and deleting.
     */
    public jf.f_2<ApiResponse> deleteAdditionalOpname(String record, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", record);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/delete-additional-opname")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Data and token are always added; the actualCost file is optional.
     */
    public jf.f_2<ApiResponse> submitOpname(File actualCost, DataSlot params, String token, boolean isReceiveMultiAssets) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", params.getData());
        // A null actualCost omits the "file" part.
        if (actualCost!=null) {
            formData.putFile("file", actualCost);
        }

        // The flag picks the path for the same body: true posts to asset/receive-asset, false to
        // asset/new-opname. submitWarehouseOpname makes the same choice between two "assets/"
        // paths.
        String url = (isReceiveMultiAssets) ? "asset/receive-asset" : "asset/new-opname";

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+url)
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request; which cart is cleared is decided from the token alone.
     */
    public jf.f_2<ApiResponse> clearCart(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/clear-cart")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataHolder's data is sent as userid_requestor.
     */
    public jf.f_2<ApiResponse> submitRequestAsset(DataHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("userid_requestor", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/submit-request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataHolder's data is sent as asset.
     */
    public jf.f_2<ApiResponse> addRequestAsset(DataHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("asset", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/add-request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataHolder's data is sent as id, so remove and add carry different field names from the same
     * DTO type.
     */
    public jf.f_2<ApiResponse> removeRequestAsset(DataHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/remove-request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataHolder's data is sent as "data" to the logbook temp path.
     */
    public jf.f_2<ApiResponse> saveLogbookTemp(DataHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/save-logbook-temp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list request asset
    public jf.f_2<ApiResponse> listRequestAssetItems(OffsetFilterParamSearch post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        // Here getFilter feeds the fixed name "param", whereas listApplicants uses getParam as the
        // field name itself; the same OffsetFilterParamSearch maps differently per call.
        formData.putValue("param", post.getFilter());
        formData.putValue("search", post.getSearch());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/get-request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list leader responsible option id
    public jf.f_2<ApiResponse> getLeaderResponsibleOptions(String token) {

        // Token-only request for the leader options.
        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/get-leader-responsible-option")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list request asset
    public jf.f_2<ApiResponse> listRequestAssets(PayloadHolder put, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // PayloadHolder's data is sent as view_type.
        formData.putValue("view_type", put.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/index-request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get request asset approval
    public jf.f_2<ApiResponse> viewApprovalRequestAsset(DataHolder post, String token) {

        // DataHolder's data is sent as id.
        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/view-approval-request-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Sends the payload as the request body
    public jf.f_2<ApiResponse> approveRequestAsset(PayloadHolder put, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putBody(put.getData());

        // setType(1) accompanies putBody here, matching saveIomCef.
        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"request-asset/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .setType(1)
            .build();

        return requestBuilder;
    }

    /**
     * Unlike saveIomCef and approveRequestAsset, this PayloadHolder's data goes in as an ordinary
     * "data" field, with no putBody or setType.
     */
    public jf.f_2<ApiResponse> saveAssignSend(PayloadHolder put, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", put.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/save-assign-send")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list Pcode
    public jf.f_2<ApiResponse> listPcodes(String token) {

        // Token-only request for the project code list.
        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/list-pcode")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list asset per tab
    public jf.f_2<ApiResponse> listAssetsByType(OffsetParamSearchStatusTab post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("status", post.getStatus());
        formData.putValue("param", post.getParam());
        formData.putValue("search", post.getSearch());

        // Every tab path below includes baseUrl, so the builder gets url unchanged rather than
        // baseUrl plus a path.
        String url = "";

        // The tab is matched exactly and with case, so "Warehouse" matches nothing and url stays
        // the empty string handed to the builder, and a null tab throws NullPointerException from
        // the switch.
        switch (post.getTab()) {
            case "warehouse":
                url = baseUrl + "assets/list-asset-wh";
                break;
            case "sending":
                url = baseUrl + "assets/list-asset-sending";
                break;
            case "assigning":
                url = baseUrl + "assets/list-asset-assigning";
                break;
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(url)
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the employee list.
     */
    public jf.f_2<ApiResponse> listEmployees(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/list-employee")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The int argument is sent through putInt as location_id.
     */
    public jf.f_2<ApiResponse> listLocationPic(int post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("location_id", post);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/list-location-pic")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdActionReason's id is sent as hash and its reason as reject_reason, unlike
     * submitJustificationApproval which sends the same DTO as id and reason.
     */
    public jf.f_2<ApiResponse> processClearanceApproval(IdActionReason post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());
        formData.putValue("action", post.getAction());
        formData.putValue("reject_reason", post.getReason());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advanceclearance/process-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * AssetIdHolder's id is sent as id.
     */
    public jf.f_2<ApiResponse> checkMyAsset(AssetIdHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/check-my-asset")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * data always goes in; "file" and "attach" are each attached only when their File is not null.
     */
    public jf.f_2<ApiResponse> submitJustificationRequest(File file, File attach, DataSlot data, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", data.getData());

        if (file!=null) {
            formData.putFile("file", file);
        }
        if (attach!=null) {
            formData.putFile("attach", attach);
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/submit-justification-request")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get resign tracker details per ID
    public jf.f_2<ApiResponse> getResignTrackerDetail(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // IdOrOffset's value goes through putInt as id.
        formData.putInt("id", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"resign/list-tracker-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Recording's data is sent as "data".
     */
    public jf.f_2<ApiResponse> markAllNotificationsRead(Recording post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"notification/notif-read-all")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value goes through putInt as id.
     */
    public jf.f_2<ApiResponse> cancelResign(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"resign/cancel-resign")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * As in processAssetJustificationApproval, the offset carries the id and the master id carries
     * the action, but no reason field is sent.
     */
    public jf.f_2<ApiResponse> processResignApproval(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getOffset());
        formData.putValue("action", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"resign/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The pcode argument goes as pcode and the id argument as userid_custodian.
     */
    public jf.f_2<ApiResponse> getTalroFen(String pcode, String token, String id) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("pcode", pcode);
        formData.putValue("userid_custodian", id);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-sip-budget")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The id argument is sent as id_sip_budget.
     */
    public jf.f_2<ApiResponse> getItemCost(String token, String id) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id_sip_budget", id);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-item-cost")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The id argument goes as id_sip_budget and the idSite argument as item_cost.
     */
    public jf.f_2<ApiResponse> getDetailItemCost(String token, String id, String idSite) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id_sip_budget", id);
        formData.putValue("item_cost", idSite);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-detail-item-cost")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset through putInt, filter and search through putValue under their own names.
     */
    public jf.f_2<ApiResponse> listSipTrackerAdvance(OffsetFilterParamSearch post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("filter", post.getFilter());
        formData.putValue("search", post.getSearch());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/list-tracker-advance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    public jf.f_2<ApiResponse> listSipApproval(OffsetFilterParamSearch post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // Only the filter text matters and it is compared without case: "Clearance" gives
        // is_clearance=true, "advance" or "" gives false. The flag is sent as the string "true" or
        // "false", and a null filter throws NullPointerException.
        boolean isClearance = post.getFilter().equalsIgnoreCase("clearance");
        formData.putInt("offset", post.getOffset());
        formData.putValue("is_clearance", String.valueOf(isClearance));
        formData.putValue("search", post.getSearch());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Vendor, operator and project code are sent under their own names with the token.
     */
    public jf.f_2<ApiResponse> getSipCategories(CategoryQuery post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("vendor", post.getVendor());
        formData.putValue("operator", post.getOperator());
        formData.putValue("project_code", post.getProjectCode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/get-category-new")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id is sent as hash.
     */
    public jf.f_2<ApiResponse> getSipRequestDetail(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-request-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetMasterId's master id is sent as filter.
     */
    public jf.f_2<ApiResponse> listSipRequests(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("filter", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-requests")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Update profile
    public jf.f_2<ApiResponse> updateProfile(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // Only the id goes with the token, through putInt.
        formData.putInt("id", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/update-profile")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    public jf.f_2<ApiResponse> updateSibling(UserProfile post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("name", post.getName());
        formData.putValue("address", post.getAddress());
        // post_code goes through putInt while the other contact fields go through putValue.
        formData.putInt("post_code", post.getPostCode());
        formData.putValue("relationship", post.getRelationship());
        formData.putValue("phone_no", post.getPhoneNo());
        formData.putValue("mobile_no", post.getMobileNo());

        String endpoint;
        // The action is matched without case, so "DELETE" also deletes. The delete branch adds the
        // record ids and the update fields; any other action, including "", posts only the six
        // contact fields to add-sibling. A null action throws NullPointerException.
        if (post.getAction().equalsIgnoreCase("delete")) {
            formData.putInt("id", post.getEmployeeId());
            formData.putInt("userid", post.getUserId());
            formData.putValue("user_update", post.getUserUpdate());
            formData.putValue("username_employee", post.getUsername());
            formData.putValue("last_update", post.getLastUpdate());
            endpoint = "delete-sibling";
        } else {
            endpoint = "add-sibling";
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/"+endpoint)
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetMasterId's master id is sent as id.
     */
    public jf.f_2<ApiResponse> getSipTrackerDetail(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/list-tracker-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the site survey task list.
     */
    public jf.f_2<ApiResponse> listSitesurveyTasks(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sitesurvey/list-task")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get sitesurvey tasks detail
    public jf.f_2<ApiResponse> getSitesurveyTaskDetail(MasterIdRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // MasterIdRequest's value goes in as master_id.
        formData.putValue("master_id", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sitesurvey/list-task-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The file argument is a String sent through putValue, so the string itself is posted and no
     * file part is attached.
     */
    public jf.f_2<ApiResponse> submitSitesurveyAttendance(DataSlot post, String file, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());
        formData.putValue("file", file);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sitesurvey/attendance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Attachments whose path is "empty" are skipped
    public jf.f_2<ApiResponse> saveSitesurveyDetail(DataImages post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        try {
            // images must be a JSON array of objects that each have a "file" key. On a
            // JSONException the trace is printed and the loop stops, but parts already added stay,
            // so with three entries where the second lacks "file", only the first path is attached
            // and the request is still built.
            JSONArray attachments = new JSONArray(post.getImages());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                // The comparison ignores case, so "EMPTY" and "Empty" are skipped too; each other
                // entry is added under the same "file[]" name, in array order.
                if (!filePath.equalsIgnoreCase("empty")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sitesurvey/save-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as deleteDevices; only the path separates single from multiple deletion.
     */
    public jf.f_2<ApiResponse> deleteDevice(IdRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/devices-single-delete")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list device
    public jf.f_2<ApiResponse> listDevices(String token) {

        // Token-only request for the device list.
        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/devices-list")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same id-only body as deleteDevice, posted to the multi-delete path.
     */
    public jf.f_2<ApiResponse> deleteDevices(IdRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/devices-multi-delete")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdLookup's id is sent as id.
     */
    public jf.f_2<ApiResponse> getDownload(IdLookup post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/download")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The int argument goes through putInt as version.
     */
    public jf.f_2<ApiResponse> updateVersion(int post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("version", post);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/update-version")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same shape as submitOpname: data and token always, the file only when not null.
     */
    public jf.f_2<ApiResponse> submitWarehouseOpname(File actualCost, DataSlot params, String token, boolean isReceiveMultiAssets) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", params.getData());
        if (actualCost!=null) {
            formData.putFile("file", actualCost);
        }

        // True posts to assets/store, the path storeAsset also uses, and false to
        // assets/new-opname-wh.
        String url = (isReceiveMultiAssets) ? "assets/store" : "assets/new-opname-wh";

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+url)
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * MasterIdOnly's value goes in as master_id.
     */
    public jf.f_2<ApiResponse> getGrabVoucherDetail(MasterIdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("master_id", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/detail-voucher")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the temporary assigning list.
     */
    public jf.f_2<ApiResponse> listAssigningTemp(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/list-assigning-temp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Latitude, longitude and post id go through putValue; getPost feeds post_id.
     */
    public jf.f_2<ApiResponse> moveEpatrol(LatitudeLongitudePost post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("latitude", post.getLatitude());
        formData.putValue("longitude", post.getLongitude());
        formData.putValue("post_id", post.getPost());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"epatrol/move")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    public jf.f_2<ApiResponse> approveGrabVoucher(MasterIdStatusData post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("master_id", post.getMasterId());
        // The status is converted to 1 for true and 0 for false before being sent.
        formData.putInt("status", (post.getStatus()) ? 1 : 0);
        formData.putValue("data", post.getData());
        formData.putValue("pcode", post.getPcode());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/approval-voucher")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the CSM CP assigning list.
     */
    public jf.f_2<ApiResponse> listAssigningCsmCp(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/assigning-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Mark notification read
    public jf.f_2<ApiResponse> markNotificationRead(NotifIdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // NotifIdOnly's id goes through putInt as id_notif.
        formData.putInt("id_notif", post.getIdNotif());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"notification/notif-read")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value is sent as offset here.
     */
    public jf.f_2<ApiResponse> listNotifications(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"notification/notif-list")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * NotifIdDetail's id goes through putInt as id_notif, as in markNotificationRead.
     */
    public jf.f_2<ApiResponse> getNotificationDetail(NotifIdDetail post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_notif", post.getIdNotif());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"notification/notif-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Sku through putValue; qty, origin location and destination user through putInt. sendCsmCp
     * adds a destination location id to this set.
     */
    public jf.f_2<ApiResponse> assignCsmCp(String sku, int qty, int origin, int userid, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("sku", sku);
        formData.putInt("qty", qty);
        formData.putInt("location_origin_id", origin);
        formData.putInt("location_destination_userid", userid);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/assign-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the CSM CP sending list.
     */
    public jf.f_2<ApiResponse> listSendingCsmCp(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/sending-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Only the sku goes with the token.
     */
    public jf.f_2<ApiResponse> receiveCsmCp(String sku, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("sku", sku);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/receive-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * locationId is an Integer sent through putInt as location_id.
     */
    public jf.f_2<ApiResponse> storeCsmCp(String sku, Integer locationId, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("sku", sku);
        formData.putInt("location_id", locationId);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/store-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same fields as assignCsmCp plus location_destination_id, all ints except the sku.
     */
    public jf.f_2<ApiResponse> sendCsmCp(String sku, int qty,
                                                    int origin, int destination,
                                                    int userid, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("sku", sku);
        formData.putInt("qty", qty);
        formData.putInt("location_origin_id", origin);
        formData.putInt("location_destination_id", destination);
        formData.putInt("location_destination_userid", userid);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/send-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // An unknown form type posts to the base URL
    public jf.f_2<ApiResponse> submitOrReviseSip(SipSubmission sipSubmission, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", sipSubmission.getData());

        String url = baseUrl;

        // The form type is matched exactly and with case, and a null form type throws
        // NullPointerException from the switch before the builder runs.
        switch (sipSubmission.getFormType()) {
            case "form_request" :
                url = baseUrl+"advance-sip/submit";
                break;
            case "form_revise" :
                url = baseUrl+"advance-sip/revise";
                break;
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(url)
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same attachment loop as saveSitesurveyDetail, but it skips only exact empty-string paths.
     */
    public jf.f_2<ApiResponse> submitSipRequest(DataImages post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        try {
            // On a JSONException the trace is printed and files added before the bad entry stay in
            // the request.
            JSONArray attachments = new JSONArray(post.getImages());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                // Only "" is skipped, so a path "empty" would be attached here, while
                // saveSitesurveyDetail skips it.
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/submit-request-new")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Edit SIP request details
    public jf.f_2<ApiResponse> editSipAdvance(IdActionReason post, String token) {

        // IdActionReason is reused: the id goes as id, the action as "data" and the reason holds
        // the attachment JSON array.
        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("data", post.getAction());

        try {
            // Parses the reason as the attachment array, with the same empty-path skip and the
            // same partial result on a JSONException as submitSipRequest.
            JSONArray attachments = new JSONArray(post.getReason());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/edit-sip-advance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Id, action, transfer date, amount and proof photo go through putValue; the file and the
     * reject remark follow.
     */
    public jf.f_2<ApiResponse> approveSipWithTransfer(SipApprovalForm post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());
        formData.putValue("tanggal_transfer", post.getTanggalTransfer());
        formData.putValue("nominal_transfer", post.getNominalTransfer());
        formData.putValue("foto_bukti_transfer", post.getFotoBuktiTransfer());
        // An empty path skips the file part; getFilePath is called on directly, so a null path
        // throws NullPointerException.
        if (!post.getFilePath().equals("")) {
            formData.putFile("file", new File(post.getFilePath()));
        }
        formData.putValue("remark_reject", post.getRemarkReject());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * QualitySelector's getters are reused: token message as id, platform as action, version as
     * data, os as the attachment array and brand as remark_reject, posted to the same path as
     * approveSipWithTransfer.
     */
    public jf.f_2<ApiResponse> approveSipWithAttachments(QualitySelector post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getTokenMsg());
        formData.putValue("action", post.getPlatform());
        formData.putValue("data", post.getVersion());

        try {
            // The os getter is parsed as the attachment array, with empty paths skipped and a
            // JSONException leaving earlier parts in place.
            JSONArray attachments = new JSONArray(post.getOs());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        // remark_reject is added after the files, so it is sent even when attachment parsing
        // failed.
        formData.putValue("remark_reject", post.getBrand());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list grab order
    public jf.f_2<ApiResponse> listGrabOrders(PageNumber post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // PageNumber's page goes through putInt as page, not offset.
        formData.putInt("page", post.getPage());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/listorders")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * next_step goes through putInt while the PO fields go through putValue.
     */
    public jf.f_2<ApiResponse> approvePr(PoNumberRelease post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putInt("next_step", post.getNextStep());
        formData.putValue("po_number", post.getPoNumber());
        formData.putValue("pr_no_ax", post.getPrNoAx());
        formData.putValue("email_vendor", post.getEmailVendor());
        formData.putValue("po_release_date", post.getPoReleaseDate());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pr/approval-approve-pr")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Uses the same DTO as approvePr but sends only id and next_step.
     */
    public jf.f_2<ApiResponse> rejectPr(PoNumberRelease post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putInt("next_step", post.getNextStep());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pr/approval-reject-pr")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataNode's data is sent as "data".
     */
    public jf.f_2<ApiResponse> createGrabOrder(DataNode post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/createorder")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the project code list under the grab prefix.
     */
    public jf.f_2<ApiResponse> listGrabPcode(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/list-pcode")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the voucher approval list.
     */
    public jf.f_2<ApiResponse> listGrabApprovalVoucher(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/list-approval-voucher")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list grab TL
    public jf.f_2<ApiResponse> listGrabTl(String token) {

        FormParams formData = new FormParams();
        // Token-only request for the TL list.
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/list-tl")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get list grab SPM
    public jf.f_2<ApiResponse> listGrabSpm(String token) {

        FormParams formData = new FormParams();
        // Token-only request for the SPM list.
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/list-spm")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the PM approval list.
     */
    public jf.f_2<ApiResponse> listPmApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pm/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataRecord's data is sent as "data".
     */
    public jf.f_2<ApiResponse> viewGrabCode(DataRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"grab/view-code")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataPayload's data is sent as voucher, while submitDiscount sends the same getter as "data".
     */
    public jf.f_2<ApiResponse> getDiscount(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("voucher", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"disc/get-disc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataPayload's data is sent as "data".
     */
    public jf.f_2<ApiResponse> submitDiscount(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"disc/submit-disc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get user profile
    public jf.f_2<ApiResponse> getUserProfile(String token) {

        FormParams formData = new FormParams();
        // Only the token is sent; the profile is chosen by it alone.
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/profile")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the user's own CSM CP list.
     */
    public jf.f_2<ApiResponse> listMyCsmCp(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/my-csm-cp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset through putInt and parent through putValue; getDocumentation sends the same pair to
     * another path.
     */
    public jf.f_2<ApiResponse> getCertificate(OffsetParent post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("parent", post.getParent());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/certificate")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as getCertificate, posted to the documentation path.
     */
    public jf.f_2<ApiResponse> getDocumentation(OffsetParent post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("parent", post.getParent());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"documentation/get-data")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the emergency contact.
     */
    public jf.f_2<ApiResponse> getEmergencyContact(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/emergency-contact")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the WAH certificate.
     */
    public jf.f_2<ApiResponse> getWahCertificate(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/wah-certificate")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Preview's hash is sent as hash.
     */
    public jf.f_2<ApiResponse> getGeotaggingDetails(Preview post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"geotagging/details-gcs")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the user's documents.
     */
    public jf.f_2<ApiResponse> getUserDoc(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/get-user-doc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataCell's data is sent as "data".
     */
    public jf.f_2<ApiResponse> submitUserDoc(DataCell post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/submit-user-doc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value is sent as offset.
     */
    public jf.f_2<ApiResponse> listGeotaggingPhotos(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"geotagging/photo-list-gcs")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Submit geotagging
    public jf.f_2<ApiResponse> submitGeotagging(String file, DataCarrier post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());
        // The file argument is a String sent as id_attachment, so no file part is attached.
        formData.putValue("id_attachment", file);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"geotagging/submit-geotagging")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the campaign list.
     */
    public jf.f_2<ApiResponse> listCampaign(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"blog/list-campaign")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOffset's id is sent as type; its offset becomes category, but only conditionally.
     */
    public jf.f_2<ApiResponse> listBlog(IdOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("type", post.getId());
        // Category is sent only when the offset is positive, so offset 3 adds category=3 while 0
        // or a negative value leaves the field out.
        if (post.getOffset()>0) {
            formData.putInt("category", post.getOffset());
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"blog/list-blog")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The id goes through putString with no token, like getVacancyDetail.
     */
    public jf.f_2<ApiResponse> getBlogDetail(IdSingle post) {

        FormParams formData = new FormParams();
        formData.putString("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"blog/detail-blog")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Here each QualitySelector getter goes to the field of its own name, unlike
     * approveSipWithAttachments, which sends the same getters under unrelated names.
     */
    public jf.f_2<ApiResponse> updateToken(QualitySelector post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("token_msg", post.getTokenMsg());
        formData.putValue("platform", post.getPlatform());
        formData.putValue("version", post.getVersion());
        formData.putValue("os", post.getOs());
        formData.putValue("brand", post.getBrand());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/update-token")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * No separate token argument: the pajak getter supplies the token, the action getter supplies
     * name and the id getter supplies prefix.
     */
    public jf.f_2<ApiResponse> uploadUserAttachment(File file, ActionPajakRemark post) {

        FormParams formData = new FormParams();
        formData.putString("token", post.getPajak());
        formData.putValue("name", post.getAction());
        formData.putValue("prefix", post.getId());

        // A null file leaves the file part out.
        if (file!=null) {
            formData.putFile("file", file);
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/upload-attachment")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataPayload's data is sent as jwt; saveEaf sends the same body to its own path.
     */
    public jf.f_2<ApiResponse> updateEaf(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("jwt", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/update-eaf")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as updateEaf, so only the path separates save from update.
     */
    public jf.f_2<ApiResponse> saveEaf(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("jwt", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"user/save-eaf")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataBlock's data is sent as "data".
     */
    public jf.f_2<ApiResponse> updateUserWa(DataBlock post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/update-user-wa")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOnly's id is sent as id to the exit-clearance tracker detail path.
     */
    public jf.f_2<ApiResponse> getSoldaVanTrackerDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/list-tracker-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as getSoldaVanTrackerDetail, for the approval detail path.
     */
    public jf.f_2<ApiResponse> getSoldaVanApprovalDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/list-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the exit-clearance tracker.
     */
    public jf.f_2<ApiResponse> listSoldaVanTracker(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/list-tracker")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the exit-clearance approval list.
     */
    public jf.f_2<ApiResponse> listSoldaVanApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Only the offset goes with the token.
     */
    public jf.f_2<ApiResponse> getScTasks(OffsetMarker post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/list-task-sc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset through putInt and the master id as id_task; the SIKA, SWMS and inspection detail
     * calls share this shape.
     */
    public jf.f_2<ApiResponse> getScTaskDetail(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("id_task", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/task-detail-sc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the SIKA template.
     */
    public jf.f_2<ApiResponse> getSikaTemplate(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/get-template-sika")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Sends id_template and id_site, whereas submitInspection sends the template under
     * template_id.
     */
    public jf.f_2<ApiResponse> submitSika(IdTemplateSite post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id_template", post.getIdTemplate());
        formData.putValue("id_site", post.getIdSite());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/submit-sika")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Only id_template goes with the token; submitSc sends the same body.
     */
    public jf.f_2<ApiResponse> submitSwms(IdTemplateHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id_template", post.getIdTemplate());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/submit-swms")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as submitSwms, posted to the SC path.
     */
    public jf.f_2<ApiResponse> submitSc(IdTemplateHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id_template", post.getIdTemplate());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/submit-sc")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the SWMS template.
     */
    public jf.f_2<ApiResponse> getSwmsTemplate(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/get-template-swms")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the HSE template.
     */
    public jf.f_2<ApiResponse> getHseTemplate(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/get-template")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same offset and id_task shape as getScTaskDetail.
     */
    public jf.f_2<ApiResponse> getSikaTaskDetail(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("id_task", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/task-detail-sika")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same offset and id_task shape, for SWMS.
     */
    public jf.f_2<ApiResponse> getSwmsTaskDetail(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("id_task", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/task-detail-swms")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // The remark is only sent when rejecting
    public jf.f_2<ApiResponse> changeHseStatus(IdActionRemark post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());
        // The match ignores case, so "reject" and "REJECT" also send the remark; a null action
        // throws NullPointerException.
        if (post.getAction().equalsIgnoreCase("Reject")) {
            formData.putValue("remark", post.getRemark());
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/change-status")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same rule as changeHseStatus: id and action always, remark only on reject.
     */
    public jf.f_2<ApiResponse> changeUsersHomeStatus(IdActionRemark post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());
        // Case-insensitive like changeHseStatus, with the same NullPointerException on a null
        // action.
        if (post.getAction().equalsIgnoreCase("Reject")) {
            formData.putValue("remark", post.getRemark());
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"users-home/change-status")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * data always goes in; the attachment is added as "file" only when not null.
     */
    public jf.f_2<ApiResponse> registerUsersHome(File attachment, DataSlot post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        if (attachment!=null) {
            formData.putFile("file", attachment);
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"users-home/registration")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset-only paging request; getUsersHomeAll has the same body.
     */
    public jf.f_2<ApiResponse> getUsersHomeData(OffsetOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"users-home/get-data")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same offset-only body as getUsersHomeData, for the all-homes path.
     */
    public jf.f_2<ApiResponse> getUsersHomeAll(OffsetOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"users-home/get-home-all")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOnly's id is sent as id.
     */
    public jf.f_2<ApiResponse> getUsersHome(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"users-home/get-home")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset-only request for SIKA tasks.
     */
    public jf.f_2<ApiResponse> listSikaTasks(OffsetMarker post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/list-task-sika")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset-only request for SWMS tasks.
     */
    public jf.f_2<ApiResponse> listSwmsTasks(OffsetMarker post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/list-task-swms")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset-only request for the HSE approval list.
     */
    public jf.f_2<ApiResponse> listHseApproval(OffsetOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetTaskId's offset goes through putInt and its task id as id_task.
     */
    public jf.f_2<ApiResponse> getHseApprovalDetail(OffsetTaskId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("id_task", post.getIdTask());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/list-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataPayload's data is sent as "data", as in getNearestOffice.
     */
    public jf.f_2<ApiResponse> getHseNearestSite(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/nearestsite")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * data always goes in; attachments are parsed from the images JSON and added under "file[]".
     */
    public jf.f_2<ApiResponse> saveHseDetail(DataImages post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        try {
            // Skips "" paths; on a JSONException the parts already added stay and the request is
            // still built.
            JSONArray attachments = new JSONArray(post.getImages());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/save-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same attachment handling as saveHseDetail, posted to the SIKA path.
     */
    public jf.f_2<ApiResponse> saveSikaDetail(DataImages post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        try {
            JSONArray attachments = new JSONArray(post.getImages());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/save-detail-sika")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same attachment handling as saveHseDetail, posted to the SWMS path.
     */
    public jf.f_2<ApiResponse> saveSwmsDetail(DataImages post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        try {
            JSONArray attachments = new JSONArray(post.getImages());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"hse/save-detail-swms")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get OWN RISK List
    public jf.f_2<ApiResponse> listOwnRiskApproval(String token) {

        FormParams formData = new FormParams();
        // Only the token is sent.
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vendor-care-ownrisk/get-list-approval-own-risk")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset-only request for site inspections.
     */
    public jf.f_2<ApiResponse> listSiteInspection(OffsetMarker post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"inspection/list-site-inspection")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the inspection template.
     */
    public jf.f_2<ApiResponse> getInspectionTemplate(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"inspection/get-template-inspection")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataPayload's data is sent as "data".
     */
    public jf.f_2<ApiResponse> getInspectionNearestSite(DataPayload post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"inspection/nearestsite")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same attachment loop as saveHseDetail: "" paths skipped, earlier parts kept after a
     * JSONException.
     */
    public jf.f_2<ApiResponse> saveInspectionDetail(DataImages post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        try {
            JSONArray attachments = new JSONArray(post.getImages());
            for (int i = 0; i < attachments.length(); i++) {

                JSONObject object = attachments.getJSONObject(i);
                String filePath = object.getString("file");
                if (!filePath.equals("")) {
                    formData.putFile("file[]", new File(filePath));
                }
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"inspection/save-detail-inspection")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset through putInt and the master id as id_task.
     */
    public jf.f_2<ApiResponse> getInspectionTaskDetail(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("id_task", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"inspection/task-detail-inspection")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The template is sent as template_id here, not id_template as in submitSika.
     */
    public jf.f_2<ApiResponse> submitInspection(IdTemplateSite post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("template_id", post.getIdTemplate());
        formData.putValue("id_site", post.getIdSite());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"inspection/submit-inspection")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the postpaid approval list.
     */
    public jf.f_2<ApiResponse> listPostpaidApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"postpaidmaster/list-approval-postpaidmaster")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdQuery's id is sent as id.
     */
    public jf.f_2<ApiResponse> getPostpaidDetail(IdQuery post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"postpaidmaster/detail-postpaidmaster")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataBox's data is sent as "data".
     */
    public jf.f_2<ApiResponse> approvePostpaid(DataBox post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"postpaidmaster/approve")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Id and action from IdActionPair go through putValue.
     */
    public jf.f_2<ApiResponse> approvePostpaidMaster(IdActionPair post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"postpaidmaster/approval-approve-postpaidmaster")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * next_step goes through putValue here, whereas approvePr sends it through putInt; the receipt
     * number and name go as ekspedisi_nomor_resi and ekspedisi_nama.
     */
    public jf.f_2<ApiResponse> approveReimbursement(ExpeditionStepRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("next_step", post.getNextStep());
        formData.putValue("ekspedisi_nomor_resi", post.getExpeditionReceiptNo());
        formData.putValue("ekspedisi_nama", post.getExpeditionName());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/approval-approve-reimbursement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same path as approveReimbursement, but without the two expedition fields.
     */
    public jf.f_2<ApiResponse> approveReimbursementStep(IdStepRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("next_step", post.getNextStep());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/approval-approve-reimbursement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Id, next step and remark_reason go through putValue.
     */
    public jf.f_2<ApiResponse> reviseReimbursement(ReviseReimbursementForm post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("next_step", post.getNextStep());
        formData.putValue("remark_reason", post.getRemarkReason());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/approval-revise-reimbursement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Only id and next_step are sent.
     */
    public jf.f_2<ApiResponse> rejectReimbursement(IdStepForm post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("next_step", post.getNextStep());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/approval-reject-reimbursement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get payment approval list
    public jf.f_2<ApiResponse> listPaymentApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"shipping-payment/get-payment-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get payment approval detail
    public jf.f_2<ApiResponse> getPaymentApprovalDetail(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"shipping-payment/get-payment-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset as id, master id as action and the reason argument as reason, the same mapping as
     * processAssetJustificationApproval.
     */
    public jf.f_2<ApiResponse> submitPaymentApproval(OffsetMasterId post, String token, String reason) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getOffset());
        formData.putValue("action", post.getMasterId());
        formData.putValue("reason", reason);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"shipping-payment/submit-payment-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the pascabayar approval list.
     */
    public jf.f_2<ApiResponse> listPascabayarApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pascabayar/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Both IdOffset values go through putInt, as id and offset.
     */
    public jf.f_2<ApiResponse> getPascabayarApprovalDetail(IdOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getId());
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pascabayar/list-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the PC approval list.
     */
    public jf.f_2<ApiResponse> listPcApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pc/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOrOffset's value goes through putInt as id_master.
     */
    public jf.f_2<ApiResponse> getCancelPoDetail(IdOrOffset post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_master", post.getValue());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pc/detail-cancel-po")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetFilterParamSearch is reused: offset as id_master, filter as action and search as
     * reason.
     */
    public jf.f_2<ApiResponse> approveCancelPo(OffsetFilterParamSearch post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_master", post.getOffset());
        formData.putValue("action", post.getFilter());
        formData.putValue("reason", post.getSearch());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pc/approve-cancel-po")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the PR approval list.
     */
    public jf.f_2<ApiResponse> listPrApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pr/list-approval-pr")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdRecord's id is sent as id here, not hash.
     */
    public jf.f_2<ApiResponse> getPrDetail(IdRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pr/detail-pr")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get resign tracker
    public jf.f_2<ApiResponse> listResignTracker(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"resign/list-tracker")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Get resign approval list
    public jf.f_2<ApiResponse> listResignApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"resign/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset through putInt; status and task through putValue.
     */
    public jf.f_2<ApiResponse> listMyTasks(OffsetStatusTask post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("status", post.getStatus());
        formData.putValue("task", post.getTask());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"mytask/get-tasks")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for movement approvals.
     */
    public jf.f_2<ApiResponse> getMyApprovalMovement(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"movement/get-my-approval-movement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * HashHolder's hash is sent as hash.
     */
    public jf.f_2<ApiResponse> getMyTaskDetail(HashHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"mytask/get-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Each HashStatusLocation getter goes to the field of its own name.
     */
    public jf.f_2<ApiResponse> changeMyTaskStatus(HashStatusLocation post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("hash", post.getHash());
        formData.putValue("status", post.getStatus());
        formData.putValue("latitude", post.getLatitude());
        formData.putValue("longitude", post.getLongitude());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"mytask/change-status")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetMasterId's master id is sent as id.
     */
    public jf.f_2<ApiResponse> viewSipEditRequest(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/view-edit-request")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Vendor care approval list
    public jf.f_2<ApiResponse> listVendorCareApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vendor-care/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdOnly's id is sent as id.
     */
    public jf.f_2<ApiResponse> getVendorCareApprovalDetail(IdOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vendor-care/list-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The next step is sent as no_step; the three files are attached only when present, each under
     * its own name.
     */
    public jf.f_2<ApiResponse> approveVendorCare(File attachment,
                                                            File sip,
                                                            File payment,
                                                            NextStepEstimation post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("no_step", post.getNextStep());

        // Each file is checked on its own, so a request may carry none, some or all of the three
        // parts.
        if (attachment!=null) {
            formData.putFile("pdf_attachment", attachment);
        }
        if (sip!=null) {
            formData.putFile("sip_attachment", sip);
        }
        if (payment!=null) {
            formData.putFile("proof_attachment", payment);
        }

        // These nine values are added whether or not any file was attached.
        formData.putValue("estimation_date", post.getEstimation());
        formData.putValue("payment_date", post.getPayment());
        formData.putValue("amount_deduct", post.getAmountDeduct());
        formData.putValue("remark_deduct", post.getRemarkDeduct());
        formData.putValue("remark_reject", post.getRemarkReject());
        formData.putValue("catatan_pc_care", post.getPcCare());
        formData.putValue("pinalty", post.getPinalty());
        formData.putValue("pinalty_justification", post.getPinaltyJustification());
        formData.putValue("footnote", post.getFootnote());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"vendor-care/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Car service
    public jf.f_2<ApiResponse> listCarServiceApproval(OffsetOnly post, String token) {

        // Offset-only request for the car service approval list.
        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"car-service/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Car service
    public jf.f_2<ApiResponse> getCarServiceApprovalDetail(IdOnly post, String token) {

        // IdOnly's id is sent as id.
        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"car-service/list-approval-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Car service
    public jf.f_2<ApiResponse> approveCarService(File invoice,
                                                            IdActionRemarkReject post, String token) {

        // Id, action, remark, data and the cost, GE and invoice numbers are always sent; the
        // invoice file is optional.
        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());
        formData.putValue("remark_reject", post.getRemarkReject());
        formData.putValue("data", post.getData());
        formData.putValue("nominal_biaya", post.getNominalBiaya());
        formData.putValue("nomor_ge", post.getNomorGe());
        formData.putValue("nomor_invoice", post.getNomorInvoice());
        // A null invoice omits actual_cost_attachment; detail and otherjob are still added after
        // it.
        if (invoice!=null) {
            formData.putFile("actual_cost_attachment", invoice);
        }
        formData.putValue("detail", post.getDetail());
        formData.putValue("otherjob", post.getOtherjob());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"car-service/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataRequest's data is sent as "data".
     */
    public jf.f_2<ApiResponse> addCarPlan(DataRequest post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"carmonitoring/add-plan")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Offset-only request for car monitoring requests.
     */
    public jf.f_2<ApiResponse> listCarMonitoringRequests(OffsetOnly post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"carmonitoring/list-request")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdSingle's id is sent through putValue here, with the token.
     */
    public jf.f_2<ApiResponse> getCarMonitoringRequestDetail(IdSingle post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"carmonitoring/detail-request")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Sub project and item cost come from the DTO and the site id from the id argument.
     */
    public jf.f_2<ApiResponse> getSipAttachment(SipAttachmentQuery post, String id, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("sub_project", post.getSubProject());
        formData.putValue("item_cost", post.getItemCost());
        // toString is called on getIsAdvance directly, so a null value throws NullPointerException
        // while the body is being built.
        formData.putValue("is_advance", post.getIsAdvance().toString());
        formData.putValue("site_id", id);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-attachment")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Create emergency report
    public jf.f_2<ApiResponse> createEmergencyReport(EmergencyReport post,
                                                                String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("title", post.getTitle());
        formData.putValue("description", post.getDescription());
        formData.putValue("latitude", post.getLatitude());
        formData.putValue("longitude", post.getLongitude());

        // Each of the ten photo slots is checked on its own; a null or empty path is skipped and
        // the rest go under "photo[]" in slot order, so photos 1 and 3 set give two parts, photo 1
        // then photo 3.
        if (post.getPhoto1()!=null && !post.getPhoto1().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto1()));
        }
        if (post.getPhoto2()!=null && !post.getPhoto2().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto2()));
        }
        if (post.getPhoto3()!=null && !post.getPhoto3().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto3()));
        }
        if (post.getPhoto4()!=null && !post.getPhoto4().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto4()));
        }
        if (post.getPhoto5()!=null && !post.getPhoto5().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto5()));
        }
        if (post.getPhoto6()!=null && !post.getPhoto6().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto6()));
        }
        if (post.getPhoto7()!=null && !post.getPhoto7().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto7()));
        }
        if (post.getPhoto8()!=null && !post.getPhoto8().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto8()));
        }
        if (post.getPhoto9()!=null && !post.getPhoto9().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto9()));
        }
        if (post.getPhoto10()!=null && !post.getPhoto10().equalsIgnoreCase("")) {
            formData.putFile("photo[]", new File(post.getPhoto10()));
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"emergency-report/create-emergency-report")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * detailData becomes listDetailReimbursement and attachmentData becomes
     * listAttachmentReimbursement; the argument order differs from the order the fields are added
     * in.
     */
    public jf.f_2<ApiResponse> submitMedicalReimbursement(String masterData,
                                                                     String detailData,
                                                                     String attachmentData,
                                                                     String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("masterReimbursement", masterData);
        formData.putValue("listAttachmentReimbursement", attachmentData);
        formData.putValue("listDetailReimbursement", detailData);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement-medical/submit-add-form")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * NotaQuery's id is sent as id.
     */
    public jf.f_2<ApiResponse> listReimbursementNota(NotaQuery post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/list-nota")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for the reimbursement approval list.
     */
    public jf.f_2<ApiResponse> listReimbursementApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/list-approval-reimbursement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdWrapper's id is sent as id.
     */
    public jf.f_2<ApiResponse> getReimbursementDetail(IdWrapper post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"reimbursement/detail-reimbursement")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetMasterId's master id is sent as category.
     */
    public jf.f_2<ApiResponse> getSipDataEntry(OffsetMasterId post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("offset", post.getOffset());
        formData.putValue("category", post.getMasterId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"sip/get-data-entry")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for pulsa payment data.
     */
    public jf.f_2<ApiResponse> getPulsaData(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pulsa-payment/get-data")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdQuery's id is sent as id.
     */
    public jf.f_2<ApiResponse> getPulsaDetail(IdQuery post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pulsa-payment/get-detail")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Id and action always go in; the invoice, the hardcopy date and the reason are each
     * conditional.
     */
    public jf.f_2<ApiResponse> approvePulsaPayment(File invoice,
                                                              PulsaApproval post,
                                                              String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("action", post.getAction());

        if (invoice!=null) {
            formData.putFile("attach_inv_approved", invoice);
        }
        // An empty hardcopy date is left out; a null date throws NullPointerException.
        if (!post.getHardcopyReceivedDate().equalsIgnoreCase("")) {
            formData.putValue("hardcopy_received_date", post.getHardcopyReceivedDate());
        }
        // The reason is sent only when the action is "reject" in any case.
        if (post.getAction().equalsIgnoreCase("reject")) {
            formData.putValue("reason", post.getReason());
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pulsa-payment/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The id goes through putInt; the reject reason is always sent, even on approval.
     */
    public jf.f_2<ApiResponse> submitPascabayarApproval(ApprovalFileReason post,
                                                                   String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id", post.getId());
        formData.putValue("action", post.getAction());

        // An empty path skips the file part; a null path throws NullPointerException.
        if (!post.getFilePath().equalsIgnoreCase("")) {
            formData.putFile("file", new File(post.getFilePath()));
        }
        formData.putValue("reject_reason", post.getRejectReason());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"pascabayar/approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Reason and factor go through putInt; remark and the two comments through putValue.
     */
    public jf.f_2<ApiResponse> submitSoldaVan(ApprovalForm post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("exiting_reason", post.getReason());
        formData.putInt("exiting_factor", post.getFactor());
        formData.putValue("remark", post.getRemark());
        formData.putValue("comment_dept", post.getDepartment());
        formData.putValue("comment_company", post.getCompany());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/submit-ec")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Token-only request for exit reasons.
     */
    public jf.f_2<ApiResponse> getExitReasons(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/get-exit-reason")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // The attachment is only sent when it is not empty
    public jf.f_2<ApiResponse> approveSoldaVan(ClaimRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());
        formData.putValue("value", post.getValue());
        formData.putValue("remark", post.getRemark());
        // A null attachment throws NullPointerException, since equalsIgnoreCase is called on it.
        if (!post.getAttachment().equalsIgnoreCase("")) {
            formData.putValue("attachment", post.getAttachment());
        }
        formData.putValue("late_reason", post.getLateReason());
        formData.putValue("pic", post.getPic());
        formData.putValue("amount", post.getAmount());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/approve")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataListPair's data slot is sent as id and its list slot as remark.
     */
    public jf.f_2<ApiResponse> rejectSoldaVan(DataListPair post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getData());
        formData.putValue("remark", post.getList());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"exit-clearance/reject")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Check cloud storage
    public jf.f_2<ApiResponse> checkCloudStorage(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/check-cloud-storage")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // The token is only sent when it is not empty
    public jf.f_2<ApiResponse> checkFileExists(DataCarrier post, String token) {

        FormParams formData = new FormParams();
        // A null token throws NullPointerException here rather than being omitted.
        if (!token.equalsIgnoreCase("")) {
            formData.putString("token", token);
        }
        formData.putValue("path", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"cloudstorage/is-file-exist")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Filename and prefix always go in; the token only when it is not empty.
     */
    public jf.f_2<ApiResponse> getUploadUrlGcs(FilenamePrefix post, String token) {

        FormParams formData = new FormParams();
        // An empty token drops the field, and a null one throws NullPointerException.
        if (!token.equalsIgnoreCase("")) {
            formData.putString("token", token);
        }
        formData.putValue("filename", post.getFilename());
        formData.putValue("prefix", post.getPrefix());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"cloudstorage/get-upload-url-gcs")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body and token rule as getUploadUrlGcs, posted to the second storage path.
     */
    public jf.f_2<ApiResponse> getUploadUrlWasabi(FilenamePrefix post, String token) {

        FormParams formData = new FormParams();
        if (!token.equalsIgnoreCase("")) {
            formData.putString("token", token);
        }
        formData.putValue("filename", post.getFilename());
        formData.putValue("prefix", post.getPrefix());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"cloudstorage/get-upload-url-wasabi")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same filename, prefix and optional token as the upload URL calls.
     */
    public jf.f_2<ApiResponse> completeUploadGcs(FilenamePrefix post, String token) {

        FormParams formData = new FormParams();
        if (!token.equalsIgnoreCase("")) {
            formData.putString("token", token);
        }
        formData.putValue("filename", post.getFilename());
        formData.putValue("prefix", post.getPrefix());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"cloudstorage/complete-upload-gcs")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * Same body as completeUploadGcs, posted to the second storage path.
     */
    public jf.f_2<ApiResponse> completeUploadWasabi(FilenamePrefix post, String token) {

        FormParams formData = new FormParams();
        if (!token.equalsIgnoreCase("")) {
            formData.putString("token", token);
        }
        formData.putValue("filename", post.getFilename());
        formData.putValue("prefix", post.getPrefix());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"cloudstorage/complete-upload-wasabi")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataCarrier's data is sent as pcode.
     */
    public jf.f_2<ApiResponse> getCustodian(DataCarrier post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("pcode", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-custodian")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataCarrier's data is sent as "data".
     */
    public jf.f_2<ApiResponse> submitClearance(DataCarrier post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/submit-clearance")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // The hash is only sent when it is not empty
    public jf.f_2<ApiResponse> getProject(DataCarrier post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        // A null data value throws NullPointerException here.
        if (!post.getData().equalsIgnoreCase("")) {
            formData.putValue("hash", post.getData());
        }

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-project")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * The carrier's data goes as pcode and the id argument as id_sip_budget.
     */
    public jf.f_2<ApiResponse> getSite(DataCarrier post, String token, String id) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("pcode", post.getData());
        formData.putValue("id_sip_budget", id);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-site")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdTemplateSite is reused: the template id goes as pcode, the site as site_id and the id
     * argument as id_sip_budget.
     */
    public jf.f_2<ApiResponse> getSow(IdTemplateSite post, String token, String id) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("pcode", post.getIdTemplate());
        formData.putValue("site_id", post.getIdSite());
        formData.putValue("id_sip_budget", id);

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"advance-sip/get-sow")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Resign
    public jf.f_2<ApiResponse> submitResign(ApprovalRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("resign_date", post.getDate());
        // Reason, factor, agreement and signature go through putInt. submitSoldaVan sends the
        // same reason and factor fields, but no date, agreement or signature.
        formData.putInt("exiting_reason", post.getReason());
        formData.putInt("exiting_factor", post.getFactor());
        formData.putValue("remark", post.getRemark());
        formData.putValue("comment_dept", post.getDepartment());
        formData.putValue("comment_company", post.getCompany());
        formData.putInt("agreement", post.getAgreement());
        formData.putInt("signature", post.getSignature());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"resign/submit-resign")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * IdHolder's id is sent as id.
     */
    public jf.f_2<ApiResponse> getPermissionRule(IdHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("id", post.getId());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"attendance/get-permission-rule")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * OffsetFilterParamSearch is reused: offset as id_master, filter as reason and search as
     * description.
     */
    public jf.f_2<ApiResponse> submitAssetJustification(OffsetFilterParamSearch post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putInt("id_master", post.getOffset());
        formData.putValue("reason", post.getFilter());
        formData.putValue("description", post.getSearch());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"asset/submit-justification")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * UserDataRecord's data is sent as "data".
     */
    public jf.f_2<ApiResponse> checkTelephony(UserDataRecord post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assist/check-telephony")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * StatusEnvelope's status is sent as status.
     */
    public jf.f_2<ApiResponse> clearAllTempAssets(StatusEnvelope post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("status", post.getStatus());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/clear-all-temp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * DataHolder's data is sent as "data".
     */
    public jf.f_2<ApiResponse> removeTempAsset(DataHolder post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/remove-temp")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    /**
     * FatData's data is sent as "data".
     */
    public jf.f_2<ApiResponse> submitFat(FatData post, String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);
        formData.putValue("data", post.getData());

        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url(baseUrl+"assets/fat")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }

    // Uses the v3 API instead of the base URL
    public jf.f_2<ApiResponse> listIdCardApproval(String token) {

        FormParams formData = new FormParams();
        formData.putString("token", token);

        // The full URL is written out here, so reassigning baseUrl leaves this call on its own
        // address.
        jf.f_2<ApiResponse> requestBuilder = new ApiRequestBuilder.Builder()
            .url("https://api.portal.example/v3/idcard/list-approval")
            .method(Request.Method.POST)
            .retryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
            .params(formData)
            .build();

        return requestBuilder;
    }
}
