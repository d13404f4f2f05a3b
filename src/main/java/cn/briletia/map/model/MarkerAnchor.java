package cn.briletia.map.model;

/**
 * Where a marker's image stands on its point (anchorX, anchorY: fractions of its width and height, the point
 * being there) and how far its info window is moved (fractions of the image's width and height).
 */
public class MarkerAnchor {
    public final float anchorX;
    public final float anchorY;
    public final float infoWindowOffsetX;
    public final float infoWindowOffsetY;

    public MarkerAnchor(float anchorX, float anchorY, float infoWindowOffsetX, float infoWindowOffsetY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.infoWindowOffsetX = infoWindowOffsetX;
        this.infoWindowOffsetY = infoWindowOffsetY;
    }
}
