package common;

import android.app.job.JobParameters;

/** One-line description of a job's parameters for the log. */
public final class JobParamsFormatter {
    private JobParamsFormatter() {
    }

    public static String describe(JobParameters params) {
        return params == null ? "null" : "JobParameters{jobId=" + params.getJobId() + ", extras=" + params.getExtras() + "}";
    }
}
