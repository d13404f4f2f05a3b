package cn.briletia.common.file.image;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 除了有Drawable之外，还定义每个Drawable的透明度
 * 
 */
class AlphaStateListDrawable extends StateListDrawable {

	/**
	 * Keys are the state array instances. A HashMap compares arrays by identity, so equal arrays
	 * passed separately become separate entries.
	 */
	private Map mAlphas = new LinkedHashMap();

	public AlphaStateListDrawable() {
	}

	public void addState(int[] states, Drawable drawable, int alpha) {
		super.addState(states, drawable);
		mAlphas.put(states, alpha);
	}

	@Override
	protected boolean onStateChange(int[] states) {
		boolean lVal = super.onStateChange(states);
		Drawable currentBgDrawable = getCurrent();
		if (currentBgDrawable != null) {
			// Resets to opaque first, so an alpha from an earlier state does not stick when no
			// entry matches.
			currentBgDrawable.setAlpha(255);
			Iterator it = mAlphas.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry) it.next();
				// Matching entries set the alpha in the order added; the first one with states wins
				// over a catch-all (an empty state set), whichever was added first.
				if (StateSet.stateSetMatches((int[]) pairs.getKey(), states)) {
					currentBgDrawable.setAlpha((Integer) pairs.getValue());
					currentBgDrawable.invalidateSelf();
					if (((int[]) pairs.getKey()).length > 0)
						break;
				}
			}
		}
		return lVal;
	}

}
