/*
 * Sets a repeat count on an animation; for an AnimationSet the count goes to each child rather
 * than the set, and null is ignored.
 */
package cn.briletia.takeout.util;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.List;

public class AnimationHelper {

	public static void setRepeatCount(Animation anim, int count) {
		if(anim == null) 
			return;
		if(anim instanceof AnimationSet) {
			List<Animation> anims = ((AnimationSet)anim).getAnimations();
			if(anims != null) {
				for(Animation animation : anims) {
					animation.setRepeatCount(count);
				}
			}
		} else {
			anim.setRepeatCount(count);
		}
	}
	
	
}
