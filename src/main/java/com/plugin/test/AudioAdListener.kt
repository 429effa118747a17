/*
 * Declares the callback a rewarded audio ad uses to report a reward.
 */
package com.plugin.test

abstract class AudioAdListener {
    abstract fun onRewarded()
}
