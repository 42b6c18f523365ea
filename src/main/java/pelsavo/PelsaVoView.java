/*
 * Shows one stepper page with four radio choices, A to D. Going forward or finishing shows the
 * stepper's progress, posts a NamedId holding the current step position and the chosen letter on
 * the default EventBus, and after 2000 ms moves to the next step or completes, then hides the
 * progress. verifyStep returns a VerificationError while nothing in the group is checked, and
 * onError shows a fixed toast.
 */
package pelsavo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.stepstone.stepper.StepperLayout;

import app.model2.NamedId;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import net.pelnolia.mobile.R;

import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.BlockingStep;

public final class PelsaVoView extends FrameLayout implements BlockingStep {

    /**
     * Kept from the constructor so onError can show its toast.
     */
    private Context mContext;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioA;
    private RadioButton mRadioB;
    private RadioButton mRadioC;
    private RadioButton mRadioD;

    public PelsaVoView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this view as root the layout is attached here and the returned view is this
        // FrameLayout, so the lookups search its new children.
        View answerLayout = inflate(context, R.layout.stepper_choice, this);
        mContext = context;
        mRadioGroup = answerLayout.findViewById(R.id.rgChoice);
        mRadioA = answerLayout.findViewById(R.id.rbA);
        mRadioB = answerLayout.findViewById(R.id.rbB);
        mRadioC = answerLayout.findViewById(R.id.rbC);
        mRadioD = answerLayout.findViewById(R.id.rbD);
    }

    /**
     * Run by the delayed handler; the progress shown in onCompleteClicked stays up until here.
     */
    private static void complete(StepperLayout.OnCompleteClickedCallback callback) {
        callback.complete();
        callback.getStepperLayout().hideProgress();
    }

    private static void goNext(StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
        callback.getStepperLayout().hideProgress();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        callback.getStepperLayout().showProgress("progress");
        // Captures the calling thread's looper so the delayed step change runs back on this
        // thread.
        Looper looper = Looper.myLooper();

        // Checks A to D in order and keeps the first checked letter, for example B checked gives
        // "B"; with none checked the answer stays empty.
        String answer="";
        if (mRadioA.isChecked()){
            answer="A";
        } else if (mRadioB.isChecked()) {
            answer="B";
        }else if (mRadioC.isChecked()) {
            answer="C";
        }else if (mRadioD.isChecked()) {
            answer="D";
        }

        NamedId namedId=new NamedId(callback.getStepperLayout().getCurrentStepPosition(),answer);
        // Any subscriber for NamedId on the default EventBus receives the position and letter.
        EventBus.getDefault().post(namedId);


        // Waits 2000 ms; goNext then advances and hides the progress.
        new Handler(looper).postDelayed(() -> goNext(callback), 2000L);
    }

    /**
     * Posts the answer before completing too, so the last step's choice is kept.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        callback.getStepperLayout().showProgress("progress");
        Looper looper = Looper.myLooper();

        String answer="";
        if (mRadioA.isChecked()){
            answer="A";
        } else if (mRadioB.isChecked()) {
            answer="B";
        }else if (mRadioC.isChecked()) {
            answer="C";
        }else if (mRadioD.isChecked()) {
            answer="D";
        }

        NamedId namedId=new NamedId(callback.getStepperLayout().getCurrentStepPosition(),answer);
        EventBus.getDefault().post(namedId);


        // After 2000 ms, complete finishes and hides the progress.
        new Handler(looper).postDelayed(() -> complete(callback), 2000L);
    }

    /**
     * True when the group's checked id is anything other than View.NO_ID.
     */
    private boolean hasSelection() {
        return mRadioGroup.getCheckedRadioButtonId() != View.NO_ID;
    }

    @Override
    public void onSelected() {
    }

    /**
     * Ignores errorMessage and shows the same fixed text as verifyStep.
     */
    @Override
    public void onError(VerificationError errorMessage) {
        AppUtils.showToast(mContext, "Wajib Memilih!");
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Goes back at once, with no progress, delay or posted answer.
        callback.goToPrevStep();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public VerificationError verifyStep() {
        // Null lets the step pass; otherwise the error carries the same text onError shows.
        return hasSelection()
                ? null
                : new VerificationError("Wajib Memilih!");
    }
}
