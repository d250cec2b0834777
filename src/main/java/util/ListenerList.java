package util;

public final class ListenerList {
    private ListenerList() {
    }

    /** An event that is delivered to each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
