/*
 * Plain event holding two flags, both set once by the constructor and public for subscribers to
 * read.
 */
package app.core.main.event;

/**
 * The end of a reward-ad flow: isActive whether the user started the ad, success whether it ended
 * with the ad closed after playing (false on error or timeout).
 */
public class RewardResultEvent {
    public boolean isActive;
    public boolean success;

    public RewardResultEvent(boolean isActive, boolean success) {
        this.isActive = isActive;
        this.success = success;
    }
}
