/*
 * Event carrying one int, channelId, which its constructor sets.
 */
package app.event;

/**
 * Asks the home page to switch to the channel tab with this id.
 */
public class ChannelJumpEvent {
    public int channelId;

    public ChannelJumpEvent(int channelId) {
        this.channelId = channelId;
    }
}
