/*
 * libdyntheme: native side of dev.meldabex.dyntheme.core.NativeLib.
 *
 *   a(start, luminance, luminanceChanged, tintNeutral, blackNeutral, token, response)
 *       -> double[39]: the reference tables read by unnamed.ThemeMapper
 *   d()  -> whether the OS is patched for theming without root (0 no, 1 yes, 2 unknown)
 *   e(path) -> whether the SystemUI package at path supports theme styles
 *   b(...) is not implemented (it has no caller).
 *
 * Java passes the arguments of a() in the order of ThemeMapper's call, built by
 * DisplayHelper.createParams from the theme profile: the chroma-factors/style index, the white
 * luminance in cd/m2 (ThemeProfile.luminance, 8..10000, default 200), whether that luminance
 * differs from the default, tintNeutral, blackNeutral, then the licence token and response.
 *
 * Layout of the result (K = KEYS below, same order as AnimationUtils.keys on the Java side):
 *   [0..16]   accent lightness for K[i]: ZCAM lightness Jz of the grey whose CIELAB L* is the
 *             shade's tone, L* = 100 - K[i] / 10 (shade 0 white, 1000 black), under the ZCAM
 *             viewing conditions ThemeMapper builds from the luminance.
 *   [17..33]  neutral lightness for K[i]: the same, with blackNeutral making shades >= 900 black.
 *   [34..38]  reference ZCAM chroma Cz of accent1, accent2, accent3, neutral1, neutral2: the
 *             Material (CAM16/HCT) reference chroma of the chosen factors or style, taken at tone
 *             50 and mapped into the sRGB gamut per hue as HCT does, converted to ZCAM under the
 *             same viewing conditions and averaged over hue. Without tintNeutral both neutral
 *             chromas are 0 (grey neutrals).
 *
 * The licence strings carry no colour information: they are neither read nor kept here. The
 * licence gate is the Java one (ThemeMapper's token gate and DisplayHelper's unlicensed flag).
 *
 * Colour science written from the published math: CIELAB (CIE 15), CAM16 (Li et al. 2017,
 * as used by Material's HCT), Jzazbz (Safdar et al. 2017) and ZCAM (Safdar et al. 2021).
 */
#include <jni.h>

#include <dirent.h>
#include <fcntl.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <sys/mman.h>
#include <sys/stat.h>
#include <unistd.h>

/* ------------------------------------------------------------------------------------------ */
/* Shade keys and presets                                                                      */

#define KEY_COUNT 17
#define RESULT_SIZE (2 * KEY_COUNT + 5)

/* The 13 Android system palette shades plus the Material 3 surface tones 98, 96, 6 and 4. */
static const int KEYS[KEY_COUNT] = {
    0, 10, 20, 40, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 940, 960, 1000
};

/* Shades at or above this one become black with blackNeutral (dark backgrounds and surfaces). */
#define BLACK_NEUTRAL_FROM 900

/* Default white luminance (cd/m2) of ThemeProfile.DEFAULT / DynamicThemeSettings. */
#define DEFAULT_LUMINANCE 200.0

/* Marks a palette whose chroma is pushed to the sRGB gamut limit at every hue. */
#define CHROMA_MAX 1000.0

/*
 * Reference CAM16 chroma of accent1, accent2, accent3, neutral1, neutral2.
 * Indexes 0..2 are ChromaFactors (used with style M3), 3..7 the other PaletteStyle values, in
 * the order ThemeMapper computes `start`: ChromaFactors ordinal for M3, else
 * ChromaFactors.values().length + PaletteStyle ordinal - 1.
 */
static const double PRESETS[][5] = {
    /* 0 ChromaFactors.CUSTOM: Material core palette       */ { 48.0, 16.0, 24.0, 4.0, 8.0 },
    /* 1 ChromaFactors.PIXEL: Android 12 Pixel Monet       */ { 48.0, 16.0, 32.0, 4.0, 8.0 },
    /* 2 ChromaFactors.M3: Material 3 tonal spot           */ { 36.0, 16.0, 24.0, 6.0, 8.0 },
    /* 3 PaletteStyle.Vibrant                              */ { CHROMA_MAX, 24.0, 32.0, 10.0, 12.0 },
    /* 4 PaletteStyle.Expressive                           */ { 40.0, 24.0, 32.0, 8.0, 12.0 },
    /* 5 PaletteStyle.FruitSalad                           */ { 48.0, 36.0, 36.0, 10.0, 16.0 },
    /* 6 PaletteStyle.Muted                                */ { 12.0, 8.0, 16.0, 2.0, 2.0 },
    /* 7 PaletteStyle.Rainbow                              */ { 48.0, 16.0, 24.0, 0.0, 0.0 },
};
#define PRESET_COUNT ((int) (sizeof(PRESETS) / sizeof(PRESETS[0])))

