package stubs;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the game's renderer: libGDX's headless application with a GL that does nothing
 * and answers 0, false or null, so that textures, atlases and skeletons load without a screen.
 */
public class HeadlessRenderer {
    public static synchronized void Start() {
        if (Gdx.app != null) return;
        new HeadlessApplication(new ApplicationAdapter() { });
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? (Object) 0
                        : method.getReturnType() == boolean.class ? (Object) false : null);
    }
}
