/*
 * Read-only spread entry with a flag, a point count, text and a link; it declares no setters or
 * constructor, so nothing in this class assigns the fields.
 */
package cn.cyrenia.mcd.vo.appSpread;

public class SpreadPersoncenterPointVo {
	private String isSpread;
	private int points;
	private String spreadTxt;
	private String spreadUrl;

	public String getIsSpread() {
		return isSpread;
	}

	public int getPoints() {
		return points;
	}

	public String getSpreadTxt() {
		return spreadTxt;
	}

	public String getSpreadUrl() {
		return spreadUrl;
	}
}
