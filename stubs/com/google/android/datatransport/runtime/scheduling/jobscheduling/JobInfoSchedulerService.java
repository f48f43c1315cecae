package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Plain stand-in for transport-runtime's job service, not served here: its jobs finish at once. */
public class JobInfoSchedulerService extends JobService {
    /**
     * Does nothing; the library uploads, returning true.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
