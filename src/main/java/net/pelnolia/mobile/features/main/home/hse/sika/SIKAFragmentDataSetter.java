/*
 * Injects a MainPresenter into a SIKAFragment by assigning its presenter field directly.
 */
package net.pelnolia.mobile.features.main.home.hse.sika;

import app.feature.main.MainPresenter;

public final class SIKAFragmentDataSetter  {

    public static void setFragmentData(SIKAFragment fragment, MainPresenter presenter){
        fragment.presenter = presenter;
    }

}
