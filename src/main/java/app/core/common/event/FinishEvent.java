package app.core.common.event;

/**
 * Asks the screens that subscribe to it on the RxBus to close.
 */
public class FinishEvent {
}
