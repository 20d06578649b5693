/*
 * Mutable event holder with one public episode number, which stays 0 until set.
 */
package video.app.core.event;

/**
 * Asks the detail page to reload the barrage of episode (collection) number collection.
 */
public class BarrageCollectionEvent {
    public int collection;
}
