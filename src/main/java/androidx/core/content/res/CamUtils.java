/*
 * Holds the D65 white point, the CAM16 cone matrix and the L*-to-Y conversion as static members;
 * ViewingConditions' static block reads all three.
 */
package androidx.core.content.res;

/**
 * Colour-science constants and conversions that ViewingConditions' defaults are derived from.
 */
public final class CamUtils {

    /**
     * The D65 white point in XYZ.
     */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /**
     * The CAM16 matrix from XYZ to cone RGB.
     */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /**
     * The luminance Y (0 to 100) of a CIE lightness L*: L* 50 gives about 18.4187.
     */
    public static float yFromLStar(float lStar) {
        // Above L* 8, Y is 100 times the cube of (L* + 16)/116. At or below 8 a straight line
        // takes over, dividing by 24389/27 (about 903.3). Both branches give about 0.8856 at L* 8,
        // so the curve has no jump there.
        if (lStar > 8.0f) {
            double fy = (lStar + 16.0) / 116.0;
            return (float) (100.0 * fy * fy * fy);
        }
        return (float) (100.0 * lStar / (24389.0 / 27.0));
    }
}
