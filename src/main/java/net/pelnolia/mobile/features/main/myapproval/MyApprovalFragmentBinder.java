package net.pelnolia.mobile.features.main.myapproval;

import app.requests5.RequestsPresenter;

public final class MyApprovalFragmentBinder {

    /**
     * Writes the presenter straight into the fragment's field and stores the value as given, null
     * included.
     */
    public static void setViewModel(MyApprovalFragment fragment, RequestsPresenter viewModel) {
        fragment.viewModel = viewModel;
    }
}
