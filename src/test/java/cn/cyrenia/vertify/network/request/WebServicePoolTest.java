/*
 * Runs WebServicePool requests under Robolectric and checks that the reply reaches a main-looper
 * handler with the what given to the constructor, or WEB_ERROR when nothing answers. The handler
 * stores a copy of each message in replies, and the tests wait until one arrives.
 */
package cn.cyrenia.vertify.network.request;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.cyrenia.ckj10869783.AppTestBase;
import cn.cyrenia.ckj10869783.YYGYContants;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class WebServicePoolTest extends AppTestBase {
	private final List<Message> replies = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// A copy is kept because Android may recycle the Message once handleMessage returns,
			// which would wipe its what and obj.
			replies.add(Message.obtain(msg));
		}
	};

	@Test
	public void replyReachesTheHandlerWithItsWhat() throws Exception {
		WebServicePool pool = new WebServicePool(7, handler, "json", "{}",
				"http://ws.app.example", YYGYContants.BUY_SUBURL_PRODUCT, "getCommissionSystemH5");
		pool.doRequest(pool);
		waitFor(() -> !replies.isEmpty());
		assertEquals(7, replies.get(0).what);
		JSONObject reply = new JSONObject((String) replies.get(0).obj);
		assertEquals("1", reply.getString("retFlag"));
		// The returned link points under the backend's own /h5/ path.
		assertEquals(backend.getUrl() + "/h5/commission.html", reply.getJSONObject("result").getString("linkUrl"));
	}

	@Test
	public void serverThatDoesNotAnswerGivesWebError() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			// Binding port 0 yields a free port; closing the socket at once leaves nothing
			// listening there, so the request finds no server.
			port = free.getLocalPort();
		}
		System.setProperty("ws.url", "http://127.0.0.1:" + port);
		WebServicePool pool = new WebServicePool(3, handler, "json", "{}", "http://ws.app.example", YYGYContants.BUY_SUBURL_MEMBER, "login");
		pool.doRequest(pool);
		waitFor(() -> !replies.isEmpty());
		assertEquals(3, replies.get(0).what);
		// The failure arrives as the WEB_ERROR text, still with what 3.
		assertEquals(WebServiceRequest.WEB_ERROR, replies.get(0).obj);
	}
}
