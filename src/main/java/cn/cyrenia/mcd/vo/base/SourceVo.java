/*
 * Serializable id, source id and name of one entry in a product page's multi-source list.
 */
package cn.cyrenia.mcd.vo.base;

import java.io.Serializable;

public class SourceVo implements Serializable {
	private String id;
	private String sourceId;
	private String name;

	public String getId() {
		return id;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getName() {
		return name;
	}
}
