/*
 * Sets the activity's package-private presenter field directly, without going through the activity
 * component.
 */
package net.pelnolia.mobile.features.registration.register.skill;

import filter.FilterPresenter;

public final class SkillActivityInjector {
    public static void setPresenter(SkillActivity obj, FilterPresenter presenter) {
        obj.presenter = presenter;
    }
}
