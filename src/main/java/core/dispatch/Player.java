package core.dispatch;

public interface Player {
    /** A playback position. */
    final class Position {
    }
}
