package com.pelbetra.base.models;

/**
 * The community's current terms of service; a user whose accepted terms id differs must accept
 * them again.
 */
public class TermsOfService extends Model {
}
