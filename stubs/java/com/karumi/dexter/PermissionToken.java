/*
 * Stand-in for com.karumi.dexter.PermissionToken (Karumi Dexter): handed to the listener when a
 * rationale should be shown; continuing asks the framework.
 */
package com.karumi.dexter;

public interface PermissionToken {

    void continuePermissionRequest();
}
