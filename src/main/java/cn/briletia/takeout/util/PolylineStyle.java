/*
 * Style holder whose colour and width default to MapUtils.roadColor and lineWidth. RoadDrawTask
 * applies it to each segment of a road type. Width has no setter, so it always stays at the
 * default.
 */
package cn.briletia.takeout.util;

public class PolylineStyle {
    private int color = MapUtils.roadColor;
    private int width = MapUtils.lineWidth;
    private float zIndex = 0;

    public int getColor() {
        return color;
    }

    public PolylineStyle setZIndex(float z) {
        this.zIndex = z;
        return this;
    }

    public PolylineStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public int getWidth(){
    	return width;
    }
    
    public float getZIndex(){
    	return zIndex;
    }
}
