/*
 * Voucher entry screen. The presenter puts validation on the voucher field, drives the submit
 * button and the alert text through its two view callbacks, and gets the trimmed voucher and the
 * view type from the launching intent when submit is pressed. When the presenter calls
 * showContent, the question screen starts in a fresh task and this screen finishes.
 */
package net.pelnolia.mobile.features.disc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.approval.form.ApprovalFormView;
import app.approval.form.ApprovalPresenter;
import app.base.BaseActivity;
import app.util.CurrencyFormatter;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.disc.question.DISCActivity;
import net.pelnolia.mobile.features.login.LoginActivity;

public class LoginDISCActivity extends BaseActivity implements ApprovalFormView {

    @Inject
    ApprovalPresenter presenter;

    @BindView(R.id.login)
    LinearLayout login;

    @BindView(R.id.disc_submit)
    Button submit;

    @BindView(R.id.voucher)
    EditText voucher;

    @BindView(R.id.voucher_alert)
    TextView voucher_alert;

    @BindView(R.id.disc_version)
    TextView version;

    String viewType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disc_voucher);
        // Injection must come before attachView, and view binding must come before
        // bindInputValidation and applyViewType, because both of those read the bound fields.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        presenter.bindInputValidation(voucher);
        // If the screen is launched without extras, it closes here.
        applyViewType(getIntent().getExtras());
        version.setText(String.format("%s %s", getString(R.string.text_search_version), CurrencyFormatter.getVersionName(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter stop calling back into this destroyed view.
        presenter.detachView();
    }

    @Override
    public void showContent() {
        Intent intent = DISCActivity.getStartIntent(this);
        // Clearing the task removes this screen from the back stack, so Back from the questions
        // does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void setHintVisible(Boolean opt) {
        // True enables the submit button at full opacity; false disables it and dims it to half
        // opacity.
        submit.setEnabled(opt);
        if (opt) submit.setAlpha(1);
        else submit.setAlpha(0.5f);
    }

    @Override
    public void setButtonEnabled(Boolean opt) {
        // True shows the alert text; false uses GONE, so the alert also gives up its layout space.
        if (opt) voucher_alert.setVisibility(View.VISIBLE);
        else voucher_alert.setVisibility(View.GONE);
    }

    // Only the "login" view type shows the link back to the regular login.
    private void applyViewType(Bundle extras) {
        if (extras != null) {
            // The value is stored so that onSubmitClick sends the same view type to the presenter.
            viewType = extras.getString("view_type");
            switch (viewType) {
                case "login":
                    login.setVisibility(View.VISIBLE);
                    break;
                default:
                    login.setVisibility(View.GONE);
                    break;
            }
        } else finish();
    }

    @OnClick(R.id.disc_submit)
    public void onSubmitClick() {
        // Whitespace around the voucher is trimmed. viewType is whatever applyViewType stored, or
        // its empty initial value.
        presenter.fetchData(voucher.getText().toString().trim(), viewType);
    }

    @OnClick(R.id.disc_is_login)
    public void onLoginClick() {
        Intent intent = LoginActivity.getStartIntent(this);
        // The login link clears the task the same way as showContent, so this screen cannot be
        // reached with Back.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginDISCActivity.class);
    }
}
