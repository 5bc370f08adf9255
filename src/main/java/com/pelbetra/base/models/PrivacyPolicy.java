package com.pelbetra.base.models;

/**
 * The community's privacy policy.
 */
public class PrivacyPolicy extends Model {
}
