/*
 * Pairs a page index with the page's ObservableBoolean itself, so a receiver that sets it updates
 * every binding observing that flag.
 */
package shared.module.app.event;

import androidx.databinding.ObservableBoolean;

/**
 * The edit toggle of the favourites screen: type is the pager index of the page it applies to,
 * selected the page's edit-mode flag.
 */
public class CollectionEvent {
    public int type;
    public ObservableBoolean selected;

    public CollectionEvent(int type, ObservableBoolean selected) {
        this.type = type;
        this.selected = selected;
    }
}
