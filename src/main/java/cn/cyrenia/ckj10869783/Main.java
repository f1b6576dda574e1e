/*
 * Builds the launch screen from the client configuration: a frame fills the space above a bottom
 * bar that has one button per configured page. onCreate reads the ClientBaseVo from the
 * application helper into the static clientBaseVo field, which FreeAct later reads to find its own
 * page by index. Each button carries its page index as its tag, so a click and the first
 * showTab(0) take the same path. That path starts a FreeAct in the local activity manager and puts
 * its window view into the frame. Results of activities opened from a child page come back here
 * and are passed to the current FreeAct.
 */
package cn.cyrenia.ckj10869783;

import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.mcd.vo.base.ClientBaseVo;
import cn.cyrenia.vertify.activity.FreeAct;

import java.util.ArrayList;

/**
 * 启动页：按客户初始化信息的页面配置生成底部标签，每个标签显示一个FreeAct
 */
public class Main extends ActivityGroup implements View.OnClickListener {
	/**
	 * FreeAct reads this in its own onCreate, so it has to be assigned before the first tab is
	 * shown, as onCreate does here.
	 */
	public static ClientBaseVo clientBaseVo;

	/**
	 * Holds one tab page at a time, because showTab clears it before adding the next page's view.
	 */
	private FrameLayout container;
	private ArrayList<Button> tabs = new ArrayList<Button>();
	/**
	 * Stays -1 until the first showTab call, then holds the index last shown.
	 */
	private int currentTab = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HQCHApplication.mainActivity = this;
		HQCHApplication.addActivity(this);
		// getPages() must be non-null for the loop below, and it needs at least one entry because
		// showTab(0) runs anyway and FreeAct looks up index 0.
		clientBaseVo = HQCHApplication.mHelper.getClientBaseVo();
		HQCHApplication.haveSpread = clientBaseVo.getHaveSpread();

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		container = new FrameLayout(this);
		// Height 0 with weight 1 lets the frame take all the height the tab bar leaves over.
		root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		LinearLayout tabBar = new LinearLayout(this);
		tabBar.setBackgroundColor(Color.parseColor("#F3F4F6"));
		for (int i = 0; i < clientBaseVo.getPages().size(); i++) {
			Button tab = new Button(this);
			tab.setText(clientBaseVo.getPages().get(i).getTitle());
			// The tag is the page index, boxed as an Integer, which the cast in onClick relies on.
			tab.setTag(i);
			tab.setBackgroundColor(Color.TRANSPARENT);
			tab.setOnClickListener(this);
			tabs.add(tab);
			// Width 0 with weight 1 splits the bar evenly; for example, three pages each get a
			// third.
			tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(root);
		showTab(0);
	}

	@Override
	public void onClick(View v) {
		// This cast matches the Integer stored with setTag in onCreate.
		showTab((Integer) v.getTag());
	}

	/**
	 * 显示第index个标签的页面
	 */
	public void showTab(int index) {
		// The index travels as an extra, and FreeAct uses it to pick its FreePageVo.
		Intent intent = new Intent(this, FreeAct.class).putExtra(FreeAct.EXTRA_INDEX, index);
		// The id "page"+index keys the embedded activity in the local activity manager, one id per
		// tab; the window's decor view is what gets embedded.
		View page = getLocalActivityManager().startActivity("page" + index, intent).getDecorView();
		// The old page's view is removed first, so the frame never shows two pages.
		container.removeAllViews();
		container.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		currentTab = index;
		for (int i = 0; i < tabs.size(); i++) {
			// The selected tab uses the configured personal-center color and the rest are gray;
			// convertColor gives transparent if that color can't be parsed.
			tabs.get(i).setTextColor(i == index ? FunctionPublic.convertColor(HQCHApplication.PERSIONCENTER_DEFAULT_COLOR) : Color.GRAY);
		}
	}

	public int getCurrentTab() {
		return currentTab;
	}

	/**
	 * 子页面以getParent()打开的页面返回到这里，交给当前标签的FreeAct
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The cast assumes the manager's current activity is a FreeAct, which holds because
		// showTab starts nothing else.
		FreeAct act = (FreeAct) getLocalActivityManager().getCurrentActivity();
		if (act != null) {
			act.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, and returning true keeps the default back handling of this
		// activity from running.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			HQCHApplication.finishActivity();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
