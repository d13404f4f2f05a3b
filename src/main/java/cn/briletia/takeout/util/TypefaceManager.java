/*
 * Loads font files from app assets once per path and keeps them in a static map used by the single
 * lazily created instance.
 */
package cn.briletia.takeout.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceManager {
	private static TypefaceManager instance;
	private Context appContext;
	private static final HashMap typefaceCache;

	static {
		typefaceCache = new HashMap();
	}
	
	private TypefaceManager(Context context) {
		this.appContext = context.getApplicationContext();
	}
	
	public static TypefaceManager getInstance(Context context) {
		if(instance == null) {
			instance = new TypefaceManager(context);
		}
		return instance;
	}
	
	public Typeface loadTypeface(String assetPath) {
		if(assetPath == null)
			return null;
		Typeface face = (Typeface)typefaceCache.get(assetPath);
		// Fonts that fail to load are not cached, so a later call tries again; a null path gives
		// null.
		if(face == null) {
			try {
				face = Typeface.createFromAsset(appContext.getAssets(), assetPath);
			} catch (Exception e) {
			}
			if(face != null) {
				typefaceCache.put(assetPath, face);
			}
		}
		return face;
	}
}
