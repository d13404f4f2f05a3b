/*
 * Builds a DecisionTree from a five-line text and checks the leaf that classify reaches for three
 * feature maps. features fills the two feature names the tree's lines name, so every split finds
 * its value.
 */
package cn.briletia.takeout.service.onroad;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Pure logic: the platform's plain Application is enough.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DecisionTreeTest {

    // Each split reads the left child's feature and threshold; leaves carry the outcome.
    private static final String TREE =
            "root 0 1 2\n"
            + "SpanVelocity 2.5 3 4\n"
            + "SpanVelocity 2.5 -1 -1 3\n"
            + "GAccelVariance 0.8 -1 -1 1\n"
            + "GAccelVariance 0.8 -1 -1 2";

    private static Map<String, Double> features(double velocity, double variance) {
        Map<String, Double> map = new HashMap<>();
        map.put("SpanVelocity", velocity);
        map.put("GAccelVariance", variance);
        return map;
    }

    @Test
    public void classifiesByWalkingTheSplitsToALeaf() {
        DecisionTree tree = new DecisionTree(TREE);
        // Trace: the root's left child splits on SpanVelocity 2.5, and 1.0 leads to node 1; node
        // 1's left child splits on GAccelVariance 0.8, and 0.2 leads to node 3, leaf 1. A variance
        // of 1.5 leads to node 4, leaf 2; a velocity of 9.0 leads to node 2, leaf 3.
        assertEquals(1, tree.classify(features(1.0, 0.2)));
        assertEquals(2, tree.classify(features(1.0, 1.5)));
        assertEquals(3, tree.classify(features(9.0, 0.2)));
    }
}
