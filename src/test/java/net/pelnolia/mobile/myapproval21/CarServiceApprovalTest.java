package net.pelnolia.mobile.myapproval21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.carservice.CarServiceApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.carservice.detailcarservice.DetailCarServiceActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Car services waiting for the approver: approve one, reject the other with a reason. */
@RunWith(RobolectricTestRunner.class)
public class CarServiceApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void approveOneAndRejectTheOther() throws Exception {
        server = Ui.startAsApprover();
        CarServiceApprovalActivity list = Ui.openCategory("Car Service", CarServiceApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.car_service_approval_recycler);
        assertEquals(5, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        DetailCarServiceActivity detail = Ui.openStarted(list, DetailCarServiceActivity.class);
        Ui.click(detail, R.id.car_service_detail_accept);
        assertEquals("approve", server.lastRequest("car-service/approval").field("action"));
        assertEquals("5102", server.lastRequest("car-service/approval").field("id"));
        assertFalse(detail.findViewById(R.id.car_service_detail_reject).isShown());
        Ui.back(detail, list);
        // The list loads again on the result; the decided request is gone.
        assertFalse(Ui.texts(rows).contains("SPK/2024/05/102"));
        // Loaded once: the four requests left show once each.
        assertEquals(4, Ui.rows(rows));

        Ui.clickRow(rows, 0);
        detail = Ui.openStarted(list, DetailCarServiceActivity.class);
        Ui.click(detail, R.id.car_service_detail_reject);
        Dialog form = Ui.dialog();
        assertFalse(form.findViewById(R.id.editTextVendor).isShown());
        Ui.click(form.findViewById(R.id.submit));
        assertEquals(View.VISIBLE, form.findViewById(R.id.textReason).getVisibility());
        ((EditText) form.findViewById(R.id.editTextReason)).setText("Estimate too high");
        Ui.click(form.findViewById(R.id.submit));
        assertEquals("Estimate too high", server.lastRequest("car-service/approval").field("remark_reject"));
    }

    @Test
    public void deletingOneOfTwoSameOtherCostsKeepsTheOther() throws Exception {
        server = Ui.startAsApprover();
        CarServiceApprovalActivity list = Ui.openCategory("Car Service", CarServiceApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.car_service_approval_recycler);
        Ui.clickRow(rows, Ui.rowOf(rows, "SPK/2026/12/4502"));
        DetailCarServiceActivity detail = Ui.openStarted(list, DetailCarServiceActivity.class);
        for (int i = 0; i < 2; i++) {
            Ui.click(detail, "Add another cost");
            Ui.dialogType(R.id.editTextDescOther, "Oil filter");
            Ui.dialogType(R.id.editTextAmountActual, "50000");
            Ui.dialogClick(R.id.submit);
        }
        RecyclerView items = detail.findViewById(R.id.car_service_detail_items);
        Ui.click(Ui.row(items, 3).findViewById(R.id.item_car_details_remove));
        Ui.dialogClick("Yes");
        Ui.click(detail, R.id.car_service_detail_actual);
        assertEquals("IDR 50.000", ((TextView) Ui.dialog().findViewById(R.id.textAmountAct)).getText().toString());
    }
}
