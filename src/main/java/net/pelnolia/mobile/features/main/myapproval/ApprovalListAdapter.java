/*
 * Backs the approval menu list. Each row shows a category's name and icon, plus a count badge when
 * that row's pending count is above zero. A tap on the row opens the category's approval screen.
 * The constructor fixes one pending count per row position, and getView picks the badge by
 * position while the click listener hands the row's CategoryItem to openApprovalScreen. That
 * method chooses the screen by the item's id, not its position, and falls back to the empty screen
 * when the matching feature flag is off or the id has no case. Counts are final, so showing new
 * numbers means building a new adapter.
 */
package net.pelnolia.mobile.features.main.myapproval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model2.CategoryItem;
import app.util.FeatureGate;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.myapproval.ac.AdvanceClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.asset.AssetApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.attendance.PermissionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.cancelpo.CancelPoActivity;
import net.pelnolia.mobile.features.main.myapproval.carservice.CarServiceApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.clearance.RequestClearanceActivity;
import net.pelnolia.mobile.features.main.myapproval.contractextension.ContractExtensionActivity;
import net.pelnolia.mobile.features.main.myapproval.ec.SoldaVanRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.funds.FundsRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.homeregistration.HomeApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.hserequest.HseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.idcard.IdCardApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.justasset.ApprovalJustAssetActivity;
import net.pelnolia.mobile.features.main.myapproval.justification.JustificationApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.materialrequest.Material_ReqActivity;
import net.pelnolia.mobile.features.main.myapproval.movement.MovementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.ownrisk.OwnRiskApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pascabayar.PascabayarRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.porequest.PoApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.projectstatus.ProjectStatusApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsa.PulseApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.pulsapayment.PulsePaymentApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.reimbursement.ReimbursementApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.requisition.RequisitionApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.resign.ApprovalResignActivity;
import net.pelnolia.mobile.features.main.myapproval.selfpickup.Self_Pickup_Activity;
import net.pelnolia.mobile.features.main.myapproval.shipayment.ShippingPaymentActivity;
import net.pelnolia.mobile.features.main.myapproval.sip.SIPRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.talrofen.TalroFenActivity;
import net.pelnolia.mobile.features.main.myapproval.sipclearance.SIPClearanceRequestActivity;
import net.pelnolia.mobile.features.main.myapproval.sipfloating.SIPFloatingActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorcare.VendorCareApprovalActivity;
import net.pelnolia.mobile.features.main.myapproval.vendorpickup.Vendor_SelfPickup_Activity;
import net.pelnolia.mobile.features.main.myapproval.voucher.GrabApprovalActivity;
import net.pelnolia.mobile.shared.empty.EmptyActivity;

/**
 * Badge numbers are not read from CategoryItem but held as separate final fields, one per row
 * position, so a row's badge depends only on where the row sits in the list, while its title, icon
 * and click target come from the item.
 */
public class ApprovalListAdapter extends ArrayAdapter<CategoryItem> {

    /**
     * Row layout inflated for each new row. It must contain all five view ids looked up in
     * getView, or the holder gets null views and the first setVisibility or setText call fails.
     */
    private final int layoutResId;
    /**
     * Used both to inflate rows, where it is cast to Activity, and as the context that builds and
     * starts every approval and empty-screen intent.
     */
    private final Context context;
    /**
     * The same list handed to ArrayAdapter, so the row count the superclass reports and the
     * indices getView reads from here always agree.
     */
    private final List<CategoryItem> items;
    /**
     * Badge count for the row at list position 0, not for category id 0. Zero or a negative value
     * hides the badge container entirely.
     */
    private final int pendingCount0;
    /**
     * Badge count for position 1. Like every count field, it is matched to its row only by this
     * numeric suffix in getView's switch.
     */
    private final int pendingCount1;
    private final int pendingCount2;
    private final int pendingCount3;
    private final int pendingCount4;
    private final int pendingCount5;
    private final int pendingCount6;
    private final int pendingCount7;
    private final int pendingCount8;
    private final int pendingCount9;
    private final int pendingCount10;
    private final int pendingCount11;
    private final int pendingCount12;
    private final int pendingCount13;
    private final int pendingCount14;
    private final int pendingCount15;
    private final int pendingCount16;
    private final int pendingCount17;
    private final int pendingCount18;
    private final int pendingCount19;
    private final int pendingCount20;
    private final int pendingCount21;
    private final int pendingCount22;
    private final int pendingCount23;
    private final int pendingCount24;
    private final int pendingCount25;
    private final int pendingCount26;
    private final int pendingCount27;
    private final int pendingCount28;
    /**
     * Badge count for position 29, the last of the unbroken run of counts that starts at position
     * 0.
     */
    private final int pendingCount29;
    /**
     * Read only for the row at position 32. No count exists for positions 30 and 31, so rows there
     * never show a badge.
     */
    private final int pendingCount32;

