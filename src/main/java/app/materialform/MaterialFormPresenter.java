/*
 * Drives a material form screen: it loads material items and request-form fields from the API and
 * submits material requests and receipts as signed tokens. Each public load or create method
 * builds the same RxJava chain: the API call runs on the io scheduler, its raw JSON string is
 * parsed with the shared Gson, and the parsed response is handled on the ui scheduler. Handlers
 * check the response status flag, take the first entry of its result list and pass it, or a
 * failure, to the MaterialFormView. The create and delivery calls show a progress dialog first,
 * and every path of their handlers hides it again.
 */
package app.materialform;

import com.google.gson.Gson;

import app.util.ServiceLocator;
import app.config.AppDataFacade;

import form.ApiResponse;
import form.ResultItem;

import app.reply.StatusResponse;
import app.sip2.ApiListResponse;
import app.sip2.SipResult;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


import data.DataManager;
import store.DataStore;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.BackpressureStrategy;

/**
 * Holds no fields of its own; API access, Gson, schedulers and the composite subscription all come
 * from BasePresenter.
 */
public class MaterialFormPresenter extends BasePresenter<MaterialFormView> {

    public MaterialFormPresenter(AppDataFacade dataFacade, DataManager dataManager, DataStore dataStore, ServiceLocator serviceLocator, Gson gson) {
        super(dataFacade, dataManager, dataStore, serviceLocator,gson);
    }

    /**
     * Attaches the view through the base class; every handler below reaches it with getView().
     */
    public void bindView(MaterialFormView view) {
        super.attachView(view);
    }

    /**
     * Parses the raw body with the shared Gson; a malformed body makes fromJson throw, and because
     * this runs inside map the exception reaches handleMaterialListError instead of escaping.
     */
    private ApiResponse fetchMaterialList(String data) throws Throwable {
        return getGson().fromJson(data, ApiResponse.class);
    }

    /**
     * Returns the raw List unchanged as an Iterable so flatMapIterable can expand it element by
     * element.
     */
    private static Iterable toIterable(List list) throws Throwable {
        return list;
    }

    /**
     * Shows only the items of the Android section of the first ResultItem.
     */
    private void handleMaterialDetail(ResultItem resultItem) throws Throwable {
        getView().showMaterialItems(resultItem.getAndroid().getItems());
    }

    private void handleMaterialError(Throwable throwable) throws Throwable {
        getView().onListFailed();
    }

    /**
     * When the status flag is true, the result list is expanded and first() narrows it to one
     * ResultItem for handleMaterialDetail, with errors going to handleMaterialError; this inner
     * subscription is disposed right away and is never added to the composite. A false status
     * reports onListFailed without reading the result.
     */
    private void handleMaterialList(ApiResponse materialResponse) throws Throwable {
        if (materialResponse.getStatus()) {
            jf.f_2.just(materialResponse.getResult())
                    .flatMapIterable(MaterialFormPresenter::toIterable)
                    .first()
                    .subscribe(this::handleMaterialDetail, this::handleMaterialError)
                    .dispose();
        } else {
            getView().onListFailed();
        }
    }

    private void handleMaterialListError(Throwable throwable) throws Throwable {
        getView().onListFailed();
    }

    /**
     * Returns the API object's stored person name, which callers receive as the vendor code.
     */
    public String getVendorCode(){
        return getApi().getPersonName();
    }

    /**
     * Returns the stored bank name, which callers receive as the operator.
     */
    public String getOperator(){
        return getApi().getBankName();
    }

    /**
     * Returns the stored bank account, which callers receive as the region.
     */
    public String getRegion(){
        return getApi().getBankAccount();
    }

    public String getUserId(){
        return getApi().getUserId();
    }

    public String getUsername(){
        return getApi().getUsername();
    }

