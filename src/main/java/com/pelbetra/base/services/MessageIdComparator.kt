/*
 * Orders ChatMessages by ascending id; for example, ids 3 and 7 compare as negative, which puts 3
 * first.
 */
package com.pelbetra.base.services

import com.pelbetra.base.models.ChatMessage

import java.util.Comparator

class MessageIdComparator<T> : Comparator<ChatMessage> {

    override fun compare(a: ChatMessage, b: ChatMessage) = compareValues(a.id, b.id)
}
