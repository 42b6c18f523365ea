/*
 * Drives the absence request form. bindValidation turns three EditText fields into too-short and
 * emptiness checks, which flag each field and the whole form on the view. loadRequests fetches the
 * reason list. submitAbsence posts the request as a signed token with up to two attachment files.
 * Network replies are parsed with Gson, and on a true status only the first entry of the result
 * list reaches the view. Every handler goes through getView(), so a view must be bound with
 * bindView before anything else is called.
 */
package absence.request;

import android.text.TextUtils;
import android.widget.EditText;
import app.config.AppDataFacade;
import app.conflict.ConflictResponse;
import app.conflict.ConflictResult;
import store.DataStore;
import app.response.reason.ReasonPlatform;
import app.response.reason.ReasonResponse;
import app.util.ServiceLocator;
import com.google.gson.Gson;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import jf.f_2;
import io.reactivex.Observer;
import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;
import io.reactivex.disposables.Disposable;

public class AbsenceRequestPresenter extends BasePresenter<AbsenceRequestView> {

    /**
     * Hands all five dependencies unchanged to BasePresenter; getApi, getGson, getScheduler and
     * getCompositeSubscription used below are inherited from it.
     */
    public AbsenceRequestPresenter(
            AppDataFacade appDataFacade,
            data.DataManager disposables,
            DataStore dataStore,
            ServiceLocator serviceLocator,
            Gson gson
    ) {
        super(appDataFacade, disposables, dataStore, serviceLocator, gson);
    }

    /**
     * Returns the list itself as an Iterable; the three asIterable helpers differ only in which
     * result chain passes them to o.
     */
    private static Iterable asIterableResults(List list) throws Throwable {
        return list;
    }

    private static Iterable asIterableRequests(List list) throws Throwable {
        return list;
    }

    private static Iterable asIterableSubmit(List list) throws Throwable {
        return list;
    }

    /**
     * Attach before any other call, since every handler reaches the view through getView().
     */
    public void bindView(AbsenceRequestView view) {
        super.attachView(view);
    }

    /**
     * Each call subscribes four new observers, so binding the same fields twice makes every view
     * setter fire twice per change. The per-field streams carry the isNameTooShort,
     * isReasonTooShort and isDetailsTooShort results, and the form stream combines them with an
     * emptiness check.
     */
    public void bindValidation(EditText etName, EditText etReason, EditText command) {
        f_2<Boolean> nameValidationStream =
                bd.a_2.a(etName)
                        .q(AbsenceRequestPresenter::isNameTooShort);

        f_2<Boolean> reasonValidationStream =
                bd.a_2.a(etReason)
                        .q(AbsenceRequestPresenter::isReasonTooShort);

        f_2<Boolean> detailsValidationStream =
                bd.a_2.a(command)
                        .q(AbsenceRequestPresenter::isDetailsTooShort);

        // anyTooShort makes this true when at least one of the three fields is empty;
        // TextUtils.isEmpty also counts null text as empty.
        f_2<Boolean> emptyValidationStream =
                f_2.combineLatest(
                        bd.a_2.a(etName)
                                .q(TextUtils::isEmpty),
                        bd.a_2.a(etReason)
                                .q(TextUtils::isEmpty),
                        bd.a_2.a(command)
                                .q(TextUtils::isEmpty),
                        AbsenceRequestPresenter::anyTooShort);

        // The form is valid only when no field is too short and none is empty.
        f_2<Boolean> allValidationStream =
                f_2.combineLatest(nameValidationStream, reasonValidationStream, detailsValidationStream, emptyValidationStream, AbsenceRequestPresenter::noneTooShort);

        // Each observer passes its Disposable to getCompositeSubscription() in onSubscribe and
        // keeps no reference of its own.
        Observer<Boolean> nameObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeSubscription().a(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Receives true when the name is non-empty but under three characters after
                // trimming, and false otherwise, including when the field is empty.
                getView().setNameValid(aBoolean);
            }

            // Errors from the validation streams are dropped, and the view keeps whatever flag it
            // last received.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observer<Boolean> reasonObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeSubscription().a(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                getView().setReasonValid(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observer<Boolean> detailsObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeSubscription().a(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                getView().setDetailsValid(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        Observer<Boolean> allObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeSubscription().a(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // True only when every field is filled and none is too short. For example, 'Ann',
                // 'sick' and 'flu' give true, while details of ' x ' trim to length 1 and give
                // false.
                getView().setFormValid(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        nameValidationStream.subscribe(nameObserver);
        reasonValidationStream.subscribe(reasonObserver);
        detailsValidationStream.subscribe(detailsObserver);
        allValidationStream.subscribe(allObserver);
    }

    /**
     * Fetches the reason list with the stored token. The chain is subscribed on the io scheduler
     * and observed on the ui scheduler, and any failure in it reaches onFieldError.
     */
    public void loadRequests() {
        getCompositeSubscription().a(getApi().getReasons(getApi().getToken())
                .q(this::parseRequestList)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onRequestsLoaded, this::onFieldError));
    }

