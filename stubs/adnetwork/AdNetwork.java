/*
 * Stand-in for the ad network, which can't be had on these machines. It takes banner and
 * interstitial requests and shows nothing on screen: it counts the banners asked for and the
 * interstitials shown. A loaded interstitial is shown once, then is gone.
 */
package adnetwork;

public class AdNetwork {
	private int bannerRequests = 0;
	private int interstitialsShown = 0;
	private boolean interstitialLoaded = false;

	public void requestBanner() {
		bannerRequests++;
	}

	public void loadInterstitial() {
		interstitialLoaded = true;
	}

	/**
	 * Shows the loaded interstitial, if there is one.
	 */
	public void showInterstitial() {
		if (interstitialLoaded) {
			interstitialLoaded = false;
			interstitialsShown++;
		}
	}

	public int getBannerRequests() {
		return bannerRequests;
	}

	public int getInterstitialsShown() {
		return interstitialsShown;
	}
}
