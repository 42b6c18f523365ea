/*
 * Stepper step showing four answer fields, each filled from the presenter and paired with a submit
 * button and a hidden message. Touching a field shows its button, and pressing the button sends
 * the trimmed text to the presenter with a tag from "one" to "four". When the presenter calls
 * onSuccess with that tag, the matching button is hidden. The step counts as complete only while
 * all four buttons are hidden, and refreshStepState pushes that state to the host after every
 * change. verifyStep shows the message beside each button still visible and blocks advancing until
 * all four are hidden.
 */
package net.pelnolia.mobile.features.eaf.form.additional;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.EAFHostCallback;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;

import app.util.AppUtils;

import app.base.BaseFragment;


import app.question.QuestionPresenter;
import app.question.QuestionView;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;

/**
 * Implements QuestionView so the presenter can call back onSuccess and onError, and BlockingStep
 * so the stepper waits until onNextClicked's callback calls goToNextStep.
 */
public class AdditionalEAFFragment extends BaseFragment implements QuestionView, BlockingStep {


    /**
     * Field N, button N and message N belong to the same question, and the tags "one" to "four"
     * map back to buttons 1 to 4 in onSuccess.
     */
    @BindView(R.id.answer1)
    EditText answer1;
    @BindView(R.id.answer2)
    EditText answer2;
    @BindView(R.id.answer3)
    EditText answer3;
    @BindView(R.id.answer4)
    EditText answer4;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.msg1)
    TextView msg1;
    @BindView(R.id.msg2)
    TextView msg2;
    @BindView(R.id.msg3)
    TextView msg3;
    @BindView(R.id.msg4)
    TextView msg4;

    /**
     * Assigned from outside the class, for example through
     * AdditionalEAFFragmentBinder.setPresenter. It must be non-null by onViewCreated, which
     * attaches and reads it, and by onDestroyView, which detaches it.
     */
    QuestionPresenter presenter;

    /**
     * Taken from getHost() in onAttach and can be null, so every use goes through the null check
     * in refreshStepState.
     */
    private EAFHostCallback stepCallback;

    public static AdditionalEAFFragment newInstance(){
        Bundle b = new Bundle();
        AdditionalEAFFragment f = new AdditionalEAFFragment();
        f.setArguments(b);
        return f;
    }

    /**
     * Does nothing while stepCallback is null. It is called after each change to button visibility
     * so the host's completion flag follows the buttons.
     */
    private void refreshStepState() {
        if (stepCallback != null) {
            stepCallback.setStepCompleted(allButtonsHidden());
        }
    }

    /**
     * INVISIBLE and GONE both count as hidden. Example: btn2 VISIBLE and the other three GONE
     * gives false.
     */
    private boolean allButtonsHidden() {
        if (btn1.getVisibility() == View.VISIBLE) return false;
        if (btn2.getVisibility() == View.VISIBLE) return false;
        if (btn3.getVisibility() == View.VISIBLE) return false;
        if (btn4.getVisibility() == View.VISIBLE) return false;
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that doesn't implement EAFHostCallback raises a ClassCastException, which is
        // replaced by one with a user-facing message and no cause. A null host passes the cast and
        // leaves stepCallback null.
        try {
            stepCallback = (EAFHostCallback) getHost();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_additional_eaf, container, false);

        // Injection runs before binding and before onViewCreated, so presenter is set when
        // onViewCreated attaches to it.
        getActivityComponent().injectAdditionalEAF(this);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.detachView();
    }

    /**
     * Called when user requests to move to next step.
     *
     * @param callback implementation to callback to continue or go back.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Progress is shown here and hidden in finishStep, so the stepper stays busy for the whole
        // delay.
        callback.getStepperLayout().showProgress("Operation in progress, please wait...");

        // Runs finishStep on this thread's looper after 2000 ms. The stepper moves on only when
        // goToNextStep is called there.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            finishStep(callback);
        }, /* time in millis */ 2000L);
    }

    /**
     * Called when this step's view is selected in the step pager.
     */
    @Override
    public void onSelected() {
        // Reports the current button state to the host whenever this step comes into view.
        refreshStepState();
    }

    /**
     * Message N becomes visible exactly when button N is visible, so each unsent answer is flagged
     * and each sent one is cleared. Returns null, which lets the stepper advance, only when all
     * four buttons are hidden. Otherwise it returns an error built from
     * additional_eaf_error_message, which the stepper hands to onError.
     */
    @Override
    public VerificationError verifyStep() {
        /*return null if the user can go to the next step, create a new error to show a message to the user */
        if (btn1.getVisibility() == View.VISIBLE) {
            msg1.setVisibility(View.VISIBLE);
        } else {
            msg1.setVisibility(View.GONE);
        }

        if (btn2.getVisibility() == View.VISIBLE) {
            msg2.setVisibility(View.VISIBLE);
        } else {
            msg2.setVisibility(View.GONE);
        }

        if (btn3.getVisibility() == View.VISIBLE) {
            msg3.setVisibility(View.VISIBLE);
        } else {
            msg3.setVisibility(View.GONE);
        }

        if (btn4.getVisibility() == View.VISIBLE) {
            msg4.setVisibility(View.VISIBLE);
        } else {
            msg4.setVisibility(View.GONE);
        }

        if (allButtonsHidden()) return null;
        else return new VerificationError(getActivity().getString(R.string.additional_eaf_error_message));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reports completion from the layout's initial button visibility, before any field has
        // been touched.
        refreshStepState();

        presenter.attachView(this);

        // Each getter's string goes through Integer.parseInt, so a value that isn't a decimal
        // integer throws NumberFormatException here. The resulting int selects the question text
        // placed in the field, and the button handlers parse the same four values again.
        answer1.setText(presenter.getQuestionText(Integer.parseInt(presenter.getSessionKey())));
        answer2.setText(presenter.getQuestionText(Integer.parseInt(presenter.getUserRole())));
        answer3.setText(presenter.getQuestionText(Integer.parseInt(presenter.getUserName())));
        answer4.setText(presenter.getQuestionText(Integer.parseInt(presenter.getUserId())));

        // Any touch, even one that doesn't change the text, reveals the field's button and marks
        // the step incomplete. Returning false leaves the event unconsumed, so the field still
        // gets its normal focus and cursor handling.
        answer1.setOnTouchListener((view1, motionEvent) -> {
            btn1.setVisibility(View.VISIBLE);
            refreshStepState();
            return false;
        });

        answer2.setOnTouchListener((view1, motionEvent) -> {
            btn2.setVisibility(View.VISIBLE);
            refreshStepState();
            return false;
        });

        answer3.setOnTouchListener((view1, motionEvent) -> {
            btn3.setVisibility(View.VISIBLE);
            refreshStepState();
            return false;
        });

        answer4.setOnTouchListener((view1, motionEvent) -> {
            btn4.setVisibility(View.VISIBLE);
            refreshStepState();
            return false;
        });
    }

    /**
     * Sends field 1's trimmed text, the int parsed from getSessionKey() and the tag "one", which
     * onSuccess later uses to hide btn1. The other three handlers follow the same pattern with
     * their own field, getter and tag.
     */
    @OnClick(R.id.btn1)
    public void onBtn1Click() {
        presenter.loadQuestions(answer1.getText().toString().trim(), Integer.parseInt(presenter.getSessionKey()), "one");
    }

    @OnClick(R.id.btn2)
    public void onBtn2Click() {
        presenter.loadQuestions(answer2.getText().toString().trim(), Integer.parseInt(presenter.getUserRole()), "two");
    }

    @OnClick(R.id.btn3)
    public void onBtn3Click() {
        presenter.loadQuestions(answer3.getText().toString().trim(), Integer.parseInt(presenter.getUserName()), "three");
    }

    @OnClick(R.id.btn4)
    public void onBtn4Click() {
        presenter.loadQuestions(answer4.getText().toString().trim(), Integer.parseInt(presenter.getUserId()), "four");
    }

    /**
     * Shows the given error as a toast.
     *
     * @param message provides a description of the error.
     */
    @Override
    public void onError(VerificationError message) {
        /*generic error method*/
        AppUtils.showToast(getActivity(), message.getErrorMessage());
    }

    /**
     * Called when user requests to move to the next step on last step.
     *
     * @param callback implementation to callback to complete stepper.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
    }

    /**
     * Called when user requests to go back to the previous step.
     *
     * @param callback implementation to callback to continue or go back.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    /**
     * Hides the submit button of the question that was answered.
     *
     * @param btnId identifies the answered question.
     */
    @Override
    public void onSuccess(String btnId) {
        // An unknown tag changes no button but still refreshes the step state.
        switch (btnId) {
            case "one":
                btn1.setVisibility(View.GONE);
                break;
            case "two":
                btn2.setVisibility(View.GONE);
                break;
            case "three":
                btn3.setVisibility(View.GONE);
                break;
            case "four":
                btn4.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        refreshStepState();
    }

    /**
     * Hides the progress shown in onNextClicked, then advances the stepper. Because it is static,
     * the delayed runnable keeps no reference to the fragment.
     */
    private static void finishStep(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().hideProgress();
        callback.goToNextStep();
    }
}
