// Stand-in for Play services' com.google.android.gms.security.ProviderInstaller (invented alias
// security.ProviderUpdater): would update the security provider through Play services. This host
// has no Play services and uses the JVM's own provider, so there is nothing to install.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ProviderInstaller {

    public static final String PROVIDER_NAME = "GmsCore_OpenSSL";

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
    }
}