    /**
     * Gson maps the raw body onto ReasonResponse; if the JSON is malformed this throws, and the
     * error goes to the error handler given in loadRequests.
     */
    private ReasonResponse parseRequestList(String body) throws Throwable {
        return getGson().fromJson(body, ReasonResponse.class);
    }

    /**
     * A false status shows the server message. On success only the first ReasonPlatform of
     * getResult() is used, and that one-off subscription is disposed as soon as subscribe returns,
     * so it is never added to getCompositeSubscription().
     */
    private void onRequestsLoaded(ReasonResponse reasonList) throws Throwable {
        if (reasonList.getStatus()) {
            f_2.p(reasonList.getResult())
                    .o(AbsenceRequestPresenter::asIterableRequests)
                    .firstOrError()
                    .subscribe(this::onRequestsResponse, this::onRequestsError)
                    .dispose();
        } else {
            getView().showError(reasonList.getMessage());
        }
    }

    private void onRequestsResponse(ReasonPlatform response) throws Throwable {
        // Shows the Android reason list of that first platform entry.
        getView().showRequests(response.getAndroid().getListReason());
    }

    /**
     * A failure while taking the first entry shows the generic R.string.error text rather than the
     * error's own message.
     */
    private void onRequestsError(Throwable error) throws Throwable {
        getView().showError(R.string.error);
    }

