/*
 * Checks how GoogleAgeSignalsManager answers requestAgeSingle through the listener. It fails
 * before init, fails with an AgeSignalsException from the manager that init builds here, and
 * returns whatever result or error setNextAgeSignalsResult queued. The listener keeps the last
 * answer of each kind in result and failure.
 */
package com.plugin.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evreNix.Statics;
import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.AgeSignalsResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleAgeSignalsManagerTest {
    private AgeSignalsResult result;
    private Exception failure;
    private final AgeSingleResultListener listener = new AgeSingleResultListener() {
        @Override
        public void onSuccess(AgeSignalsResult answer) {
            result = answer;
        }

        @Override
        public void onFailure(Exception exception) {
            failure = exception;
        }
    };

    @Before
    public void setUp() throws IllegalAccessException {
        // The manager is kept once made, so each case starts as a new process does.
        Statics.reset(GoogleAgeSignalsManager.class);
    }

    @Test
    public void requestBeforeInitFails() {
        GoogleAgeSignalsManager.requestAgeSingle(listener);
        // With no init there is no manager, so the listener gets an exception carrying this
        // message.
        assertEquals("init failure", failure.getMessage());
    }

    @Test
    public void realManagerFailsWithoutThePlayStore() {
        GoogleAgeSignalsManager.init(RuntimeEnvironment.getApplication());
        GoogleAgeSignalsManager.requestAgeSingle(listener);
        assertTrue(failure instanceof AgeSignalsException);
        // Only onFailure is called here; result stays null.
        assertNull(result);
    }

    @Test
    public void fakeManagerAnswersWhatWasQueued() {
        AgeSignalsResult queued = new AgeSignalsResult();
        // Queuing an answer works without init, and the next request returns that answer.
        GoogleAgeSignalsManager.setNextAgeSignalsResult(queued, null);
        GoogleAgeSignalsManager.requestAgeSingle(listener);
        assertSame(queued, result);

        AgeSignalsException error = new AgeSignalsException("network error");
        // A null result with an error makes the next request fail with that same exception object.
        GoogleAgeSignalsManager.setNextAgeSignalsResult(null, error);
        GoogleAgeSignalsManager.requestAgeSingle(listener);
        assertSame(error, failure);
    }
}
