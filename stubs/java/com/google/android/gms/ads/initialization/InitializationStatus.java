// Stand-in for Google Mobile Ads' InitializationStatus: the result handed to the initialisation listener (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
