package com.pelbetra.base.models;

/**
 * Empty answer of a request that only succeeds or fails, e.g. a password reset.
 */
public class Success {
}
