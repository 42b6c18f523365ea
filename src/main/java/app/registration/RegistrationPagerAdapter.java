/*
 * Defines a six-step registration flow for the stepstone stepper: createStep builds the fragment
 * for each position, and getViewModel builds that step's title and, for the last two steps, its
 * button text. Both switches and getCount must cover the same positions 0 to 5 in the same order,
 * or a step would get another step's title or hit a default branch and throw. For example,
 * position 3 creates a VaccineFragment and gets the fourth title resource.
 */
package app.registration;

import android.content.Context;


import net.pelnolia.mobile.features.registration.register.form.certificate.CertificateFragment;
import net.pelnolia.mobile.features.registration.register.form.document.DocumentFragment;
import net.pelnolia.mobile.features.registration.register.form.job.JobFragment;
import net.pelnolia.mobile.features.registration.register.form.passport.PassportFragment;
import net.pelnolia.mobile.features.registration.register.form.personal.PersonalFragment;
import net.pelnolia.mobile.features.registration.register.form.vaccine.VaccineFragment;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class RegistrationPagerAdapter extends AbstractFragmentStepAdapter {

    public RegistrationPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public int getCount() {
        // Adding a step means raising this and adding a case to both createStep and getViewModel.
        return 6;
    }

    @Override
    public Step createStep(int position) {
        switch(position) {
            case 0:
                return PersonalFragment.newInstance();
            case 1:
                return JobFragment.newInstance();
            case 2:
                return DocumentFragment.newInstance();
            case 3:
                return VaccineFragment.newInstance();
            case 4:
                return PassportFragment.newInstance();
            case 5:
                return CertificateFragment.newInstance();
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
    }

    @Override
    public StepViewModel getViewModel(int position) {
        // context comes from AbstractFragmentStepAdapter and is set through the constructor's
        // super call.
        StepViewModel.Builder builder = new StepViewModel.Builder(context);

        switch(position) {
            case 0:
                builder.setTitle(2131887092);break;
            case 1:
                builder.setTitle(2131887059);break;
            case 2:
                builder.setTitle(2131887023);break;
            case 3:
                builder.setTitle(2131887174);break;

            // Positions 4 and 5 share one button text resource; the earlier steps set none.
            case 4:
                builder.setTitle(2131887088);
                builder.setButtonText(2131887082);break;
            case 5:
                builder.setTitle(2131886971);
                builder.setButtonText(2131887082);break;
            default:
                throw new IllegalStateException("Fragment position out of range");
        }
        return builder.build();
    }
}
