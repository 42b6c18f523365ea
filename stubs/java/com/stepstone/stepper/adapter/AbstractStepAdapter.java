/*
 * Stand-in for Material Stepper's AbstractStepAdapter, the step adapter whose steps are Views. Its
 * methods carry the obfuscated pager-adapter names the code overrides:
 * k = instantiateItem (adds the step's view to the container), e = destroyItem,
 * l = isViewFromObject, a = findStep (the step shown at a position).
 */
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.stepper.viewmodel.StepViewModel;
import com.stepstone.stepper.Step;

public abstract class AbstractStepAdapter implements StepAdapter {

    protected final Context c;
    private final SparseArray<Object> made = new SparseArray<>();

    public AbstractStepAdapter(Context context) {
        this.c = context;
    }

    /** The step made for the position, once its view exists. */
    public abstract Step a(int position);

    @Override
    public abstract int getCount();

    public abstract View k(ViewGroup container, int position);

    public abstract void e(ViewGroup container, int position, Object object);

    public abstract boolean l(View view, Object object);

    @Override
    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(c).build();
    }

    @Override
    public Step showStep(ViewGroup page, int position) {
        if (made.get(position) == null) {
            made.put(position, k(page, position));
        }
        return a(position);
    }

    @Override
    public void release(ViewGroup[] pages) {
        for (int k = 0; k < made.size(); k++) {
            int p = made.keyAt(k);
            if (p < pages.length) {
                e(pages[p], p, made.valueAt(k));
            }
        }
        made.clear();
    }
}
