/*
 * Runs one stepper step with seven dropdown questions, each with a follow-up text box and its own
 * submit button. Picking an option or touching a text box shows that question's button. A submit
 * sends the answer to the presenter with a code from "one" to "seven", and showMessage hides the
 * button for that code, so a visible button marks an answer still waiting to be sent.
 * notifyCallback tells the host activity whether all seven buttons are hidden, and verifyStep
 * flags each pending question. Completing the step starts presenter.verifyCode("Agreement");
 * showSection then opens document dialogs filled with the employee data from showRequestForm, and
 * each Accept chains to the next document.
 */
package net.pelnolia.mobile.features.eaf.form.other;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback2.EAFHostCallback;

import com.stepstone.stepper.StepperLayout;

import net.pelnolia.mobile.R;

import app.util.DateUtils;
import app.util.AppUtils;

import app.stepper.QuestionPresenter;
import app.stepper.QuestionView;

import app.config2.Employee;

import app.base.BaseFragment;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

/**
 * Implements QuestionView so the presenter can call showRequestForm, showMessage, showSection and
 * showNextStep, and BlockingStep so the stepper waits on onNextClicked, onBackClicked and
 * onCompleteClicked before it moves.
 */
public class OtherEAFFragment extends BaseFragment implements QuestionView, BlockingStep {
    /**
     * Host activity cast in onAttach; notifyCallback checks it for null before reporting
     * completeness.
     */
    private EAFHostCallback callback;

    /**
     * All seven spinners use the same q1_answer array. Index 0 is the choice that needs no
     * follow-up text; any higher index reveals the matching sub layout.
     */
    @BindView(R.id.answer1)
    Spinner answer1;
    @BindView(R.id.answer2)
    Spinner answer2;
    @BindView(R.id.answer3)
    Spinner answer3;
    @BindView(R.id.answer4)
    Spinner answer4;
    @BindView(R.id.answer5)
    Spinner answer5;
    @BindView(R.id.answer6)
    Spinner answer6;
    @BindView(R.id.answer7)
    Spinner answer7;

    /**
     * Follow-up text is only read by a click handler when its question's position is above 0; at
     * position 0 an empty string is sent instead.
     */
    @BindView(R.id.answer1sub)
    EditText answer1sub;
    @BindView(R.id.answer2sub)
    EditText answer2sub;
    @BindView(R.id.answer3sub)
    EditText answer3sub;
    @BindView(R.id.answer4sub)
    EditText answer4sub;
    @BindView(R.id.answer5sub)
    EditText answer5sub;
    @BindView(R.id.answer6sub)
    EditText answer6sub;
    @BindView(R.id.answer7sub)
    EditText answer7sub;

    /**
     * Each layout is set to GONE whenever its spinner is at index 0, which hides the text box.
     */
    @BindView(R.id.answer1subLayout)
    LinearLayout answer1subLayout;
    @BindView(R.id.answer2subLayout)
    LinearLayout answer2subLayout;
    @BindView(R.id.answer3subLayout)
    LinearLayout answer3subLayout;
    @BindView(R.id.answer4subLayout)
    LinearLayout answer4subLayout;
    @BindView(R.id.answer5subLayout)
    LinearLayout answer5subLayout;
    @BindView(R.id.answer6subLayout)
    LinearLayout answer6subLayout;
    @BindView(R.id.answer7subLayout)
    LinearLayout answer7subLayout;

