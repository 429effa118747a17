/* Stand-in for Play Age Signals' testing manager: answers with the exception or result queued. */
package com.google.android.play.agesignals.testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;

public class FakeAgeSignalsManager implements AgeSignalsManager {
    private AgeSignalsResult nextResult;
    private AgeSignalsException nextException;

    public void setNextAgeSignalsResult(AgeSignalsResult result) {
        nextResult = result;
    }

    public void setNextAgeSignalsException(AgeSignalsException exception) {
        nextException = exception;
    }

    @Override
    public Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request) {
        return nextException != null ? Tasks.forException(nextException) : Tasks.forResult(nextResult);
    }
}
