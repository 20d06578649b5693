/*
 * Event with one int, type, which its constructor sets.
 */
package app.core.main.event;

/**
 * Posted when a reward-ad popup of this type closes, so the caller can offer it again.
 */
public class RewardRetryEvent {
    public int type;

    public RewardRetryEvent(int type) {
        this.type = type;
    }
}
