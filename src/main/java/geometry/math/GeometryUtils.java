/*
 * Static helpers for two points: straight-line distance, and a clockwise bearing in degrees where
 * 0 means toward smaller y.
 */
package geometry.math;

//几何计算工具
public class GeometryUtils {

    //计算两点之间的距离
    public static double distance(float x1, float y1, float x2, float y2) {
        float dx = x1 > x2 ? x1 - x2 : x2 - x1;
        float dy = y1 > y2 ? y1 - y2 : y2 - y1;
        return Math.sqrt(dx * dx + dy * dy);
    }

    //计算两点连线与正上方的角度
    public static double angle(float x1, float y1, float x2, float y2) {
        double k1 = 0;
        double k2 = (double) (y2 - y1) / (x2 - x1);
        // With k1 = 0 this is just |slope|, so atan gives the acute angle to the horizontal, 0 to
        // 90. For example, (0,0)→(1,-1) gives 45, and the first branch returns 90-45=45.
        double tanA = Math.abs(k1 - k2) / (k1 * k2 + 1.0);
        double angle = Math.atan(tanA) / Math.PI * 180;
        if (x2 > x1 && y2 <= y1) {
            angle = 90 - angle;
        } else if (x2 > x1 && y2 > y1) {
            angle = 90 + angle;
        } else if (x2 < x1 && y2 > y1) {
            angle = 270 - angle;
        } else if (x2 < x1 && y2 <= y1) {
            angle = 270 + angle;
        } else if ((x2 == x1) && y2 > y1) {
            angle = 180;
        } else {
            angle = 0;
        }
        return angle;
    }
}
