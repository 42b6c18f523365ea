/*
 * Connects ECHistoryActivity to its layout. The constructor looks up each view by id in source and
 * writes it into the activity's matching field, and unbind later clears those fields.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, and its error
 * message uses the quoted field name, so a layout that lacks any of these ids cannot be bound. The
 * activity's fields are assigned directly from here, which is why none of them is private. A new
 * @BindView field in the activity needs a matching line both in the constructor and in unbind.
 */
package net.pelnolia.mobile.features.main.home.ec.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.kennyc.view.MultiStateView;

import butterknife.internal.Utils;

import net.pelnolia.mobile.R;

public class ECHistoryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, which is how a second unbind
   * is detected.
   */
  private ECHistoryActivity target;

  /**
   * source is the root searched for each id; every lookup below throws if its id is absent or its
   * view is not of the given class.
   */
  public ECHistoryActivity_ViewBinding(ECHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.nik = Utils.findRequiredViewAsType(source, R.id.nik, "field 'nik'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.designation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'designation'", TextView.class);
    target.pcode = Utils.findRequiredViewAsType(source, R.id.pcode, "field 'pcode'", TextView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", TextView.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.lastDay = Utils.findRequiredViewAsType(source, R.id.last_day, "field 'lastDay'", TextView.class);
    target.exitDate = Utils.findRequiredViewAsType(source, R.id.exit_date, "field 'exitDate'", TextView.class);
    target.createAt = Utils.findRequiredViewAsType(source, R.id.create_at, "field 'createAt'", TextView.class);
    target.assetLayout = Utils.findRequiredViewAsType(source, R.id.asset_layout, "field 'assetLayout'", LinearLayout.class);
    target.totalAsset = Utils.findRequiredViewAsType(source, R.id.total_asset, "field 'totalAsset'", TextView.class);
    target.arrowAsset = Utils.findRequiredViewAsType(source, R.id.arrow_asset, "field 'arrowAsset'", ImageView.class);
    // asset and amount are looked up as ExpandableRelativeLayout, so the layout must use that
    // class for these two ids.
    target.asset = Utils.findRequiredViewAsType(source, R.id.asset, "field 'asset'", ExpandableRelativeLayout.class);
    target.assetList = Utils.findRequiredViewAsType(source, R.id.asset_list, "field 'assetList'", RecyclerView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", LinearLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", ExpandableRelativeLayout.class);
    target.amountFAT = Utils.findRequiredViewAsType(source, R.id.amount_fat, "field 'amountFAT'", TextView.class);
    target.amountSIP = Utils.findRequiredViewAsType(source, R.id.amount_sip, "field 'amountSIP'", TextView.class);
    target.amountPC = Utils.findRequiredViewAsType(source, R.id.amount_pc, "field 'amountPC'", TextView.class);
    target.amountRisk = Utils.findRequiredViewAsType(source, R.id.amount_risk, "field 'amountRisk'", TextView.class);
    target.step = Utils.findRequiredViewAsType(source, R.id.step, "field 'step'", RecyclerView.class);
    target.titleAttachment = Utils.findRequiredViewAsType(source, R.id.title_attachment, "field 'titleAttachment'", TextView.class);
    target.sipAttachment = Utils.findRequiredViewAsType(source, R.id.sip_attachment, "field 'sipAttachment'", CardView.class);
    target.pcAttachment = Utils.findRequiredViewAsType(source, R.id.pc_attachment, "field 'pcAttachment'", CardView.class);
    target.riskAttachment = Utils.findRequiredViewAsType(source, R.id.risk_attachment, "field 'riskAttachment'", CardView.class);
  }

  /**
   * Drops the activity's view references; it may run only once per binding.
   */
  @Override
  public void unbind() {
    ECHistoryActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the writes below go through the local copy.
    this.target = null;

    target.toolbar = null;
    target.swipe = null;
    target.state = null;
    target.info = null;
    target.nik = null;
    target.user = null;
    target.username = null;
    target.designation = null;
    target.pcode = null;
    target.pname = null;
    target.region = null;
    target.location = null;
    target.lastDay = null;
    target.exitDate = null;
    target.createAt = null;
    target.assetLayout = null;
    target.totalAsset = null;
    target.arrowAsset = null;
    target.asset = null;
    target.assetList = null;
    target.amountLayout = null;
    target.totalAmount = null;
    target.arrow = null;
    target.amount = null;
    target.amountFAT = null;
    target.amountSIP = null;
    target.amountPC = null;
    target.amountRisk = null;
    target.step = null;
    target.titleAttachment = null;
    target.sipAttachment = null;
    target.pcAttachment = null;
    target.riskAttachment = null;
  }
}
