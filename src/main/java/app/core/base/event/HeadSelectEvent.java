/*
 * Event carrying one string, value, which its constructor sets once.
 */
package app.core.base.event;

/**
 * Posted on the RxBus when an avatar is picked; value is the picked avatar.
 */
public class HeadSelectEvent {
    public String value;

    public HeadSelectEvent(String value) {
        this.value = value;
    }
}
