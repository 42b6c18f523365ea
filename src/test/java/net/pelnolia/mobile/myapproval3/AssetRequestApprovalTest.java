package net.pelnolia.mobile.myapproval3;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.asset.AssetApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.detail.AssetApprovalDetailActivity;
import net.pelnolia.mobile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** G10: asset requests waiting for the approver; a row opens its detail (which reads through the cipher). */
@RunWith(RobolectricTestRunner.class)
public class AssetRequestApprovalTest {
    private StandInServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theWaitingRequestsListAndARowOpensItsDetail() throws Exception {
        server = Ui.startAsApprover();
        AssetApprovalActivity list = Ui.openCategory("Asset Request", AssetApprovalActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("approval", server.lastRequest("request-asset/index-request-asset").field("view_type"));
        assertEquals(2, Ui.rows(rows));
        Ui.clickRow(rows, 0);
        assertEquals(2, Ui.started(list, AssetApprovalDetailActivity.class).getIntExtra("id", 0));
    }
}
