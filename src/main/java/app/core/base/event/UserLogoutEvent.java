package app.core.base.event;

/**
 * Posted on the RxBus after the user logs out.
 */
public class UserLogoutEvent {
}
