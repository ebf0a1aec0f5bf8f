// Stand-in for the Places compat library (com.google.android.libraries.places:places-compat), which no registry here serves; written from the callers. There is no places service behind it: every query fails.
package com.google.android.libraries.places.compat;

import android.text.style.CharacterStyle;

/** One autocomplete result. */
public interface AutocompletePrediction {
    String getPlaceId();

    CharSequence getFullText(CharacterStyle matchStyle);

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);
}
