/*
 * Runs the question stepper. presenter.loadSteps leads to showSteps, which fills the shared steps
 * list and opens the stepper at the position saved across recreation. Answers arrive as sticky
 * EventBus NamedId events whose id is a list index; applyAnswer writes each one into steps, and
 * the adapter is then rebuilt at the last selected step. Completing the stepper hands every stored
 * answer to the presenter and shows a dialog whose OK opens the EAF login in a new task.
 */
package net.pelnolia.mobile.features.disc.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.approval.stepper2.ApprovalPresenter;
import app.approval.stepper2.ApprovalStepAdapter;
import app.approval.stepper2.ApprovalStepView;
import app.base.BaseActivity;
import app.callback2.EAFHostCallback;
import app.model2.NamedId;
import app.config2.Question;
import app.util.DialogFactory;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.LoginEAFActivity;

public class DISCActivity extends BaseActivity implements ApprovalStepView, StepperLayout.StepperListener, EAFHostCallback {

    @Inject
    ApprovalPresenter presenter;

    @BindView(R.id.stepper)
    StepperLayout stepper;

    private ApprovalStepAdapter adapter;

    private int feedbackFlags = 0;

    /**
     * Set by onStepSelected, so a rebuild after an answer keeps the visible step.
     */
    private int currentPosition = 0;

    /**
     * Restored from saved state and 0 on first launch; only showSteps reads it.
     */
    private int savedPosition = 0;

    /**
     * Shared by every adapter built here and by applyAnswer, which overwrites its entries.
     */
    private final List<Question> steps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disc_question);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        feedbackFlags |= 2;
        feedbackFlags |= 4;
        feedbackFlags |= 0x20;
        feedbackFlags |= 8;
        feedbackFlags |= 0x10;
        stepper.setFeedbackType(feedbackFlags);
        presenter.loadSteps();
        // Registering delivers any sticky NamedId that was already posted straight to
        // onMessageEvent.
        EventBus.getDefault().register(this);
        savedPosition = savedInstanceState != null ? savedInstanceState.getInt("position") : 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky events are cleared so that a later instance does not replay answers from this
        // one.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    public void showSteps(List<Question> data) {
        // Questions are appended, so any entries already in the list are kept.
        steps.addAll(data);
        adapter = new ApprovalStepAdapter(this, steps);
        // Opens on the saved step, for example 3 after a rotation on the fourth question.
        stepper.setAdapter(adapter, savedPosition);
        stepper.setListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", stepper.getCurrentStepPosition());
    }

    @Override
    public void onReturn() {
        finish();
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onStepSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void setVerificationFailed(Boolean opt) {
        stepper.setTabNavigationEnabled(false);
        // Passing false marks both the next and the complete buttons as failing verification; tab
        // navigation is turned off in either case.
        stepper.setNextButtonVerificationFailed(!opt);
        stepper.setCompleteButtonVerificationFailed(!opt);
    }

    @Override
    public void onBackPressed() {
        // Above the first step, Back moves one step back and is ignored while the stepper is in
        // progress. On the first step, Back closes the activity.
        if (stepper.getCurrentStepPosition() > 0) {
            if (!stepper.isInProgress())
                stepper.onBackClicked();
        } else super.onBackPressed();
    }

    @Subscribe(sticky = true)
    public void onMessageEvent(NamedId event) {
        // runOnUiThread runs the update at once when called on the main thread and queues it
        // otherwise. The rebuild below runs on the calling thread in both cases.
        runOnUiThread(() -> applyAnswer(event));
        adapter = new ApprovalStepAdapter(this, steps);
        stepper.setAdapter(adapter, currentPosition);
        stepper.setListener(this);
    }

    @Override
    public void onCompleted(View completeButton) {
        for (Question item : steps) {
            presenter.loadItem(item.getAnswer(), item.getId());
        }
        DialogFactory.showTextOkDialog(
                this,
                "Anda telah berhasil melakukan registrasi tahap 2 <b>(EAF)</b>. Silahkan menunggu informasi " +
                        "lebih lanjut dari <b>Tim Recruitment</b>. Selama dalam proses verifikasi oleh " +
                        "<b>Tim Recruitment</b>. Anda belum dapat masuk/login melalui aplikasi " +
                        "<b>Sample App</b>. Anda hanya dapat masuk/login melalui website <b>portal.example</b>. Terima kasih.",
                false,
                getString(R.string.text_ok),
                this::openEafLogin);
    }

    // Replaces the question at the event's index with a copy holding the new answer, then sends it.
    private void applyAnswer(NamedId event) {
        // Example: an event with id 2 and name B rebuilds steps[2] with every other field copied
        // and answer B, then submits B with that question's own id. An id outside 0..size-1 throws
        // IndexOutOfBoundsException.
        steps.set(
                event.getId(),
                new Question(
                        steps.get(event.getId()).getId(),
                        steps.get(event.getId()).getNumber(),
                        steps.get(event.getId()).getQuestion(),
                        steps.get(event.getId()).getOptionA(),
                        steps.get(event.getId()).getOptionB(),
                        steps.get(event.getId()).getOptionC(),
                        steps.get(event.getId()).getOptionD(),
                        steps.get(event.getId()).getCategory(),
                        steps.get(event.getId()).getTitle(),
                        steps.get(event.getId()).getPosition(),
                        event.getName()));
        presenter.submitAnswer("eaf", steps.get(event.getId()).getId(), event.getName());
    }

    private void openEafLogin() {
        Intent intent = LoginEAFActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The "eaf" view type travels with the intent to the next screen.
        intent.putExtra("view_type", "eaf");
        startActivity(intent);
        finish();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, DISCActivity.class);
    }
}
