/*
 * Screen with two text inputs and a submit button that passes the trimmed input to an injected
 * form presenter and reacts to its callbacks. onCreateView injects the presenter, binds the views,
 * attaches itself as the presenter's view and registers the two inputs for validation. Injection
 * and binding must therefore happen before attachView. After that, the presenter drives the button
 * state, the two alert labels and the success or failure toast through the FormView methods, and
 * onDestroyView detaches it.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.request;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.pelnolia.mobile.R;

import app.util.AppUtils;

import app.base.BaseFragment;

import app.form.FormPresenter;
import app.form.FormView;

public class RequestFragment extends BaseFragment implements FormView
{

    @Inject
    FormPresenter presenter;

    @BindView(R.id.request_distance)
    EditText request_distance;
    @BindView(R.id.request_reason)
    EditText request_reason;
    @BindView(R.id.request_distance_alert)
    TextView request_distance_alert;
    @BindView(R.id.request_reason_alert)
    TextView request_reason_alert;
    @BindView(R.id.request_submit)
    Button request_submit;

    /**
     * Creates the fragment with an empty argument bundle; this class reads nothing from it.
     */
    public static RequestFragment newInstance() {
        Bundle args = new Bundle();

        RequestFragment fragment = new RequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);

        // These two calls must come first, because attachView and bindValidation below use the
        // presenter and the EditText fields, which stay null until injection and binding have run.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        presenter.attachView(this);
        presenter.bindValidation(request_distance, request_reason);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView, so each created view is attached once and
        // detached once.
        presenter.detachView();
    }

    @OnClick(R.id.request_submit)
    public void onSubmitClick(){
        // Both values are trimmed, so input made only of spaces reaches the presenter as an empty
        // string.
        String distance = request_distance.getText().toString().trim();
        String reason = request_reason.getText().toString().trim();

        presenter.submitRequest(distance, reason);
    }

    @Override
    public void setFormValid(Boolean isValid) {
        // Besides being disabled, the button is drawn at half opacity, so its state is visible as
        // well as enforced.
        request_submit.setEnabled(isValid);
        if(isValid)
            request_submit.setAlpha(1.0f);
        else
            request_submit.setAlpha(0.5f);
    }

    @Override
    public void setFirstFieldValid(Boolean isValid) {
        if(isValid)
            request_distance_alert.setVisibility(View.VISIBLE);
        else
            request_distance_alert.setVisibility(View.GONE);
    }

    @Override
    public void setSecondFieldValid(Boolean isValid) {
        if(isValid)
            request_reason_alert.setVisibility(View.VISIBLE);
        else
            request_reason_alert.setVisibility(View.GONE);
    }

    @Override
    public void onRequestSucceeded() {
        // Clearing both inputs and dropping focus resets the form for a new request before the
        // success toast appears.
        request_distance.setText("");
        request_reason.setText("");
        requireActivity().getWindow().getDecorView().clearFocus();

        AppUtils.showToast(requireActivity(), getString(R.string.request_monitoring_succeeded));
    }

    @Override
    public void onRequestFailed() {
        AppUtils.showToast(requireActivity(), getString(R.string.request_monitoring_failed));
    }
}
