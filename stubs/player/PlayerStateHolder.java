package player;

/**
 * Plain stand-in for the unidentified player-state holder that PlaybackListener's other kind
 * serves: four parts, each refreshed when the player's available commands change.
 */
public final class PlayerStateHolder {
    public final Runnable first;
    public final Runnable second;
    public final Runnable third;
    public final Runnable fourth;

    public PlayerStateHolder(Runnable first, Runnable second, Runnable third, Runnable fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
