// Stand-in for the Places compat library (com.google.android.libraries.places:places-compat), which no registry here serves; written from the callers. There is no places service behind it: every query fails.
package com.google.android.libraries.places.compat;

/** Restricts autocomplete results; callers only pass it on. */
public final class AutocompleteFilter {
}
