package com.brilalin.bizplay.collabo.certification;

/**
 * The phone re-certification step under the name the profile screen uses; it is the same screen
 * and carries the same fragment tag, so CertCellPhoneActivity opens it for that tag.
 */
public class InputPhoneNumberReCertificationFragment extends InputCellPhoneReCertificationFragment {
}
