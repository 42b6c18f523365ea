/*
 * Stand-in for com.stepstone.stepper.StepperLayout (Material Stepper), written from the project's
 * calls: a vertical layout with a row of step titles, the current step's page, and a bottom bar
 * with Back, Next and (on the last step) Complete buttons. Next verifies the step and moves on
 * (a BlockingStep decides itself through its callback); Complete verifies and tells the listener;
 * Back goes to the previous step, or tells the listener to return from the first one.
 *
 * The buttons take the ids named ms_stepPrevButton, ms_stepNextButton and ms_stepCompleteButton
 * when the app's resources declare them.
 */
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperLayout extends LinearLayout {

    /** Feedback while a step works (showProgress): message in the header, progress over the page,
     *  bottom bar off, page touches off, page faded. Values as the code passes them. */
    private static final int FEEDBACK_TABS = 2;
    private static final int FEEDBACK_CONTENT_PROGRESS = 4;
    private static final int FEEDBACK_DISABLED_BOTTOM_NAVIGATION = 8;
    private static final int FEEDBACK_DISABLED_CONTENT_INTERACTION = 0x10;
    private static final int FEEDBACK_CONTENT_FADE = 0x20;

    private final LinearLayout tabs;
    private final TextView progressMessageHeader;
    private final FrameLayout content;
    private final LinearLayout progressOverlay;
    private final TextView progressMessage;
    private final Button backButton;
    private final Button nextButton;
    private final Button completeButton;

    private StepAdapter adapter;
    private FrameLayout[] pages = new FrameLayout[0];
    private int currentPosition;
    private StepperListener listener;
    private boolean tabNavigationEnabled = true;
    private int feedbackType;
    private boolean inProgress;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = dp(8);

        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabScroll.addView(tabs);
        super.addView(tabScroll, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        progressMessageHeader = new TextView(context);
        progressMessageHeader.setPadding(pad, 0, pad, 0);
        progressMessageHeader.setVisibility(GONE);
        super.addView(progressMessageHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        content = new FrameLayout(context);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        progressOverlay = new LinearLayout(context);
        progressOverlay.setOrientation(VERTICAL);
        progressOverlay.setGravity(Gravity.CENTER);
        progressOverlay.setClickable(true);
        progressOverlay.addView(new ProgressBar(context));
        progressMessage = new TextView(context);
        progressMessage.setGravity(Gravity.CENTER);
        progressOverlay.addView(progressMessage);
        progressOverlay.setVisibility(GONE);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        bottom.setPadding(pad, pad, pad, pad);
        backButton = button(context, "Back", "ms_stepPrevButton");
        nextButton = button(context, "Next", "ms_stepNextButton");
        completeButton = button(context, "Complete", "ms_stepCompleteButton");
        bottom.addView(backButton);
        bottom.addView(new View(context), new LayoutParams(0, 1, 1f));
        bottom.addView(nextButton);
        bottom.addView(completeButton);
        super.addView(bottom, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton.setOnClickListener(v -> onBackClicked());
        nextButton.setOnClickListener(v -> onNextClicked());
        completeButton.setOnClickListener(v -> onCompleteClicked());
        updateButtons();
    }

    private Button button(Context context, String text, String idName) {
        Button b = new Button(context);
        b.setText(text);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        b.setId(id != 0 ? id : View.generateViewId());
        return b;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    // ---- set-up -----------------------------------------------------------------------------

    public void setAdapter(StepAdapter stepAdapter) {
        setAdapter(stepAdapter, 0);
    }

    public void setAdapter(StepAdapter stepAdapter, int currentStepPosition) {
        if (adapter != null) {
            adapter.release(pages);
        }
        content.removeAllViews();
        adapter = stepAdapter;
        int count = stepAdapter.getCount();
        pages = new FrameLayout[count];
        for (int p = 0; p < count; p++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            page.setVisibility(GONE);
            content.addView(page, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages[p] = page;
        }
        content.addView(progressOverlay, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        buildTabs();
        currentPosition = count == 0 ? 0 : Math.max(0, Math.min(currentStepPosition, count - 1));
        if (count > 0) {
            showPage(currentPosition);
        }
        updateButtons();
        // As the library does, the step hears onSelected on the next pass of the main thread, once
        // its page has been laid out and the step's view is there.
        post(() -> {
            if (adapter == stepAdapter && pages.length > 0) {
                selectStep(currentPosition);
            }
        });
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public void setTabNavigationEnabled(boolean enabled) {
        tabNavigationEnabled = enabled;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    /** A failed verification greys the button; a tap still verifies the step again. */
    public void setNextButtonVerificationFailed(boolean failed) {
        nextButton.setAlpha(failed ? 0.5f : 1f);
    }

    public void setCompleteButtonVerificationFailed(boolean failed) {
        completeButton.setAlpha(failed ? 0.5f : 1f);
    }

    public int getCurrentStepPosition() {
        return currentPosition;
    }

    // ---- progress ---------------------------------------------------------------------------

    public void showProgress(String message) {
        inProgress = true;
        if ((feedbackType & FEEDBACK_TABS) != 0) {
            progressMessageHeader.setText(message);
            progressMessageHeader.setVisibility(VISIBLE);
        }
        if ((feedbackType & FEEDBACK_CONTENT_PROGRESS) != 0) {
            progressMessage.setText(message);
            progressOverlay.setVisibility(VISIBLE);
            progressOverlay.bringToFront();
        }
        if ((feedbackType & FEEDBACK_DISABLED_BOTTOM_NAVIGATION) != 0) {
            backButton.setEnabled(false);
            nextButton.setEnabled(false);
            completeButton.setEnabled(false);
        }
        if ((feedbackType & FEEDBACK_DISABLED_CONTENT_INTERACTION) != 0) {
            progressOverlay.setVisibility(VISIBLE);
            progressOverlay.bringToFront();
        }
        if ((feedbackType & FEEDBACK_CONTENT_FADE) != 0 && currentPosition < pages.length) {
            pages[currentPosition].setAlpha(0.5f);
        }
    }

    public void hideProgress() {
        inProgress = false;
        progressMessageHeader.setVisibility(GONE);
        progressOverlay.setVisibility(GONE);
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        completeButton.setEnabled(true);
        for (FrameLayout page : pages) {
            page.setAlpha(1f);
        }
    }

    public boolean isInProgress() {
        return inProgress;
    }

    // ---- navigation -------------------------------------------------------------------------

    /** What the Back button does: a BlockingStep decides, any other step goes back at once. */
    public void onBackClicked() {
        Step step = currentStep();
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    private void onNextClicked() {
        Step step = currentStep();
        if (!verify(step)) {
            return;
        }
        OnNextClickedCallback callback = new OnNextClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(callback);
        } else {
            callback.goToNextStep();
        }
    }

    private void onCompleteClicked() {
        Step step = currentStep();
        if (!verify(step)) {
            return;
        }
        OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onCompleteClicked(callback);
        } else {
            callback.complete();
        }
    }

    /** Asks the step whether it may be left; on an error the step and the listener hear of it. */
    private boolean verify(Step step) {
        if (step == null) {
            return true;
        }
        VerificationError error = step.verifyStep();
        if (error == null) {
            markTab(currentPosition, false);
            return true;
        }
        markTab(currentPosition, true);
        step.onError(error);
        if (listener != null) {
            listener.onError(error);
        }
        return false;
    }

    private Step currentStep() {
        if (adapter == null || pages.length == 0) {
            return null;
        }
        return adapter.showStep(pages[currentPosition], currentPosition);
    }

    private void goTo(int position) {
        if (adapter == null || position < 0 || position >= pages.length || position == currentPosition) {
            return;
        }
        currentPosition = position;
        showPage(position);
        updateButtons();
        selectStep(position);
        if (listener != null) {
            listener.onStepSelected(position);
        }
    }

    private void showPage(int position) {
        for (int p = 0; p < pages.length; p++) {
            pages[p].setVisibility(p == position ? VISIBLE : GONE);
        }
        for (int p = 0; p < tabs.getChildCount(); p++) {
            TextView tab = (TextView) tabs.getChildAt(p);
            tab.setSelected(p == position);
            tab.setTypeface(null, p == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        adapter.showStep(pages[position], position);
    }

    private void selectStep(int position) {
        Step step = adapter.showStep(pages[position], position);
        if (step != null) {
            step.onSelected();
        }
    }

    private void updateButtons() {
        boolean last = pages.length == 0 || currentPosition == pages.length - 1;
        nextButton.setVisibility(last ? GONE : VISIBLE);
        completeButton.setVisibility(last ? VISIBLE : GONE);
        StepViewModel model = adapter != null && pages.length > 0 ? adapter.getViewModel(currentPosition) : null;
        CharSequence label = model != null ? model.getButtonText() : null;
        nextButton.setText(label != null && !last ? label : "Next");
        completeButton.setText(label != null && last ? label : "Complete");
    }

    private void buildTabs() {
        tabs.removeAllViews();
        int pad = dp(8);
        for (int p = 0; p < pages.length; p++) {
            StepViewModel model = adapter.getViewModel(p);
            CharSequence title = model != null && model.getTitle() != null ? model.getTitle() : "Step " + (p + 1);
            TextView tab = new TextView(getContext());
            tab.setPadding(pad, pad, pad, pad);
            CharSequence subtitle = model != null ? model.getSubtitle() : null;
            tab.setText(subtitle != null ? (p + 1) + ". " + title + "\n" + subtitle : (p + 1) + ". " + title);
            final int target = p;
            tab.setOnClickListener(v -> onTabClicked(target));
            tabs.addView(tab);
        }
    }

    private void markTab(int position, boolean error) {
        if (position < tabs.getChildCount()) {
            ((TextView) tabs.getChildAt(position)).setError(error ? "!" : null);
        }
    }

    /** Tapping a title goes back to it, or one step on when the current step verifies. */
    private void onTabClicked(int position) {
        if (!tabNavigationEnabled || inProgress) {
            return;
        }
        if (position < currentPosition) {
            goTo(position);
        } else if (position == currentPosition + 1 && verify(currentStep())) {
            goTo(position);
        }
    }

    // ---- callbacks handed to steps and the listener -----------------------------------------

    /** Handed to BlockingStep.onNextClicked: goToNextStep moves on. */
    public class OnNextClickedCallback {
        OnNextClickedCallback() {
        }

        public void goToNextStep() {
            goTo(currentPosition + 1);
        }

        public StepperLayout getStepperLayout() {
            return StepperLayout.this;
        }
    }

    /** Handed to BlockingStep.onCompleteClicked: complete tells the listener. */
    public class OnCompleteClickedCallback {
        OnCompleteClickedCallback() {
        }

        public void complete() {
            if (listener != null) {
                listener.onCompleted(completeButton);
            }
        }

        public StepperLayout getStepperLayout() {
            return StepperLayout.this;
        }
    }

    /** Handed to BlockingStep.onBackClicked: goToPrevStep goes back, or returns. */
    public class OnBackClickedCallback {
        OnBackClickedCallback() {
        }

        public void goToPrevStep() {
            if (currentPosition <= 0) {
                if (listener != null) {
                    listener.onReturn();
                }
            } else {
                goTo(currentPosition - 1);
            }
        }

        public StepperLayout getStepperLayout() {
            return StepperLayout.this;
        }
    }

    /**
     * Told when the stepper completes, fails a verification, changes step or returns from the
     * first step.
     */
    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }
}
