package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's blocking work (loads waiting for init, network requests) off the calling thread.
 */
public class BackgroundExecutor {

    public final ExecutorService executorService = Executors.newCachedThreadPool();

    public void execute(Runnable task) {
        executorService.execute(task);
    }
}
