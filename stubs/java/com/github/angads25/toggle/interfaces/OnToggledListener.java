/*
 * Stand-in for com.github.angads25.toggle.interfaces.OnToggledListener (angads25 Toggle): told
 * when the user flips a switch.
 */
package com.github.angads25.toggle.interfaces;

public interface OnToggledListener {

    void onSwitched(u3.a_2 toggleableView, boolean isOn);
}
