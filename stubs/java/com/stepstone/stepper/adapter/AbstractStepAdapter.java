/*
 * Stand-in for Material Stepper's AbstractStepAdapter, the step adapter whose steps are Views. Its
 * methods carry the pager-adapter names the code overrides: instantiateItem (adds the step's view
 * to the container), destroyItem, isViewFromObject, and findStep (the step shown at a position).
 */
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.stepper.viewmodel.StepViewModel;
import com.stepstone.stepper.Step;

public abstract class AbstractStepAdapter implements StepAdapter {

    protected final Context context;
    private final SparseArray<Object> made = new SparseArray<>();

    public AbstractStepAdapter(Context context) {
        this.context = context;
    }

    /** The step made for the position, once its view exists. */
    public abstract Step findStep(int position);

    @Override
    public abstract int getCount();

    public abstract View instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).build();
    }

    @Override
    public Step showStep(ViewGroup page, int position) {
        if (made.get(position) == null) {
            made.put(position, instantiateItem(page, position));
        }
        return findStep(position);
    }

    @Override
    public void release(ViewGroup[] pages) {
        for (int k = 0; k < made.size(); k++) {
            int p = made.keyAt(k);
            if (p < pages.length) {
                destroyItem(pages[p], p, made.valueAt(k));
            }
        }
        made.clear();
    }
}
