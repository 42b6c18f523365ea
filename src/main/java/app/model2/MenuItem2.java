package app.model2;

import java.util.ArrayList;
import java.util.List;

import net.pelnolia.mobile.R;

/**
 * Menu entry. getId returns the first constructor argument, and getColorRes returns the fourth
 * one, not the first.
 */
public class MenuItem2 {
    private int id;
    private String title;
    private int iconRes;
    private int colorRes;
    private String keywords;
    private String roles;

    public MenuItem2(int id, String title, int iconRes, int colorRes, String keywords, String roles) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.keywords = keywords;
        this.roles = roles;
    }

    /**
     * Builds a new list on every call, with ids 1 to 21 in order and no gaps.
     */
    public static List<MenuItem2> getAll() {
        List<MenuItem2> list = new ArrayList<>();

        // Every entry carries the same roles string, "su, admin, general".
        list.add(new MenuItem2(1, "My Task", R.drawable.ic_order_list, R.color.wallet2, "task, pmc", "su, admin, general"));
        list.add(new MenuItem2(2, "Certificate", R.drawable.ic_subject, R.color.request2, "certificate, wah", "su, admin, general"));
        list.add(new MenuItem2(3, "Admin Asset", R.drawable.ic_inkpen, R.color.requesttask, "asset, assign, sending", "su, admin, general"));
        list.add(new MenuItem2(4, "Documentation", R.drawable.ic_paper, R.color.guidehistory, "doc, document, tutorial", "su, admin, general"));

        // Some entries pass an int literal as the icon instead of an R.drawable constant; it is
        // stored unchanged.
        list.add(new MenuItem2(5, "SIP", 2131231144, R.color.requesttask, "advance, clearance, sip", "su, admin, general"));
        list.add(new MenuItem2(6, "Home Registration", R.drawable.ic_clock, R.color.guidehistory, "home, registration, absen", "su, admin, general"));
        list.add(new MenuItem2(7, "Asset Request", 2131231120, R.color.wallet2, "asset, request, region", "su, admin, general"));
        list.add(new MenuItem2(8, "Justification", 2131231132, R.color.mytask2, "justifikasi, ijin, gagal absen", "su, admin, general"));
        list.add(new MenuItem2(9, "Site Inspection", R.drawable.ic_home_work, R.color.request2, "site, inspection, hse", "su, admin, general"));
        list.add(new MenuItem2(10, "PTNW Files", R.drawable.ic_phone, R.color.wallet2, "acme, files, local", "su, admin, general"));
        list.add(new MenuItem2(11, "Car Request", R.drawable.ic_help, R.color.guidehistory, "car, drive, test", "su, admin, general"));
        list.add(new MenuItem2(12, "Resign", R.drawable.ic_person, R.color.request2, "resign, exit, clearance", "su, admin, general"));
        list.add(new MenuItem2(13, "Exit Clearance", 2131231128, R.color.requesttask, "ec, exit, clearance", "su, admin, general"));
        list.add(new MenuItem2(14, "Employee Requisition", R.drawable.ic_contacts, R.color.mytask2, "er, employee, requisition", "su, admin, general"));
        list.add(new MenuItem2(15, "Employee", 2131231094, R.color.requesttask, "applicant, employee, user", "su, admin, general"));
        list.add(new MenuItem2(16, "Request Dana", R.drawable.ic_payment, R.color.wallet2, "request, dana, sip", "su, admin, general"));
        list.add(new MenuItem2(17, "CSM CP", R.drawable.ic_bluetooth, R.color.guidehistory, "product, csm, cp", "su, admin, general"));
        // Entries 18 to 21 have empty keywords.
        list.add(new MenuItem2(18, "Material Stock", 2131231175, R.color.mytask2, "", "su, admin, general"));
        list.add(new MenuItem2(19, "Material Request", 2131231174, R.color.requesttask, "", "su, admin, general"));
        list.add(new MenuItem2(20, "Medical", R.drawable.ic_medical, R.color.wallet2, "", "su, admin, general"));
        list.add(new MenuItem2(21, "Transportation", R.drawable.ic_taxi, R.color.request2, "", "su, admin, general"));
        return list;
     }

    public int getId() {
        return id;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getRoles() {
        return roles;
    }
}
