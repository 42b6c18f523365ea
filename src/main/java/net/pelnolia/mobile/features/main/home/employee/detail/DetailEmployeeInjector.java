/*
 * Assigns the given object to the activity's presenter field. Any object that is not a
 * DetailEmployeePresenter throws ClassCastException.
 */
package net.pelnolia.mobile.features.main.home.employee.detail;

public final class DetailEmployeeInjector
{
    public static void injectPresenter(DetailEmployeeActivity activity, Object presenterObject)
    {
        activity.presenter = (DetailEmployeePresenter) presenterObject;
    }
}
