/*
 * Title and link URL of one released information item.
 */
package cn.cyrenia.mcd.vo.inforelease;

public class InfoReleaseDetailVo {
	private String title;
	private String linkUrl;

	public String getTitle() {
		return title;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
