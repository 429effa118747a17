package com.plugin.analytics

import android.content.Context
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult
import com.google.android.play.agesignals.testing.FakeAgeSignalsManager

object GoogleAgeSignalsManager {
    private var context: Context?=null
    private var manager: AgeSignalsManager? = null

    /**
     * Builds the manager once under a lock and keeps it afterwards: whichever call comes first
     * decides whether it is the fake or the real one, and later calls with the other flag leave it
     * unchanged. If init has not run, the real branch leaves it null and a later call tries again.
     */
    private fun createManager(test: Boolean) {
        synchronized(this) {
            if (manager == null) {
                manager = when (test) {
                    true -> FakeAgeSignalsManager()
                    false -> context?.let { AgeSignalsManagerFactory.create(it) }
                }
            }
        }
    }

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than the passed one.
        this.context = context.applicationContext
    }

    @JvmStatic
    fun requestAgeSingle(listener: AgeSingleResultListener) {
        createManager(false)
        // Null here means init was never called, so the listener fails right away.
        if (manager == null){
            listener.onFailure(Exception("init failure"))
            return
        }
        // Each call sends a fresh empty request, and the result reaches the listener through the
        // task's callbacks.
        manager?.checkAgeSignals(AgeSignalsRequest.builder().build())
            ?.addOnSuccessListener { result ->
                listener.onSuccess(result)
            }?.addOnFailureListener { exception ->
                listener.onFailure(exception)
            }
    }

    @JvmStatic
    fun setNextAgeSignalsResult(fakeResult: AgeSignalsResult?, e: AgeSignalsException?) {
        // Must run before requestAgeSingle so that the fake is the manager that gets created.
        createManager(true)
        // A null argument is skipped, so either the result, the exception, or both can be queued.
        fakeResult?.apply {
            (manager as FakeAgeSignalsManager).setNextAgeSignalsResult(this)
        }
        e?.apply {
            (manager as FakeAgeSignalsManager).setNextAgeSignalsException(this)
        }
    }
}
