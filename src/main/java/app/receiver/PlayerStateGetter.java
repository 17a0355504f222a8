/*
 * Read-only view of player state: position, duration, buffering progress and a state code.
 */
package app.receiver;

public interface PlayerStateGetter {
    int getBufferPercentage();

    int getCurrentPosition();

    int getDuration();

    int getState();

    boolean isBuffering();
}
