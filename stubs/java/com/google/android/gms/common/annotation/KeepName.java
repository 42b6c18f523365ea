// Stand-in for Play services' com.google.android.gms.common.annotation.KeepName: marks a class
// whose name must survive shrinking; it has no effect here.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface KeepName {
}
