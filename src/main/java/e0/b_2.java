package e0;

/**
 * Colour-science constants that m_2's default viewing conditions are derived from.
 */
public final class b_2 {

    /**
     * The D65 white point in XYZ.
     */
    public static final float[] w = {95.047f, 100.0f, 108.883f};

    /**
     * The CAM16 matrix from XYZ to cone RGB.
     */
    public static final float[][] u = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /**
     * The luminance Y of L* 50, about 18.4187.
     */
    public static float h() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * fy * fy * fy);
    }
}
