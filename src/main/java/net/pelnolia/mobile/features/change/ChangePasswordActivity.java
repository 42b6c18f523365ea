/*
 * Lets a user change their password and then sends them back to login. The credentials presenter
 * watches the new-password and retype fields and reports back through setEmailErrorVisible and
 * setPasswordErrorVisible, which record whether the new password is invalid and enable or dim the
 * submit button. On submit the fields are checked in a fixed order. If all checks pass, a POST
 * with a token header goes out through a Volley queue that is created on first use. A true status
 * in the response leads through a success dialog to login, and a false status shows an error
 * dialog with the server's message.
 */
package net.pelnolia.mobile.features.change;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.form2.CredentialsPresenter;
import app.form2.ValidationView;
import app.util.CurrencyFormatter;
import app.util.DialogFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.config.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.forgot.ForgotActivity;
import net.pelnolia.mobile.features.login.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.DefaultRetryPolicy;

public class ChangePasswordActivity extends BaseActivity implements ValidationView {

    @Inject
    CredentialsPresenter presenter;

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.oldpwd)
    EditText oldpwd;
    @BindView(R.id.newpwd)
    EditText newpwd;
    @BindView(R.id.retype)
    EditText retype;

    @BindView(R.id.newpwd_alert)
    TextView newpwd_alert;

    @BindView(R.id.retype_alert)
    TextView retype_alert;
    @BindView(R.id.version)
    TextView version;
    /**
     * Kept so that the anonymous Volley listeners can show toasts against this activity.
     */
    private Activity activity;
    private StringDecoder apiUrlProvider = new StringDecoder();
    /**
     * Null until the first submission, then stopped and dropped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * The last value the presenter reported for the new-password field, checked first on submit.
     */
    private boolean newPasswordInvalid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);

        getActivityComponent().injectChangePasswordActivity(this);
        ButterKnife.bind(this);
        activity = this;

        //bind to presenter
        presenter.bindView(this);
        // The presenter's email slot watches newpwd and its password slot watches retype, and the
        // results come back through the two setters at the end of the class.
        presenter.bindEmailField(newpwd);
        presenter.bindPasswordField(retype);

        String appVersion = CurrencyFormatter.getAppVersion(this);
        version.setText(String.format("%s %s", getString(R.string.app_version), appVersion));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    private void navigateToLogin(){
        Intent intent = LoginActivity.getStartIntent(this);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return here
        // after the change.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.forgot)
    public void onForgotClick(){
        Intent intent = ForgotActivity.getStartIntent(this);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * The checks run in order on trimmed text and stop at the first failure. For example, old "abc
     * " and new "abc" both trim to "abc", so the same-as-old dialog appears before the retype is
     * compared.
     */
    @OnClick(R.id.submit)
    public void onSubmitClick(){

        if(newPasswordInvalid){
            newpwd_alert.setVisibility(View.VISIBLE);
        } else if (newpwd.getText().toString().trim().equals(oldpwd.getText().toString().trim())){
            DialogFactory.showTextOkDialog(this,"your new password can not be same with old password",false,getString(R.string.dismiss), () -> onSameAsOldDismissed());
        } else if (!retype.getText().toString().trim().equals(newpwd.getText().toString().trim())){
            retype_alert.setVisibility(View.VISIBLE);
        } else {
            newpwd_alert.setVisibility(View.GONE);
            retype_alert.setVisibility(View.GONE);
            // The alerts are hidden only once every check passes, so a retype alert from an
            // earlier attempt stays visible until then.
            changePassword(
                    oldpwd.getText().toString().trim(),
                    newpwd.getText().toString().trim(),
                    retype.getText().toString().trim()
            );
        }
    }

    /**
     * The URL is the apiUrlProvider value with a fixed path appended, and the three trimmed values
     * go out as a JSON body.
     */
    private void changePassword(String oldPw, String newPw, String retypePw){
        String url = apiUrlProvider.getConfigValue() + "user/change-password";
        Map<String, String> params = new HashMap<>();
        params.put("currPass", oldPw);
        params.put("newPass", newPw);
        params.put("newPass1", retypePw);
        JSONObject parameters = new JSONObject(params);
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, url, parameters, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A response without "status", or a false status without "message",
                            // throws JSONException and falls through to the connectivity toast.
                            Boolean status = response.getBoolean("status");
                            if (status) {
                                showSuccessDialog();
                            }else{
                                String message = response.getString("message");
                                showErrorDialog(message);
                            }
                        } catch (JSONException e) {
                            Toast.makeText(activity, "Error: " + activity.getString(R.string.connectivity_err1), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every error type ends in the same short toast showing the error's own
                        // text.
                        if (error instanceof NetworkError) {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        } else if( error instanceof ServerError) {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof NoConnectionError) {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        } else if (error instanceof TimeoutError) {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("token", presenter.getApi().getToken());
                return headers;
            }


        };

        // With a negative retry count, Volley's attempt-remaining check fails after the first
        // failure, so the request is sent only once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0, -1, 1f));
        // One queue is kept for the activity and reused for every submission.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        requestQueue.getCache().clear();
        requestQueue.add(jsonObjectRequest);
    }

    private void showErrorDialog(String message) {
        DialogFactory.showDataRosterDialog(this, message, false,
                getString(R.string.dismiss),
                () -> this.onRetryDismissed());
    }

    private void showSuccessDialog() {
        DialogFactory.showTextOkDialog(this,
                getString(R.string.msg_confirm_success_edit_profile),
                false,
                getString(R.string.ok),
                () -> this.navigateToLogin());
    }

    /**
     * The dismiss action of the server-error dialog. It does nothing, so the form stays as it was
     * for another attempt.
     */
    private static void onRetryDismissed() {
    }

    private static void onSameAsOldDismissed() {
    }

    /**
     * Here the presenter drives this from newpwd. The value is stored for onSubmitClick and also
     * toggles the alert at once.
     */
    @Override
    public void setEmailErrorVisible(Boolean visible) {
        newPasswordInvalid = visible;

        if(visible)
            newpwd_alert.setVisibility(View.VISIBLE);
        else
            newpwd_alert.setVisibility(View.GONE);
    }

    /**
     * Here the presenter drives this from retype. True enables submit at full opacity, and false
     * disables it and dims it to half.
     */
    @Override
    public void setPasswordErrorVisible(Boolean visible) {
        submit.setEnabled(visible);
        if(visible)
            submit.setAlpha(1f);
        else
            submit.setAlpha(0.5f);
    }

    public static Intent getStartIntent(Context context){
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        return intent;
    }
}
