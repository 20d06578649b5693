package app.common.core.event;

/**
 * Posted on the RxBus after a login or a registration succeeds.
 */
public class LoginSuccessEvent {
}
