/*
 * Robolectric shadows that let Main host its tab pages as child activities. One makes the
 * sandbox-intent check always answer false. The other starts a child through the real
 * LocalActivityManager code and then sets the child's parent to the manager's parent activity, so
 * a page's getParent returns Main.
 */
package cn.cyrenia.ckj10869783;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.Window;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part (a phone's ActivityGroup): what Robolectric lacks to run Main's tabs as child activities.
 */
public class HostShadows {

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SandboxAuthority {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	@Implements(LocalActivityManager.class)
	public static class ChildActivityManager {
		@RealObject LocalActivityManager realManager;

		@Implementation
		protected Window startActivity(String id, Intent intent) {
			// @Direct calls the real startActivity rather than this shadow, so the call does not
			// loop back here.
			ManagerReflector manager = reflector(ManagerReflector.class, realManager);
			Window window = manager.startActivity(id, intent);
			// The child exists under id only once the real start returns, so its parent is set
			// afterwards.
			shadowOf(realManager.getActivity(id)).setParent(manager.getParent());
			return window;
		}
	}

	@ForType(LocalActivityManager.class)
	interface ManagerReflector {
		@Direct
		Window startActivity(String id, Intent intent);

		@Accessor("mParent")
		Activity getParent();
	}
}
