/*
 * Stand-in for com.stepstone.stepper.adapter.AbstractFragmentStepAdapter (Material Stepper): the
 * steps are Fragments. A subclass makes them in createStep under the name it uses (c or
 * createPage) and may give each step's header (d or createPageConfig); the context is in both
 * `i` and `context`, the names the subclasses read. Each step is added once to its own page
 * container through the FragmentManager and kept while the adapter is in use.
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
    protected final Context i;
    protected final Context context;
    private final SparseArray<Step> steps = new SparseArray<>();

    public AbstractFragmentStepAdapter(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.i = context;
        this.context = context;
    }

    /** Makes the step (a Fragment) for the position (obfuscated name of createStep). */
    public Step c(int position) {
        return createPage(position);
    }

    /** Makes the step (a Fragment) for the position; a subclass overrides this or c. */
    public Step createPage(int position) {
        throw new IllegalStateException("The adapter makes no step for position " + position);
    }

    /** The header of the step (obfuscated name of getViewModel). */
    @Override
    public StepViewModel d(int position) {
        return createPageConfig(position);
    }

    /** The header of the step; a subclass may override this or d. */
    public StepViewModel createPageConfig(int position) {
        return new StepViewModel.Builder(context).build();
    }

    @Override
    public abstract int getCount();

    @Override
    public Step showStep(ViewGroup page, int position) {
        Step step = steps.get(position);
        if (step == null) {
            step = c(position);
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
