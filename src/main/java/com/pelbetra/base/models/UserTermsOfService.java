/*
 * Only accepted can be changed here; termsOfServiceId has no setter and is package-private for
 * Parceler's field access.
 */
package com.pelbetra.base.models;

import org.parceler.Parcel;

/**
 * The current user's answer to a version of the terms of service.
 */
@Parcel
public class UserTermsOfService {

    String termsOfServiceId;
    boolean accepted;

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
