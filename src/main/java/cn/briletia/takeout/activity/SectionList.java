/*
 * A list with a title, which GroupedListAdapter uses as one titled group.
 */
package cn.briletia.takeout.activity;

import java.util.ArrayList;

public class SectionList extends ArrayList {
	private String title;

	public SectionList(String title) {
		super();
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
