/*
 * Drives a multi-step question flow against a remote API and local storage. loadUserStep fetches a
 * voucher, then fetchStepData loads the exam for it, stores the session and each question, and
 * advances the stepper. submitStepAnswer submits an answer, reloads the matching record, builds a
 * JSON payload from it and posts that inside a signed token. Requests parsed from JSON strings
 * with Gson run on getScheduler() and go into getCompositeSubscription(); the others run on
 * Services.getClient() and go into getSubscription(). A progress dialog opened at the start of a
 * chain is hidden by whichever step ends it.
 */
package app.stepper;

import net.pelnolia.mobile.R;
import com.google.gson.Gson;
import com.stepstone.stepper.StepperLayout;

import app.util.ServiceLocator;

import app.config.AppDataFacade;

import app.config2.OtherEaf;
import app.config2.Question;

import app.news.ArticleResponse;

import app.reply.StatusResponse;

import app.response.voucher.VoucherResponse;

import exam.ExamQuestion;
import exam.ExamResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import jf.f_2;

import net.pelnolia.mobile.features.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionPresenter extends BasePresenter<QuestionView> {

    public QuestionPresenter(AppDataFacade apiService, data.DataManager subscription, store.DataStore compositeSubscription, ServiceLocator scheduler, Gson gson) {
        super(apiService, subscription, compositeSubscription, scheduler, gson);
    }

    /**
     * Only attaches the view; every request method below reports through getView().
     */
    public void attachQuestionView(QuestionView view) {
        attachView(view);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The dialog is hidden before the status is checked, so every outcome closes it; with status
     * true, an empty result makes firstOrError fail and shows that error.
     */
    public void verifyCode(final String code, final StepperLayout.OnCompleteClickedCallback stepListener) {
        getView().showDialogProgress(R.string.msg_progress);
        getCompositeSubscription().a(getApi().fetchSectionData(code)
                .q(webPage -> {
                    return getGson().fromJson(webPage, ArticleResponse.class);
                })
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().main())
                .subscribe(sectionResponse -> {
                    getView().hideDialogProgress();
                    if (sectionResponse.getStatus()) {
                        f_2.p(sectionResponse.getResult())
                                .o(item -> item)
                                .firstOrError()
                                .subscribe((Response) -> {
                                            // Only the first element's Android entry is used: its
                                            // id and content go to showSection with the caller's
                                            // listener.
                                            getView().showSection(Response.getAndroid().getId(), Response.getAndroid().getContent(), stepListener);
                                        },
                                        (Throwable throwable) -> {
                                            getView().showError(throwable.getLocalizedMessage());
                                        }).dispose();
                    } else {
                        getView().showError(sectionResponse.getMessage());
                    }
                }, (throwable) -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    /**
     * No dialog is shown; Integer.parseInt throws NumberFormatException for a non-numeric stored
     * id before any request is made, and that exception reaches the caller rather than showError.
     */
    public void loadCurrentStep() {
        getSubscription().a(getApi().fetchEmployee(Integer.parseInt(getApi().getUserIdEaf()))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe((Response) -> {
                            getView().showRequestForm(Response);
                        },
                        (Throwable e) -> {
                            getView().showError(e.getLocalizedMessage());
                        }));
    }

    public void loadUserStep(final StepperLayout.OnCompleteClickedCallback stepListener) {
        getView().showDialogProgress(R.string.msg_progress);
        // On success the dialog stays open; fetchStepData hides it once the exam data arrives.
        getCompositeSubscription().a(getApi().fetchVoucher(getApi().getTokenEaf())
                .q(webPage -> {
                    return getGson().fromJson(webPage, VoucherResponse.class);
                })
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().main())
                .subscribe(voucherResponse -> {
                    if (voucherResponse.getStatus()) {
                        // The voucher string becomes the ids passed to fetchStepData and later
                        // saved with the exam session.
                        fetchStepData(voucherResponse.getResult().getVoucher(), stepListener);
                    } else {
                        getView().hideDialogProgress();
                        getView().showError(voucherResponse.getMessage());
                    }
                }, (throwable) -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    /**
     * Chain: submit the answer, fetch the question by answerSecond, build its JSON, then send it
     * signed. The dialog opened here is hidden in sendSignedRequest's result handlers, or when a
     * step fails.
     */
    public void submitStepAnswer(int id, String answerFirst, int answerSecond, final String tag) {
        getView().showDialogProgress(R.string.msg_progress);
        getSubscription().a(getApi().submitAnswer(id, answerFirst, answerSecond)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // answerSecond is reused as the question number to fetch, and tag is carried
                    // along to become the success message.
                    loadQuestion(answerSecond, tag);
                })
                .doOnError((throwable) -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                })
                .subscribe());
    }

    private void loadQuestion(final int no_question, final String from_form) {
        getSubscription().a(getApi().fetchOtherEaf(no_question)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .subscribe((Response) -> {
                            buildAnswerJson(from_form, Response);
                        },
                        (Throwable t1) -> {
                            getView().hideDialogProgress();
                            getView().showError(t1.getLocalizedMessage());
                        }));
    }

    private void fetchStepData(String ids, StepperLayout.OnCompleteClickedCallback stepListener) {
        getCompositeSubscription().a(getApi().fetchStepResult(ids, getApi().getTokenEaf())
                .q(webPage -> {
                    return getGson().fromJson(webPage, ExamResponse.class);
                })
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().main())
                .subscribe(response -> {
                    // Hidden as soon as the response arrives, before the status check, so a false
                    // status shows the message with the dialog already closed.
                    getView().hideDialogProgress();
                    if (response.getStatus()) {
                        f_2.p(response.getResult())
                                .o(item -> item)
                                .firstOrError()
                                .subscribe((platforms) -> {
                                            // The session is saved before the questions, using the
                                            // first result element's title and time.
                                            getApi().saveExamSession(true, ids, platforms.getAndroid().getTitle(), platforms.getAndroid().getTime());
                                            // saveQuestion only starts each insert and returns, so
                                            // the stepper advances below without waiting for the
                                            // inserts, and an insert failure is reported on its
                                            // own.
                                            for (ExamQuestion question : platforms.getAndroid().getModel()) {
                                                // Arguments are positional: getIdDetailUjian becomes
                                                // id, getIdSoal number, getSection the int answer
                                                // slot, getJudulForm category and getDescriptionForm
                                                // explanation.
                                                saveQuestion(question.getIdDetailUjian(), question.getIdSoal(), question.getQuestion(), question.getOptionA(), question.getOptionB(), question.getOptionC(), question.getOptionD(), question.getSection(), question.getJudulForm(), question.getDescriptionForm());
                                            }
                                            getView().hideDialogProgress();
                                            getApi().markExamStarted();
                                            getView().showNextStep(stepListener);
                                        },
                                        (Throwable throwable) -> {
                                            getView().hideDialogProgress();
                                            getView().showError(throwable.getLocalizedMessage());
                                        }).dispose();
                    } else {
                        getView().showError(response.getMessage());
                    }
                }, (throwable) -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    /**
     * No dialog is involved here; only a failed insert reaches the view, through showError.
     */
    private void saveQuestion(int id, int number, String question, String optionA, String optionB, String optionC, String optionD, int answer, String category, String explanation) {
        getSubscription().a(getApi().insertQuestion(new Question(id, number, question, optionA, optionB, optionC, optionD, answer, category, explanation, ""))
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // nothing to do once the question is stored
                })
                .doOnError((throwable) -> {
                    getView().showError(throwable.getLocalizedMessage());
                })
                .subscribe());
    }

    /**
     * If a put throws, the error is shown but the request is still sent with the keys added before
     * the failure.
     */
    private void buildAnswerJson(String cReferenceId, OtherEaf otherEaf) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", otherEaf.getId());
            jsonObject.put("username_employee", otherEaf.getUsername());
            jsonObject.put("section", otherEaf.getSection());
            jsonObject.put("no_question", otherEaf.getQuestionNumber());
            jsonObject.put("answer_first", otherEaf.getAnswerFirst());
            jsonObject.put("answer_second", otherEaf.getAnswerSecond());
        } catch (JSONException e) {
            getView().showError(e.getLocalizedMessage());
        }

        sendSignedRequest(jsonObject.toString(), cReferenceId);
    }


    /**
     * The token is built fresh on each call, so each submission gets its own issue and expiry
     * times.
     */
    private void sendSignedRequest(String jsonPayload, String tag) {
        // get a calendar instance, which defaults to "now"
        Calendar calendar = Calendar.getInstance();
        // get a date to represent "now"
        Date now = calendar.getTime();

        // add 10 minutes to the calendar object
        calendar.add(Calendar.MINUTE, 10);
        // and get that as a Date
        Date expireTime = calendar.getTime();

        // secret key for the JWT signature
        String secretKey = "YOUR_JWT_SECRET";

        // The answer JSON goes in the data claim as a plain string beside a fixed destination
        // claim; the token expires ten minutes after issue and is signed HS256 over the key's
        // UTF-8 bytes.
        String jwt = Jwts.builder()
                .setIssuer("https://issuer.example")
                .setIssuedAt(now)
                .setExpiration(expireTime)
                .claim("destination", "other")
                .claim("data", jsonPayload)
                .signWith(SignatureAlgorithm.HS256, secretKey.getBytes(StandardCharsets.UTF_8))
                .compact();

        // The signed token is sent with the token from getTokenEaf; the dialog is hidden on every
        // outcome, and success shows the tag handed in from submitStepAnswer.
        getCompositeSubscription().a(getApi().postSignedRequest(jwt, getApi().getTokenEaf())
                .q(webPage -> {
                    return getGson().fromJson(webPage, StatusResponse.class);
                })
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().main())
                .subscribe(response -> {
                    getView().hideDialogProgress();
                    if (response.getStatus()) {
                        getView().showMessage(tag);
                    } else {
                        getView().showError(response.getMessage());
                    }
                }, (throwable) -> {
                    getView().hideDialogProgress();
                    getView().showError(throwable.getLocalizedMessage());
                }));
    }

    public int getSavedInt(int index) {
        // blockingFirst waits on the calling thread until the first value is available; the cast
        // to Integer is then unboxed to int.
        return (Integer) getApi().getAnswerAt(index).blockingFirst();
    }

    public String getStringValue(int index) {
        // Same blocking read as getSavedInt, for the text answer at index.
        return (String) getApi().getAnswerTextAt(index).blockingFirst();
    }

    /**
     * This and the getters below each return one stored value, getOther1 through getOther7 in
     * order: username, section, first and second answer, employee name, question number and answer
     * seven.
     */
    public String getUsername() {
        return getApi().getOther1();
    }

    public String getSection() {
        return getApi().getOther2();
    }

    public String getAnswerFirst() {
        return getApi().getOther3();
    }

    public String getAnswerSecond() {
        return getApi().getOther4();
    }

    public String getEmployeeName() {
        return getApi().getOther5();
    }

    public String getQuestionNumber() {
        return getApi().getOther6();
    }

    public String getAnswerSeven() {
        return getApi().getOther7();
    }
}
