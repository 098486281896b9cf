// Stand-in for the Google Mobile Ads SDK's AdRequest, an ad service's client that no registry here
// serves: it keeps what its Builder is given and requests no ads.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    private final Builder builder;

    private AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** @return the extras given for that adapter class, or null */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return builder.networkExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Set<String> testDevices = new HashSet<>();
        private boolean childDirected;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            // Stored but never read here, whereas the SDK sends this tag with the request.
            childDirected = tagForChildDirectedTreatment;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