    /**
     * Button visibility is the only record of whether an answer is still pending.
     * areAllButtonsHidden and verifyStep read it; showMessage clears it.
     */
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.btn5)
    Button btn5;
    @BindView(R.id.btn6)
    Button btn6;
    @BindView(R.id.btn7)
    Button btn7;

    /**
     * verifyStep shows each message next to a question whose button is still visible and hides the
     * rest.
     */
    @BindView(R.id.msg1)
    TextView msg1;
    @BindView(R.id.msg2)
    TextView msg2;
    @BindView(R.id.msg3)
    TextView msg3;
    @BindView(R.id.msg4)
    TextView msg4;
    @BindView(R.id.msg5)
    TextView msg5;
    @BindView(R.id.msg6)
    TextView msg6;
    @BindView(R.id.msg7)
    TextView msg7;

    /**
     * Last spinner index picked for each question, read by the click handlers. Starting at 0 means
     * an untouched question submits empty text.
     */
    private int position1, position2, position3, position4, position5, position6, position7;
    /**
     * Employee details used only to fill the document dialog. They start as empty strings until
     * showRequestForm overwrites them.
     */
    private String ktpNumber, witnessName, phoneNumber, emailAddress, homeAddress;

    /**
     * Gives the fragment an empty arguments bundle; nothing in this class reads it.
     */
    public static OtherEAFFragment newInstance() {
        Bundle args = new Bundle();
        OtherEAFFragment fragment = new OtherEAFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by the inject call in onCreateView, so it is set before onViewCreated uses it and
     * before onDestroy detaches it.
     */
    @Inject
    QuestionPresenter presenter;

    public OtherEAFFragment() {
        position1 = position2 = position3 = position4 = position5 = position6 = position7 = 0;
        ktpNumber = witnessName = phoneNumber = emailAddress = homeAddress = "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Whatever getActivity() returns must implement EAFHostCallback; otherwise attaching fails with
        // ClassCastException.
        try {
            callback = (EAFHostCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.step_other_eaf, container, false);
        // Injection must run before onViewCreated, which attaches the view to the presenter and
        // reads saved answers from it.
        getHostActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attachQuestionView call made in onViewCreated.
        presenter.detachView();
    }

    /**
     * Reports true only when no submit button is VISIBLE. With no host callback, nothing is
     * reported.
     */
    private void notifyCallback() {
        if (callback != null) {
            callback.setAnswersComplete(areAllButtonsHidden());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the spinners are set up, so it reflects the buttons' visibility as inflated
        // from the layout.
        notifyCallback();
        // The view is attached before loadCurrentStep so the presenter can call back into this
        // fragment.
        presenter.attachQuestionView(this);
        presenter.loadCurrentStep();

        // Each setup restores a saved selection, so the presenter must already be injected and
        // attached here.
        setupAnswer1();
        setupAnswer2();
        setupAnswer3();
        setupAnswer4();
        setupAnswer5();
        setupAnswer6();
        setupAnswer7();

        // Touching a text box shows its submit button again so edited text can be resubmitted.
        // Returning false lets the EditText still take focus and place the cursor.
        answer1sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn1.setVisibility(View.VISIBLE);
            return false;
        });

        answer2sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn2.setVisibility(View.VISIBLE);
            return false;
        });

        answer3sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn3.setVisibility(View.VISIBLE);
            return false;
        });

        answer4sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn4.setVisibility(View.VISIBLE);
            return false;
        });

        answer5sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn5.setVisibility(View.VISIBLE);
            return false;
        });

        answer6sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn6.setVisibility(View.VISIBLE);
            return false;
        });

        answer7sub.setOnTouchListener((View view1, MotionEvent motionevent) -> {
            btn7.setVisibility(View.VISIBLE);
            return false;
        });
    }

    /**
     * Restores question 1 from presenter.getSavedInt, keyed by the int parsed from
     * presenter.getUsername(). The same key is used to prefill the text box and to submit.
     * Integer.parseInt throws NumberFormatException if that string is not a whole number.
     */
    private void setupAnswer1() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer1.setAdapter(adapter);
        answer1.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getUsername())));
        answer1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any selection, including index 0, marks the answer as pending until it is
                // submitted again.
                btn1.setVisibility(View.VISIBLE);
                position1 = i;

                // For index above 0, the box is refilled with the stored value for this key,
                // replacing anything typed. For example, reselecting index 2 after editing brings
                // back the saved text.
                if (i > 0) {
                    answer1sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getUsername())));
                    answer1subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer1subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as question 1, with presenter.getSection() parsed as the key for restoring,
     * prefilling and submitting.
     */
    private void setupAnswer2() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer2.setAdapter(adapter);
        answer2.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getSection())));
        answer2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                btn2.setVisibility(View.VISIBLE);
                position2 = i;

                if (i > 0) {
                    answer2sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getSection())));
                    answer2subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer2subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as question 1, keyed by the int parsed from presenter.getAnswerFirst().
     */
    private void setupAnswer3() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer3.setAdapter(adapter);
        answer3.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getAnswerFirst())));
        answer3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                btn3.setVisibility(View.VISIBLE);
                position3 = i;

                if (i > 0) {
                    answer3sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getAnswerFirst())));
                    answer3subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer3subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as question 1, keyed by the int parsed from presenter.getAnswerSecond().
     */
    private void setupAnswer4() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer4.setAdapter(adapter);
        answer4.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getAnswerSecond())));
        answer4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                btn4.setVisibility(View.VISIBLE);
                position4 = i;

                if (i > 0) {
                    answer4sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getAnswerSecond())));
                    answer4subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer4subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as question 1, keyed by the int parsed from presenter.getEmployeeName().
     */
    private void setupAnswer5() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer5.setAdapter(adapter);
        answer5.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getEmployeeName())));
        answer5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                btn5.setVisibility(View.VISIBLE);
                position5 = i;

                if (i > 0) {
                    answer5sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getEmployeeName())));
                    answer5subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer5subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as question 1, keyed by the int parsed from presenter.getQuestionNumber().
     */
    private void setupAnswer6() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer6.setAdapter(adapter);
        answer6.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getQuestionNumber())));
        answer6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                btn6.setVisibility(View.VISIBLE);
                position6 = i;

                if (i > 0) {
                    answer6sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getQuestionNumber())));
                    answer6subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer6subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as question 1, keyed by the int parsed from presenter.getAnswerSeven().
     */
    private void setupAnswer7() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(requireActivity(),
                        R.array.q1_answer, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        answer7.setAdapter(adapter);
        answer7.setSelection(presenter.getSavedInt(Integer.parseInt(presenter.getAnswerSeven())));
        answer7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                btn7.setVisibility(View.VISIBLE);
                position7 = i;

                if (i > 0) {
                    answer7sub.setText(presenter.getStringValue(Integer.parseInt(presenter.getAnswerSeven())));
                    answer7subLayout.setVisibility(View.VISIBLE);
                } else {
                    answer7subLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Both GONE and INVISIBLE count as hidden; only VISIBLE counts as pending. It returns at the
     * first visible button, so btn7 decides only when the other six are hidden.
     */
    private boolean areAllButtonsHidden() {
        if (btn1.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (btn2.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (btn3.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (btn4.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (btn5.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (btn6.getVisibility() == View.VISIBLE) {
            return false;
        }
        return btn7.getVisibility() != View.VISIBLE;
    }

    /**
     * Sends position 1's index with trimmed text, or with an empty string at index 0, where the
     * box is hidden. The "one" code is the one showMessage matches to hide btn1.
     */
    @OnClick(R.id.btn1)
    public void onBtn1Click() {
        if (position1 == 0) {
            presenter.submitStepAnswer(position1, "", Integer.parseInt(presenter.getUsername()), "one");
        } else {
            presenter.submitStepAnswer(position1, answer1sub.getText().toString().trim(), Integer.parseInt(presenter.getUsername()), "one");
        }
    }

    /**
     * Same as onBtn1Click for question 2, keyed by getSection() and tagged "two".
     */
    @OnClick(R.id.btn2)
    public void onBtn2Click() {
        if (position2 == 0) {
            presenter.submitStepAnswer(position2, "", Integer.parseInt(presenter.getSection()), "two");
        } else {
            presenter.submitStepAnswer(position2, answer2sub.getText().toString().trim(), Integer.parseInt(presenter.getSection()), "two");
        }
    }

    /**
     * Same as onBtn1Click for question 3, keyed by getAnswerFirst() and tagged "three".
     */
    @OnClick(R.id.btn3)
    public void onBtn3Click() {
        if (position3 == 0) {
            presenter.submitStepAnswer(position3, "", Integer.parseInt(presenter.getAnswerFirst()), "three");
        } else {
            presenter.submitStepAnswer(position3, answer3sub.getText().toString().trim(), Integer.parseInt(presenter.getAnswerFirst()), "three");
        }
    }

    /**
     * Same as onBtn1Click for question 4, keyed by getAnswerSecond() and tagged "four".
     */
    @OnClick(R.id.btn4)
    public void onBtn4Click() {
        if (position4 == 0) {
            presenter.submitStepAnswer(position4, "", Integer.parseInt(presenter.getAnswerSecond()), "four");
        } else {
            presenter.submitStepAnswer(position4, answer4sub.getText().toString().trim(), Integer.parseInt(presenter.getAnswerSecond()), "four");
        }
    }

    /**
     * Same as onBtn1Click for question 5, keyed by getEmployeeName() and tagged "five".
     */
    @OnClick(R.id.btn5)
    public void onBtn5Click() {
        if (position5 == 0) {
            presenter.submitStepAnswer(position5, "", Integer.parseInt(presenter.getEmployeeName()), "five");
        } else {
            presenter.submitStepAnswer(position5, answer5sub.getText().toString().trim(), Integer.parseInt(presenter.getEmployeeName()), "five");
        }
    }

    /**
     * Same as onBtn1Click for question 6, keyed by getQuestionNumber() and tagged "six".
     */
    @OnClick(R.id.btn6)
    public void onBtn6Click() {
        if (position6 == 0) {
            presenter.submitStepAnswer(position6, "", Integer.parseInt(presenter.getQuestionNumber()), "six");
        } else {
            presenter.submitStepAnswer(position6, answer6sub.getText().toString().trim(), Integer.parseInt(presenter.getQuestionNumber()), "six");
        }
    }

    /**
     * Same as onBtn1Click for question 7, keyed by getAnswerSeven() and tagged "seven".
     */
    @OnClick(R.id.btn7)
    public void onBtn7Click() {
        if (position7 == 0) {
            presenter.submitStepAnswer(position7, "", Integer.parseInt(presenter.getAnswerSeven()), "seven");
        } else {
            presenter.submitStepAnswer(position7, answer7sub.getText().toString().trim(), Integer.parseInt(presenter.getAnswerSeven()), "seven");
        }
    }

    /**
     * Updates all seven messages before deciding, so every pending question is flagged at once
     * rather than only the first. Returning null lets the stepper move on; returning an error
     * makes the stepper pass it to onError, which shows it as a toast.
     */
    @Override
    public VerificationError verifyStep() {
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

        if (btn5.getVisibility() == View.VISIBLE) {
            msg5.setVisibility(View.VISIBLE);
        } else {
            msg5.setVisibility(View.GONE);
        }

        if (btn6.getVisibility() == View.VISIBLE) {
            msg6.setVisibility(View.VISIBLE);
        } else {
            msg6.setVisibility(View.GONE);
        }

        if (btn7.getVisibility() == View.VISIBLE) {
            msg7.setVisibility(View.VISIBLE);
        } else {
            msg7.setVisibility(View.GONE);
        }

        // Uses the same rule as notifyCallback, so the host's completeness flag and this check
        // agree.
        if (areAllButtonsHidden()) {
            return null;
        }

        return new VerificationError(requireActivity().getString(R.string.unanswered_alert));
    }

    /**
     * Completes the step 2000 ms later on the Looper of the calling thread. That thread must have
     * a Looper, because Handler rejects a null one.
     */
    @Override
    public void showNextStep(StepperLayout.OnCompleteClickedCallback currentStepState) {
        final Looper mainLooper = Looper.myLooper();
        new Handler(mainLooper)
                .postDelayed(
                        () -> {
                            // Runs completeStep, which also hides the progress shown in
                            // onCompleteClicked.
                            completeStep(currentStepState);
                        },
                        2000);
    }

    /**
     * Only stores the values; nothing on screen changes until a document dialog is built.
     */
    @Override
    public void showRequestForm(Employee employee) {
        this.ktpNumber = employee.getKtpNumber();
        this.witnessName = employee.getName();
        this.phoneNumber = employee.getPhone();
        this.homeAddress = employee.getAddress();
        this.emailAddress = employee.getEmail();
    }

    /**
     * Maps each code sent by a click handler back to its button and hides it. Unknown codes are
     * ignored. The host is not notified here; it learns the new state on the next onSelected.
     */
    @Override
    public void showMessage(String msgCode) {
        switch (msgCode) {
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
            case "five":
                btn5.setVisibility(View.GONE);
                break;
            case "six":
                btn6.setVisibility(View.GONE);
                break;
            case "seven":
                btn7.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Goes back without checking or saving pending answers.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback verificationCallback) {
        verificationCallback.goToPrevStep();
    }

    /**
     * Re-reports completeness each time the stepper selects this step.
     */
    @Override
    public void onSelected() {
        notifyCallback();
    }

    /**
     * Shows the verifyStep error, such as the unanswered_alert text, as a toast.
     */
    @Override
    public void onError(VerificationError msg) {
        AppUtils.showToast(requireActivity(), msg.getMessage());
    }

    /**
     * Moves forward without extra work; verifyStep has already gated this.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback startCallback) {
        startCallback.goToNextStep();
    }

    /**
     * The progress shown here is hidden only in completeStep, after the document chain reaches
     * showNextStep. Verification starts with the "Agreement" document.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback currentStepState) {
        currentStepState.getStepperLayout().showProgress("Operation in progress, please wait...");
        presenter.verifyCode("Agreement", currentStepState);
    }

    /**
     * Delegates to showDocumentDialog with the same position and stepper callback, so the chain
     * can complete the step later.
     */
    @Override
    public void showSection(int position, String title, StepperLayout.OnCompleteClickedCallback currentStepState) {
        showDocumentDialog(position, title, currentStepState);
    }

    /**
     * Builds a non-cancelable dialog that renders one document in a WebView. The content, buttons
     * and action areas appear only once the page finishes loading.
     */
    private void showDocumentDialog(int position, String title, StepperLayout.OnCompleteClickedCallback currentStepState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with a null parent because the dialog provides the window; the builder takes
        // this view as its content.
        View view = inflater.inflate(R.layout.a_document, null);
        builder.setView(view);

        LinearLayout progress = view.findViewById(R.id.layoutProgress);
        LinearLayout button = view.findViewById(R.id.layoutButton);
        LinearLayout layoutAction = view.findViewById(R.id.layoutAction);
        ScrollView layoutContent = view.findViewById(R.id.layoutContent);
        TextView textTitle = view.findViewById(R.id.textTitle);

        WebView webView = view.findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // Every substitution below runs on this wrapped title string. Employee values are
        // HTML-escaped first, so a name like "A&B" is inserted as "A&amp;B" and renders as text.
        final String htmlContent = "<html><body>" + title + "</body></html>";
        final String witnessNameHtml = escapeHtml(witnessName);
        final String ktpNumberHtml = escapeHtml(ktpNumber);
        final String homeAddressHtml = escapeHtml(homeAddress);
        final String phoneNumberHtml = escapeHtml(phoneNumber);
        final String emailAddressHtml = escapeHtml(emailAddress);

        // Position chooses the heading and substitutions; positions 1, 2, 9 and 10 are the only
        // ones that load content. String.replace changes every occurrence of each target.
        switch (position) {
            case 1:
                textTitle.setText("Agreement");
                // Agreement: shrinks medium text to small and appends witness name, ID number, and
                // address with phone after their labels.
                webView.loadDataWithBaseURL(null,
                        htmlContent
                                .replace("font-size: medium;", "font-size: small;")
                                .replace("Name of Witness", "Name of Witness : " + witnessNameHtml)
                                .replace("KTP / Passport No", "KTP / Passport No : " + ktpNumberHtml)
                                .replace("Address / Contact No", "Address / Contact No : " + homeAddressHtml + " / " + phoneNumberHtml), "text/html", "utf-8", null);
                break;
            case 2:
                // Anti Corruption: only the font-size substitution is applied.
                textTitle.setText("Anti Corruption");
                webView.loadDataWithBaseURL(null,
                        htmlContent
                                .replace("font-size: medium;", "font-size: small;"), "text/html", "utf-8", null);
                break;
            case 9:
                textTitle.setText("Commitent Letter HS Regulation");
                // Uses the "font-size:15px;" form and fills the employee signature line with the
                // witness name.
                webView.loadDataWithBaseURL(null,
                        htmlContent
                                .replace("font-size:15px;", "font-size: small;")
                                .replace("Tanda Tangan Karyawan / Subcontractor __________________________________________", "Tanda Tangan Karyawan / Subcontractor : " + witnessNameHtml), "text/html", "utf-8", null);
                break;
            case 10:
                textTitle.setText("Cyber Security");
                // Fills each double-underscore placeholder with escaped employee data, blanks
                // __JABATAN__ and __PTNW__, puts the home address in place of the city label, and
                // builds the date from DateUtils.
                webView.loadDataWithBaseURL(null,
                        htmlContent
                                .replace("font-size:15px;", "font-size: small;")
                                .replace("__NAMA__", witnessNameHtml)
                                .replace("__ALAMAT__", homeAddressHtml)
                                .replace("__KTP__", ktpNumberHtml)
                                .replace("__HP__", phoneNumberHtml)
                                .replace("__EMAIL__", emailAddressHtml)
                                .replace("__JABATAN__", "")
                                .replace("__PTNW__", "")
                                .replace("Jakarta,", homeAddressHtml + ",")
                                .replace("20", "")
                                .replace("..... Oktober", DateUtils.dayOfMonth() + " " + DateUtils.monthYearLabel())
                                .replace("&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;&hellip;", witnessNameHtml)
                        , "text/html", "utf-8", null);
                break;
        }

        // onPageFinished swaps the progress area for the content, buttons and actions.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                layoutAction.setVisibility(View.VISIBLE);
                layoutContent.setVisibility(View.VISIBLE);
            }
        });

        // With cancel disabled, btnAccept is the only way the dialog closes.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // The dialog is created before this listener is set so the click handler can dismiss it.
        view.findViewById(R.id.btnAccept).setOnClickListener(view1 -> {
            handleDialogChoice(alertDialog, position, currentStepState, view1);
        });

        alertDialog.show();
    }

    /**
     * Dismisses the dialog, then moves to the next document: 1 to Anti Corruption, 2 to Commitent
     * Letter HS Regulation, 9 to Cyber Security. Position 10 hands off to loadUserStep. Any other
     * position only dismisses.
     */
    private void handleDialogChoice(AlertDialog alertDialog, int position, StepperLayout.OnCompleteClickedCallback currentStepState, View view1) {
        alertDialog.dismiss();
        switch (position) {
            case 1:
                presenter.verifyCode("Anti Corruption", currentStepState);
                break;
            case 2:
                presenter.verifyCode("Commitent Letter HS Regulation", currentStepState);
                break;
            case 9:
                presenter.verifyCode("Cyber Security", currentStepState);
                break;
            case 10:
                presenter.loadUserStep(currentStepState);
                break;
        }
    }

    /**
     * Null is passed through unchanged; otherwise TextUtils.htmlEncode escapes <, >, &, quote and
     * apostrophe.
     */
    private static String escapeHtml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Marks the step complete, then hides the progress overlay that onCompleteClicked showed.
     */
    private static void completeStep(StepperLayout.OnCompleteClickedCallback currentStepState) {
        currentStepState.complete();
        currentStepState.getStepperLayout().hideProgress();
    }
}
