/*
 * Receives a loaded remote custom template ad, converts it with
 * CustomTemplateAdCallback.toCustomTemplateAd and hands the result to the owner's listener.
 */
package app.ads;

public final class CustomTemplateAdListener extends OnCustomTemplateAdLoadedStub {
    public final CustomTemplateAdCallback owner;

    public CustomTemplateAdListener(CustomTemplateAdCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(RemoteCustomTemplateAd remoteAd) {
        CustomTemplateAdCallback owner = this.owner;
        owner.listener.onCustomTemplateAdLoaded(CustomTemplateAdCallback.toCustomTemplateAd(owner, remoteAd));
    }
}
