/*
 * Shows a list of menu entries as rows of icon and title, and opens a screen when a row is tapped.
 * getView inflates a row only when no recycled one is given and caches its child views in a
 * ViewHolder kept as the row's tag. It then fills the row from the entry at that position. The
 * title is matched against fixed names and replaced by a string resource, and the icon and its
 * background come from resource ids on the entry. A tap routes on the entry's id: one activity
 * opens if MenuAccess grants the number paired with that id, and EmptyActivity opens otherwise.
 */
package net.pelnolia.mobile.features.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model2.MenuItem2;
import access.MenuAccess;

import java.util.List;

import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.main.home.assetrequest.AssetRequestActivity;
import net.pelnolia.mobile.features.main.home.assets.AssetsActivity;
import net.pelnolia.mobile.features.main.home.carmonitoring.CarActivity;
import net.pelnolia.mobile.features.main.home.certificate.CertificateActivity;
import net.pelnolia.mobile.features.main.home.documentation.DocumentationActivity;
import net.pelnolia.mobile.features.main.home.ec.ECActivity;
import net.pelnolia.mobile.features.main.home.employee.EmployeeActivity;
import net.pelnolia.mobile.features.main.home.er.ERActivity;
import net.pelnolia.mobile.features.main.home.funds.FundsActivity;
import net.pelnolia.mobile.features.main.home.homeregistration.HomeRegistrationActivity;
import net.pelnolia.mobile.features.main.home.justification.JustificationActivity;
import net.pelnolia.mobile.features.main.home.material_request.MaterialRequestActivity;
import net.pelnolia.mobile.features.main.home.materialrequest.BoardMaterialReqActivity;
import net.pelnolia.mobile.features.main.home.medicalreimb.MedicalRequestActivity;
import net.pelnolia.mobile.features.main.home.product.ProductActivity;
import net.pelnolia.mobile.features.main.home.ptnwfiles.PTNWFilesActivity;
import net.pelnolia.mobile.features.main.home.resign.ResignActivity;
import net.pelnolia.mobile.features.main.home.sip.SIPActivity;
import net.pelnolia.mobile.features.main.home.siteinspection.SiteInspectionActivity;
import net.pelnolia.mobile.features.main.home.task.MyTaskActivity;
import net.pelnolia.mobile.features.main.home.transportprice.TransportationTabActivity;
import net.pelnolia.mobile.shared.empty.EmptyActivity;

/**
 * The context passed in must be an Activity, because inflating a new row casts it to one and the
 * taps start activities from it.
 */
class HomeMenuAdapter extends ArrayAdapter<MenuItem2> {

    private final Context context;
    /**
     * Read by position in getView. It is also the list handed to the superclass, so it must have
     * an element at every position the list asks for.
     */
    private List<MenuItem2> items;
    /**
     * Layout inflated for each new row. It must contain views with ids title and icon, or setText
     * and setImageResource below are called on null.
     */
    private final int layoutResId;

    HomeMenuAdapter(Context context, int layoutResId, List<MenuItem2> data) {
        super(context, layoutResId, data);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = data;
    }

