/*
 * Builds one shared ViewingConditions when the class loads. It pushes the white point through the
 * cone matrix, derives an adaptation weight d and a luminance factor fl from the adapting
 * luminance, and derives n, nbb and z from the background Y. It then compresses the adapted white
 * to get aw and passes everything to the constructor. The constructor only copies its ten
 * arguments, so any other instance is exactly what its caller passes in.
 */
package androidx.core.content.res;

/**
 * CAM16 viewing conditions. DEFAULT is derived from the D65 white point and an adapting luminance
 * of about 11.7 cd/m², on a background of L* 50.
 */
public final class ViewingConditions {

    /**
     * Assigned once, at the end of the static block, when the class is first initialised.
     */
    public static final ViewingConditions DEFAULT;

    /**
     * For DEFAULT this is background Y over white Y: 18.4187 / 100 ≈ 0.1842.
     */
    public final float n;
    /**
     * The white's compressed channels, weighted 2, 1 and 0.05 and scaled by nbb; about 30 for
     * DEFAULT.
     */
    public final float aw;
    public final float nbb;
    public final float ncb;
    /**
     * Holds the surround value, 0.69 for DEFAULT, and not the reused local c.
     */
    public final float c;
    public final float nc;
    /**
     * Per-channel adaptation factors. The array is stored as passed, so a caller's later writes to
     * it show up here.
     */
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    /**
     * 1.48 plus √n; about 1.909 for DEFAULT.
     */
    public final float z;

    // Default instance, derived from the white point and the adapting luminance.
    static {
        float[] whitePoint = CamUtils.WHITE_POINT_D65;
        // Luminance is 200/π times the Y of L* 50, divided by 100.
        float adaptingLuminance = (float) ((200.0 / Math.PI) * CamUtils.yFromLStar(50.0f) / 100.0);
        float[][] xyzToRgb = CamUtils.XYZ_TO_CAM16RGB;
        // Each row of the matrix dotted with the white point gives rW ≈ 97.56, gW ≈ 101.65 and bW
        // ≈ 108.48.
        float rW = xyzToRgb[0][0] * whitePoint[0] + xyzToRgb[0][1] * whitePoint[1] + xyzToRgb[0][2] * whitePoint[2];
        float gW = xyzToRgb[1][0] * whitePoint[0] + xyzToRgb[1][1] * whitePoint[1] + xyzToRgb[1][2] * whitePoint[2];
        float bW = xyzToRgb[2][0] * whitePoint[0] + xyzToRgb[2][1] * whitePoint[1] + xyzToRgb[2][2] * whitePoint[2];
        // The condition compares two constants and is always true, so surround is always 0.69.
        float c = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float surround = c;
        // d is used as a blend weight below, so it is clamped to the range 0 to 1.
        float d = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (d > 1.0f) {
            d = 1.0f;
        } else if (d < 0.0f) {
            d = 0.0f;
        }
        // Each factor blends 100 over the channel value with 1 by weight d. d = 1 gives 100/rW and
        // d = 0 gives 1.
        float[] rgbD = new float[]{100.0f / rW * d + 1.0f - d, 100.0f / gW * d + 1.0f - d, 100.0f / bW * d + 1.0f - d};
        float k = (1.0f / ((5.0f * adaptingLuminance) + 1.0f));
        // This is the fourth power of 1/(5L + 1). L = 0 gives 1, and L = 1 gives (1/6)^4 ≈
        // 0.00077.
        k = ((k * k) * k) * k;
        float complement = 1.0f - k;
        // Here k ≈ 7.9e-8, so fl is almost exactly 0.1 times the cube root of 58.63, about 0.388.
        float fl = ((0.1f * complement) * complement) * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + k * adaptingLuminance;
        float n = CamUtils.yFromLStar(50.0f) / whitePoint[1];
        // c is reused here. surround already holds the earlier value, so this does not change the
        // surround argument.
        c = ((float) Math.sqrt(n)) + 1.48f;
        // 0.725 / 0.1842^0.2 ≈ 0.725 / 0.713 ≈ 1.017.
        float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        // rgbD[i] times a channel equals 100·d + (1 − d) times that channel, about 99.6, 100.3 and
        // 101.3 here. Each of r, g and b is therefore near 100·fl ≈ 39 before the 0.42 power.
        float r = rgbD[0] * fl * rW;
        float g = rgbD[1] * fl * gW;
        float b = rgbD[2] * fl * bW;
        float[] rgbCompressed = new float[]{(float) Math.pow(r / 100.0d, 0.42d), (float) Math.pow(g / 100.0d, 0.42d), (float) Math.pow(b / 100.0d, 0.42d)};
        // Each compressed channel goes through 400x/(x + 27.13), so it stays below 400 for
        // non-negative x.
        float[] rgbCompressedFinal = new float[]{(400.0f * rgbCompressed[0]) / (rgbCompressed[0] + 27.13f), (400.0f * rgbCompressed[1]) / (rgbCompressed[1] + 27.13f), (400.0f * rgbCompressed[2]) / (rgbCompressed[2] + 27.13f)};
        float aw = (((rgbCompressedFinal[0] * 2.0f) + rgbCompressedFinal[1]) + (rgbCompressedFinal[2] * 0.05f)) * nbb;
        // Argument order matters: nbb is passed as both nbb and ncb, nc is fixed at 1, and fLRoot
        // is the fourth root of fl.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25d), c);
    }

    /**
     * Copies the arguments without checking them. Callers must pass them in the declared order, as
     * the static block does.
     */
    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }
}
