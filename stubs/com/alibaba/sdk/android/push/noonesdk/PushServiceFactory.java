/*
 * Stand-in for the push SDK's PushServiceFactory (com.alibaba.sdk.android.push), which no registry
 * here serves and whose push service is not rebuilt: it registers nowhere and receives nothing. Its
 * device id is one random id for the life of the process, which the app sends with its login.
 */
package com.alibaba.sdk.android.push.noonesdk;

import java.util.UUID;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService(UUID.randomUUID().toString().replace("-", ""));

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    public static class CloudPushService {
        private final String deviceId;

        CloudPushService(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
