/*
 * Fields are package-private with no accessors, so only same-package code reaches them.
 */
package com.pelbetra.base.models;

/**
 * One community text in one language, e.g. key "micro_community_name", lang "en".
 */
public class Translation {

    String key;
    String lang;
    String value;
}
