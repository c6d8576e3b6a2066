package e0;

public final class m_2 {

    public static final m_2 k;

    public final float f;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float[] g;
    public final float h;
    public final float i;
    public final float j;

    // Default instance, derived from the white point and the adapting luminance.
    static {
        float[] whitePoint = b_2.w;
        // Luminance is 200/π times b_2.h(), divided by 100.
        float adaptingLuminance = (float) ((200.0 / Math.PI) * b_2.h() / 100.0);
        float[][] rgbToXyz = b_2.u;
        float rX = rgbToXyz[0][0] * whitePoint[0] + rgbToXyz[0][1] * whitePoint[1] + rgbToXyz[0][2] * whitePoint[2];
        float rY = rgbToXyz[1][0] * whitePoint[0] + rgbToXyz[1][1] * whitePoint[1] + rgbToXyz[1][2] * whitePoint[2];
        float rZ = rgbToXyz[2][0] * whitePoint[0] + rgbToXyz[2][1] * whitePoint[1] + rgbToXyz[2][2] * whitePoint[2];
        // The condition compares two constants and is always true, so surround is always 0.69.
        float c = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float surround = c;
        // d is used as a blend weight below, so it is clamped to the range 0 to 1.
        float d = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        if (((double) d) > 1.0d) {
            d = 1.0f;
        } else if (((double) d) < 0.0d) {
            d = 0.0f;
        }
        // Each factor blends 100 over the channel value with 1 by weight d. d = 1 gives 100/rX and
        // d = 0 gives 1.
        float[] rgbFactors = new float[]{100.0f / rX * d + 1.0f - d, 100.0f / rY * d + 1.0f - d, 100.0f / rZ * d + 1.0f - d};
        float f2 = (1.0f / ((5.0f * adaptingLuminance) + 1.0f));
        // This is the fourth power of 1/(5L + 1). L = 0 gives 1, and L = 1 gives (1/6)^4 ≈
        // 0.00077.
        f2 = ((f2 * f2) * f2) * f2;
        float complement = 1.0f - f2;
        float l = ((0.1f * complement) * complement) * ((float) Math.cbrt(((double) adaptingLuminance) * 5.0d)) + f2 * adaptingLuminance;
        float adaptationRoot = b_2.h() / whitePoint[1];
        double d2 = (double) adaptationRoot;
        // c is reused here. surround already holds the earlier value, so this does not change the
        // surround argument.
        c = ((float) Math.sqrt(d2)) + 1.48f;
        float nonlinearity = 0.725f / ((float) Math.pow(d2, 0.2d));
        float r = rgbFactors[0] * l * rX;
        float g = rgbFactors[1] * l * rY;
        float b = rgbFactors[2] * l * rZ;
        float[] rgbCompressed = new float[]{(float) Math.pow(((double) r) / 100.0d, 0.42d), (float) Math.pow(((double) g) / 100.0d, 0.42d), (float) Math.pow(((double) b) / 100.0d, 0.42d)};
        // Each compressed channel goes through 400x/(x + 27.13), so it stays below 400 for
        // non-negative x.
        float[] rgbCompressedFinal = new float[]{(400.0f * rgbCompressed[0]) / (rgbCompressed[0] + 27.13f), (400.0f * rgbCompressed[1]) / (rgbCompressed[1] + 27.13f), (400.0f * rgbCompressed[2]) / (rgbCompressed[2] + 27.13f)};
        float a = (((rgbCompressedFinal[0] * 2.0f) + rgbCompressedFinal[1]) + (rgbCompressedFinal[2] * 0.05f)) * nonlinearity;
        // Argument order matters: the nonlinearity is passed as both b and c, e is fixed at 1, and
        // i is the fourth root of l.
        k = new m_2(adaptationRoot, a, nonlinearity, nonlinearity, surround, 1.0f, rgbFactors, l, (float) Math.pow(l, 0.25d), c);
    }

    public m_2(float f, float a, float b, float c, float d, float e, float[] g, float h, float i, float j) {
        this.f = f;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