    /**
     * Package-private, so only classes in this package can build the adapter. Counts are matched
     * to rows purely by argument order, so swapping two arguments silently moves a badge to
     * another row with no error.
     */
    ApprovalListAdapter(Context context,
                               int layoutResId,
                               List<CategoryItem> items,
                               int pendingCount0,
                               int pendingCount1,
                               int pendingCount2,
                               int pendingCount3,
                               int pendingCount4,
                               int pendingCount5,
                               int pendingCount6,
                               int pendingCount7,
                               int pendingCount8,
                               int pendingCount9,
                               int pendingCount10,
                               int pendingCount11,
                               int pendingCount12,
                               int pendingCount13,
                               int pendingCount14,
                               int pendingCount15,
                               int pendingCount16,
                               int pendingCount17,
                               int pendingCount18,
                               int pendingCount19,
                               int pendingCount20,
                               int pendingCount21,
                               int pendingCount22,
                               int pendingCount23,
                               int pendingCount24,
                               int pendingCount25,
                               int pendingCount26,
                               int pendingCount27,
                               int pendingCount28, int pendingCount29, int pendingCount32) {
        // Passing items to the superclass lets ArrayAdapter size the list from it, so every
        // position getView receives is a valid index into items.
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        // Each count is stored once here and never changed by the adapter, so a list built with
        // pendingCount0 = 2 keeps showing 2 until a new adapter is made.
        this.pendingCount0 = pendingCount0;
        this.pendingCount1 = pendingCount1;
        this.pendingCount2 = pendingCount2;
        this.pendingCount3 = pendingCount3;
        this.pendingCount4 = pendingCount4;
        this.pendingCount5 = pendingCount5;
        this.pendingCount6 = pendingCount6;
        this.pendingCount7 = pendingCount7;
        this.pendingCount8 = pendingCount8;
        this.pendingCount9 = pendingCount9;
        this.pendingCount10 = pendingCount10;
        this.pendingCount11 = pendingCount11;
        this.pendingCount12 = pendingCount12;
        this.pendingCount13 = pendingCount13;
        this.pendingCount14 = pendingCount14;
        this.pendingCount15 = pendingCount15;
        this.pendingCount16 = pendingCount16;
        this.pendingCount17 = pendingCount17;
        this.pendingCount18 = pendingCount18;
        this.pendingCount19 = pendingCount19;
        this.pendingCount20 = pendingCount20;
        this.pendingCount21 = pendingCount21;
        this.pendingCount22 = pendingCount22;
        this.pendingCount23 = pendingCount23;
        this.pendingCount24 = pendingCount24;
        this.pendingCount25 = pendingCount25;
        this.pendingCount26 = pendingCount26;
        this.pendingCount27 = pendingCount27;
        this.pendingCount28 = pendingCount28;
        this.pendingCount29 = pendingCount29;
        this.pendingCount32 = pendingCount32;
    }

