/*
 * Accordion layout of four panels, each backed by a FragmentPage keyed by panel index. refreshPage
 * creates each panel's nested child views and puts in a content fragment, or a detail fragment for
 * an open child, all in one FragmentManager transaction. As the open animation reaches its ends,
 * onAnimProgress removes or swaps those fragments. isSettled alternates so that removal and
 * attachment take turns. All commits use commitAllowingStateLoss.
 */
package cn.briletia.takeout.activity.butterfly;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.briletia.takeout.R;

import java.util.HashMap;
import java.util.Map;

public class ButterflyFragmentLayout extends AccordionLayout implements
		OnChildViewClickListener, OnViewAnimListener {

	private FragmentManager fragmentManager;
	private boolean isSettled = true;
	private Map pageFragments;

	/**
	 * Background colours indexed by panel index 0 to 3.
	 */
	private int[] childColors = { R.color.blue, R.color.white,
			R.color.blue_light, R.color.white };

	public ButterflyFragmentLayout(Context context, FragmentManager fm) {

		// The delegated constructor runs first, while fragmentManager is still null. The context
		// must therefore be a FragmentActivity even when fm is given, and fm then replaces the
		// looked-up manager.
		this(context, (AttributeSet) null);
		this.fragmentManager = fm;
	}

	public ButterflyFragmentLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOnViewAnimListener(this);
		setOnChildViewClickListener(this);
		pageFragments = new HashMap();

		if (fragmentManager == null) {
			if (getContext() instanceof FragmentActivity) {
				fragmentManager = ((FragmentActivity) getContext())
						.getSupportFragmentManager();
			} else {
				throw new RuntimeException("Must be used in FragmentActivity");
			}
		}
	}

	/**
	 * The tag is the class name followed by the container view id.
	 */
	private static String fragmentTag(Class clazz, int viewId) {
		return clazz.getName() + viewId;
	}

	private void refreshPage(int curPanelIndex, FragmentTransaction transaction) {
		FragmentPage fragmentPage = (FragmentPage) pageFragments
				.get(curPanelIndex);
		if (fragmentPage == null) {
			return;
		}

		// Children can be tapped only when the page has a detail class.
		boolean clickableChild = fragmentPage.detailClass != null;

		setChildEnabled(curPanelIndex, clickableChild);
		ViewGroup panelGroup = getChildGroup(curPanelIndex, -1);
		if (panelGroup == null) {
			return;
		}

		if (panelGroup instanceof ExpandableGroup) {
			((ExpandableGroup) panelGroup).updateLayout();
		}

		// Creates one nested child per page item, coloured like its panel.
		for (int i = 0; i < fragmentPage.getCount(); i++) {
			ViewGroup parent = createNestedPanel(curPanelIndex);
			parent.setBackgroundResource(childColors[curPanelIndex]);
		}

		for (int index = 0; index < fragmentPage.getCount(); index++) {
			ViewGroup child = getChildGroup(curPanelIndex, index);
			// Open children get the detail fragment, and closed ones get the summary content.
			if (isChildOpen(curPanelIndex, index)) {
				attachPage(transaction, fragmentPage, index, child);
			} else {
				loadPageContent(transaction, fragmentPage, index, child);
			}
		}

		// A page with no items uses the panel itself as the container, with child index -1.
		if (fragmentPage.getCount() == 0) {
			panelGroup.setBackgroundResource(childColors[curPanelIndex]);

			int index = -1;
			if (isChildOpen(curPanelIndex, index)) {
				attachPage(transaction, fragmentPage, index, panelGroup);
			} else {
				loadPageContent(transaction, fragmentPage, index, panelGroup);
			}
		}
	}

	/*
	 * 装载page
	 */
	private void loadPageContent(FragmentTransaction transaction,
			FragmentPage curPage, int index, View view) {
		if (curPage != null) {
			addFragment(transaction, curPage.getFragmentClass(index),
					curPage.getArgs(index), view);
		}
	}

	/**
	 * 添加碎片
	 */
	private void addFragment(FragmentTransaction transaction, Class clazz,
			Bundle args, View parentView) {
		Context context = getContext();

		// Missing pieces, or an activity that is finishing, skip the fragment without error.
		if ((transaction == null) || (clazz == null) || (parentView == null)) {
			return;
		}

		if ((context instanceof Activity))
			if (((Activity) context).isFinishing()) {
				return;
			}

		String tag = fragmentTag(clazz, parentView.getId());
		Fragment fragment = Fragment.instantiate(getContext(), clazz.getName(),
				args);

		if (args != null) {
			// Pages can make a container not clickable with "extra_view_clickable". It stays
			// clickable when the key is absent.
			parentView.setClickable(args.getBoolean(
					"extra_view_clickable", true));
		}

		// replace swaps out whatever fragment the container already holds, so refreshing a page
		// does not stack fragments.
		transaction.replace(parentView.getId(), fragment, tag);
	}

	/**
	 * 添加详细布局
	 */
	private void attachPage(FragmentTransaction transaction,
			FragmentPage curPage, int index, View parentView) {
		if (curPage != null)
			addFragment(transaction, curPage.getDetailClass(index),
					curPage.getLargeArgs(index), parentView);
	}

	/**
	 * 添加四个view到界面
	 */
	private void addDemoViews() {
		setPage(0, new FrameFragmentPage(this));
		setPage(3, new FrameFragmentPage(this));
		setPage(2, new FrameFragmentPage(this));
		setPage(1, new TripleFramePage(this));
	}

	@Override
	protected void buildChildren() {
		super.buildChildren();

		// When no pages are set, the demo pages are installed and no transaction is run.
		if (pageFragments.size() == 0) {
			addDemoViews();
		} else {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			for (int panelIndex = 0; panelIndex < 4; panelIndex++) {
				refreshPage(panelIndex, transaction);
			}
			transaction.commitAllowingStateLoss();
		}
	}

	@Override
	public void onAnimProgress(int min, int max, float progress) {
		// isSettled starts true. Progress at or below 0 while it is true removes both fragments
		// and sets it false. Progress of at least 0.99 while it is false attaches the fragments
		// and sets it true. Each end therefore acts once per cycle.
		boolean settled = (progress <= 0.0F) && (isSettled);
		boolean openedNow = (progress >= 0.99D) && (!isSettled);

		if ((settled) || (openedNow)) {
			isSettled = openedNow;

			int lastIndex = AccordionLayout.getPanelIndex(min);
			int lastSubIndex = AccordionLayout.getChildIndex(min);
			int curIndex = AccordionLayout.getPanelIndex(max);
			int curSubIndex = AccordionLayout.getChildIndex(max);

			View curView = getPanelGroup(min);
			View childView = getPanelGroup(max);
			Fragment curViewFragment = null;
			Fragment childViewFragment = null;

			if (curView != null) {
				curViewFragment = fragmentManager.findFragmentById(curView.getId());
			}

			if (childView != null) {
				childViewFragment = fragmentManager.findFragmentById(childView
						.getId());
			}

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

			if (settled) {
				if (curViewFragment != null) {
					transaction.remove(curViewFragment);
				}

				if (childViewFragment != null) {
					transaction.remove(childViewFragment);
				}
			} else if (openedNow) {
				FragmentPage curPage = (FragmentPage) pageFragments.get(lastIndex);
				FragmentPage curChildPage = (FragmentPage) pageFragments.get(curIndex);

				// After opening, the panel for min gets its detail fragment and the panel for max
				// gets its content.
				attachPage(transaction, curPage, lastSubIndex, curView);
				loadPageContent(transaction, curChildPage, curSubIndex,
						childView);
			}

			transaction.commitAllowingStateLoss();
		}
	}

	@Override
	public void onChildClick(int activeChildIndex, View view) {
		Log.i("ButterflyFragmentLayout", "onChildViewClick: "
				+ activeChildIndex);
	}

	/**
	 * The int key is boxed, matching the boxed lookups in refreshPage and onAnimProgress.
	 */
	public void setPage(int index, FragmentPage fragmentPage) {
		pageFragments.put(Integer.valueOf(index), fragmentPage);
	}

	/**
	 * Rebuilds all four panels in one transaction. Commit errors are ignored, and a re-layout is
	 * then requested.
	 */
	public void initDisplay() {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (int panelIndex = 0; panelIndex < 4; panelIndex++) {
			refreshPage(panelIndex, transaction);
		}
		try {
			transaction.commitAllowingStateLoss();
		} catch (Exception e) {
		}

		requestLayout();
	}

}
