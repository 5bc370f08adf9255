package com.pelbetra.base.utils

class Benchmark {

    companion object {
        /**
         * Runs the lambda and returns how long it took in milliseconds.
         */
        fun benchmark(lambda: () -> Unit): Long {
            // Wall-clock time, so a system clock change during the lambda can skew or even negate
            // the result.
            val start = System.currentTimeMillis()
            lambda()
            return System.currentTimeMillis() - start
        }
    }
}
