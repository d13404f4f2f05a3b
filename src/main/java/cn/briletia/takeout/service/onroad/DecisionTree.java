/*
 * Builds a decision tree from newline-separated node lines and classifies a feature map by walking
 * it from the root. Child indices point into the list in line order, and the first line is the
 * root.
 */
package cn.briletia.takeout.service.onroad;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecisionTree {

	private DecisionNode root;
	private List nodes = new ArrayList();

	public DecisionTree(String contents) {
		String[] split = contents.split("\n");
		for (String each : split) {
			DecisionNode node = new DecisionNode(each);
			if(root == null) {
				root = node;
			}
			
			nodes.add(node);
		}
	}
	
	private DecisionNode leftChild(DecisionNode parent) {
		if(parent.getLeftIndex() >= 0)
			return (DecisionNode) nodes.get(parent.getLeftIndex());
		else
			return null;
	}
	
	private DecisionNode rightChild(DecisionNode parent) {
		if(parent.getRightIndex() >= 0)
			return (DecisionNode) nodes.get(parent.getRightIndex());
		else
			return null;
	}
	
	/**
	 * At each inner node, looks up the feature named by the left child in dataMap and compares it
	 * with the left child's threshold: less goes left, otherwise right. Example: children "v 3.0
	 * -1 -1 0" and "v 3.0 -1 -1 1" with v = 2.0 reach outcome 0. Each inner node needs both
	 * children, and the map must hold a Double for each feature tested.
	 */
	public int classify(Map dataMap) {
		DecisionNode node = root;
		while(!node.isLeaf()) {
			DecisionNode left = leftChild(node);
			DecisionNode right = rightChild(node);
			double valueForFeature = ((Double)dataMap.get(left.getFeature())).doubleValue();
			if(valueForFeature < left.getThreshold()) {
				node = left;
			} else {
				node = right;
			}
		}
		
		return node.getOutcome();
	}
}