    // Opens the category's approval screen when its feature flag is on, else the empty screen.
    private void openApprovalScreen(CategoryItem categoryItem, View itemView) {
        // Switches on the category id carried by the item, which is independent of the row
        // position used for badges. For example, a row at position 3 whose item has id 10 shows
        // pendingCount3 but opens the asset screen when flag 11 is on.
        switch (categoryItem.getId()) {

            // For ids 1 to 9 the flag number passed to FeatureGate equals the category id; for
            // example, id 4 is gated by flag 4.
            case 1: {
                // Permission
                if (FeatureGate.isEnabled(1)) {
                    // Each approval screen supplies its own start intent through a static
                    // getStartIntent, and the adapter's context launches it.
                    Intent intent = PermissionApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    // A disabled flag still opens a screen, the empty one, so a tap on a known row
                    // always leads somewhere.
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // Every gated case has the same shape: one flag check, exactly one startActivity, then
            // break, so no case falls through into the next.
            case 2: {
                // PO
                if (FeatureGate.isEnabled(2)) {
                    Intent intent = PoApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 3: {
                // Pulse
                if (FeatureGate.isEnabled(3)) {
                    Intent intent = PulseApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 4: {
                // Pulse Payment
                if (FeatureGate.isEnabled(4)) {
                    Intent intent = PulsePaymentApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 5: {
                // Vendor Care
                if (FeatureGate.isEnabled(5)) {
                    Intent intent = VendorCareApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 6: {
                // HSE REQUEST
                if (FeatureGate.isEnabled(6)) {
                    Intent intent = HseApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // Id 7 is gated by flag 7, still within the range where flag and id are equal.
            case 7: {
                // HOME REGISTRATION
                if (FeatureGate.isEnabled(7)) {
                    Intent intent = HomeApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 8: {
                // REIMBURSEMENT
                if (FeatureGate.isEnabled(8)) {
                    Intent intent = ReimbursementApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // Id 9 is the last id whose flag number equals the id itself.
            case 9: {
                // JUSTIFICATION
                if (FeatureGate.isEnabled(9)) {
                    Intent intent = JustificationApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // From id 10 to 19 the flag number is one above the id: id 10 checks flag 11 and id 19
            // checks flag 20, so this method never passes flag 10.
            case 10: {
                // ASSET
                if (FeatureGate.isEnabled(11)) {
                    Intent intent = AssetApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 11 checks flag 12, following the one-above rule started at id 10.
            case 11: {
                // CAR SERVICE
                if (FeatureGate.isEnabled(12)) {
                    Intent intent = CarServiceApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 12: {
                // CONTRACT EXTENSION
                if (FeatureGate.isEnabled(13)) {
                    Intent intent = ContractExtensionActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // Id 13 checks flag 14 and launches SoldaVanRequestActivity for this category.
            case 13: {
                // EXIT CLEARANCE
                if (FeatureGate.isEnabled(14)) {
                    Intent intent = SoldaVanRequestActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 14: {
                // SIP REQUEST
                if (FeatureGate.isEnabled(15)) {
                    Intent intent = SIPRequestActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 15: {
                // SIP CLEARANCE
                if (FeatureGate.isEnabled(16)) {
                    Intent intent = SIPClearanceRequestActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 16: {
                // ADVANCE CLEARANCE
                if (FeatureGate.isEnabled(17)) {
                    Intent intent = AdvanceClearanceRequestActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // Id 17 checks flag 18.
            case 17: {
                // PASCABAYAR
                if (FeatureGate.isEnabled(18)) {
                    Intent intent = PascabayarRequestActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            case 18: {
                // CANCEL PO
                if (FeatureGate.isEnabled(19)) {
                    Intent intent = CancelPoActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }
            // Id 19 checks flag 20, the last id under the one-above rule.
            case 19: {
                // RESIGN
                if (FeatureGate.isEnabled(20)) {
                    Intent intent = ApprovalResignActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // From id 20 up the flag number is two above the id: id 20 checks flag 22 and id 33
            // checks flag 35, so this method never passes flag 21.
            case 20: {
                // SIP Floating
                if (FeatureGate.isEnabled(22)) {
                    Intent intent = SIPFloatingActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 21 checks flag 23 and launches TalroFenActivity for this category.
            case 21: {
                // SIP Budget
                if (FeatureGate.isEnabled(23)) {
                    Intent intent = TalroFenActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 22 checks flag 24.
            case 22: {
                // FUNDS REQUEST
                if (FeatureGate.isEnabled(24)) {
                    Intent intent = FundsRequestActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 23: {
                // REQUEST CLEARANCE
                if (FeatureGate.isEnabled(25)) {
                    Intent intent = RequestClearanceActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 24: {
                // APPROVAL JUST ASSET
                if (FeatureGate.isEnabled(26)) {
                    Intent intent = ApprovalJustAssetActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 25: {
                // SHIPPING PAYMENT
                if (FeatureGate.isEnabled(27)) {
                    Intent intent = ShippingPaymentActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 26 checks flag 28.
            case 26: {
                // Material Request
                if (FeatureGate.isEnabled(28)) {
                    Intent intent = Material_ReqActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 27: {
                // SELF PICK UP
                if (FeatureGate.isEnabled(29)) {
                    Intent intent = Self_Pickup_Activity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 28: {
                // VENDOR SELF PICK UP
                if (FeatureGate.isEnabled(30)) {
                    Intent intent = Vendor_SelfPickup_Activity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 29 checks flag 31.
            case 29: {
                // OWN RISK
                if (FeatureGate.isEnabled(31)) {
                    Intent intent = OwnRiskApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 30: {
                // MOVEMENT
                if (FeatureGate.isEnabled(32)) {
                    Intent intent = MovementApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 31 checks flag 33.
            case 31: {
                // ID Card
                if (FeatureGate.isEnabled(33)) {
                    Intent intent = IdCardApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 32: {
                // Project Status
                if (FeatureGate.isEnabled(34)) {
                    Intent intent = ProjectStatusApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Id 33 checks flag 35.
            case 33: {
                // Requisition
                if (FeatureGate.isEnabled(35)) {
                    Intent intent = RequisitionApprovalActivity.getStartIntent(context);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            case 34: {
                // Grab voucher: the next flag after requisition's, as the rows above go
                if (FeatureGate.isEnabled(36)) {
                    // This branch builds an explicit Intent to GrabApprovalActivity directly,
                    // instead of calling a static start-intent method as every other branch does.
                    Intent intent = new Intent(context, GrabApprovalActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                }
                break;
            }

            // Any id without a case, such as 0, a negative id or anything above 34, lands here and
            // opens the empty screen without checking any flag.
            default: {
                Intent intent = EmptyActivity.getStartIntent(context);
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * Follows the ViewHolder pattern: child views are found once per inflated row and cached in
     * its tag. Every per-row value (badge visibility, count text, title, icon and click listener)
     * is set again on each call, because a recycled row still carries the previous row's values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The cast requires the adapter's context to be an Activity. The parent is passed so
            // the layout's XML params apply, but attachToRoot is false so the list adds the row
            // itself.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.container = convertView.findViewById(R.id.approval_menu_list_item_container);
            holder.countView = convertView.findViewById(R.id.approval_menu_list_item_count_view);
            holder.titleView = convertView.findViewById(R.id.approval_menu_list_item_title_view);
            holder.iconView = convertView.findViewById(R.id.approval_menu_list_item_icon_view);
            holder.cardView = convertView.findViewById(R.id.approval_menu_list_item_card_view);
            // Storing the holder on the row lets a recycled convertView skip all five findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            // The tag is only ever set in the branch above, so any convertView handed back here
            // was inflated by this adapter and carries a ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }

        // The item supplies the title, icon and click target; the badge below ignores it and goes
        // by position alone.
        CategoryItem item = items.get(position);
        // Each case both shows and hides the badge container, which recycling needs. Without the
        // else branch, a row that showed a badge at position 2 would keep it after being reused at
        // position 5, even with pendingCount5 at 0.
        switch (position) {
            case 0:
                // Only a count above zero shows the badge; for example, pendingCount0 = 3 shows
                // the text 3, while 0 hides the whole container rather than showing an empty
                // badge.
                if (pendingCount0 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    // String.valueOf is needed because TextView.setText with a bare int treats it
                    // as a string resource id, not as a number to display.
                    holder.countView.setText(String.valueOf(pendingCount0));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (pendingCount1 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount1));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (pendingCount2 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount2));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (pendingCount3 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount3));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (pendingCount4 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount4));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (pendingCount5 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount5));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 6:
                if (pendingCount6 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount6));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 7:
                if (pendingCount7 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount7));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 8:
                if (pendingCount8 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount8));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 9:
                if (pendingCount9 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount9));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 10:
                if (pendingCount10 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount10));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 11:
                if (pendingCount11 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount11));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 12:
                if (pendingCount12 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount12));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 13:
                if (pendingCount13 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount13));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 14:
                if (pendingCount14 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount14));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 15:
                if (pendingCount15 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount15));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 16:
                if (pendingCount16 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount16));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 17:
                if (pendingCount17 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount17));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 18:
                if (pendingCount18 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount18));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;
            case 19:
                if (pendingCount19 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount19));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            // Positions 20 to 29 apply the same show-or-hide rule, each with the count field of
            // matching suffix.
            case 20:
                if (pendingCount20 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount20));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 21:
                if (pendingCount21 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount21));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 22:
                if (pendingCount22 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount22));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 23:
                if (pendingCount23 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount23));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 24:
                if (pendingCount24 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount24));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 25:
                if (pendingCount25 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount25));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 26:
                if (pendingCount26 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount26));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 27:
                if (pendingCount27 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount27));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            case 28:
                if (pendingCount28 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount28));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            // Position 29 is the last contiguous position with its own count; the next handled
            // position is 32.
            case 29:
                if (pendingCount29 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount29));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            // Positions 30 and 31 have no case and fall to the default, so only position 32
            // resumes reading a count after the gap.
            case 32:
                if (pendingCount32 > 0) {
                    holder.container.setVisibility(View.VISIBLE);
                    holder.countView.setText(String.valueOf(pendingCount32));
                } else {
                    holder.container.setVisibility(View.GONE);
                }
                break;

            // Every position without a case (30, 31 and anything from 33 up) hides the badge, so a
            // recycled row cannot carry a stale count into those positions.
            default:
                holder.container.setVisibility(View.GONE);
                break;
        }

        // Title and icon are set for every position after the switch, so they are refreshed on
        // recycled rows too; getIconRes must return a drawable resource id.
        holder.titleView.setText(item.getName());
        holder.iconView.setImageResource(item.getIconRes());
        // The listener is replaced on every call and captures this call's item, so a recycled row
        // opens the screen for its current category rather than the one it was first built for.
        convertView.setOnClickListener((itemView) -> openApprovalScreen(item, itemView));

        return convertView;
    }

    /**
     * Per-row cache of the child views, kept in the row's tag so recycled rows reuse the lookups.
     */
    static class ViewHolder {

        LinearLayout container;
        TextView countView;
        TextView titleView;
        ImageView iconView;
        CardView cardView;
    }
}
