/*
 * Gives the fragment its sessionManager field by assigning the passed ItemPresenter to it.
 */
package net.pelnolia.mobile.features.main.home.materialrequest.employee.mymaterial;

import app.item.ItemPresenter;

public final class MyMaterialPresenterBinder {

    public static void setEmployeeDetails(FragmentMyMaterialEmployee home,ItemPresenter itemPresenter){
        home.sessionManager=itemPresenter;
    }
}
