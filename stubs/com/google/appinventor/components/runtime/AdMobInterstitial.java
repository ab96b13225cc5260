// Stands in for the App Inventor runtime's AdMobInterstitial. The ad service is not rebuilt: an
// ad loads at once and shows nothing.
package com.google.appinventor.components.runtime;

public class AdMobInterstitial implements Component {
  private String adUnitId;

  public AdMobInterstitial(Form form) {
  }

  public void AdUnitID(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }

  public void ShowInterstitialAd() {
  }
}
