package app.model2;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;

/**
 * Category with a fixed id, a name, and an icon value.
 */
public class CategoryItem {
    private int id;
    private String name;
    private int iconRes;

    public CategoryItem(int id, String name, int iconRes) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * Returns a fresh list of 34 categories with ids 1 to 34 in order, so callers can change it
     * without affecting later calls.
     */
    public static List<CategoryItem> getAll() {
        List<CategoryItem> list = new ArrayList<>();

        list.add(new CategoryItem(1, "Permission", R.drawable.ic_insert_drive_file_black_24dp));
        list.add(new CategoryItem(2, "PO Request", R.drawable.ic_shopping_cart_black_24dp));
        list.add(new CategoryItem(3, "Pulsa", R.drawable.ic_phone_black_24dp));
        // Some icons are given as int literals rather than R.drawable constants and are passed
        // through unchanged.
        list.add(new CategoryItem(4, "Pulsa Payment", 2131231246));
        list.add(new CategoryItem(5, "Vendor Care", 2131231265));
        list.add(new CategoryItem(6, "HSE", R.drawable.ic_home_work_black_24dp));
        list.add(new CategoryItem(7, "Home Approval", R.drawable.ic_home_black_24dp));
        list.add(new CategoryItem(8, "Reimbursement", 2131231223));
        list.add(new CategoryItem(9, "Justifikasi", 2131231159));
        list.add(new CategoryItem(10, "Asset Request", R.drawable.ic_category_black_24dp));
        list.add(new CategoryItem(11, "Car Service", R.drawable.ic_directions_car_black_24dp));
        list.add(new CategoryItem(12, "Contract Extension", 2131231075));
        list.add(new CategoryItem(13, "Exit Clearance", 2131231092));
        list.add(new CategoryItem(14, "SIP", 2131231056));
        list.add(new CategoryItem(15, "SIP Clearance", 2131231251));
        list.add(new CategoryItem(16, "Advance Clearance", 2131231066));
        list.add(new CategoryItem(17, "Pascabayar", R.drawable.ic_phone_iphone_black_24dp));
        list.add(new CategoryItem(18, "Cancel PO", R.drawable.ic_assignment_late_black_24dp));
        list.add(new CategoryItem(19, "Resign", 2131231231));
        list.add(new CategoryItem(20, "Advance Floating", R.drawable.ic_aspect_ratio_black_24dp));
        list.add(new CategoryItem(21, "SIP Budget", 2131231250));
        list.add(new CategoryItem(22, "Request Dana", 2131231228));
        list.add(new CategoryItem(23, "Clearance SIP", R.drawable.ic_album_black_24dp));
        list.add(new CategoryItem(24, "Justification Asset", R.drawable.ic_local_shipping_black_24dp));
        list.add(new CategoryItem(25, "Shipping Payment", R.drawable.ic_directions_boat_black_24dp));
        list.add(new CategoryItem(26, "Material Request", R.drawable.ic_local_printshop_black_24dp));
        list.add(new CategoryItem(27, "Self Pickup", 2131231211));
        list.add(new CategoryItem(28, "Vendor Care Self Pickup", 2131231266));

        list.add(new CategoryItem(29, "Own Risk", R.drawable.ic_list_black_24dp));
        list.add(new CategoryItem(30, "Movement", R.drawable.ic_move_to_inbox_black_24dp));
        list.add(new CategoryItem(31, "ID Card", R.drawable.ic_info_black_24dp));
        list.add(new CategoryItem(32, "Project Status", R.drawable.ic_assistant_photo_black_24dp));
        list.add(new CategoryItem(33, "Resource Requisition", 2131231229));
        // Grab voucher approvals (no count: the hub total leaves them out)
        list.add(new CategoryItem(34, "Grab Voucher", 2131231116));

        return list;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
