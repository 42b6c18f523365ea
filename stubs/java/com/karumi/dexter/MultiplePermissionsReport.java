/*
 * Stand-in for com.karumi.dexter.MultiplePermissionsReport (Karumi Dexter): which of the asked
 * permissions the framework holds as granted and which as denied when the check ended.
 */
package com.karumi.dexter;

import java.util.ArrayList;
import java.util.List;

public class MultiplePermissionsReport {

    private final List<String> granted;
    private final List<String> denied;

    MultiplePermissionsReport(List<String> granted, List<String> denied) {
        this.granted = new ArrayList<>(granted);
        this.denied = new ArrayList<>(denied);
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }
}
