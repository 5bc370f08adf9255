package com.pelbetra.base.models;

/**
 * The community's data policy.
 */
public class DataPolicy extends Model {
}
