package app.player.wrap;

import android.content.Context;

import b.b.a.c.c_2;
import b.b.a.c.d_2;

/**
 * Yields d_2 views wrapped so scale type follows video orientation.
 */
public class PlayerFactory extends c_2 {

    public static PlayerFactory create() {
        return new PlayerFactory();
    }

    @Override
    public b.b.a.c.a_2 a(Context context) {
        return new PlayerWrapper(new d_2(context));
    }
}
