/*
 * Form for creating a resignation request: a last working day picked from a date dialog, an exit
 * reason, a factor that depends on the reason, a description, a department and a company. The
 * presenter watches the four text fields and reports back through AttachmentView, showing or
 * hiding each field's alert and enabling submit. Reasons are loaded once; factors are reloaded
 * each time a reason is selected, and the factor card is hidden when there are none. Pressing
 * submit calls loadInitialData. showCount then passes the current form values to submitForm, and
 * showResult opens a signature dialog whose file is uploaded. finishScreen clears the form and
 * closes the activity after confirmation.
 */
package net.pelnolia.mobile.features.main.home.resign.create;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.DateUtils;
import app.util.DialogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.attachments.AttachmentPresenter;
import app.attachments.AttachmentView;

import app.exitreason.ExitReason;

import app.catalog.FactorItem;

import app.base.BaseActivity;

import net.pelnolia.mobile.R;

public class ResignCreateActivity extends BaseActivity implements AttachmentView {

    /**
     * Stays 0 until a reason is selected, so the first loadFactors call in onCreate passes 0.
     */
    private int reasonId = 0;
    /**
     * Set back to 0 whenever factors are loaded or found empty, so a reason without factors
     * submits 0.
     */
    private int factorId = 0;
    private final List<ExitReason> reasons = new ArrayList<>();
    private final List<FactorItem> factors = new ArrayList<>();
    /**
     * The last day in "yyyy-MM-dd" form, which is the value sent to submitForm; the field shows it
     * as "dd MMMM yyyy". It stays empty until a date is picked and is emptied again in
     * finishScreen.
     */
    private String lastDayIso = "";

    AttachmentPresenter presenter;

    @BindView(R.id.resign_create_toolbar)
    Toolbar toolbar;

    @BindView(R.id.resign_create_last_day)
    EditText lastDay;

    @BindView(R.id.resign_create_last_day_error)
    TextView lastDayAlert;

    @BindView(R.id.resign_create_reason)
    Spinner reason;

    @BindView(R.id.resign_create_factor_layout)
    CardView factorLayout;

    @BindView(R.id.resign_create_factor)
    Spinner factor;

    @BindView(R.id.resign_create_description)
    EditText description;

    @BindView(R.id.resign_create_description_error)
    TextView descriptionAlert;

    @BindView(R.id.resign_create_department)
    EditText department;

    @BindView(R.id.resign_create_department_error)
    TextView departmentAlert;

    @BindView(R.id.resign_create_company)
    EditText company;

    @BindView(R.id.resign_create_company_error)
    TextView companyAlert;

    @BindView(R.id.resign_create_submit)
    Button submit;

