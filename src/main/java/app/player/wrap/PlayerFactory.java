/*
 * Gives the player a TextureRenderView wrapped in PlayerWrapper, so each render view it creates
 * picks its own scale type from the video's width and height; create is a plain static
 * constructor.
 */
package app.player.wrap;

import android.content.Context;

import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

/**
 * Yields TextureRenderView views wrapped so scale type follows video orientation.
 */
public class PlayerFactory extends RenderViewFactory {

    public static PlayerFactory create() {
        return new PlayerFactory();
    }

    @Override
    public com.dueeeke.videoplayer.render.IRenderView createRenderView(Context context) {
        return new PlayerWrapper(new TextureRenderView(context));
    }
}
