/*
 * Event object with a single public int, status, which whoever posts the event sets.
 */
package app.common.core.event;

/**
 * Carries the user's VIP status on the RxBus.
 */
public class VipStatusEvent {
    public int status;
}
