/*
 * Loads an exam for the approval form, forwards its questions to the answer-saving endpoint, and
 * ties a form's button and hint to an EditText. fetchData picks a token by source, fetches and
 * parses the exam, and on success saves the session, submits every question and shows the content.
 * Every callback reaches the screen through getView, so takeView must run first.
 */
package app.approval.form;

import android.text.TextUtils;
import android.widget.EditText;

import app.config.AppDataFacade;
import app.config2.Question;
import app.util.ServiceLocator;

import com.google.gson.Gson;

import exam.ExamPlatforms;
import exam.ExamQuestion;
import exam.ExamResponse;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.base.BasePresenter;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ApprovalPresenter extends BasePresenter<ApprovalFormView> {


    public ApprovalPresenter(AppDataFacade appDataFacade,
                             data.DataManager api,
                             store.DataStore preference,
                             ServiceLocator scheduler,
                             Gson gson) {
        super(appDataFacade, api, preference, scheduler, gson);
    }

    public void takeView(ApprovalFormView view) {
        super.attachView(view);

    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * Completion of one answer save needs no screen update, so this hook is empty.
     */
    private static void doNothing() throws Exception {

    }

    /**
     * Sends one question as a Question body through saveExamAnswer; only failures reach the view,
     * as an error message.
     */
    private void submitRequest(int idDetailUjian, int idSoal, String question, String optionA, String optionB, String optionC, String optionD, int section, String judulForm, String descriptionForm) {
        Question body = new Question(idDetailUjian, idSoal, question
                , optionA, optionB, optionC, optionD, section, judulForm, descriptionForm, "");

        getSubscription().a(getApi().saveExamAnswer(body)
                .subscribeOn(app.provider.Services.getClient())
                .observeOn(scheduling.AndroidSchedulers.mainThread())
                .doOnComplete(() -> doNothing())
                .doOnError(error -> onSubmitError(error))
                .subscribe());

    }

    private void onSubmitError(Throwable error) throws Exception {
        getView().showError(error.getLocalizedMessage());
    }


    /**
     * Shows a loading dialog before fetching; the success, server-failure and error paths each
     * hide it again.
     */
    public void fetchData(String idUjian, String source) {
        getView().showDialogProgress(R.string.loading_data);

        // Each source sends its own token; "login" and unknown sources send none.
        String endpoint = "";
        switch (source) {
            case "login":
                break;
            case "home":
                endpoint = getApi().getToken();
                break;
            case "eaf":
                endpoint = getApi().getTokenEaf();
        }

        // onResponse receives an ExamResponse, built by parseResponse from the raw body string.
        getCompositeSubscription().a(getApi().fetchExam(idUjian, endpoint)
                .q(body -> parseResponse(body))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().mainThread())
                .subscribe(response -> onResponse(idUjian, response), error -> onFetchError(error)));
    }

    private static Iterable asIterable(List ds) throws Throwable {
        return ds;
    }

    /**
     * A false status shows the server's message, and nothing is saved or submitted.
     */
    private void onResponse(String idUjian, ExamResponse response) throws Throwable {
        getView().hideDialogProgress();
        if (response.getStatus()) {
            // Only the first result is used; an empty result list ends in onListError instead of
            // showAdvanceList.
            jf.f_2.p(response.getResult())
                    .o(questions -> asIterable(questions))
                    .firstOrError()
                    .subscribe(platforms -> showAdvanceList(idUjian, platforms), error -> onListError(error))
                    .dispose();
        } else {
            getView().showError(response.getMessage());
        }
    }

    /**
     * The session is saved before any answer is sent, then each question of the android model is
     * submitted in list order; for example, three questions make three saveExamAnswer calls.
     */
    private void showAdvanceList(String idUjian, ExamPlatforms platforms) throws Throwable {
        getApi().saveExamSession(true, idUjian, platforms.getAndroid().getTitle(), platforms.getAndroid().getTime());
        for (ExamQuestion x : platforms.getAndroid().getModel()){
                this.submitRequest(x.getIdDetailUjian(), x.getIdSoal(), x.getQuestion(), x.getOptionA(), x.getOptionB(), x.getOptionC(), x.getOptionD(), x.getSection(), x.getJudulForm(), x.getDescriptionForm());

        }
        getView().hideDialogProgress();
        getView().showContent();

    }

    private void onListError(Throwable e) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(e.getLocalizedMessage());
    }

    /**
     * A malformed body makes Gson throw a JSON syntax exception to the caller.
     */
    private ExamResponse parseResponse(String result) throws Throwable {
        return getGson().fromJson(result, ExamResponse.class);
    }

    private void onFetchError(Throwable throwable) throws Throwable {
        getView().hideDialogProgress();
        getView().showError(throwable.getLocalizedMessage());
    }


    /**
     * The button follows isValidInput and the hint follows isNeither, which combines validity with
     * emptiness so that a change in either updates it.
     */
    public void bindInputValidation(EditText editText) {
        jf.f_2<Boolean> processLastName = bd.a_2.a(editText).q(
               input -> isValidInput(input));
        jf.f_2<Boolean> hintLastName = bd.a_2.a(editText).q(TextUtils::isEmpty);
        jf.f_2<Boolean> processNeither = jf.f_2.combineLatest(
                processLastName, hintLastName, (lastNameValueLenIsMax, lastNameIsEmpty) -> isNeither(lastNameValueLenIsMax, lastNameIsEmpty));

        processLastName.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean result) {
                getView().setButtonEnabled(result);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });


        processNeither.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean value) {
                getView().setHintVisible(value);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Given isValidInput, true means non-empty text with a trimmed length of 16 or more; for
     * example, 20 letters gives !false && !false = true, so the hint shows.
     */
    private static Boolean isNeither(Boolean lastNameMax, Boolean lastNameIsEmpty) throws Throwable {
        return !lastNameMax && !lastNameIsEmpty;
    }

    /**
     * Valid means non-empty and under 16 characters after trimming, so 15 passes and 16 fails.
     * Emptiness is checked before trimming, so three spaces count as valid.
     */
    private static Boolean isValidInput(CharSequence charSequence) throws Throwable {
        return !TextUtils.isEmpty(charSequence) &&
                charSequence.toString().trim().length() < 16;
    }

}
