// Stand-in for the consent library's ConsentStatus, part of an ad service's client that no registry
// here serves: the user's consent to personalized ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
