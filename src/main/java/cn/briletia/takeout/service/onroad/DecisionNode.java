/*
 * Parses one space-separated line of a tree description into a node: feature name, threshold, left
 * child index, right child index and an optional integer outcome. A line such as "f 0 -1 -1 2"
 * gives a leaf with outcome 2.
 */
package cn.briletia.takeout.service.onroad;

public class DecisionNode {
	
	private String feature;
	private double threshold;
	private int leftIndex;
	private int rightIndex;
	private int outcome;
	
	public DecisionNode(String container) {
		String[] data = container.split(" ");
		this.feature = data[0];
		this.threshold = Double.parseDouble(data[1]);
		this.leftIndex = Integer.valueOf(data[2]);
		this.rightIndex = Integer.valueOf(data[3]);
		
		// When the fifth token is absent or empty the outcome keeps its default of 0; fewer than
		// four tokens or non-numeric numbers throw during parsing.
		if(data.length > 4 && data[4].length() > 0) {
			this.outcome = Integer.parseInt(data[4]);
		}
	}

	public String getFeature() {
		return feature;
	}

	public double getThreshold() {
		return threshold;
	}

	public int getLeftIndex() {
		return leftIndex;
	}

	public int getRightIndex() {
		return rightIndex;
	}

	public int getOutcome() {
		return outcome;
	}
	
	/**
	 * Negative indices mark a missing child, and a node counts as a leaf only when both are
	 * negative.
	 */
	public boolean isLeaf() {
		return (leftIndex < 0 && rightIndex < 0);
	}
}
