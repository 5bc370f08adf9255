/*
 * Parceler's default field access carries the package-private provider name through a Parcel.
 */
package com.pelbetra.base.models;

import org.parceler.Parcel;

/**
 * A social account (e.g. "twitter", "facebook") linked to the user.
 */
@Parcel
public class ProviderAccount extends Model {

    String provider;
}
