package video.app.core.event;

/**
 * Posted when the reward-ad overlay of the player is closed.
 */
public class AdRewardCloseEvent {
}
