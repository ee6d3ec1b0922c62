/*
 * Builds one shared holder on first use, and that holder reads the group id and the page address
 * once; both fields are final, so the values stay fixed for the life of the process.
 */
package com.elnovo.voice.manage;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;

/**
 * Fixed settings of the backend: the IM group that every user joins for the app-wide
 * announcements, and the address of the about page.
 */
public class RequestConfig {
    private static RequestConfig configObj;

    private final String groupId;
    private final String newBitGuideUrl;

    private RequestConfig() {
        groupId = CuckooApplication.getInstances().getString(R.string.im_big_group_id);
        // The path is joined straight onto AppConfig.API_DOMAIN, with no separator added between
        // the two strings.
        newBitGuideUrl = AppConfig.API_DOMAIN + CuckooApplication.getInstances().getString(R.string.about_path);
    }

    public static synchronized RequestConfig getConfigObj() {
        if (configObj == null) configObj = new RequestConfig();
        return configObj;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getNewBitGuideUrl() {
        return newBitGuideUrl;
    }
}
