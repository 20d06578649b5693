/*
 * Event pairing an untyped comment object with the int id of the chosen menu entry; its
 * constructor sets both.
 */
package app.lib.base.event;

/**
 * An entry picked in a comment's menu: the comment item and the menu id.
 */
public class CommentActionEvent {
    public Object comment;
    public int menuId;

    public CommentActionEvent(Object comment, int menuId) {
        this.comment = comment;
        this.menuId = menuId;
    }
}
