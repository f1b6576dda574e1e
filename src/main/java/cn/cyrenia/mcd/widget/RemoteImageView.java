/*
 * ImageView that shows a network picture through Universal Image Loader, with an optional
 * placeholder resource and optional rounded corners. Both URL setters go through display. For a
 * non-blank URL, display enables memory and disk caching and uses the placeholder while loading,
 * on failure and for an empty URI.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.cyrenia.mcd.util.more.StringUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 网络图片控件，通过Universal Image Loader加载
 */
public class RemoteImageView extends ImageView {
	/**
	 * 0 means no placeholder has been set.
	 */
	private int defaultImage;

	public RemoteImageView(Context context) {
		super(context);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultImage(int resId) {
		defaultImage = resId;
		// Shown at once, so the view is not empty before a URL arrives.
		setImageResource(resId);
	}

	public void setImageUrl(String url) {
		display(url, new DisplayImageOptions.Builder());
	}

	/**
	 * 圆角图片
	 */
	public void setImageUrlRound(String url, int roundPixels) {
		// roundPixels is the corner radius in pixels, passed straight to RoundedBitmapDisplayer.
		display(url, new DisplayImageOptions.Builder().displayer(new RoundedBitmapDisplayer(roundPixels)));
	}

	private void display(String url, DisplayImageOptions.Builder builder) {
		if (StringUtil.isNull(url)) {
			// Cancels any load still running for this view, so a late result cannot replace the
			// placeholder.
			ImageLoader.getInstance().cancelDisplayTask(this);
			// Without a default image, a blank URL leaves the current picture in place.
			if (defaultImage != 0) {
				setImageResource(defaultImage);
			}
			return;
		}
		builder.cacheInMemory(true).cacheOnDisk(true);
		if (defaultImage != 0) {
			builder.showImageOnLoading(defaultImage).showImageOnFail(defaultImage).showImageForEmptyUri(defaultImage);
		}
		ImageLoader.getInstance().displayImage(url, this, builder.build());
	}
}
