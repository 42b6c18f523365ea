/*
 * Builds one page per Question for the stepstone stepper. Each PelsaVoView is filled with the
 * question's title, description, type and four options, and the saved answer is restored as the
 * checked radio button. Pages are cached by position as they are created, so findStep can return
 * them to the stepper. On odd positions, the option answered on the previous page is disabled,
 * which ties each odd page to the even page before it.
 */
package app.approval.stepper2;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import java.util.List;

import net.pelnolia.mobile.R;

import app.config2.Question;

import pelsavo.PelsaVoView;

import com.stepstone.stepper.adapter.AbstractStepAdapter;

import com.stepstone.stepper.BlockingStep;

public class ApprovalStepAdapter extends AbstractStepAdapter {

    /**
     * Only instantiateItem fills this, and nothing clears it. A destroyed page therefore stays
     * here until the same position is built again and replaces it.
     */
    private final SparseArray<BlockingStep> cachedViews = new SparseArray<>();
    /**
     * The list is kept by reference. getCount and each page read it directly, so answers set on
     * its items show up when pages are rebuilt.
     */
    private final List<Question> steps;

    public ApprovalStepAdapter(Context context, List<Question> steps) {
        super(context);
        this.steps = steps;
    }

    public PelsaVoView createStepView(int position) {
        return new PelsaVoView(context);
    }

    @Override
    public BlockingStep findStep(int position) {
        // Returns null before any page exists, and also for positions never built, because
        // SparseArray.get yields null for a missing key.
        if (cachedViews.size() > 0) {
            return (BlockingStep) cachedViews.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return steps.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PelsaVoView stepView = createStepView(position);
        cachedViews.put(position, stepView);

        TextView tvStepTitle = stepView.findViewById(R.id.tvStepTitle);
        TextView tvDescription = stepView.findViewById(R.id.tvDescription);

        TextView tvStepType = stepView.findViewById(R.id.tvStepType);

        RadioGroup radioGroup = stepView.findViewById(R.id.rgChoice);

        RadioButton choiceA = stepView.findViewById(R.id.rbA);
        RadioButton choiceB = stepView.findViewById(R.id.rbB);
        RadioButton choiceC = stepView.findViewById(R.id.rbC);
        RadioButton choiceD = stepView.findViewById(R.id.rbD);


        // On odd pages the option answered on the previous page cannot be chosen again
        if (position > 0 && isOddPosition(position)) {
            // Example: at position 3, with the answer "b" on position 2, only rbB is disabled.
            // Even positions never change enabled state. The previous answer must not be null
            // here.
            choiceA.setEnabled(!steps.get(position - 1).getAnswer().equalsIgnoreCase("A"));
            choiceB.setEnabled(!steps.get(position - 1).getAnswer().equalsIgnoreCase("B"));
            choiceC.setEnabled(!steps.get(position - 1).getAnswer().equalsIgnoreCase("C"));
            choiceD.setEnabled(!steps.get(position - 1).getAnswer().equalsIgnoreCase("D"));
        }

        // This match is case-sensitive, unlike the check above, so an answer of "a" leaves no
        // button checked. Any value other than A to D clears the group.
        switch (steps.get(position).getAnswer()) {
            case "A":
                radioGroup.check(R.id.rbA);
                break;
            case "B":
                radioGroup.check(R.id.rbB);
                break;
            case "C":
                radioGroup.check(R.id.rbC);
                break;
            case "D":
                radioGroup.check(R.id.rbD);
                break;
            default:
                radioGroup.clearCheck();
        }


        tvStepTitle.setText(steps.get(position).getTitle());
        tvDescription.setText(steps.get(position).getDescription());
        // Every "[Singlechoice] " occurrence is removed, so "[Singlechoice] Policy" becomes
        // "Policy".
        tvStepType.setText(steps.get(position).getType().replace("[Singlechoice] ", ""));

        choiceA.setText(steps.get(position).getOptionA());
        choiceB.setText(steps.get(position).getOptionB());
        choiceC.setText(steps.get(position).getOptionC());
        choiceD.setText(steps.get(position).getOptionD());

        container.addView(stepView);

        return stepView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is its own key object, because instantiateItem returns the view itself.
        return view == object;
    }

    boolean isOddPosition(int position){
        // Tests the low bit: 3 & 1 is 1, so 3 is odd, while 4 & 1 is 0.
        return (position & 1) != 0;
    }

}
