package com.talnobex.okserver.task;

import java.util.concurrent.RejectedExecutionException;

public interface RejectedAwareTask {
    void onRejectedExecution(RejectedExecutionException exception);
}
