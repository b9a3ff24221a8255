/*
 * Converts between packed ARGB colors and CAM16 appearance coordinates. fromArgb linearizes sRGB,
 * maps it through XYZ into CAM16 cone space, applies the viewing-condition discount and
 * compression, and derives hue, lightness and chroma from the result. fromJch builds the same
 * object straight from lightness, chroma and hue. toArgb runs the forward steps backwards for the
 * viewing conditions it is given and hands the resulting XYZ to ColorConverter. Both factories
 * read ViewingConditions.DEFAULT, so a round trip only lands back on the input when toArgb is
 * passed those same conditions.
 */
package app.color;

import app.colorspace.ColorConverter;
import app.viewmodel.ColorUtils;

import android.graphics.Color;

/** A class that holds a CAM color with lightness and chroma coordinates in the CAM16-UCS. */
public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float saturation;

    public static Cam16Color fromArgb(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorUtils.linearized(Color.red(i));
        float green = ColorUtils.linearized(Color.green(i));
        float blue = ColorUtils.linearized(Color.blue(i));
        // Linear RGB to XYZ
        float[][] srgbToXyz = ColorUtils.SRGB_TO_XYZ;
        float x = srgbToXyz[0][0] * red + srgbToXyz[0][1] * green + srgbToXyz[0][2] * blue;
        float y = srgbToXyz[1][0] * red + srgbToXyz[1][1] * green + srgbToXyz[1][2] * blue;
        float z = srgbToXyz[2][0] * red + srgbToXyz[2][1] * green + srgbToXyz[2][2] * blue;
        // XYZ to CAM16 RGB
        float[][] xyzToCam16Rgb = ColorUtils.XYZ_TO_CAM16RGB;
        float redT = xyzToCam16Rgb[0][0] * x + xyzToCam16Rgb[0][1] * y + xyzToCam16Rgb[0][2] * z;
        float greenT = xyzToCam16Rgb[1][0] * x + xyzToCam16Rgb[1][1] * y + xyzToCam16Rgb[1][2] * z;
        float blueT = xyzToCam16Rgb[2][0] * x + xyzToCam16Rgb[2][1] * y + xyzToCam16Rgb[2][2] * z;
        float[] rgbD = viewingConditions.rgbD;
        float redD = rgbD[0] * redT;
        float greenD = rgbD[1] * greenT;
        float blueD = rgbD[2] * blueT;
        float fl = viewingConditions.fl;
        // Each discounted channel is compressed as 400·x/(x+27.13) with x = (|c|·fl/100)^0.42, and
        // the sign is put back afterwards so negative cone responses stay negative.
        float redAf = (float) Math.pow(Math.abs(redD) * fl / 100.0, 0.42);
        float greenAf = (float) Math.pow(Math.abs(greenD) * fl / 100.0, 0.42);
        float blueAf = (float) Math.pow(Math.abs(blueD) * fl / 100.0, 0.42);
        float redA = Math.signum(redD) * 400.0F * redAf / (redAf + 27.13F);
        float greenA = Math.signum(greenD) * 400.0F * greenAf / (greenAf + 27.13F);
        float blueA = Math.signum(blueD) * 400.0F * blueAf / (blueAf + 27.13F);
        // Opponent color dimensions
        float a = (float) (greenA * -12.0 + redA * 11.0 + blueA) / 11.0F;
        float b = (float) (redA + greenA - blueA * 2.0) / 9.0F;
        float greenA20 = greenA * 20.0F;
        float u = (21.0F * blueA + (redA * 20.0F + greenA20)) / 20.0F;
        float p2 = (redA * 40.0F + greenA20 + blueA) / 20.0F;
        // atan2 yields -180 to 180 degrees; for example -90 becomes 270 after the wrap below,
        // which keeps hue in [0, 360).
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        // Lightness is 100·(ac/aw)^(c·z), so an achromatic response equal to the white point's aw
        // gives exactly 100.
        float lightness = (float) Math.pow(ac / aw, viewingConditions.z * viewingConditions.c) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14 are shifted up by 360 before the eccentricity term cos(h+2)+3.8 is
        // taken; for example a hue of 10 is evaluated as 370.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales alpha by the square root of lightness/100, so a lightness of 0 gives a
        // chroma of 0.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * viewingConditions.c / awPlus4);
        // M* is ln(1+0.0228·M) times 43.85965, which is about 1/0.0228; a* and b* are M* projected
        // onto the hue angle.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The fourth argument is 1.7J/(1+0.007J), so J=50 gives 85/1.35, about 62.96; a* and b*
        // fill the last two slots.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Skips the forward model: lightness, chroma and hue are stored as given, and only the derived
     * UCS values are computed from them, using the default viewing conditions.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        float m = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * c / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Inverts fromArgb: alpha is recovered from chroma and lightness, t from alpha with exponent
     * 1/0.9, and the achromatic response from lightness; a and b then follow from the hue angle.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero chroma or lightness forces alpha to 0. This avoids dividing by sqrt(0) and makes t,
        // gamma, a and b all 0, leaving a neutral color set by p2 alone.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float lightnessRoot = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * lightnessRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float redA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float greenA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float blueA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Undoes the 400·x/(x+27.13) compression; the max with 0 clamps the base, and 2.381 is
        // 1/0.42, the inverse of the forward power.
        float redBase = (float) Math.max(0.0, Math.abs(redA) * 27.13 / (400.0 - Math.abs(redA)));
        float signum = Math.signum(redA);
        float flScale = 100.0F / viewingConditions.fl;
        float redC = signum * flScale * (float) Math.pow(redBase, 2.380952380952381);
        float greenBase = (float) Math.max(0.0, Math.abs(greenA) * 27.13 / (400.0 - Math.abs(greenA)));
        float greenC = Math.signum(greenA) * flScale * (float) Math.pow(greenBase, 2.380952380952381);
        float blueBase = (float) Math.max(0.0, Math.abs(blueA) * 27.13 / (400.0 - Math.abs(blueA)));
        float blueC = Math.signum(blueA) * flScale * (float) Math.pow(blueBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD reverses the per-channel discount that fromArgb applies.
        float redF = redC / rgbD[0];
        float greenF = greenC / rgbD[1];
        float blueF = blueC / rgbD[2];
        // CAM16 RGB to XYZ
        float[][] cam16RgbToXyz = ColorUtils.CAM16RGB_TO_XYZ;
        float x = cam16RgbToXyz[0][0] * redF + cam16RgbToXyz[0][1] * greenF + cam16RgbToXyz[0][2] * blueF;
        float y = cam16RgbToXyz[1][0] * redF + cam16RgbToXyz[1][1] * greenF + cam16RgbToXyz[1][2] * blueF;
        float z = cam16RgbToXyz[2][0] * redF + cam16RgbToXyz[2][1] * greenF + cam16RgbToXyz[2][2] * blueF;
        return ColorConverter.xyzToArgb(x, y, z);
    }

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
    }
}
