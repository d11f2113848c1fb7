// Stand-in for the device's GPU driver: Robolectric has no EGL, so OpenGL ES 2.0 is taken as present.
package gpu;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        // Always true, unlike libGDX, which probes EGL.
        return true;
    }
}