    /**
     * A non-null convertView is a row this adapter built earlier, so its tag holds a ViewHolder
     * and only the contents need rebinding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context. Passing parent with attachToRoot false gives the row the parent's layout
            // params without adding it to the parent.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            // Lookups happen once per inflated row and are stored in the tag, so scrolling reuses
            // them instead of searching the row again.
            holder = new ViewHolder();
            holder.titleView = (TextView)row.findViewById(R.id.title);
            holder.iconView = (ImageView)row.findViewById(R.id.icon);
            holder.containerView = (LinearLayout) row.findViewById(R.id.icon_container);
            row.setTag(holder);
        } else {
            // This cast relies on every row coming from this method. A row carrying some other tag
            // would throw ClassCastException.
            holder = (ViewHolder)row.getTag();
        }

        // Every value bound below comes from this entry and overwrites whatever the recycled row
        // showed before.
        MenuItem2 item = items.get(position);
        String title = item.getTitle();
        // A switch on a String calls its hashCode, so an entry with a null title throws
        // NullPointerException here. Matching is exact and case-sensitive: a title of "my task" or
        // "My Task " falls to the default.
        switch(title) {
            case "My Task": title = context.getString(R.string.assets_my_task);
                break;
            case "Asset Request" : title = context.getString(R.string.assets_request);
                break;
            case "PTNW Files" : title = context.getString(R.string.assets_ptnw_files);
                break;
            case "Certificate" : title = context.getString(R.string.assets_certificate);
                break;
            case "Admin Asset" : title = context.getString(R.string.assets_admin_asset);
                break;
            case "Transportation" : title = context.getString(R.string.menu_trans);
                break;
            case "Car Request" : title = context.getString(R.string.menu_car);
                break;
            case "Site Inspection" : title = context.getString(R.string.menu_site_inspection);
                break;
            case "Medical" : title = context.getString(R.string.menu_medical);
                break;
            case "Home Registration" : title = context.getString(R.string.menu_home_reg);
                break;
            case "Documentation" : title = context.getString(R.string.assets_documentation);
                break;
            case "Justification" : title = context.getString(R.string.menu_justification);
                break;
            // CSM CP and SIP keep their literal text rather than a string resource, so they read
            // the same in every locale.
            case "CSM CP" : title = "CSM CP";
                break;
            case "SIP" : title = "SIP";
                break;
            case "Material Request" : title = context.getString(R.string.menu_material_req);
                break;
            // The match text must equal the entry's title as supplied, so these case strings
            // cannot be translated without breaking the lookup.
            case "Request Dana" : title = context.getString(R.string.menu_req_dana);
                break;
            case "Employee" : title = context.getString(R.string.menu_employee);
                break;
            case "Resign" : title = context.getString(R.string.menu_res);
                break;
            case "Exit Clearance" : title = context.getString(R.string.menu_exit_cle);
                break;
            case "Employee Requisition" : title = context.getString(R.string.menu_emp_req);
                break;
            case "Material Stock" : title = context.getString(R.string.menu_mat_req);
                break;
            // An unmatched title leaves the TextView empty. The row still gets its icon and still
            // responds to taps, because routing uses the id, not the title.
            default: title = "";
                break;
        }
        holder.titleView.setText(title);
        // The icon and its background are set on every bind, so a recycled row never keeps the
        // previous entry's look.
        holder.iconView.setImageResource(item.getIconRes());
        holder.iconView.setBackgroundResource(item.getColorRes());
        
        // A new listener replaces the old one on each bind and captures this call's item. A
        // recycled row therefore opens the screen of the entry it now shows, not the one it was
        // first built for.
        row.setOnClickListener(view -> {
            // Each id from 1 to 21 has its own access number and activity. For example, an entry
            // with id 3 checks isGranted(5) and opens AssetsActivity when that returns true, and
            // EmptyActivity otherwise. Ids 12 to 21 check their id plus ten, so 16 checks 26. Ids
            // 1 to 11 follow no such rule, so any new entry needs its pair written out here.
            switch (item.getId()) {
                case 1:
                    // Access is checked only when the row is tapped, not when it is bound. The row
                    // looks the same whether or not access is granted.
                    if(MenuAccess.isGranted(11)) {
                        Intent intent = MyTaskActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        // A denied entry still opens a screen, EmptyActivity, so every tap starts
                        // some activity.
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 2:
                    if(MenuAccess.isGranted(7)) {
                        Intent intent = CertificateActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 3:
                    if(MenuAccess.isGranted(5)) {
                        Intent intent = AssetsActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 4:
                    if(MenuAccess.isGranted(15)) {
                        Intent intent = DocumentationActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 5:
                    if(MenuAccess.isGranted(19)) {
                        Intent intent = SIPActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 6:
                    if(MenuAccess.isGranted(16)) {
                        Intent intent = HomeRegistrationActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 7:
                    if(MenuAccess.isGranted(17)) {
                        Intent intent = AssetRequestActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 8:
                    if(MenuAccess.isGranted(6)) {
                        Intent intent = JustificationActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 9:
                    if(MenuAccess.isGranted(21)) {
                        Intent intent = SiteInspectionActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 10:
                    // Id 10 checks 20 while id 11 below checks 10, so ids and access numbers must
                    // not be confused when editing these pairs.
                    if(MenuAccess.isGranted(20)) {
                        Intent intent = PTNWFilesActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 11:
                    if(MenuAccess.isGranted(10)) {
                        Intent intent = CarActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 12:
                    if(MenuAccess.isGranted(22)) {
                        Intent intent = ResignActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 13:
                    if(MenuAccess.isGranted(23)) {
                        Intent intent = ECActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 14:
                    if(MenuAccess.isGranted(24)) {
                        Intent intent = ERActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 15:
                    if(MenuAccess.isGranted(25)) {
                        Intent intent = EmployeeActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 16:
                    if(MenuAccess.isGranted(26)) {
                        Intent intent = FundsActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 17:
                    if(MenuAccess.isGranted(27)) {
                        Intent intent = ProductActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                // Id 18 opens BoardMaterialReqActivity and id 19 opens MaterialRequestActivity.
                // The two classes come from separate packages with similar names.
                case 18:
                    if(MenuAccess.isGranted(28)) {
                        Intent intent = BoardMaterialReqActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 19:
                    if(MenuAccess.isGranted(29)) {
                        Intent intent = MaterialRequestActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                case 20:
                    if(MenuAccess.isGranted(30)) {
                        Intent intent = MedicalRequestActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                // Id 21 is the highest id routed. Its access number, 31, is the largest checked in
                // this switch.
                case 21:
                    if(MenuAccess.isGranted(31)) {
                        Intent intent = TransportationTabActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }else {
                        Intent intent = EmptyActivity.getStartIntent(context);
                        context.startActivity(intent);
                    }
                    break;
                // Any id other than 1 to 21 skips the access check entirely and opens
                // EmptyActivity directly.
                default:
                    Intent intent = EmptyActivity.getStartIntent(context);
                    context.startActivity(intent);
                    break;
            }
        });
        // Returns the recycled row, now rebound, or the newly inflated one.
        return row;
    }

    /**
     * Child views found once when a row is inflated and stored as that row's tag. getView casts
     * the tag back to this type on every recycled row.
     */
    static class ViewHolder {
        TextView titleView;
        ImageView iconView;
        LinearLayout containerView;
    }
}
