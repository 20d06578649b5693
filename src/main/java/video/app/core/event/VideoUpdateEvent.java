/*
 * Immutable event carrying a single video id, set at construction and read through getId.
 */
package video.app.core.event;

/**
 * Asks the video detail page to show the video with this id.
 */
public class VideoUpdateEvent {
    private final int id;

    public VideoUpdateEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
