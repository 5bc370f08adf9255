/*
 * Three tenses, with ordinals running past, present, future.
 */
package com.pelbetra.base.utils

enum class Tense {
    PAST,
    PRESENT,
    FUTURE
}
