/*
 * Supplies a PlayerStateGetter so a listener can query player state on demand.
 */
package app.receiver;

public interface PlayerStateGetterProvider {
    PlayerStateGetter getPlayerStateGetter();
}
