/*
 * Shows the details of one car request from history. onCreate reads an int "id" extra, asks the
 * injected HistoryCarDetailPresenter to load that id, and puts the screen into the loading state.
 * The presenter answers through the PickerView callbacks: showSelection fills the text fields and
 * the four-step progress tracker and shows the content, while closePicker shows the error state.
 * Pull-to-refresh reloads the same id, which is kept in carId. The presenter is attached before
 * the first load and detached in onDestroy.
 */
package net.pelnolia.mobile.features.main.home.carmonitoring.history.historydetail;

import net.pelnolia.mobile.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kennyc.view.MultiStateView;

import app.base.BaseActivity;
import app.picker.PickerView;
import model.CarDetail;

import javax.inject.Inject;

public class HistoryCarDetailActivity extends BaseActivity implements PickerView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_car_detail);
        this.getActivityComponent().inject(this);
        ButterKnife.bind(this);
        this.setSupportActionBar(this.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_back);
        }
        this.presenter.attach(this);
        Intent intent = this.getIntent();
        // If there are no extras this calls finish, but onCreate still runs to the end, so the
        // state and refresh listener are still set on a finishing activity.
        this.loadCarIdFromIntent(intent.getExtras());
        // The loading state is set after the request starts; the result is delivered on the main
        // thread, so it is not handled until onCreate has returned.
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        // A pull gesture reuses the id stored by loadCarIdFromIntent rather than reading the
        // intent again.
        this.swipe.setOnRefreshListener(() -> {
            reloadDetail();
        });
    }

    @Override
    public void closePicker() {
        this.state.setViewState(MultiStateView.ViewState.ERROR);
        this.swipe.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here ties the presenter's view to this activity's lifetime.
        this.presenter.detachView();
    }

    /**
     * Switches back to the loading layer before asking again, so a response from the previous
     * attempt is replaced on screen once the new one arrives.
     */
    private void reloadDetail() {
        this.state.setViewState(MultiStateView.ViewState.LOADING);
        this.presenter.loadDetail(carId);
    }

    @BindView(R.id.car_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.car_detail_name)
    TextView name;
    @BindView(R.id.car_detail_swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.car_detail_state)
    MultiStateView state;
    @BindView(R.id.car_detail_id)
    TextView detail_id;
    @BindView(R.id.car_detail_km)
    TextView km;
    @BindView(R.id.car_driver)
    TableRow layout_driver;
    @BindView(R.id.car_detail_driver)
    TextView driver;
    @BindView(R.id.car_phone)
    TableRow layout_phone;
    @BindView(R.id.car_detail_telp)
    TextView phone;
    @BindView(R.id.car_nopol)
    TableRow layout_nopol;
    @BindView(R.id.car_detail_nopol)
    TextView nopol;
    @BindView(R.id.car_detail_desciption)
    TextView desc;
    /**
     * Each step from 2 to 4 has an enabled and a disabled icon, and each separator before it has
     * an enabled and a disabled line. For every known status, showSelection makes exactly one of
     * each pair visible. Step 1 has only an enabled icon.
     */
    @BindView(R.id.car_step_4_enable)
    ImageView step_4_enable;
    @BindView(R.id.car_step_4_disable)
    ImageView step_4_disable;
    @BindView(R.id.car_step_separator_4_enable)
    View separator_4_enable;
    @BindView(R.id.car_step_separator_4_disbale)
    View separator_4_disable;
    @BindView(R.id.car_step_3_enable)
    ImageView step_3_enable;
    @BindView(R.id.car_step_3_disable)
    ImageView step_3_disable;
    @BindView(R.id.car_step_separator_3_enable)
    View separator_3_enable;
    @BindView(R.id.car_step_separator_3_disbale)
    View separator_3_disable;
    @BindView(R.id.car_step_2_enable)
    ImageView step_2_enable;
    @BindView(R.id.car_step_2_disable)
    ImageView step_2_disable;
    @BindView(R.id.car_step_separator_2_enable)
    View separator_2_enable;
    @BindView(R.id.car_step_separator_2_disbale)
    View separator_2_disable;
    @BindView(R.id.car_step_1_enable)
    ImageView step_1_enable;
    /**
     * Each stage label exists in several variants: plain, bold for the current stage, and done for
     * a finished stage. For a known status, showSelection shows exactly one variant per stage.
     */
    @BindView(R.id.car_completed_bold)
    TextView car_completed_bold;
    @BindView(R.id.car_completed)
    TextView car_completed;
    @BindView(R.id.car_driver_confirm_done)
    TextView car_driver_confirm_done;
    @BindView(R.id.car_driver_confirm_bold)
    TextView car_driver_confirm_bold;
    @BindView(R.id.car_driver_confirm)
    TextView car_driver_confirm;
    @BindView(R.id.car_assign_done)
    TextView car_assign_done;
    @BindView(R.id.car_assign_bold)
    TextView car_assign_bold;
    @BindView(R.id.car_assign)
    TextView car_assign;
    @BindView(R.id.car_request_done)
    TextView car_request_done;
    @BindView(R.id.car_request_bold)
    TextView car_request_bold;
    /**
     * Set only from the intent extra. It is reused for reloads and shown as "#" plus the id, so an
     * id of 42 appears as "#42".
     */
    private int carId;
    @Inject
    HistoryCarDetailPresenter presenter;

    @Override
    public void showSelection(CarDetail carDetail, String userName) {
        this.detail_id.setText("#" + carId);
        this.name.setText(userName);
        this.km.setText(carDetail.getInfo().getKm() + " Km");
        this.desc.setText(carDetail.getInfo().getDescription());
        String status = carDetail.getInfo().getStatus();
        // Show the progress steps that match the request status
        switch (status) {
            // First stage: only step 1 is lit. Request is bold, the other three labels are plain,
            // and the driver, phone and plate rows are hidden.
            case "Request":
                this.layout_driver.setVisibility(View.GONE);
                this.layout_phone.setVisibility(View.GONE);
                this.layout_nopol.setVisibility(View.GONE);
                this.car_request_bold.setVisibility(View.VISIBLE);
                this.car_request_done.setVisibility(View.GONE);
                this.car_assign.setVisibility(View.VISIBLE);
                this.car_assign_bold.setVisibility(View.GONE);
                this.car_assign_done.setVisibility(View.GONE);
                this.car_driver_confirm.setVisibility(View.VISIBLE);
                this.car_driver_confirm_bold.setVisibility(View.GONE);
                this.car_driver_confirm_done.setVisibility(View.GONE);
                this.car_completed.setVisibility(View.VISIBLE);
                this.car_completed_bold.setVisibility(View.GONE);
                this.step_1_enable.setVisibility(View.VISIBLE);
                this.separator_2_disable.setVisibility(View.VISIBLE);
                this.separator_2_enable.setVisibility(View.GONE);
                this.step_2_disable.setVisibility(View.VISIBLE);
                this.step_2_enable.setVisibility(View.GONE);
                this.separator_3_disable.setVisibility(View.VISIBLE);
                this.separator_3_enable.setVisibility(View.GONE);
                this.step_3_disable.setVisibility(View.VISIBLE);
                this.step_3_enable.setVisibility(View.GONE);
                this.separator_4_disable.setVisibility(View.VISIBLE);
                this.separator_4_enable.setVisibility(View.GONE);
                this.step_4_disable.setVisibility(View.VISIBLE);
                this.step_4_enable.setVisibility(View.GONE);
                break;
            // Steps 1 and 2 are lit and steps 3 and 4 stay disabled. Request is marked done and
            // assign is bold.
            case "Assign to Driver":
                this.layout_driver.setVisibility(View.GONE);
                this.layout_phone.setVisibility(View.GONE);
                this.layout_nopol.setVisibility(View.GONE);
                this.car_request_bold.setVisibility(View.GONE);
                this.car_request_done.setVisibility(View.VISIBLE);
                this.car_assign.setVisibility(View.GONE);
                this.car_assign_bold.setVisibility(View.VISIBLE);
                this.car_assign_done.setVisibility(View.GONE);
                this.car_driver_confirm.setVisibility(View.VISIBLE);
                this.car_driver_confirm_bold.setVisibility(View.GONE);
                this.car_driver_confirm_done.setVisibility(View.GONE);
                this.car_completed.setVisibility(View.VISIBLE);
                this.car_completed_bold.setVisibility(View.GONE);
                this.step_1_enable.setVisibility(View.VISIBLE);
                this.separator_2_disable.setVisibility(View.GONE);
                this.separator_2_enable.setVisibility(View.VISIBLE);
                this.step_2_disable.setVisibility(View.GONE);
                this.step_2_enable.setVisibility(View.VISIBLE);
                this.separator_3_disable.setVisibility(View.VISIBLE);
                this.separator_3_enable.setVisibility(View.GONE);
                this.step_3_disable.setVisibility(View.VISIBLE);
                this.step_3_enable.setVisibility(View.GONE);
                this.separator_4_disable.setVisibility(View.VISIBLE);
                this.separator_4_enable.setVisibility(View.GONE);
                this.step_4_disable.setVisibility(View.VISIBLE);
                this.step_4_enable.setVisibility(View.GONE);
                break;
            // The only status that shows and fills the driver, phone and plate rows. All four
            // steps and separators are lit, the first three labels are done and completed is bold.
            case "Request Topup":
                this.layout_driver.setVisibility(View.VISIBLE);
                this.layout_phone.setVisibility(View.VISIBLE);
                this.layout_nopol.setVisibility(View.VISIBLE);
                this.driver.setText(carDetail.getInfo().getDriver());
                this.phone.setText(carDetail.getInfo().getPhone());
                this.nopol.setText(carDetail.getInfo().getNopol());
                this.car_request_bold.setVisibility(View.GONE);
                this.car_request_done.setVisibility(View.VISIBLE);
                this.car_assign.setVisibility(View.GONE);
                this.car_assign_bold.setVisibility(View.GONE);
                this.car_assign_done.setVisibility(View.VISIBLE);
                this.car_driver_confirm.setVisibility(View.GONE);
                this.car_driver_confirm_bold.setVisibility(View.GONE);
                this.car_driver_confirm_done.setVisibility(View.VISIBLE);
                this.car_completed.setVisibility(View.GONE);
                this.car_completed_bold.setVisibility(View.VISIBLE);
                this.step_1_enable.setVisibility(View.VISIBLE);
                this.separator_2_disable.setVisibility(View.GONE);
                this.separator_2_enable.setVisibility(View.VISIBLE);
                this.step_2_disable.setVisibility(View.GONE);
                this.step_2_enable.setVisibility(View.VISIBLE);
                this.separator_3_disable.setVisibility(View.GONE);
                this.separator_3_enable.setVisibility(View.VISIBLE);
                this.step_3_disable.setVisibility(View.GONE);
                this.step_3_enable.setVisibility(View.VISIBLE);
                this.separator_4_disable.setVisibility(View.GONE);
                this.separator_4_enable.setVisibility(View.VISIBLE);
                this.step_4_disable.setVisibility(View.GONE);
                this.step_4_enable.setVisibility(View.VISIBLE);
                break;
            // Steps 1 to 3 are lit and step 4 stays disabled. Request and assign are done, driver
            // confirmation is bold and completed is plain.
            case "Confirmed by Driver":
                this.layout_driver.setVisibility(View.GONE);
                this.layout_phone.setVisibility(View.GONE);
                this.layout_nopol.setVisibility(View.GONE);
                this.car_request_bold.setVisibility(View.GONE);
                this.car_request_done.setVisibility(View.VISIBLE);
                this.car_assign.setVisibility(View.GONE);
                this.car_assign_bold.setVisibility(View.GONE);
                this.car_assign_done.setVisibility(View.VISIBLE);
                this.car_driver_confirm.setVisibility(View.GONE);
                this.car_driver_confirm_bold.setVisibility(View.VISIBLE);
                this.car_driver_confirm_done.setVisibility(View.GONE);
                this.car_completed.setVisibility(View.VISIBLE);
                this.car_completed_bold.setVisibility(View.GONE);
                this.step_1_enable.setVisibility(View.VISIBLE);
                this.separator_2_disable.setVisibility(View.GONE);
                this.separator_2_enable.setVisibility(View.VISIBLE);
                this.step_2_disable.setVisibility(View.GONE);
                this.step_2_enable.setVisibility(View.VISIBLE);
                this.separator_3_disable.setVisibility(View.GONE);
                this.separator_3_enable.setVisibility(View.VISIBLE);
                this.step_3_disable.setVisibility(View.GONE);
                this.step_3_enable.setVisibility(View.VISIBLE);
                this.separator_4_disable.setVisibility(View.VISIBLE);
                this.separator_4_enable.setVisibility(View.GONE);
                this.step_4_disable.setVisibility(View.VISIBLE);
                this.step_4_enable.setVisibility(View.GONE);
                break;
            // Any other status hides the whole tracker, including step 1 and every label, along
            // with the driver rows. Only the id, name, km and description remain.
            default:
                this.layout_driver.setVisibility(View.GONE);
                this.layout_phone.setVisibility(View.GONE);
                this.layout_nopol.setVisibility(View.GONE);
                this.car_request_bold.setVisibility(View.GONE);
                this.car_request_done.setVisibility(View.GONE);
                this.car_assign.setVisibility(View.GONE);
                this.car_assign_bold.setVisibility(View.GONE);
                this.car_assign_done.setVisibility(View.GONE);
                this.car_driver_confirm.setVisibility(View.GONE);
                this.car_driver_confirm_bold.setVisibility(View.GONE);
                this.car_driver_confirm_done.setVisibility(View.GONE);
                this.car_completed.setVisibility(View.GONE);
                this.car_completed_bold.setVisibility(View.GONE);
                this.step_1_enable.setVisibility(View.GONE);
                this.separator_2_disable.setVisibility(View.GONE);
                this.separator_2_enable.setVisibility(View.GONE);
                this.step_2_disable.setVisibility(View.GONE);
                this.step_2_enable.setVisibility(View.GONE);
                this.separator_3_disable.setVisibility(View.GONE);
                this.separator_3_enable.setVisibility(View.GONE);
                this.step_3_disable.setVisibility(View.GONE);
                this.step_3_enable.setVisibility(View.GONE);
                this.separator_4_disable.setVisibility(View.GONE);
                this.separator_4_enable.setVisibility(View.GONE);
                this.step_4_disable.setVisibility(View.GONE);
                this.step_4_enable.setVisibility(View.GONE);
                break;
        }
        // Shown last so the content layer only appears once all visibility is settled. Stopping
        // the spinner ends a pull-to-refresh that led here.
        this.state.setViewState(MultiStateView.ViewState.CONTENT);
        this.swipe.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so the base class never handles any menu item.
        return true;
    }

    /**
     * The returned intent carries no extras. The caller must add an int "id", or the new activity
     * finishes at once because getExtras() is null.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, HistoryCarDetailActivity.class);
    }

    private void loadCarIdFromIntent(Bundle extras) {
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so extras without "id" load car 0
            // rather than finishing.
            int id = extras.getInt("id");
            carId = id;
            this.presenter.loadDetail(id);
        } else {
            this.finish();
        }
    }
}
