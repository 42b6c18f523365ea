/*
 * Stand-in for com.stepstone.stepper.adapter.AbstractFragmentStepAdapter (Material Stepper): the
 * steps are Fragments. A subclass makes them in createStep and may give each step's header
 * (getViewModel). Each step is added once to its own page container through the FragmentManager
 * and kept while the adapter is in use.
 */
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter implements StepAdapter {

    private final FragmentManager fragmentManager;
    protected final Context context;
    private final SparseArray<Step> steps = new SparseArray<>();

    public AbstractFragmentStepAdapter(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /** Makes the step (a Fragment) for the position. */
    public abstract Step createStep(int position);

    /** The header of the step; a subclass may override this. */
    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).build();
    }

    @Override
    public abstract int getCount();

    @Override
    public Step showStep(ViewGroup page, int position) {
        Step step = steps.get(position);
        if (step == null) {
            step = createStep(position);
            steps.put(position, step);
            fragmentManager.beginTransaction().add(page.getId(), (Fragment) step).commitNow();
        }
        return step;
    }

    @Override
    public void release(ViewGroup[] pages) {
        for (int k = 0; k < steps.size(); k++) {
            fragmentManager.beginTransaction().remove((Fragment) steps.valueAt(k)).commitNow();
        }
        steps.clear();
    }
}