/* ------------------------------------------------------------------------------------------ */
/* CIELAB and sRGB                                                                             */

/* D65 white, Y = 1 (ColorConstants2.D65). */
static const double D65[3] = { 0.95047, 1.0, 1.08883 };

static const double PI = 3.14159265358979323846;

/* Relative luminance (white = 1) of CIELAB lightness l. */
static double lab_y(double l)
{
    double fy = (l + 16.0) / 116.0;
    double e = 6.0 / 29.0;
    return fy > e ? fy * fy * fy : 3.0 * e * e * (fy - 4.0 / 29.0);
}

/* XYZ (white Y = 1) to linear sRGB. */
static void xyz_to_linear_srgb(const double xyz[3], double rgb[3])
{
    rgb[0] = 3.2404542 * xyz[0] - 1.5371385 * xyz[1] - 0.4985314 * xyz[2];
    rgb[1] = -0.9692660 * xyz[0] + 1.8760108 * xyz[1] + 0.0415560 * xyz[2];
    rgb[2] = 0.0556434 * xyz[0] - 0.2040259 * xyz[1] + 1.0572252 * xyz[2];
}

static int in_srgb_gamut(const double xyz[3])
{
    double rgb[3];
    xyz_to_linear_srgb(xyz, rgb);
    for (int i = 0; i < 3; i++) {
        if (!(rgb[i] >= -1e-7 && rgb[i] <= 1.0 + 1e-7)) {
            return 0;
        }
    }
    return 1;
}

/* ------------------------------------------------------------------------------------------ */
/* CAM16 with Material's default viewing conditions (HCT)                                      */

typedef struct {
    double n, aw, nbb, ncb, c, nc, z, fl;
    double rgb_d[3];
} cam16_vc;

static const double M16[3][3] = {
    { 0.401288, 0.650173, -0.051461 },
    { -0.250268, 1.204414, 0.045854 },
    { -0.002079, 0.048952, 0.953127 },
};
static const double M16_INV[3][3] = {
    { 1.8620678, -1.0112547, 0.14918678 },
    { 0.38752654, 0.62144744, -0.00897398 },
    { -0.01584150, -0.03412294, 1.0499644 },
};

/* sRGB D65 white of 100, adapting luminance 200/pi * Y(L*50), background L*50, average surround. */
static void cam16_vc_default(cam16_vc *vc)
{
    double white[3] = { D65[0] * 100.0, D65[1] * 100.0, D65[2] * 100.0 };
    double la = 200.0 / PI * lab_y(50.0);
    double yb = lab_y(50.0) * 100.0;
    double f = 1.0;
    double rgb_w[3];
    for (int i = 0; i < 3; i++) {
        rgb_w[i] = M16[i][0] * white[0] + M16[i][1] * white[1] + M16[i][2] * white[2];
    }
    vc->c = 0.69;
    vc->nc = f;
    double d = f * (1.0 - (1.0 / 3.6) * exp((-la - 42.0) / 92.0));
    if (d > 1.0) {
        d = 1.0;
    } else if (d < 0.0) {
        d = 0.0;
    }
    for (int i = 0; i < 3; i++) {
        vc->rgb_d[i] = d * (100.0 / rgb_w[i]) + 1.0 - d;
    }
    double k = 1.0 / (5.0 * la + 1.0);
    double k4 = k * k * k * k;
    double k4f = 1.0 - k4;
    vc->fl = k4 * la + 0.1 * k4f * k4f * cbrt(5.0 * la);
    vc->n = yb / white[1];
    vc->z = 1.48 + sqrt(vc->n);
    vc->nbb = 0.725 / pow(vc->n, 0.2);
    vc->ncb = vc->nbb;
    double rgb_a[3];
    for (int i = 0; i < 3; i++) {
        double x = pow(vc->fl * vc->rgb_d[i] * rgb_w[i] / 100.0, 0.42);
        rgb_a[i] = 400.0 * x / (x + 27.13);
    }
    vc->aw = (2.0 * rgb_a[0] + rgb_a[1] + 0.05 * rgb_a[2]) * vc->nbb;
}

