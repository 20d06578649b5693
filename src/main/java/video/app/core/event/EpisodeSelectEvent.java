/*
 * Event carrying one episode list index, given at construction but still publicly writable.
 */
package video.app.core.event;

/**
 * An episode picked outside the detail page; position is its index in the episode list.
 */
public class EpisodeSelectEvent {
    public int position;

    public EpisodeSelectEvent(int position) {
        this.position = position;
    }
}
