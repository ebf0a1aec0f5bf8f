// Stand-in for the Place type of the retired Play services places library (play-services-places), which no registry here serves; written from the callers, who only hold it.
package com.google.android.gms.location.places;

/** A place of the retired places API. */
public interface Place {
}
