/*
 * Holds int constants that code passes wherever an attribute id is expected. Each value must match
 * the packaged attribute it names. Most fields are compile-time constants, while alpha, lStar and
 * nestedScrollViewStyle are blank finals set by the static initializer.
 */
package app.resources;

/**
 * Attribute resource ids. Each must equal the packaged id it names, or lookups resolve the wrong
 * attribute.
 */
public final class AttrIds {
    /**
     * Blank final, so it is not a constant expression. Other classes read it at run time after
     * this class initializes, rather than copying the number into their own code.
     */
    public static final int alpha;
    public static final int font = 2130969023;
    public static final int fontProviderAuthority = 2130969025;
    public static final int fontProviderCerts = 2130969026;
    public static final int fontProviderFetchStrategy = 2130969027;
    public static final int fontProviderFetchTimeout = 2130969028;
    public static final int fontProviderPackage = 2130969029;
    public static final int fontProviderQuery = 2130969030;
    public static final int fontProviderSystemFontFamily = 2130969031;
    public static final int fontStyle = 2130969032;
    public static final int fontVariationSettings = 2130969033;
    public static final int fontWeight = 2130969034;
    public static final int lStar;
    public static final int nestedScrollViewStyle;
    public static final int queryPatterns = 2130969424;
    public static final int shortcutMatchRequired = 2130969478;
    public static final int ttcIndex = 2130969690;

    static {
        // Each blank final must be assigned exactly once here, or compilation fails.
        alpha = 2130968624;
        lStar = 2130969122;
        nestedScrollViewStyle = 2130969360;
    }
}
