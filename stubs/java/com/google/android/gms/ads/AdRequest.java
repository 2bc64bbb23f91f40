// Stand-in for Google Mobile Ads' AdRequest: an ad request; the stand-in serves every request, so it holds no targeting data.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
