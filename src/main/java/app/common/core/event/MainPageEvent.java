package app.common.core.event;

/**
 * Posted on the RxBus when onboarding is done and the main page opens.
 */
public class MainPageEvent {
}
