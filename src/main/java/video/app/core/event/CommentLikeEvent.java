/*
 * Event holder whose comment starts null and type 0 until the sender assigns them.
 */
package video.app.core.event;

/**
 * A like on a comment of the video detail page; type 1 is handed on with the comment.
 */
public class CommentLikeEvent {
    public Object comment;
    public int type;
}
