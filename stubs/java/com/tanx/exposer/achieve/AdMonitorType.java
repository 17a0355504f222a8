// Stand-in: the Tanx exposer SDK's monitor types (a closed SDK's enum), as ad/monitor uses it.
package com.tanx.exposer.achieve;

public enum AdMonitorType {
    EXPOSE, CLICK, INTERACT_DEDUPLICATION
}
