// Stand-in: the Tanx exposer SDK's commit result (a closed SDK's enum), as ad/monitor uses it.
package com.tanx.exposer.achieve;

public enum AdMonitorCommitResult {
    SUCCESS, PARAMS_ERROR, INTERNAL_ERROR
}
