/*
 * Posted Runnable that runs one AccordionGroup animation tick per execution.
 */
package cn.briletia.takeout.activity.butterfly;

class AnimationTicker implements Runnable {
	final AccordionGroup owner;
	
	AnimationTicker(AccordionGroup group){
		owner = group;
	}

	@Override
	public void run() {
		owner.onAnimationTick();
	}
}
