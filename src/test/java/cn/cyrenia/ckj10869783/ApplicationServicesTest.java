/*
 * Checks application-wide helpers once Main is started: the loading dialog's text, toasts made
 * from text or from a string resource, the back key finishing every open activity, and the folder
 * layout under the client flag.
 */
package cn.cyrenia.ckj10869783;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.vertify.activity.xmpp.xf.XfMsgCenter;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ApplicationServicesTest extends AppTestBase {

	@Test
	public void loadingDialogShowsItsText() {
		Main main = startMain();
		Dialog dialog = HQCHApplication.createLoadingDialog(main, R.string.loading);
		dialog.show();
		assertEquals(main.getString(R.string.loading), ((TextView) dialog.findViewById(R.id.tipTextView)).getText().toString());
	}

	@Test
	public void toastsShowThroughMain() {
		startMain();
		HQCHApplication.getInstance().initToast("已保存", Toast.LENGTH_SHORT);
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		HQCHApplication.getInstance().initToast(R.string.loading, Toast.LENGTH_LONG);
		// The resource-id overload shows the resource's text, not its number.
		assertEquals("加载中...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyOnMainFinishesEveryRegisteredActivity() {
		Main main = startMain();
		// A second activity built after Main; the back key on Main must finish it too.
		Activity page = Robolectric.buildActivity(XfMsgCenter.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void foldersAreTheClientFlagsOwn() {
		startMain();
		HQCHApplication app = HQCHApplication.getInstance();
		// The resource folder is the client flag's subfolder of the yygy folder, and file names
		// resolve inside it.
		assertEquals(new File(app.getYygyDir(), HQCHApplication.CLIENT_FLAG), app.getResourceDir());
		assertEquals(new File(app.getResourceDir(), "a.jpg").getPath(), app.getFilePathByName("a.jpg"));
	}
}