    /**
     * Requests the material list for the operator with a literal 0 as the first argument and the
     * stored token. toFlowable with DROP discards items that arrive while the subscriber has no
     * outstanding demand; subscribeOn(io) keeps the call off the main thread and observeOn(ui)
     * lets the handlers touch the view. Failures of the call or of parsing end in
     * handleMaterialListError.
     */
    public void loadMaterials(String operator){
        getCompositeSubscription().add(getApi().getMaterialList(
                0, operator, getApi().getToken())
                .map(this::fetchMaterialList)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleMaterialList, this::handleMaterialListError));
    }

    /**
     * MENAMPILKAN FORM REQUEST MATERIAL
     */
    private static Iterable requestsAsIterable(List list) throws Throwable {
        // Returns the raw List unchanged so flatMapIterable can expand the request results.
        return list;
    }

    /**
     * Passes the SIP master data of the first SipResult's Android section to the view.
     */
    private void handleRequestDetail(SipResult sipResult) throws Throwable {
        getView().showRequestItems(sipResult.getAndroid().getDataSipMaster());
    }

    private void handleRequestError(Throwable throwable) throws Throwable {
        getView().onDetailFailed();
    }

    private ApiListResponse fetchRequests(String data) throws Throwable {
        return getGson().fromJson(data, ApiListResponse.class);
    }

    /**
     * Same pattern as handleMaterialList but for request-form fields; every failure here is
     * reported through onDetailFailed instead of onListFailed, so the view can tell the two loads
     * apart.
     */
    private void handleRequestList(ApiListResponse requestResponse) throws Throwable {
        if(requestResponse.getStatus()) {
            jf.f_2.just(requestResponse.getResult())
                    .flatMapIterable(MaterialFormPresenter::requestsAsIterable)
                    .first()
                    .subscribe(this::handleRequestDetail, this::handleRequestError)
                    .dispose();
        } else {
            getView().onDetailFailed();
        }
    }

    private void handleRequestFailure(Throwable throwable) throws Throwable {
        getView().onDetailFailed();
    }

    /**
     * Loads request-form fields for a category, wired like loadMaterials but ending in
     * handleRequestList or handleRequestFailure.
     */
    public void loadRequests(String category){
        getCompositeSubscription().add(getApi().getRequestForm(
                0, category, getApi().getToken())
                .map(this::fetchRequests)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleRequestList, this::handleRequestFailure));
    }

    /**
     * MENGIRIM DATA REQUEST FORM
     */
    private static Iterable createResultsAsIterable(List list) throws Throwable {
        return list;
    }

    private StatusResponse fetchStatus(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    /**
     * Ignores the entry it is given and only signals success to the view.
     */
    private void onCreateSuccess(Object data) throws Throwable{
        getView().onSuccess();
    }

    private void onCreateError(Throwable throwable) throws Throwable{
        getView().showMessage(throwable.getLocalizedMessage());
    }

    /**
     * Hides the progress dialog before anything else, so no outcome leaves it showing. With a true
     * status the first result entry triggers onSuccess, and an error in that inner chain shows its
     * message; with a false status the server's own message is shown.
     */
    private void handleCreateResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(MaterialFormPresenter::createResultsAsIterable)
                    .first()
                    .subscribe(this::onCreateSuccess, this::onCreateError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(response.getMessage());
        }
    }

    /**
     * Covers network and parse failures of the submit call, shown through showError rather than
     * showMessage.
     */
    private void handleCreateError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Shows a progress dialog, packs the form values into a signed JWT and posts it with data_type
     * and the stored token; data_type travels beside the token, not inside it.
     */
    public void createMaterial(
            String vendor,
            String operator,
            String region,
            String project_code,
            String category,
            String data_request,
            String data_type,
            int version){
        getView().showDialogProgress(R.string.label_please_wait);

        // Issued-at is now and expiry is the same wall-clock time one calendar day later in the
        // default time zone, which spans 23 or 25 hours across a daylight-saving change.
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();

        String userId = getApi().getUserId();
        String TOKEN_SECRET = "TOKEN_SECRET_PLACEHOLDER";

        // Claims carry the stored user id plus the form values, with version kept as a number.
        // HS256 signs with the UTF-8 bytes of TOKEN_SECRET, and compact() yields the dot-separated
        // header, payload and signature string sent as dataReq.
        String dataReq = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(tomorrow)
                .claim("user_id", userId)
                .claim("vendor", vendor)
                .claim("operator", operator)
                .claim("region", region)
                .claim("project_code", project_code)
                .claim("category", category)
                .claim("version", version)
                .claim("data_request", data_request)
                .signWith(SignatureAlgorithm.HS256, TOKEN_SECRET.getBytes(StandardCharsets.UTF_8))
                .compact();

        // Same threading and DROP strategy as the load calls; results go to handleCreateResult and
        // failures to handleCreateError.
        getCompositeSubscription().add(getApi().submitMaterialRequest(
                dataReq, data_type, getApi().getToken())
                .map(this::fetchStatus)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleCreateResult, this::handleCreateError));
    }

    /**
     * MENGIRIM DATA RECEIVE FORM
     */
    private void onDeliverySuccess(Object data) throws Throwable{
        getView().onSuccess();
    }

    private void onDeliveryError(Throwable throwable) throws Throwable{
        getView().showMessage(throwable.getLocalizedMessage());
    }
    private static Iterable receiveResultsAsIterable(List list) throws Throwable {
        return list;
    }

    private StatusResponse fetchDeliveryResult(String data) throws Throwable {
        return getGson().fromJson(data, StatusResponse.class);
    }

    private void handleReceiveError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }

    /**
     * Mirrors handleCreateResult for receipts: progress is hidden first, the first result entry
     * leads to onSuccess, and a false status shows the server message.
     */
    private void handleReceiveResult(StatusResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            jf.f_2.just(response.getResult())
                    .flatMapIterable(MaterialFormPresenter::receiveResultsAsIterable)
                    .first()
                    .subscribe(this::onDeliverySuccess, this::onDeliveryError)
                    .dispose();
        } else {
            getView().hideDialogProgress();
            getView().showMessage(response.getMessage());
        }
    }

    /**
     * Builds a smaller token holding only user_id, category and data_request, with the same
     * one-day expiry and HS256 signing as createMaterial; data_type and detail are sent outside
     * the token.
     */
    public void createDelivery(
            String data_type,
            String category,
            String data_request,
            String detail){
        getView().showDialogProgress(R.string.label_please_wait);

        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();

        String userId = getApi().getUserId();
        String TOKEN_SECRET = "TOKEN_SECRET_PLACEHOLDER";

        String dataReq = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(tomorrow)
                .claim("user_id", userId)
                .claim("category", category)
                .claim("data_request", data_request)
                .signWith(SignatureAlgorithm.HS256, TOKEN_SECRET.getBytes(StandardCharsets.UTF_8))
                .compact();

        // Argument order differs from submitMaterialRequest: data_type comes before the token
        // here, while the other call takes the token first.
        getCompositeSubscription().add(getApi().submitMaterialReceive(
                data_type, dataReq, detail, getApi().getToken())
                .map(this::fetchDeliveryResult)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::handleReceiveResult, this::handleReceiveError));
    }

    /**
     * Adds nothing to the base class's detach.
     */
    @Override
    public void detachView() {
        super.detachView();
    }
}
