package com.pelbetra.base.rx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

/** passErrorsDown: the side stream, whose errors reach the main one, lasts only as long as the main one. */
public class OperatorsTest {

    @Test
    public void sideStreamEndsWhenTheMainStreamIsCancelledOrCompletes() {
        PublishProcessor<String> main = PublishProcessor.create();
        PublishProcessor<String> side = PublishProcessor.create();
        TestSubscriber<String> shown = main.lift(Operators.passErrorsDown(side)).test();
        assertTrue(side.hasSubscribers());
        shown.cancel();
        assertFalse(side.hasSubscribers());

        main.lift(Operators.passErrorsDown(side)).test();
        assertTrue(side.hasSubscribers());
        main.onComplete();
        assertFalse(side.hasSubscribers());
    }
}
