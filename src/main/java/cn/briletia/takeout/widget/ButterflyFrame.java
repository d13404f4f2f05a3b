/*
 * Scales normalized coordinate pairs by size into four integer points and four anchors.
 */
package cn.briletia.takeout.widget;

class ButterflyFrame {
    int[] xPoints;
    int[] yPoints;
    int[] anchorX;
    int[] anchorY;
    final ButterflyLoading owner;

    public ButterflyFrame(ButterflyLoading owner, int size, float[] points) {
        this.owner = owner;
        xPoints  = new int[4];
        yPoints  = new int[4];
        anchorX  = new int[4];
        anchorY  = new int[4];

        int len = points.length;
        for (int i = 0; i < 4; ++i) {
            xPoints[i] = (int) (size * points[i * 2]);
            yPoints[i] = (int) (size * points[i * 2 + 1]);
            // Anchor x comes from points[len-3] for all four; anchor y takes points[len-2] for the
            // first two and points[len-1] for the last two.
            anchorX[i] = (int) (size * points[len - 3]);
            anchorY[i] = (int) (size * points[len - 2 + i / 2]);
        }
    }
}