/* CAM16 lightness j, chroma c, hue h (degrees) to XYZ with white Y = 100. */
static void cam16_to_xyz(const cam16_vc *vc, double j, double c, double h, double xyz[3])
{
    double alpha = (c == 0.0 || j == 0.0) ? 0.0 : c / sqrt(j / 100.0);
    double t = pow(alpha / pow(1.64 - pow(0.29, vc->n), 0.73), 1.0 / 0.9);
    double hr = h * PI / 180.0;
    double e_hue = 0.25 * (cos(hr + 2.0) + 3.8);
    double ac = vc->aw * pow(j / 100.0, 1.0 / vc->c / vc->z);
    double p1 = e_hue * (50000.0 / 13.0) * vc->nc * vc->ncb;
    double p2 = ac / vc->nbb;
    double hs = sin(hr);
    double hc = cos(hr);
    double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hc + 108.0 * t * hs);
    double a = gamma * hc;
    double b = gamma * hs;
    double rgb_a[3] = {
        (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0,
        (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0,
        (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0,
    };
    double rgb_f[3];
    for (int i = 0; i < 3; i++) {
        double v = fabs(rgb_a[i]);
        double base = 27.13 * v / (400.0 - v);
        if (base < 0.0) {
            base = 0.0;
        }
        double rc = (rgb_a[i] < 0.0 ? -1.0 : 1.0) * (100.0 / vc->fl) * pow(base, 1.0 / 0.42);
        rgb_f[i] = rc / vc->rgb_d[i];
    }
    for (int i = 0; i < 3; i++) {
        xyz[i] = M16_INV[i][0] * rgb_f[0] + M16_INV[i][1] * rgb_f[1] + M16_INV[i][2] * rgb_f[2];
    }
}

/*
 * HCT: the colour of CAM16 hue h and chroma c whose CIELAB L* is tone, found by bisection on
 * CAM16 J (Y grows with J at fixed chroma and hue). xyz gets white Y = 1.
 */
static void hct_to_xyz(const cam16_vc *vc, double h, double c, double tone, double xyz[3])
{
    double target = lab_y(tone) * 100.0;
    double lo = 0.0;
    double hi = 100.0;
    double tmp[3];
    for (int i = 0; i < 40; i++) {
        double mid = 0.5 * (lo + hi);
        cam16_to_xyz(vc, mid, c, h, tmp);
        if (tmp[1] < target) {
            lo = mid;
        } else {
            hi = mid;
        }
    }
    cam16_to_xyz(vc, 0.5 * (lo + hi), c, h, tmp);
    for (int i = 0; i < 3; i++) {
        xyz[i] = tmp[i] / 100.0;
    }
}

/* ------------------------------------------------------------------------------------------ */
/* ZCAM (the model of unnamed.ViewingConditions / ZcamAppearance)                             */

typedef struct {
    double white[3]; /* absolute, cd/m2 */
    double fs, fb, fl, izw, qzw;
} zcam_vc;

/* Absolute XYZ (cd/m2) to Iz, az, bz. */
static void xyz_to_izazbz(const double xyz[3], double out[3])
{
    const double b = 1.15;
    const double g = 0.66;
    const double c1 = 3424.0 / 4096.0;
    const double c2 = 2413.0 / 128.0;
    const double c3 = 2392.0 / 128.0;
    const double eta = 2610.0 / 16384.0;
    const double rho = 1.7 * 2523.0 / 32.0;
    const double epsilon = 3.7035226210190005e-11;
    double xp = b * xyz[0] - (b - 1.0) * xyz[2];
    double yp = g * xyz[1] - (g - 1.0) * xyz[0];
    double zp = xyz[2];
    double lms[3] = {
        0.41478972 * xp + 0.579999 * yp + 0.0146480 * zp,
        -0.2015100 * xp + 1.120649 * yp + 0.0531008 * zp,
        -0.0166008 * xp + 0.264800 * yp + 0.6684799 * zp,
    };
    double pq[3];
    for (int i = 0; i < 3; i++) {
        double v = lms[i] / 10000.0;
        if (v < 0.0) {
            v = 0.0;
        }
        double vp = pow(v, eta);
        pq[i] = pow((c1 + c2 * vp) / (1.0 + c3 * vp), rho);
    }
    out[0] = pq[1] - epsilon;
    out[1] = 3.524000 * pq[0] - 4.066708 * pq[1] + 0.542708 * pq[2];
    out[2] = 0.199076 * pq[0] + 1.096799 * pq[1] - 1.295875 * pq[2];
}

/*
 * The conditions ThemeMapper builds: white D65 at luminance lw, adapting luminance 0.4 lw,
 * background the luminance of L*50 (times lw), surround factor 0.69.
 */
static void zcam_vc_init(zcam_vc *vc, double lw)
{
    double la = 0.4 * lw;
    double yb = lab_y(50.0) * lw;
    double izazbz[3];
    for (int i = 0; i < 3; i++) {
        vc->white[i] = D65[i] * lw;
    }
    vc->fs = 0.69;
    vc->fb = sqrt(yb / vc->white[1]);
    vc->fl = 0.171 * cbrt(la) * (1.0 - exp(-48.0 / 9.0 * la));
    xyz_to_izazbz(vc->white, izazbz);
    vc->izw = izazbz[0];
    vc->qzw = 2700.0 * pow(vc->izw, 1.6 * vc->fs / pow(vc->fb, 0.12)) * pow(vc->fs, 2.2)
            * sqrt(vc->fb) * pow(vc->fl, 0.2);
}

/* Absolute XYZ (cd/m2) to ZCAM lightness Jz and chroma Cz. */
static void zcam_jc(const zcam_vc *vc, const double xyz[3], double *jz, double *cz)
{
    double iab[3];
    xyz_to_izazbz(xyz, iab);
    double iz = iab[0] > 0.0 ? iab[0] : 0.0;
    double hz = atan2(iab[2], iab[1]) * 180.0 / PI;
    if (hz < 0.0) {
        hz += 360.0;
    }
    double qz = 2700.0 * pow(iz, 1.6 * vc->fs / pow(vc->fb, 0.12)) * pow(vc->fs, 2.2)
            * sqrt(vc->fb) * pow(vc->fl, 0.2);
    double ez = 1.015 + cos((89.038 + hz) * PI / 180.0);
    double mz = 100.0 * pow(iab[1] * iab[1] + iab[2] * iab[2], 0.37)
            * (pow(ez, 0.068) * pow(vc->fl, 0.2)) / (pow(vc->fb, 0.1) * pow(vc->izw, 0.78));
    *jz = 100.0 * qz / vc->qzw;
    *cz = 100.0 * mz / vc->qzw;
}

/* ZCAM lightness of the grey of CIELAB lightness l. */
static double grey_jz(const zcam_vc *vc, double l)
{
    if (l <= 0.0) {
        return 0.0;
    }
    double y = lab_y(l);
    double xyz[3] = { vc->white[0] * y, vc->white[1] * y, vc->white[2] * y };
    double jz, cz;
    zcam_jc(vc, xyz, &jz, &cz);
    return jz;
}

#define HUE_STEPS 72

/*
 * ZCAM chroma equivalent to CAM16 chroma `chroma` at tone 50: per hue the HCT colour of that
 * chroma, reduced to the sRGB gamut limit when it lies outside, averaged over hue.
 */
static double reference_cz(const cam16_vc *cam, const zcam_vc *vc, double chroma)
{
    if (chroma <= 0.0) {
        return 0.0;
    }
    double sum = 0.0;
    for (int step = 0; step < HUE_STEPS; step++) {
        double hue = 360.0 * step / HUE_STEPS;
        double xyz[3];
        hct_to_xyz(cam, hue, chroma, 50.0, xyz);
        if (!in_srgb_gamut(xyz)) {
            double lo = 0.0;
            double hi = chroma < 200.0 ? chroma : 200.0;
            for (int i = 0; i < 24; i++) {
                double mid = 0.5 * (lo + hi);
                hct_to_xyz(cam, hue, mid, 50.0, xyz);
                if (in_srgb_gamut(xyz)) {
                    lo = mid;
                } else {
                    hi = mid;
                }
            }
            hct_to_xyz(cam, hue, lo, 50.0, xyz);
        }
        double abs_xyz[3] = { xyz[0] * vc->white[1], xyz[1] * vc->white[1], xyz[2] * vc->white[1] };
        double jz, cz;
        zcam_jc(vc, abs_xyz, &jz, &cz);
        sum += cz;
    }
    return sum / HUE_STEPS;
}

/* Fills out[RESULT_SIZE]; returns 0, or -1 for an unknown preset index. */
static int build_tables(int start, double luminance, int luminance_changed, int tint_neutral,
        int black_neutral, double *out)
{
    if (start < 0 || start >= PRESET_COUNT) {
        return -1;
    }
    double lw = luminance_changed ? luminance : DEFAULT_LUMINANCE;
    zcam_vc vc;
    cam16_vc cam;
    zcam_vc_init(&vc, lw);
    cam16_vc_default(&cam);

    for (int i = 0; i < KEY_COUNT; i++) {
        double jz = grey_jz(&vc, 100.0 - KEYS[i] / 10.0);
        out[i] = jz;
        out[KEY_COUNT + i] = (black_neutral && KEYS[i] >= BLACK_NEUTRAL_FROM) ? 0.0 : jz;
    }

    const double *preset = PRESETS[start];
    for (int p = 0; p < 5; p++) {
        double chroma = preset[p];
        if (p >= 3 && !tint_neutral) {
            chroma = 0.0;
        }
        out[2 * KEY_COUNT + p] = reference_cz(&cam, &vc, chroma);
    }
    return 0;
}

/* ------------------------------------------------------------------------------------------ */
/* Raw deflate (RFC 1951), for compressed dex entries of an APK                                */

typedef struct {
    const uint8_t *in;
    size_t in_len, in_pos;
    uint32_t bit_buf;
    int bit_cnt;
    uint8_t *out;
    size_t out_len, out_pos;
} inflater;

typedef struct {
    short count[16];
    short symbol[288];
} huffman;

static int inf_bits(inflater *s, int need)
{
    uint32_t val = s->bit_buf;
    while (s->bit_cnt < need) {
        if (s->in_pos >= s->in_len) {
            return -1;
        }
        val |= (uint32_t) s->in[s->in_pos++] << s->bit_cnt;
        s->bit_cnt += 8;
    }
    s->bit_buf = val >> need;
    s->bit_cnt -= need;
    return (int) (val & ((1u << need) - 1u));
}

static int inf_build(huffman *h, const short *lengths, int n)
{
    short offs[16];
    for (int len = 0; len < 16; len++) {
        h->count[len] = 0;
    }
    for (int sym = 0; sym < n; sym++) {
        h->count[lengths[sym]]++;
    }
    if (h->count[0] == n) {
        return 0;
    }
    int left = 1;
    for (int len = 1; len < 16; len++) {
        left <<= 1;
        left -= h->count[len];
        if (left < 0) {
            return -1;
        }
    }
    offs[1] = 0;
    for (int len = 1; len < 15; len++) {
        offs[len + 1] = (short) (offs[len] + h->count[len]);
    }
    for (int sym = 0; sym < n; sym++) {
        if (lengths[sym] != 0) {
            h->symbol[offs[lengths[sym]]++] = (short) sym;
        }
    }
    return left;
}

static int inf_decode(inflater *s, const huffman *h)
{
    int code = 0, first = 0, index = 0;
    for (int len = 1; len < 16; len++) {
        int bit = inf_bits(s, 1);
        if (bit < 0) {
            return -1;
        }
        code |= bit;
        int count = h->count[len];
        if (code - count < first) {
            return h->symbol[index + (code - first)];
        }
        index += count;
        first += count;
        first <<= 1;
        code <<= 1;
    }
    return -1;
}

static const short LEN_BASE[29] = { 3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35,
    43, 51, 59, 67, 83, 99, 115, 131, 163, 195, 227, 258 };
static const short LEN_EXTRA[29] = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4,
    4, 4, 4, 5, 5, 5, 5, 0 };
static const short DIST_BASE[30] = { 1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193,
    257, 385, 513, 769, 1025, 1537, 2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577 };
static const short DIST_EXTRA[30] = { 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8,
    9, 9, 10, 10, 11, 11, 12, 12, 13, 13 };

static int inf_codes(inflater *s, const huffman *lencode, const huffman *distcode)
{
    for (;;) {
        int sym = inf_decode(s, lencode);
        if (sym < 0) {
            return -1;
        }
        if (sym < 256) {
            if (s->out_pos >= s->out_len) {
                return -1;
            }
            s->out[s->out_pos++] = (uint8_t) sym;
        } else if (sym == 256) {
            return 0;
        } else {
            sym -= 257;
            if (sym >= 29) {
                return -1;
            }
            int extra = inf_bits(s, LEN_EXTRA[sym]);
            if (extra < 0) {
                return -1;
            }
            size_t len = (size_t) (LEN_BASE[sym] + extra);
            int dsym = inf_decode(s, distcode);
            if (dsym < 0 || dsym >= 30) {
                return -1;
            }
            extra = inf_bits(s, DIST_EXTRA[dsym]);
            if (extra < 0) {
                return -1;
            }
            size_t dist = (size_t) (DIST_BASE[dsym] + extra);
            if (dist > s->out_pos || len > s->out_len - s->out_pos) {
                return -1;
            }
            for (size_t i = 0; i < len; i++) {
                s->out[s->out_pos] = s->out[s->out_pos - dist];
                s->out_pos++;
            }
        }
    }
}

static int inf_stored(inflater *s)
{
    s->bit_buf = 0;
    s->bit_cnt = 0;
    if (s->in_pos + 4 > s->in_len) {
        return -1;
    }
    size_t len = s->in[s->in_pos] | (size_t) s->in[s->in_pos + 1] << 8;
    size_t nlen = s->in[s->in_pos + 2] | (size_t) s->in[s->in_pos + 3] << 8;
    s->in_pos += 4;
    if (len != (~nlen & 0xffff) || s->in_pos + len > s->in_len || len > s->out_len - s->out_pos) {
        return -1;
    }
    memcpy(s->out + s->out_pos, s->in + s->in_pos, len);
    s->in_pos += len;
    s->out_pos += len;
    return 0;
}

static int inf_fixed(inflater *s)
{
    huffman lencode, distcode;
    short lengths[288];
    int sym = 0;
    for (; sym < 144; sym++) lengths[sym] = 8;
    for (; sym < 256; sym++) lengths[sym] = 9;
    for (; sym < 280; sym++) lengths[sym] = 7;
    for (; sym < 288; sym++) lengths[sym] = 8;
    inf_build(&lencode, lengths, 288);
    for (sym = 0; sym < 30; sym++) lengths[sym] = 5;
    inf_build(&distcode, lengths, 30);
    return inf_codes(s, &lencode, &distcode);
}

static int inf_dynamic(inflater *s)
{
    static const short order[19] = { 16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14,
        1, 15 };
    short lengths[320];
    huffman lencode, distcode;
    int nlen = inf_bits(s, 5);
    int ndist = inf_bits(s, 5);
    int ncode = inf_bits(s, 4);
    if (nlen < 0 || ndist < 0 || ncode < 0) {
        return -1;
    }
    nlen += 257;
    ndist += 1;
    ncode += 4;
    if (nlen > 286 || ndist > 30) {
        return -1;
    }
    int index;
    for (index = 0; index < ncode; index++) {
        int v = inf_bits(s, 3);
        if (v < 0) {
            return -1;
        }
        lengths[order[index]] = (short) v;
    }
    for (; index < 19; index++) {
        lengths[order[index]] = 0;
    }
    if (inf_build(&lencode, lengths, 19) != 0) {
        return -1;
    }
    index = 0;
    while (index < nlen + ndist) {
        int sym = inf_decode(s, &lencode);
        if (sym < 0) {
            return -1;
        }
        if (sym < 16) {
            lengths[index++] = (short) sym;
            continue;
        }
        short len = 0;
        int rep;
        if (sym == 16) {
            if (index == 0) {
                return -1;
            }
            len = lengths[index - 1];
            rep = inf_bits(s, 2);
            rep = rep < 0 ? -1 : 3 + rep;
        } else if (sym == 17) {
            rep = inf_bits(s, 3);
            rep = rep < 0 ? -1 : 3 + rep;
        } else {
            rep = inf_bits(s, 7);
            rep = rep < 0 ? -1 : 11 + rep;
        }
        if (rep < 0 || index + rep > nlen + ndist) {
            return -1;
        }
        while (rep--) {
            lengths[index++] = len;
        }
    }
    if (lengths[256] == 0) {
        return -1;
    }
    int err = inf_build(&lencode, lengths, nlen);
    if (err < 0 || (err > 0 && nlen - lencode.count[0] != 1)) {
        return -1;
    }
    err = inf_build(&distcode, lengths + nlen, ndist);
    if (err < 0 || (err > 0 && ndist - distcode.count[0] != 1)) {
        return -1;
    }
    return inf_codes(s, &lencode, &distcode);
}

/* Inflates in into out (exactly out_len bytes expected); returns 0 on success. */
static int inflate_raw(const uint8_t *in, size_t in_len, uint8_t *out, size_t out_len)
{
    inflater s = { in, in_len, 0, 0, 0, out, out_len, 0 };
    int last;
    do {
        last = inf_bits(&s, 1);
        int type = inf_bits(&s, 2);
        if (last < 0 || type < 0) {
            return -1;
        }
        int err;
        if (type == 0) {
            err = inf_stored(&s);
        } else if (type == 1) {
            err = inf_fixed(&s);
        } else if (type == 2) {
            err = inf_dynamic(&s);
        } else {
            err = -1;
        }
        if (err != 0) {
            return -1;
        }
    } while (!last);
    return s.out_pos == out_len ? 0 : -1;
}

/* ------------------------------------------------------------------------------------------ */
/* SystemUI feature probe                                                                      */

/* The Secure-setting key SystemUI reads when it supports palette styles (theme_style). */
static const char FEATURE_KEY[] = "android.theme.customization.theme_style";

static int contains(const uint8_t *data, size_t len, const char *needle)
{
    size_t n = strlen(needle);
    if (n == 0 || len < n) {
        return 0;
    }
    const uint8_t *end = data + len - n + 1;
    const uint8_t *p = data;
    while (p < end) {
        p = memchr(p, needle[0], (size_t) (end - p));
        if (p == NULL) {
            return 0;
        }
        if (memcmp(p, needle, n) == 0) {
            return 1;
        }
        p++;
    }
    return 0;
}

typedef struct {
    uint8_t *data;
    size_t len;
} mapped_file;

static int map_file(const char *path, mapped_file *f)
{
    int fd = open(path, O_RDONLY);
    if (fd < 0) {
        return -1;
    }
    struct stat st;
    if (fstat(fd, &st) != 0 || !S_ISREG(st.st_mode) || st.st_size <= 0) {
        close(fd);
        return -1;
    }
    void *p = mmap(NULL, (size_t) st.st_size, PROT_READ, MAP_PRIVATE, fd, 0);
    close(fd);
    if (p == MAP_FAILED) {
        return -1;
    }
    f->data = p;
    f->len = (size_t) st.st_size;
    return 0;
}

static void unmap_file(mapped_file *f)
{
    munmap(f->data, f->len);
}

static uint32_t rd16(const uint8_t *p)
{
    return (uint32_t) p[0] | (uint32_t) p[1] << 8;
}

static uint32_t rd32(const uint8_t *p)
{
    return (uint32_t) p[0] | (uint32_t) p[1] << 8 | (uint32_t) p[2] << 16 | (uint32_t) p[3] << 24;
}

static int is_dex_name(const uint8_t *name, size_t len)
{
    if (len < 11 || memcmp(name, "classes", 7) != 0 || memcmp(name + len - 4, ".dex", 4) != 0) {
        return 0;
    }
    for (size_t i = 7; i < len - 4; i++) {
        if (name[i] < '0' || name[i] > '9') {
            return 0;
        }
    }
    return 1;
}

/*
 * Looks for the feature key in the dex files of the zip (APK) z. Returns 1 found, 0 not found,
 * -1 when the zip holds no dex at all (or cannot be read as a zip).
 */
static int zip_dex_contains(const mapped_file *z, const char *needle)
{
    if (z->len < 22) {
        return -1;
    }
    /* End of central directory: the last 22 bytes plus at most a 64 KiB comment. */
    size_t min = z->len > 22 + 65535 ? z->len - 22 - 65535 : 0;
    size_t eocd = (size_t) -1;
    for (size_t pos = z->len - 22 + 1; pos-- > min;) {
        if (rd32(z->data + pos) == 0x06054b50) {
            eocd = pos;
            break;
        }
    }
    if (eocd == (size_t) -1) {
        return -1;
    }
    uint32_t entries = rd16(z->data + eocd + 10);
    size_t cd = rd32(z->data + eocd + 16);
    int any_dex = 0;
    for (uint32_t i = 0; i < entries; i++) {
        if (cd + 46 > z->len || rd32(z->data + cd) != 0x02014b50) {
            break;
        }
        const uint8_t *h = z->data + cd;
        uint32_t method = rd16(h + 10);
        size_t csize = rd32(h + 20);
        size_t usize = rd32(h + 24);
        size_t name_len = rd16(h + 28);
        size_t extra_len = rd16(h + 30);
        size_t comment_len = rd16(h + 32);
        size_t local = rd32(h + 42);
        const uint8_t *name = h + 46;
        if (cd + 46 + name_len > z->len) {
            break;
        }
        cd += 46 + name_len + extra_len + comment_len;
        if (!is_dex_name(name, name_len)) {
            continue;
        }
        if (local + 30 > z->len || rd32(z->data + local) != 0x04034b50) {
            continue;
        }
        size_t data = local + 30 + rd16(z->data + local + 26) + rd16(z->data + local + 28);
        if (data > z->len || csize > z->len - data) {
            continue;
        }
        any_dex = 1;
        if (method == 0) {
            if (contains(z->data + data, csize, needle)) {
                return 1;
            }
        } else if (method == 8 && usize > 0) {
            uint8_t *buf = malloc(usize);
            if (buf == NULL) {
                continue;
            }
            int found = inflate_raw(z->data + data, csize, buf, usize) == 0
                    && contains(buf, usize, needle);
            free(buf);
            if (found) {
                return 1;
            }
        }
    }
    return any_dex ? 0 : -1;
}

static int file_contains(const char *path, const char *needle)
{
    mapped_file f;
    if (map_file(path, &f) != 0) {
        return -1;
    }
    int found = contains(f.data, f.len, needle);
    unmap_file(&f);
    return found;
}

/*
 * Dex stripped from the APK: the code is in the optimized files beside it,
 * <dir>/oat/<isa>/<name>.vdex (or .odex), which keep the dex strings as they are.
 */
static int oat_contains(const char *apk, const char *needle)
{
    const char *slash = strrchr(apk, '/');
    const char *base = slash != NULL ? slash + 1 : apk;
    size_t dir_len = slash != NULL ? (size_t) (slash - apk) : 0;
    const char *dot = strrchr(base, '.');
    size_t base_len = dot != NULL ? (size_t) (dot - base) : strlen(base);
    size_t cap = dir_len + base_len + 300;
    char *oat = malloc(cap);
    char *file = malloc(cap + 256);
    if (oat == NULL || file == NULL) {
        free(oat);
        free(file);
        return 0;
    }
    if (dir_len > 0) {
        memcpy(oat, apk, dir_len);
        oat[dir_len] = '\0';
        strcat(oat, "/oat");
    } else {
        strcpy(oat, "oat");
    }
    int found = 0;
    DIR *dir = opendir(oat);
    if (dir != NULL) {
        struct dirent *isa;
        while (!found && (isa = readdir(dir)) != NULL) {
            if (isa->d_name[0] == '.' || strlen(isa->d_name) > 200) {
                continue;
            }
            static const char *const exts[] = { ".vdex", ".odex" };
            for (int k = 0; k < 2 && !found; k++) {
                size_t n = strlen(oat);
                memcpy(file, oat, n);
                file[n++] = '/';
                strcpy(file + n, isa->d_name);
                n += strlen(isa->d_name);
                file[n++] = '/';
                memcpy(file + n, base, base_len);
                n += base_len;
                strcpy(file + n, exts[k]);
                found = file_contains(file, needle) == 1;
            }
        }
        closedir(dir);
    }
    free(oat);
    free(file);
    return found;
}

static int package_has_feature(const char *path)
{
    mapped_file apk;
    if (map_file(path, &apk) != 0) {
        return 0;
    }
    int found = zip_dex_contains(&apk, FEATURE_KEY);
    unmap_file(&apk);
    if (found < 0) {
        found = oat_contains(path, FEATURE_KEY);
    }
    return found == 1;
}

/* ------------------------------------------------------------------------------------------ */
/* OS probe                                                                                    */

/*
 * Whether the OS is patched for theming without root. This library has no sign of its own for
 * that on Android, so there it leaves the answer to the Java probe (2). A system that is not
 * Android at all (no property area, no /system/build.prop: a desktop JVM, e.g. Robolectric)
 * has no such patch: 0.
 */
static int os_patched_nonroot(void)
{
    int android = access("/dev/__properties__", F_OK) == 0
            || access("/system/build.prop", F_OK) == 0;
    return android ? 2 : 0;
}

/* ------------------------------------------------------------------------------------------ */
/* JNI                                                                                         */

JNIEXPORT jdoubleArray JNICALL Java_dev_meldabex_dyntheme_core_NativeLib_a(JNIEnv *env,
        jclass clazz, jint start, jdouble luminance, jboolean luminanceChanged,
        jboolean tintNeutral, jboolean blackNeutral, jstring token, jstring response)
{
    (void) clazz;
    /* Licence data: not read, not kept; the gate is on the Java side. */
    (void) token;
    (void) response;
    double tables[RESULT_SIZE];
    if (build_tables(start, luminance, luminanceChanged == JNI_TRUE, tintNeutral == JNI_TRUE,
            blackNeutral == JNI_TRUE, tables) != 0) {
        jclass iae = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
        if (iae != NULL) {
            (*env)->ThrowNew(env, iae, "unknown chroma factors / style index");
        }
        return NULL;
    }
    jdoubleArray result = (*env)->NewDoubleArray(env, RESULT_SIZE);
    if (result == NULL) {
        return NULL;
    }
    (*env)->SetDoubleArrayRegion(env, result, 0, RESULT_SIZE, tables);
    return result;
}

JNIEXPORT jint JNICALL Java_dev_meldabex_dyntheme_core_NativeLib_d(JNIEnv *env, jclass clazz)
{
    (void) env;
    (void) clazz;
    return os_patched_nonroot();
}

JNIEXPORT jboolean JNICALL Java_dev_meldabex_dyntheme_core_NativeLib_e(JNIEnv *env, jclass clazz,
        jstring featureID)
{
    (void) clazz;
    if (featureID == NULL) {
        return JNI_FALSE;
    }
    const char *path = (*env)->GetStringUTFChars(env, featureID, NULL);
    if (path == NULL) {
        return JNI_FALSE;
    }
    int found = package_has_feature(path);
    (*env)->ReleaseStringUTFChars(env, featureID, path);
    return found ? JNI_TRUE : JNI_FALSE;
}
