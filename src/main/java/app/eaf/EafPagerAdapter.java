/*
 * Supplies a step-based form screen with its twelve pages. getCount gives the page total, and
 * createStep and getViewModel each map the same position to that page's fragment and header.
 * Together the three methods act as one table keyed by index. createStep builds each fragment
 * through its class's newInstance, while getViewModel makes a fresh header builder per call. Both
 * reject any position outside 0 to 11 with IllegalStateException.
 */
package app.eaf;

import android.content.Context;


import net.pelnolia.mobile.R;
import net.pelnolia.mobile.features.eaf.form.acknowledgment.AcknowledgmentEAFFragment;
import net.pelnolia.mobile.features.eaf.form.additional.AdditionalEAFFragment;
import net.pelnolia.mobile.features.eaf.form.allowance.AllowanceEAFFragment;
import net.pelnolia.mobile.features.eaf.form.education.EducationEAFFragment;
import net.pelnolia.mobile.features.eaf.form.experience.ExperienceEAFFragment;
import net.pelnolia.mobile.features.eaf.form.family.FamilyEAFFragment;
import net.pelnolia.mobile.features.eaf.form.language.LanguageEAFFragment;
import net.pelnolia.mobile.features.eaf.form.other.OtherEAFFragment;
import net.pelnolia.mobile.features.eaf.form.personal.PersonalEAFFragment;
import net.pelnolia.mobile.features.eaf.form.relation.RelationEAFFragment;
import net.pelnolia.mobile.features.eaf.form.relative.RelativeEAFFragment;
import net.pelnolia.mobile.features.eaf.form.training.TrainingEAFFragment;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Twelve-page form pager. createStep, getViewModel and getCount must agree: every position from
 * 0 to 11 needs both a fragment and a header, and titles are matched to fragments by position
 * alone.
 */
public class EafPagerAdapter extends AbstractFragmentStepAdapter {

    public EafPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }

    @Override
    public Step createStep(int position) {
        // Each case returns a new fragment from newInstance, so two calls for one position yield
        // two separate instances, and the case order is the page order.
        switch (position) {
            case 0:
                return PersonalEAFFragment.newInstance();
            case 1:
                // Titles follow position, not class name: this page's header is
                // title_emergency_contact, and position 3's RelationEAFFragment gets title_family.
                return FamilyEAFFragment.newInstance();
            case 2:
                return RelativeEAFFragment.newInstance();
            case 3:
                return RelationEAFFragment.newInstance();
            case 4:
                return EducationEAFFragment.newInstance();
            case 5:
                return LanguageEAFFragment.newInstance();
            case 6:
                return AcknowledgmentEAFFragment.newInstance();
            case 7:
                return TrainingEAFFragment.newInstance();
            case 8:
                return ExperienceEAFFragment.newInstance();
            case 9:
                return AllowanceEAFFragment.newInstance();
            case 10:
                return AdditionalEAFFragment.newInstance();
            case 11:
                return OtherEAFFragment.newInstance();
        }

        // Reached when no case returns, for example position 12 or -1.
        throw new IllegalStateException("Fragment position out of range");
    }

    /**
     * Header for each page. From position 5 onward, label_form_2_4 is added under the title.
     * Reordering pages here without reordering createStep mislabels them.
     */
    @Override
    public StepViewModel getViewModel(int position) {
        // A new builder per call, so no title or subtitle carries over from one position to the
        // next.
        StepViewModel.Builder builder = new StepViewModel.Builder(this.context);
        switch (position) {
            case 0:
                builder.setTitle(R.string.title_personal_info);
                break;
            case 1:
                builder.setTitle(R.string.title_emergency_contact);
                break;
            case 2:
                builder.setTitle(R.string.title_relative);
                break;
            case 3:
                builder.setTitle(R.string.title_family);
                break;
            case 4:
                builder.setTitle(R.string.title_education);
                break;
            case 5:
                builder.setTitle(R.string.title_language);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            case 6:
                // title_organization heads AcknowledgmentEAFFragment, again paired only by index.
                builder.setTitle(R.string.title_organization);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            case 7:
                builder.setTitle(R.string.title_training);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            case 8:
                builder.setTitle(R.string.title_experience);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            case 9:
                builder.setTitle(R.string.title_alliance);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            case 10:
                builder.setTitle(R.string.title_additional);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            case 11:
                builder.setTitle(R.string.title_other);
                builder.setSubtitle(R.string.label_form_2_4);
                break;
            default:
                // Same range as createStep, so an out-of-range position fails here too.
                throw new IllegalStateException("Fragment position out of range");
        }
        return builder.build();
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in both switches. Raising it without new cases makes
        // createStep and getViewModel throw for the extra positions, and lowering it leaves the
        // highest cases unused.
        return 12;
    }
}
