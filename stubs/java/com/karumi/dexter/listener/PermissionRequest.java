/*
 * Stand-in for com.karumi.dexter.listener.PermissionRequest (Karumi Dexter): one permission that
 * is about to be asked for.
 */
package com.karumi.dexter.listener;

public final class PermissionRequest {

    private final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Permission name: " + name;
    }
}
