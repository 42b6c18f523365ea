/*
 * Gives callers read and write access to one JobData held by the implementer.
 */
package app.callback2;

import app.model2.JobData;

public interface RegistrationHost {
    JobData getData();

    void setData(JobData data);
}
