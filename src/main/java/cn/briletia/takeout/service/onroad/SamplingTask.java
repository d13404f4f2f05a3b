/*
 * Periodic recognition step that gathers features from its ModeRecognizer, classifies them by
 * thresholds or the decision tree, reports the mode through the callback and records it, then
 * sleeps and resubmits itself to the owner's executor.
 */
package cn.briletia.takeout.service.onroad;

import java.util.Map;

class SamplingTask implements Runnable
{
	final ModeRecognizer owner;
	
	public boolean stopped;
	
	SamplingTask(ModeRecognizer owner) {
		super();
		this.owner = owner;
		stopped    = false;
	}
	
	@Override
	public void run() {
		
		// Skips classification but still sleeps and reschedules when the estimator or context is
		// missing, so the loop keeps running until those appear.
		if (owner.speedEstimator != null && owner.context != null) {
			Map variables = owner.collectFeatures();
			int mode;
			if (!owner.useDecisionTree) {
				mode = owner.classifyByThreshold(variables);
			} else {
				mode = owner.classifyByTree(variables);
			}
			

			
			if (owner.modeCallback != null)
				owner.modeCallback.onModeChanged(mode);
			
			// The feature map must hold Double values, or null, under "SpanVelocity" and
			// "GAccelVariance" for these casts to succeed.
			owner.recordMode(mode, (Double) variables.get("SpanVelocity"),
					(Double) variables.get("GAccelVariance"),
					owner.context);
		}	

		// An interrupt only cuts the sleep short; setting stopped ends the loop only after the
		// current pass finishes.
		try {
			Thread.sleep(owner.samplingInterval);
		} catch (InterruptedException e) {
		}
		
		// keep rescheduling itself until stopped
		if (!stopped)
			owner.executor.execute(this);
	}
}
