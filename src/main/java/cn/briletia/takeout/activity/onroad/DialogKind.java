package cn.briletia.takeout.activity.onroad;

/**
 * Chooses the title, list height and row layout in UpdateChoiceDialog.setupList.
 */
public enum DialogKind {
	UPADATE_MODE, UPDATE_ADDR, UPDATE_ADDR_DETAIL
}