    private void onFieldError(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * The progress dialog opened here is closed in onSubmitResult or onSubmitError. Only reason,
     * dates and description go into the token; the two files are passed to postAbsence as separate
     * arguments.
     */
    public void submitAbsence(
            String reason,
            String fromDate,
            String toDate,
            String description,
            File senderAttachment,
            String simpleAttachment
    ) {
        getView().showDialogProgress(R.string.please_wait);

        Calendar calendar= Calendar.getInstance();

        Date modifiedDate = calendar.getTime();

        // The token expires one day after it is issued.
        calendar.add(Calendar.DAY_OF_YEAR, 1);

        Date maturityDate = calendar.getTime();

        // String.valueOf uses the File's toString, so a File with an empty path becomes null here;
        // a null File prints as 'null' and stays null.
        if (String.valueOf(senderAttachment).equals("")) {
            senderAttachment = null;
        }

        File attachFile = null;
        // simpleAttachment must be non-null or equals throws; an empty path leaves attachFile
        // null.
        if (!simpleAttachment.equals("")) {
            attachFile = new File(simpleAttachment);
        }

        // Issued-at is now and expiry is maturityDate. The compact signed string is sent alongside
        // getToken(), not in place of it.
        String jwtJson = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(modifiedDate)
                .setExpiration(maturityDate)
                .claim("user_id", getApi().getUserId())
                .claim("reason", reason)
                .claim("from_date", fromDate)
                .claim("to_date", toDate)
                .claim("description", description)
                .signWith(SignatureAlgorithm.HS256, "JWT_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8))
                .compact();

        // Parse and transport failures both go to onSubmitError, which closes the dialog before
        // showing the message.
        getCompositeSubscription().a(getApi().postAbsence(senderAttachment, attachFile, jwtJson, getApi().getToken())
                .q(this::parseSubmitResponse)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(this::onSubmitResult, this::onSubmitError));
    }

    public String getUserId() {
        return getApi().getUserId();
    }

    public String getUsername() {
        return getApi().getUsername();
    }

    private ConflictResponse parseSubmitResponse(String body) throws Throwable {
        return getGson().fromJson(body, ConflictResponse.class);
    }

    /**
     * The dialog is hidden before any branch runs, so none of the nested handlers below hides it
     * again.
     */
    private void onSubmitResult(ConflictResponse result) throws Throwable {
        getView().hideDialogProgress();
        if (result.getStatus()) {
            // On success the Android code of the first ConflictResult is shown as a message, and
            // this inner subscription is also disposed at once.
            f_2.p(result.getResult())
                    .o(AbsenceRequestPresenter::asIterableSubmit)
                    .firstOrError()
                    .subscribe(this::onSubmitSuccess, this::onSubmitFailure)
                    .dispose();
        } else {
            // A 404 still carries a result whose entries are shown with the message.
            if (result.getStatusCode() == 404) {
                f_2.p(result.getResult())
                        .o(AbsenceRequestPresenter::asIterableResults)
                        .firstOrError()
                        .subscribe(answer -> notifyResults(result, answer), this::onResultsError)
                        .dispose();
            } else {
                // Any other failure code shows only the server message.
                getView().showError(result.getMessage());
            }
        }
    }

    private void onSubmitSuccess(ConflictResult result) throws Throwable {
        getView().showMessage(result.getAndroid().getCode());
    }

    private void onSubmitFailure(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    private void onSubmitError(Throwable error) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * Combines both levels of the reply: conflict dates from the first result entry and the
     * message from the outer response.
     */
    private void notifyResults(ConflictResponse result, ConflictResult answer) throws Throwable {
        getView().showResults(answer.getAndroid().getConflictDates(), result.getMessage());
    }

    private void onResultsError(Throwable error) throws Throwable {
        getView().showError(error.getLocalizedMessage());
    }

    /**
     * True when any of the three fields is empty; for example, (false, true, false) gives true.
     */
    private static Boolean anyTooShort(Boolean isEtNameEmpty, Boolean isEtReasonEmpty, Boolean isEtDateEmpty) throws Throwable {
        return isEtNameEmpty || isEtReasonEmpty || isEtDateEmpty;
    }

    /**
     * True only when all four flags are false: (false, false, false, false) gives true, and any
     * single true gives false.
     */
    private static Boolean noneTooShort(Boolean isNameValid, Boolean isReasonValid, Boolean isDateValid, Boolean isAnyFieldEmpty) throws Throwable {
        return !isNameValid && !isReasonValid && !isDateValid && !isAnyFieldEmpty;
    }

    /**
     * Empty text is not flagged here because emptiness is checked separately. For example, 'ab '
     * trims to length 2 and gives true, while 'abc' gives false.
     */
    private static Boolean isDetailsTooShort(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 3;
    }

    /**
     * Same three-character trimmed minimum, applied to the reason field.
     */
    private static Boolean isReasonTooShort(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 3;
    }

    /**
     * Same three-character trimmed minimum, applied to the name field.
     */
    private static Boolean isNameTooShort(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() < 3;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    // The names the justification form calls these by.

    public String getUserName() {
        // Returns the same value as getUsername, read from getApi().
        return getUsername();
    }

    public void observeFormFields(EditText etName, EditText etReason, EditText command) {
        // Subscribes again through bindValidation on every call, so repeated calls repeat the view
        // updates.
        bindValidation(etName, etReason, command);
    }

    public void loadJustificationTypes() {
        loadRequests();
    }

    public void submitJustification(String reason, String fromDate, String toDate, String description,
                                    File senderAttachment, String simpleAttachment) {
        // Forwards every argument, in the same order, to submitAbsence.
        submitAbsence(reason, fromDate, toDate, description, senderAttachment, simpleAttachment);
    }
}
