// Stand-in: the Tanx exposer SDK's init result (a closed SDK's enum), as ad/monitor uses it.
package com.tanx.exposer;

public enum AdMonitorInitResult {
    SUCCESS, PARAMS_ERROR, INTERNAL_ERROR
}
