/*
 * Supplies the two pages of the certificate screen: position 0 builds a WAHFragment and position 1
 * an AllCertificateFragment, each created fresh when the pager asks for it. getItemCount fixes the
 * count at 2. The exception in createFragment for other positions is reached only if that count
 * and the switch drift apart.
 */
package net.pelnolia.mobile.features.main.home.certificate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import net.pelnolia.mobile.features.main.home.certificate.all.AllCertificateFragment;
import net.pelnolia.mobile.features.main.home.certificate.wah.WAHFragment;

class CertificatePagerAdapter extends FragmentStateAdapter {

    public CertificatePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return WAHFragment.newInstance();
            case 1:
                return AllCertificateFragment.newInstance();
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