    /**
     * Keeps the last picked date, so the dialog reopens on it; it starts at the current time.
     */
    private Calendar calendar;
    private Date today;
    private DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * The month arrives zero-based from DatePicker, which is the same base Calendar.MONTH uses, so
     * it is stored unchanged.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        updateLastDayText();
    }

    private void updateLastDayText() {
        lastDayIso = DateUtils.formatCalendar(calendar, "yyyy-MM-dd");
        lastDay.setText(DateUtils.formatCalendar(calendar, "dd MMMM yyyy"));
    }

    // AttachmentView
    @Override
    public void showPages(List<ExitReason> exitReasons) {
        // An empty list leaves the spinner untouched. Entries are appended, and reasons is cleared
        // only in onCreate.
        if (exitReasons.size() > 0) {
            reasons.addAll(exitReasons);

            ArrayAdapter<ExitReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, reasons);
            reason.setAdapter(adapter);
        }
    }

    @Override
    public void showCount(int count, int entityId) {
        // The text fields are read and trimmed when this callback runs, not when submit was
        // pressed. entityId and count are passed through unchanged.
        presenter.submitForm(lastDayIso, reasonId, factorId, description.getText().toString().trim(), department.getText().toString().trim(), company.getText().toString().trim(), entityId, count);
    }

    @Override
    public void setFirstFieldEmpty(Boolean flag) {
        if (flag) {
            lastDayAlert.setVisibility(View.VISIBLE);
        } else {
            lastDayAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFourthFieldEmpty(Boolean flag) {
        if (flag) {
            companyAlert.setVisibility(View.VISIBLE);
        } else {
            companyAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void setThirdFieldEmpty(Boolean flag) {
        if (flag) {
            departmentAlert.setVisibility(View.VISIBLE);
        } else {
            departmentAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishScreen() {
        lastDay.setText("");
        description.setText("");
        department.setText("");
        company.setText("");

        // lastDayIso is cleared along with the text, so a later submit cannot resend the old date.
        lastDayIso = "";

        DialogFactory.showTextOkDialog(this, getString(R.string.resign_success_submit_text), false, getString(R.string.base_ok_text), this::finish);
    }

    @Override
    public void showItems(List<FactorItem> items) {
        if (items.size() > 0) {
            // factorId is reset before new factors arrive, so an id from the previous reason is
            // not carried over.
            factorId = 0;
            factors.addAll(items);

            ArrayAdapter<FactorItem> factorAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, factors);
            factor.setAdapter(factorAdapter);

            factor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Every position, including 0, sets the id of the picked factor.
                    if (position >= 0)
                        factorId = factors.get(position).getIdFactor();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            factorLayout.setVisibility(View.VISIBLE);
        } else {

            // With no factors the card is hidden and factorId stays 0.
            factorId = 0;
            factorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAllFieldsFilled(Boolean flag) {
        // When disabled, the button is also drawn at half opacity so its state is visible.
        submit.setEnabled(flag);
        if (flag) {
            submit.setAlpha(1.0f);
        } else {
            submit.setAlpha(0.5f);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resign_create);

        getActivityComponent().injectResignCreateActivity(this);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_base_ab_back);
        }

        // The view is attached before any field watching or loading starts, so the presenter has a
        // target for its callbacks.
        presenter.takeView(this);
        presenter.watchFields(lastDay, description, department, company);

        // today is captured once here and used as the date dialog's minimum. It does not advance
        // while the screen stays open.
        today = Calendar.getInstance().getTime();
        calendar = Calendar.getInstance();
        dateSetListener = this::onDateSet;

        // Both lists are emptied before loading, because showPages and showItems only append.
        reasons.clear();
        factors.clear();

        presenter.loadReasons();
        presenter.loadFactors(reasonId);

        reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The factor list is cleared before the reload so that showItems does not add the
                // new reason's factors to the old ones.
                reasonId = reasons.get(position).getId();

                factors.clear();
                presenter.loadFactors(reasonId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.resign_create_last_day, R.id.resign_create_date_button})
    public void onDateClick() {
        // The dialog opens on the calendar's current value: the present date at first, and the
        // last picked date afterwards.
        DatePickerDialog aDialog = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the start of today in the device's local time zone. Earlier days cannot
        // be picked.
        aDialog.getDatePicker().setMinDate(DateUtils.startOfDay(today));
        aDialog.show();
    }

    @OnClick(R.id.resign_create_submit)
    public void onSubmitClick() {
        // Submit only starts the presenter's sequence; the form values are collected later, in
        // showCount.
        presenter.loadInitialData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only up navigation closes the screen, yet every menu item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void setSecondFieldEmpty(Boolean flag) {
        if (flag) {
            descriptionAlert.setVisibility(View.VISIBLE);
        } else {
            descriptionAlert.setVisibility(View.GONE);
        }
    }

    @Override
    public void showResult(int id, String path) {
        // Fills the signature dialog with the user's details from the presenter and the given
        // path. The file path and description it returns are uploaded under the same id.
        DialogFactory.showSignatureFormDialog(ResignCreateActivity.this, getString(R.string.resign_signature_form_description), presenter.getUserId(), presenter.getPersonName(), presenter.getNikKtp(), presenter.getUsername(), presenter.getPosition(), presenter.getLocation(), path, true, (filePath, description) -> uploadFile(id, filePath, description));
    }

    private void uploadFile(int id, String filePath, String description) {
        // The presenter receives both a File and the raw path string for the same file.
        presenter.uploadFile(new File(filePath), filePath, description, id);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ResignCreateActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
