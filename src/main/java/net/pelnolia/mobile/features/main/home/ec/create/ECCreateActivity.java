/*
 * Form that submits a reason, an optional factor and three text fields. On create, the presenter
 * fills the reason spinner through showOrders and fills the factors for the current reason id
 * through showCatalog. Picking a reason clears the factors and loads them again for that id. The
 * presenter watches the three EditTexts and reports through setFormValid and the three per-field
 * callbacks, which enable the submit button and toggle the alerts. Submitting asks for
 * confirmation, then sends the chosen ids and the trimmed texts. onUpdateSucceeded clears the
 * fields and closes the screen once the dialog is acknowledged.
 */
package net.pelnolia.mobile.features.main.home.ec.create;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ConfirmCallback;

import app.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;

import app.base.BaseActivity;

import app.itemlist3.ItemListPresenter;
import app.itemlist3.ItemListView;

import app.exitreason.ExitReason;

import app.catalog.FactorItem;

public class ECCreateActivity extends BaseActivity implements ItemListView {

  public static Intent getStartIntent(Context context) {
    return new Intent(context, ECCreateActivity.class);
  }

  @BindView(R.id.ec_create_toolbar)
  Toolbar toolbar;

  @BindView(R.id.note)
  TextView note;

  @BindView(R.id.reason)
  Spinner reason;

  @BindView(R.id.factor_layout)
  CardView factorLayout;

  @BindView(R.id.factor)
  Spinner factor;

  @BindView(R.id.description)
  EditText description;

  @BindView(R.id.desc_alert)
  TextView descriptionAlert;

  @BindView(R.id.department)
  EditText department;

  @BindView(R.id.dept_alert)
  TextView departmentAlert;

  @BindView(R.id.company)
  EditText company;

  @BindView(R.id.comp_alert)
  TextView companyAlert;

  @BindView(R.id.submit)
  Button submit;

  ItemListPresenter presenter;

  /**
   * Both ids start at 0. The first factor load uses reason id 0 before any reason is picked, and 0
   * is sent as the factor when no factors are shown.
   */
  private int selectedReasonId = 0;
  private int selectedFactorId = 0;
  /**
   * These lists back the spinner adapters, so the position given to each selection listener
   * indexes directly into them.
   */
  private final List<ExitReason> reasons = new ArrayList<>();
  private final List<FactorItem> factors = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ec_create);
    getActivityComponent().inject(this);
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_toolbar_back);
    }
    presenter.attachView(this);

    // The two-argument Html.fromHtml with a mode flag exists only from API 24 (N); older devices
    // use the one-argument form, and both render the bold parts of the note.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      note.setText(Html.fromHtml("Silakan follow up ke <b>Project Admin / Admin Area</b> Anda dalam penyelesaian <b>Exit Clearance</b> agar gaji Anda tidak di hold.", Html.FROM_HTML_MODE_LEGACY));
    } else {
      note.setText(Html.fromHtml("Silakan follow up ke <b>Project Admin / Admin Area</b> Anda dalam penyelesaian <b>Exit Clearance</b> agar gaji Anda tidak di hold."));
    }

    // The presenter gets the three fields to validate and answers through setFormValid and the
    // setFirst, Second and ThirdFieldValid callbacks.
    presenter.bindFormValidation(description, department, company);

    // Both lists are filled with addAll, so they are emptied before the first loads.
    reasons.clear();
    factors.clear();
    presenter.loadOrders();
    presenter.loadCatalogItem(selectedReasonId);

    reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes into reasons. factors is cleared first so the new response replaces
        // the old factors instead of being appended to them.
        selectedReasonId = reasons.get(i).getId();
        factors.clear();
        presenter.loadCatalogItem(selectedReasonId);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    return true;
  }

  @Override
  public void showCatalog(List<FactorItem> items) {
    // An empty response hides the factor card and resets the factor id to 0. For example, if
    // reason A offered factors x and y and y was picked, switching to a reason with no factors
    // sends 0 instead of y's id.
    if (items.size() > 0) {

      factors.addAll(items);

      // A fresh adapter over the shared factors list replaces the one from the previous reason.
      ArrayAdapter orderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, factors);
      factor.setAdapter(orderAdapter);

      factor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          // Every position, including 0, sets the id of the picked factor.
          if (i >= 0) {
            selectedFactorId = factors.get(i).getIdFactor();
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });

      factorLayout.setVisibility(View.VISIBLE);
    } else {
      selectedFactorId = 0;
      factorLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void showOrders(List<ExitReason> items) {
    // An empty response leaves the reason spinner as it was. Reasons are appended, not replaced,
    // so this relies on the clear in onCreate.
    if (items.size() > 0) {

      reasons.addAll(items);

      ArrayAdapter orderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, reasons);
      reason.setAdapter(orderAdapter);
    }
  }

  @Override
  public void setFormValid(Boolean valid) {
    submit.setEnabled(valid);

    // A disabled button is also dimmed to half opacity.
    if (valid) {
      submit.setAlpha(1.0f);
    } else {
      submit.setAlpha(0.5f);
    }
  }

  @Override
  public void setFirstFieldValid(Boolean valid) {
    // A true value shows the description alert and false hides it; setSecondFieldValid and
    // setThirdFieldValid do the same for the department and company alerts.
    if (valid) {
      descriptionAlert.setVisibility(View.VISIBLE);
    } else {
      descriptionAlert.setVisibility(View.GONE);
    }
  }

  @Override
  public void setSecondFieldValid(Boolean valid) {
    if (valid) {
      departmentAlert.setVisibility(View.VISIBLE);
    } else {
      departmentAlert.setVisibility(View.GONE);
    }
  }

  @Override
  public void setThirdFieldValid(Boolean valid) {
    if (valid) {
      companyAlert.setVisibility(View.VISIBLE);
    } else {
      companyAlert.setVisibility(View.GONE);
    }
  }

  @Override
  public void onUpdateSucceeded() {
    // The fields are emptied before the dialog opens; finish runs only when its OK button is
    // pressed.
    description.setText("");
    department.setText("");
    company.setText("");
    DialogFactory.showTextOkDialog(this, getString(R.string.msg_profile_saved), false, getString(R.string.action_ok), this::finish);
  }

  @OnClick(R.id.submit)
  public void onSubmitClick() {
    DialogFactory.showTitledTwoButtonDialog(this, getString(R.string.msg_profile_save), true, getString(R.string.action_yes), getString(R.string.action_cancel), new ConfirmCallback() {
      @Override
      public void onConfirm() {
        // The texts are trimmed, so "  IT " is sent as "IT". The ids are the last ones picked, or
        // 0 if none was.
        presenter.submitUpdate(selectedReasonId, selectedFactorId, description.getText().toString().trim(), department.getText().toString().trim(), company.getText().toString().trim());
      }

      // Cancelling leaves the form and its contents unchanged.
      @Override
      public void onCancel() {

      }
    });
  }
}
