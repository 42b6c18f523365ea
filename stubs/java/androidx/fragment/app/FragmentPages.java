// Part of the androidx.fragment stand-in: lets pagers (ViewPager2's FragmentStateAdapter) place a
// fragment in a page container and say whether it is the page shown (resumed, its menu shown) or not (started).
package androidx.fragment.app;

import android.view.ViewGroup;

public final class FragmentPages {
    private FragmentPages() {
    }

    public static void add(FragmentManager manager, Fragment fragment, ViewGroup container, String tag,
            boolean shown) {
        manager.setMaxState(fragment, shown ? Fragment.RESUMED : Fragment.STARTED);
        fragment.setMenuVisibility(shown);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(container, fragment, tag);
        transaction.commitNowAllowingStateLoss();
    }

    public static void setShown(FragmentManager manager, Fragment fragment, boolean shown) {
        manager.setMaxState(fragment, shown ? Fragment.RESUMED : Fragment.STARTED);
        fragment.setMenuVisibility(shown);
    }

    public static void remove(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
    }
}
