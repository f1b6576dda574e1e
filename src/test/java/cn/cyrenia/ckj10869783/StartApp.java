package cn.cyrenia.ckj10869783;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: boots the app from its launcher against the backend stand-in, shows each tab in
 * turn, writes target/tab-N.png and prints the texts on screen (and a web view's address). Not picked up by `mvn test` (its name has no "Test").
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h843dp-xxhdpi")
public class StartApp extends AppTestBase {

	@Test
	public void start() throws Exception {
		Main main = startMain();
		// One pass per configured page.
		for (int i = 0; i < Main.clientBaseVo.getPages().size(); i++) {
			showTab(main, i);
			// give the page's requests time to come back
			long end = System.currentTimeMillis() + 1500;
			// Keeps idling the main looper for 1.5 s so replies can reach the page.
			waitFor(() -> System.currentTimeMillis() > end);
			View screen = main.getWindow().getDecorView();
			// Sized by the decor view; the 411×843 dp xxhdpi (3×) config gives about 1233×2529
			// pixels.
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			// Relative to the working directory; target must already exist.
			String file = "target/tab-" + i + ".png";
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value of 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			StringBuilder texts = new StringBuilder();
			collectTexts(screen, texts);
			System.out.println("== tab " + i + " (" + Main.clientBaseVo.getPages().get(i).getTitle() + "), " + file + ":" + texts);
		}
	}

	private static void collectTexts(View view, StringBuilder texts) {
		// Skips hidden views along with all their children.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.append(" [").append(((TextView) view).getText()).append(']');
		}
		if (view instanceof WebView) {
			// Robolectric has no web engine: the page's address stands for it
			texts.append(" [web page: ").append(((WebView) view).getUrl()).append(']');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
