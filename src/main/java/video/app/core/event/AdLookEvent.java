package video.app.core.event;

/**
 * Posted when a reward ad has been watched for the current episode.
 */
public class AdLookEvent {
}
