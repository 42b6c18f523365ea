package net.pelnolia.mobile.myapproval2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.voucher.GrabApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.voucher.voucherdetail.VoucherDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;
import net.pelnolia.mobile.testing.Ui;

/** G34: grab voucher requests waiting for the approver, a request's lines, accept all and pick lines. */
@RunWith(RobolectricTestRunner.class)
public class GrabVoucherApprovalTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Ui.startAsApprover();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void acceptAllLinesOfARequest() {
        GrabApprovalActivity list = Ui.open(GrabApprovalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GrabApprovalActivity.class));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(1, Ui.rows(rows));
        assertTrue(Ui.rowText(rows, 0).contains("Rina Kartika"));

        Ui.clickRow(rows, 0);
        VoucherDetailActivity detail = Ui.openStarted(list, VoucherDetailActivity.class);
        assertEquals("Rina Kartika", Ui.text(detail, R.id.name));
        assertEquals("PRJ-JKT-01", Ui.text(detail, R.id.code));
        assertEquals(2, Ui.rows(detail.findViewById(R.id.rv)));

        Ui.click(detail, R.id.btn_accept_all);
        Ui.dialogClick(Ui.CONFIRM_YES);
        assertEquals("1", server.lastRequest("grab/approval-voucher").field("status"));
        JsonObject lines = JsonParser.parseString(server.lastRequest("grab/approval-voucher").field("data")).getAsJsonObject();
        assertTrue(lines.get("91").getAsBoolean() && lines.get("92").getAsBoolean());
        assertEquals("Approved", Ui.item(server, "grab_voucher_approval", "id_req", "9").get("status_step").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        list = Ui.open(GrabApprovalActivity.class, new Intent(RuntimeEnvironment.getApplication(), GrabApprovalActivity.class));
        assertEquals(0, Ui.rows(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void acceptSendsOnlyTheTickedLines() {
        Intent intent = VoucherDetailActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("id", "9");
        VoucherDetailActivity detail = Ui.open(VoucherDetailActivity.class, intent);
        RecyclerView lines = detail.findViewById(R.id.rv);
        // Both lines start ticked; untick the second.
        ((CheckBox) firstCheckBox(lines.getChildAt(1))).performClick();
        Ui.click(detail, R.id.btn_accept);
        Ui.dialogClick(Ui.CONFIRM_YES);
        JsonObject sent = JsonParser.parseString(server.lastRequest("grab/approval-voucher").field("data")).getAsJsonObject();
        assertTrue(sent.get("91").getAsBoolean());
        assertEquals(false, sent.get("92").getAsBoolean());
        assertEquals("1", server.lastRequest("grab/approval-voucher").field("status"));
    }

    private static android.view.View firstCheckBox(android.view.View view) {
        if (view instanceof CheckBox) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = firstCheckBox(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
