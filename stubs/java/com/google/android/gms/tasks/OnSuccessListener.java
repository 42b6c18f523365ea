// Stand-in for Play services' com.google.android.gms.tasks.OnSuccessListener (obfuscated name
// m8.g_2).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
