// Stand-in for the ad SDK: no ad to fill unless a test calls fill(); records the slot ids asked for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class AdStub {
    /** What the stand-in answers for one request. */
    public interface Listener {
        void onShow(MediationAdEcpmInfo info);
        void onClose();
        void onFail(String message);
    }

    private static final List<String> requests = new ArrayList<>();
    private static boolean filling;
    private static String ecpm;

    private AdStub() {
    }

    /** Makes every later request fill: shown with this eCPM (may be null), then closed. */
    public static synchronized void fill(String ecpm) {
        filling = true;
        AdStub.ecpm = ecpm;
    }

    /** Back to no fill, with no requests recorded. */
    public static synchronized void reset() {
        filling = false;
        ecpm = null;
        requests.clear();
    }

    /** The slot ids asked for, oldest first. */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Asks for an ad of the slot; answers at once on the caller's thread. */
    public static void load(String appId, String slotId, Listener listener) {
        boolean fill;
        String value;
        synchronized (AdStub.class) {
            requests.add(slotId);
            fill = filling;
            value = ecpm;
        }
        if (!fill) {
            listener.onFail("no fill: appId=" + appId + ", slotId=" + slotId);
        } else {
            listener.onShow(new MediationAdEcpmInfo("stub", slotId, value, UUID.randomUUID().toString()));
            listener.onClose();
        }
    }
}
