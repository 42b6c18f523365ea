/*
 * Stand-in for com.karumi.dexter.listener.PermissionRequestErrorListener (Karumi Dexter).
 */
package com.karumi.dexter.listener;

public interface PermissionRequestErrorListener {

    void onError(DexterError error);
}
