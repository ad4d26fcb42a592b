/*
 * Two public string constants named for banner and interstitial ad units.
 */
package nasir.nav.drawer.tab;

public class Ad_Unit_ID {
    public static final String Banner_Ads = "YOUR_BANNER_AD_UNIT_ID";

    public static final String Interstitial_Ads = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
