/*
 * Supplies the two fragments of the work screen's pager: position 0 gives a new AttendanceFragment
 * and position 1 a new LeaveFragment.
 */
package net.pelnolia.mobile.features.main.home.work;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.work.attendance.AttendanceFragment;
import net.pelnolia.mobile.features.main.home.work.leave.LeaveFragment;

class WorkPagerAdapter extends FragmentStateAdapter {

    public WorkPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return AttendanceFragment.newInstance();
            case 1:
                return LeaveFragment.newInstance();
        }
        // getItemCount reports 2, so the pager asks only for positions 0 and 1; any other position
        // ends here with an exception.
        throw new IllegalStateException("Fragment position out of range");
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
