/*
 * Pairs a PlatformResponse with a ReimbursementListResponse so both can be passed on as one value.
 * Both fields are set only in the constructor, and nothing checks either argument for null.
 */
package app.model.pair;

import reimbursement.ReimbursementListResponse;

import app.reimbursement2.PlatformResponse;

public class ModelPair {

    private PlatformResponse first;
    private ReimbursementListResponse second;

    public ModelPair(PlatformResponse value0, ReimbursementListResponse value1) {
        this.first = value0;
        this.second = value1;
    }

    public ReimbursementListResponse getSecond() {
        return second;
    }

    public PlatformResponse getFirst() {
        return first;
    }
}
