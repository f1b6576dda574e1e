/*
 * Boots the app and checks what its start sets up: the application instance, its folders, the
 * image loader, static flags and Main as the registered main activity. It then checks that each of
 * the three tabs hosts a page whose parent is Main and whose dynamic view has the class expected
 * for that tab position.
 */
package cn.cyrenia.ckj10869783;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import cn.cyrenia.vertify.activity.FreeAct;
import cn.cyrenia.vertify.activity.free.dyn.DynConnectHbView;
import cn.cyrenia.vertify.activity.free.dyn.DynGatherPorductList5051;
import cn.cyrenia.vertify.activity.free.dyn.DynPersonCenter5060New;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;

public class AppStartTest extends AppTestBase {

	@Test
	public void appStartsWithItsThreeTabs() {
		Main main = startMain();
		HQCHApplication app = HQCHApplication.getInstance();
		assertNotNull(app);
		assertFalse(HQCHApplication.DEBUG);
		assertTrue(app.getYygyDir().isDirectory());
		assertTrue(app.getResourceDir().isDirectory());
		assertTrue(ImageLoader.getInstance().isInited());
		assertTrue(HQCHApplication.baseImgCachePath.endsWith(File.separator));
		assertFalse(YYGYContants.HAS_BAIDUKEY);
		assertEquals("1", HQCHApplication.haveSpread);
		assertSame(main, HQCHApplication.mainActivity);

		// Index i in this array is the class expected for tab i, so the order must match Main's
		// tabs.
		Class<?>[] views = {DynGatherPorductList5051.class, DynConnectHbView.class, DynPersonCenter5060New.class};
		for (int i = 0; i < views.length; i++) {
			FreeAct act = showTab(main, i);
			assertSame(main, act.getParent());
			assertTrue(views[i].isInstance(act.getDynView()));
		}
	}
}
