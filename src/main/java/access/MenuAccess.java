package access;

import android.content.Context;
import android.content.SharedPreferences;

import app.model2.MenuItem2;
import providers.ContextProvider;
import registry.GlobalRegistry;

/**
 * Per-user access check for the home menu screens. Each screen has its own access number (see
 * HomeMenuAdapter: menu id 1 checks 11, id 2 checks 7, ...). A number is granted when the menu
 * entry it belongs to lists the signed-in user's privilege (the assignment the profile reply
 * saved, AppDataFacade.getPrivilege) among its roles, the same rule TimeclockPresenter.loadMenu
 * uses to show the entry. No session, no privilege, or an unknown number: not granted.
 */
public final class MenuAccess {

    // Where AppModule keeps the preferences, and the key AppDataFacade.saveProfile writes.
    private static final String PREFS = "ptnw_pref";
    private static final String KEY_ASSIGNMENT = "nw_assignment";

    // Access number -> menu id, as HomeMenuAdapter pairs them.
    private static final int[][] NUMBER_TO_MENU = {
            {11, 1}, {7, 2}, {5, 3}, {15, 4}, {19, 5}, {16, 6}, {17, 7}, {6, 8}, {21, 9},
            {20, 10}, {10, 11}, {22, 12}, {23, 13}, {24, 14}, {25, 15}, {26, 16}, {27, 17},
            {28, 18}, {29, 19}, {30, 20}, {31, 21}
    };

    private MenuAccess() {
    }

    public static boolean isGranted(int number) {
        String privilege = privilege();
        if (privilege == null || privilege.trim().isEmpty()) {
            return false;
        }
        int menuId = -1;
        for (int[] pair : NUMBER_TO_MENU) {
            if (pair[0] == number) {
                menuId = pair[1];
                break;
            }
        }
        if (menuId < 0) {
            return false;
        }
        for (MenuItem2 item : MenuItem2.getAll()) {
            if (item.getId() == menuId) {
                for (String role : item.getRoles().split(",")) {
                    if (role.trim().equals(privilege.trim())) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    private static String privilege() {
        ContextProvider provider = GlobalRegistry.get();
        if (provider == null) {
            return null;
        }
        Context context = provider.get();
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return preferences.getString(KEY_ASSIGNMENT, null);
    }
}
