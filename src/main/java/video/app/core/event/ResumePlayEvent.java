package video.app.core.event;

/**
 * Asks the detail page to resume playback.
 */
public class ResumePlayEvent {
}
