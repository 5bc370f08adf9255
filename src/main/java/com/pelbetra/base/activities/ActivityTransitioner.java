/*
 * Lets an activity supply its own enter and exit animation pairs, as fixed resource ids held by
 * CustomTransition.
 */
package com.pelbetra.base.activities;

/**
 * An activity with its own animations for coming in and going out; LanteniaActivity applies them.
 */
public interface ActivityTransitioner {

    /**
     * The animations when this activity opens.
     */
    CustomTransition onTransitionIn();

    /**
     * The animations when this activity finishes.
     */
    CustomTransition onTransitionOut();

    /**
     * A pair of animation resources, for the activity coming in and the one going out; 0 means no
     * animation for that side.
     */
    class CustomTransition {
        public final int enterAnim;
        public final int exitAnim;

        /**
         * Both ids are final, so a transition can't change after it is built.
         */
        public CustomTransition(int enterAnim, int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
        }
    }
}
