/*
 * Connects the detail activity's view fields to the views in its inflated layout, and later
 * disconnects them. The constructor searches the given source view by id for each field and
 * assigns the cast result to that activity field. unbind sets the same fields back to null. The
 * constructor must run before the activity reads any of these fields. unbind may run only once,
 * and after it the fields are null. Field names and ids differ in places: asset is bound from
 * exImg and amount from dapexImg.
 */
package net.pelnolia.mobile.features.main.myapproval.ec.detail;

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

public class DetailSoldaVanRequestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private DetailSoldaVanRequestActivity target;

  public DetailSoldaVanRequestActivity_ViewBinding(DetailSoldaVanRequestActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class under that id, throws here with the field name in
    // the message, so the layout must contain every id listed below.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", MultiStateView.class);
    // Text views for the requester and request details; this class only finds them and sets no
    // text on them.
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
    // Asset section, made up of a header layout, a total text, an arrow icon, the expandable
    // container bound from exImg and the asset list bound from rv_asset.
    target.assetLayout = Utils.findRequiredViewAsType(source, R.id.asset_layout, "field 'assetLayout'", LinearLayout.class);
    target.totalAsset = Utils.findRequiredViewAsType(source, R.id.tv_total_asset, "field 'totalAsset'", TextView.class);
    target.arrowAsset = Utils.findRequiredViewAsType(source, R.id.arrow_asset, "field 'arrowAsset'", ImageView.class);
    target.asset = Utils.findRequiredViewAsType(source, R.id.exImg, "field 'asset'", ExpandableRelativeLayout.class);
    target.assetList = Utils.findRequiredViewAsType(source, R.id.rv_asset, "field 'assetList'", RecyclerView.class);
    // The amount section follows the same pattern as the asset section. Its expandable container
    // is bound from dapexImg, and it has four amount text views.
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", LinearLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'totalAmount'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.dapexImg, "field 'amount'", ExpandableRelativeLayout.class);
    target.amountFAT = Utils.findRequiredViewAsType(source, R.id.tx_amount_fat, "field 'amountFAT'", TextView.class);
    target.amountSIP = Utils.findRequiredViewAsType(source, R.id.tx_amount_sip, "field 'amountSIP'", TextView.class);
    target.amountPC = Utils.findRequiredViewAsType(source, R.id.tx_amount_pc, "field 'amountPC'", TextView.class);
    target.amountRisk = Utils.findRequiredViewAsType(source, R.id.tx_amount_risk, "field 'amountRisk'", TextView.class);
    // A second list, bound from rv_step, separate from the asset list.
    target.step = Utils.findRequiredViewAsType(source, R.id.rv_step, "field 'step'", RecyclerView.class);
    // An attachment title and three card views, one each for the sip, pc and risk attachments.
    target.titleAttachment = Utils.findRequiredViewAsType(source, R.id.title_attachment, "field 'titleAttachment'", TextView.class);
    target.sipAttachment = Utils.findRequiredViewAsType(source, R.id.sip_attachment, "field 'sipAttachment'", CardView.class);
    target.pcAttachment = Utils.findRequiredViewAsType(source, R.id.pc_attachment, "field 'pcAttachment'", CardView.class);
    target.riskAttachment = Utils.findRequiredViewAsType(source, R.id.risk_attachment, "field 'riskAttachment'", CardView.class);
  }

  @Override
  public void unbind() {
    DetailSoldaVanRequestActivity target = this.target;
    // The target is read into a local first so the fields can still be cleared after this.target
    // is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the activity keeps no reference into
    // the old view tree.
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
