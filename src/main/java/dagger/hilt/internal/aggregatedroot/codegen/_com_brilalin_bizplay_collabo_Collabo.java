package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Names Collabo as the application root of the component tree; only the annotation matters.
 */
@AggregatedRoot(
    root = "com.brilalin.bizplay.collabo.Collabo",
    rootPackage = "com.brilalin.bizplay.collabo",
    originatingRoot = "com.brilalin.bizplay.collabo.Collabo",
    originatingRootPackage = "com.brilalin.bizplay.collabo",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "Collabo",
    originatingRootSimpleNames = "Collabo"
)
public class _com_brilalin_bizplay_collabo_Collabo {
}
