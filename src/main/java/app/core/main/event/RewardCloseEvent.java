package app.core.main.event;

/**
 * Posted when a reward ad the user did not start himself is closed.
 */
public class RewardCloseEvent {
}
